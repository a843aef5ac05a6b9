package app.minimize;

import android.view.View;

import actions.MinimizedViewClickAction;

/**
 * View.OnClickListener on the minimized view that hands the click to the current activity
 * while a {@link Minimizer} is active.
 */
public final class MinimizeClickListener implements View.OnClickListener {

    public final MinimizedView minimizedView;

    public MinimizeClickListener(MinimizedView container) {
        this.minimizedView = container;
    }

    @Override
    public final void onClick(View v) {
        MinimizeManager manager = minimizedView.manager;
        // Clicks do nothing until Minimizer.minimize() has set the manager's minimizer; the action
        // gets the manager, not this view.
        if (manager.minimizer != null) {
            manager.activityRef.ifPresent(new MinimizedViewClickAction(manager));
        }
    }
}
