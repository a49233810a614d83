/*
 * Injection hook for CompatibilityFragment, with a single method.
 */
package app.ui.compatibility;

public interface CompatibilityFragmentInjector {
    void injectCompatibilityFragment(CompatibilityFragment compatibilityFragment);
}
