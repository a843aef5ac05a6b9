/*
 * Starts minimization and reattaches the minimized view on demand. minimize runs only when the
 * minimizer is not active and a state handler exists; it registers the manager for resume and
 * destroy events and links itself to it. restore calls minimize, then attaches to the held
 * activity, or to the tracker's current activity when none is held, skipping excluded classes.
 */
package app.minimize;

import android.app.Activity;

import com.salesforce.android.chat.ui.internal.model.minimize.MinimizedViewStateHandler;

import java.util.HashSet;

import lifecycle.ActivityRef;
import lifecycle.ActivityTracker;

public final class Minimizer {

    /**
     * One exclusion set shared by all minimizers and checked alongside each manager's own set.
     */
    public static final HashSet<Class<?>> excludedActivities = new HashSet<>();
    public final MinimizeManager manager;
    public final MinimizedViewStateHandler stateHandler;

    public Minimizer(MinimizerBuilder builder) {
        this.manager = builder.manager;
        this.stateHandler = builder.stateHandler;
    }

    /**
     * Active means a view is attached and an activity reference is held; if either is missing,
     * minimize can run again.
     */
    public final boolean isActive() {
        return manager.current != null && manager.activityRef.isSet();
    }

    public final void minimize() {
        if (!isActive() && stateHandler != null) {
            ActivityTracker activityTracker = manager.activityTracker;
            activityTracker.destroyListeners.add(manager);
            activityTracker.resumeListeners.add(manager);
            manager.minimizer = this;
            stateHandler.h();
        }
    }

    public final void restore() {
        minimize();
        Activity activity = null;
        if (manager.activityRef != null && manager.activityRef.get() != null) {
            activity = manager.activityRef.get();
        } else {
            activity = manager.activityTracker.currentActivity();
        }
        manager.activityRef = new ActivityRef<>(activity);
        if (activity != null && !manager.excludedActivities.contains(activity.getClass()) && !excludedActivities.contains(activity.getClass())) {
            manager.attachToActivity(activity);
        }
    }

    public static final class MinimizerBuilder {
        public ActivityTracker activityTracker;
        public MinimizedViewStateHandler stateHandler;
        public HashSet excludedActivities;
        public MinimizeManager manager;
    }
}
