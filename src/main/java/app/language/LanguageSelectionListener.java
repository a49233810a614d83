/*
 * Receives LanguageEvent values, such as SelectionChanged, through its single handle method.
 */
package app.language;

public interface LanguageSelectionListener {
    void handle(LanguageEvent event);
}
