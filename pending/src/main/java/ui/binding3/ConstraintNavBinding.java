package ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import g1.a_2;

public final class ConstraintNavBinding implements a_2 {
    public final ConstraintLayout root;

    public final BottomNavigationView bottomNav;

    /**
     * Only the root is returned by b(); bottomNav is reached through its own field.
     */
    public ConstraintNavBinding(
            ConstraintLayout root,
            BottomNavigationView bottomNav
    ) {
        this.root = root;
        this.bottomNav = bottomNav;
    }

    @Override
    public View b() {
        return root;
    }
}
