package ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The partner-plan host's binding (layout action_switch), made by QuadeRenHostBinder after it has
 * checked the navHostContainer frame: only the root constraint layout and a spare flag are kept.
 */
public final class ActionSwitchBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final int flags;

    public ActionSwitchBinding(ConstraintLayout rootLayout, int flags) {
        this.rootLayout = rootLayout;
        this.flags = flags;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
