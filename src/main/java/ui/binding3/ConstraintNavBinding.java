/*
 * Holds a ConstraintLayout root and its bottom navigation view, each stored as passed; getRoot
 * returns the root.
 */
package ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintNavBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final BottomNavigationView bottomNav;

    public ConstraintNavBinding(
            ConstraintLayout root,
            BottomNavigationView bottomNav
    ) {
        this.root = root;
        this.bottomNav = bottomNav;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
