/*
 * Runnable that moves the current minimized view to the manager's stored location, after first
 * clamping that location to the parent's bounds. MinimizedView posts one on attach and on each
 * layout change, so it runs later from the view's message queue.
 */
package app.minimize;

import android.view.View;

import com.salesforce.android.service.common.utilities.spatial.Coordinate;

/**
 * Runnable to update the minimized view to the stored location in the {@link MinimizeManager}.
 */
public final class LocationUpdater implements Runnable {
    public final MinimizedView minimizedView;

    public LocationUpdater(MinimizedView container, View view) {
        this.minimizedView = container;
    }

    @Override
    public final void run() {
        MinimizeManager manager = minimizedView.manager;
        if (manager.location != null && manager.current != null) {
            // The clamped value is written back, so a later attachToActivity starts from the
            // corrected position.
            manager.location = MinimizeManager.clampLocation(manager.location, manager.current);
            MinimizedView current = manager.current;
            Coordinate location = manager.location;
            MinimizedView.logger.log(1, "Setting minimized location to {} {}", new Object[]{location.a, location.b});
            current.minimizedView.setX(location.a);
            current.minimizedView.setY(location.b);
        }
    }
}
