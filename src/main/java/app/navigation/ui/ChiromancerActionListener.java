/*
 * Single-method callback interface that hands a NavigationFragment to whatever implements it.
 */
package app.navigation.ui;

public interface ChiromancerActionListener {
    void onChiromancerAction(NavigationFragment fragment);
}
