/*
 * Attaches a minimized view to each activity that resumes, unless the activity's class is in this
 * manager's exclusion set or Minimizer's static set, and removes the view when its hosting
 * activity is destroyed. Minimizer.minimize registers the manager as a resume and destroy listener
 * on the ActivityTracker. onResumed records the activity in activityRef and calls
 * attachToActivity, which inflates a fresh view, places it at the stored location and replaces
 * current. The listeners, Minimizer, LocationUpdater and the click listeners all read and write
 * the shared fields current, location, activityRef and minimizer.
 */
package app.minimize;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.salesforce.android.chat.ui.R;
import com.salesforce.android.chat.ui.internal.model.minimize.MinimizedViewStateHandler;
import com.salesforce.android.service.common.utilities.spatial.Coordinate;

import java.util.HashSet;

import lifecycle.ActivityRef;
import lifecycle.ActivityTracker;
import util.Guard;

/**
 * Coordinates between the Activity lifecycle, viewing changes and
 * {@link MinimizedViewStateHandler} for minimized view presentation control.
 */
public final class MinimizeManager implements ActivityTracker.DestroyListener, ActivityTracker.ResumeListener, MinimizedView.Host {

    public final ActivityTracker activityTracker;
    /**
     * Top-left position of the minimized view in parent pixels; while it is null, attachToActivity
     * applies no position to new views.
     */
    public Coordinate location;
    public final MinimizedViewStateHandler stateHandler;
    public final MinimizedView.Placeholder placeholder;

    /**
     * The view currently added to an activity, or null; attachToActivity replaces it and
     * onDestroyed clears it.
     */
    public MinimizedView current;

    /**
     * Set by Minimizer.minimize; MinimizeClickListener ignores taps while this is null.
     */
    public Minimizer minimizer;
    /**
     * Activity classes that never get a view attached; they are checked together with Minimizer's
     * static set.
     */
    public final HashSet excludedActivities;
    /**
     * Most recently resumed activity; it is cleared only when that same activity is destroyed.
     */
    public ActivityRef<Activity> activityRef;

    public MinimizeManager(ManagerBuilder builder) {
        // Starts from the shared empty reference rather than null, so ifPresent and isFor can be
        // called before any activity resumes.
        this.activityRef = (ActivityRef<Activity>) ActivityRef.empty;
        this.activityTracker = builder.activityTracker;
        this.stateHandler = builder.stateHandler;
        this.placeholder = builder.placeholder;
        this.excludedActivities = builder.excludedActivities;
    }

    /**
     * Keeps the view inside its parent: negative coordinates become 0, and a coordinate whose far
     * edge would pass the parent's edge is pulled back to parent size minus view size. For
     * example, with a parent of 1080x1920 and a view of 200x300, the location (1000, -40) gives
     * (880, 0). The same instance is returned when nothing changes.
     */
    public static Coordinate clampLocation(Coordinate location, MinimizedView minimizedView) {
        View view = minimizedView.parent;
        int max = Math.max(location.a, 0);
        int max2 = Math.max(location.b, 0);
        View v = minimizedView.minimizedView;
        if (v.getWidth() + max > view.getWidth()) {
            max = view.getWidth() - v.getWidth();
        }
        if (v.getHeight() + max2 > view.getHeight()) {
            max2 = view.getHeight() - v.getHeight();
        }
        return (max == location.a && max2 == location.b) ? location : new Coordinate(max, max2);
    }

    @Override
    public final void onDestroyed(Activity activity) {
        // The activity currently held, or the activity whose window hosts the view, tears down the
        // view; destroying any other activity leaves it in place.
        if (activityRef.isFor(activity) || (current != null && current.parent.getRootView() == activity.getWindow().getDecorView())) {
            if (current != null) {
                // The container is detached from its own parent if it has one, and current is
                // dropped in either case.
                ViewGroup viewGroup = (ViewGroup) current.parent.getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(current.parent);
                }
                current = null;
            }
        }
        // Clearing only for the held activity keeps a newer activity's reference when an older one
        // is destroyed.
        if (activityRef.isFor(activity)) {
            activityRef.clear();
        }
    }

    @Override
    public final void onResumed(Activity activity) {
        // The reference is updated even for excluded activities, so it follows the last resume
        // whether or not a view is attached.
        activityRef = new ActivityRef<>(activity);
        if (activity != null && !excludedActivities.contains(activity.getClass()) && !Minimizer.excludedActivities.contains(activity.getClass())) {
            attachToActivity(activity);
        }
    }

    /**
     * Builds a new MinimizedView on every call, because the builder fields start null and each
     * branch fills its part. The new view is added before the previous one is removed, and current
     * is replaced last.
     */
    public final void attachToActivity(Activity activity) {
        MinimizedView.ViewBuilder viewBuilder = new MinimizedView.ViewBuilder();
        viewBuilder.manager = this;
        if (viewBuilder.container == null) {
            // Inflated against the decor view without attaching it, so it gets layout params that
            // the cast below reads. Gravity 0 clears the layout's own gravity so that setX and
            // setY decide the placement.
            viewBuilder.container = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.chat_minimized_view, (ViewGroup) activity.getWindow().getDecorView(), false);
            ((FrameLayout.LayoutParams) viewBuilder.container.getLayoutParams()).gravity = 0;
        }
        if (viewBuilder.minimizedView == null) {
            viewBuilder.minimizedView = (ViewGroup) viewBuilder.container.findViewById(R.id.chat_minimized_view_container);
        }
        if (viewBuilder.contentView == null) {
            viewBuilder.contentView = viewBuilder.minimizedView.findViewById(R.id.chat_minimized_view_content);
        }
        if (viewBuilder.dragHandler == null) {
            DragHandler.Builder builder = new DragHandler.Builder();
            builder.sdkVersion = Build.VERSION.SDK_INT;
            builder.container = viewBuilder.container;
            builder.minimizedView = viewBuilder.minimizedView;
            builder.manager = viewBuilder.manager;
            Guard.notNull(builder.container, "Builder must be provided with a container view");
            Guard.notNull(builder.minimizedView, "Builder must be provided with the minimized view");
            viewBuilder.dragHandler = new DragHandler(builder);
        }
        // The constructor registers the view's listeners and, when a state handler exists, refills
        // the content view.
        MinimizedView minimizedView = new MinimizedView(viewBuilder);
        Coordinate location = this.location;
        View view = minimizedView.parent;
        Object parent = view.getParent();
        // A view that still has a parent would be rejected by addView, so it is detached first.
        if (parent != null) {
            ((ViewGroup) parent).removeView(view);
        }
        // The activity's content frame is preferred; if that lookup returns null, the view is
        // added to the decor view and a warning is logged.
        ViewGroup contentView = (ViewGroup) activity.findViewById(16908290);
        if (contentView != null) {
            contentView.addView(view);
        } else {
            MinimizedView.logger.log(4, "Couldn't find android.R.id.content in {}. Are you calling Activity.setContentView and AppCompatDelegate.setContentView?",
                    new Object[]{activity.getClass().getSimpleName()});
            ((ViewGroup) activity.getWindow().getDecorView()).addView(view);
        }
        // The stored location is applied right away; LocationUpdater clamps it once the view is
        // attached and laid out.
        if (location != null) {
            View view2 = minimizedView.minimizedView;
            MinimizedView.logger.log(1, "Setting minimized location to {} {}", new Object[]{location.a, location.b});
            view2.setX(location.a);
            view2.setY(location.b);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view2.getLayoutParams();
            layoutParams.gravity = 0;
        }
        // The previous view is detached so the earlier activity stops showing it; if it was
        // attached to a window, this triggers its onViewDetachedFromWindow cleanup.
        if (current != null) {
            View view3 = current.parent;
            Object parent2 = view3.getParent();
            if (parent2 != null) {
                ((ViewGroup) parent2).removeView(view3);
            }
        }
        current = minimizedView;
    }

    /**
     * A plain field holder read once by the constructor. excludedActivities must be non-null,
     * because onResumed calls contains on it.
     */
    public static final class ManagerBuilder {
        public ActivityTracker activityTracker;
        public MinimizedViewStateHandler stateHandler;
        public MinimizedView.Placeholder placeholder;
        public HashSet excludedActivities;
    }
}
