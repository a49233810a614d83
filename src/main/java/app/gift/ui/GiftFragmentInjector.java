/*
 * Injection hook that HiltFragment calls to fill in a GiftSuggestionFragment.
 */
package app.gift.ui;

public interface GiftFragmentInjector {
    void inject(GiftSuggestionFragment fragment);
}
