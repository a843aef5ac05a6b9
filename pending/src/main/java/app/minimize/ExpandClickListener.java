/*
 * Click listener for the expand button: on each click it reads the state handler from the view's
 * manager and calls its r method, doing nothing when no handler is set.
 */
package app.minimize;

import android.view.View;

import com.salesforce.android.chat.ui.internal.model.minimize.MinimizedViewStateHandler;

public final class ExpandClickListener implements View.OnClickListener {
    public final MinimizedView minimizedView;

    public ExpandClickListener(MinimizedView container) {
        this.minimizedView = container;
    }

    @Override
    public final void onClick(View v) {
        MinimizedViewStateHandler stateHandler = minimizedView.manager.stateHandler;
        if (stateHandler != null) {
            stateHandler.r();
        }
    }
}
