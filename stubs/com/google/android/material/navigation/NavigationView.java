// Stand-in for Material NavigationView (Material is not usable here); only its listener type.
package com.google.android.material.navigation;

/** Holds the item-selected listener type. */
public class NavigationView {
    /** Item-selected listener; the code implements it and calls nothing. */
    public interface OnNavigationItemSelectedListener {
    }
}
