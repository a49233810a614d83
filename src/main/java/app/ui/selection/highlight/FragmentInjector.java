/*
 * Injection hook that HiltBottomSheetFragment.inject() casts the result of f() to.
 */
package app.ui.selection.highlight;

public interface FragmentInjector {
    void inject(SignSelectionFragment signSelectionFragment);
}
