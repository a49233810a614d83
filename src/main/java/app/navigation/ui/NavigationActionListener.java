package app.navigation.ui;

/**
 * Receives actions from row binders, such as SelvelinAction and SignSelected.
 */
public interface NavigationActionListener {

    public void onAction(NavigationAction action);
}
