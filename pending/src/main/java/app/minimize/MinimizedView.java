/*
 * Wraps one inflated minimized container and wires its listeners. The constructor sets click
 * listeners on the view and the expand button and, when the manager has a state handler, clears
 * the content view and fills it through an ActivityCallback for the held activity. Attaching to a
 * window posts a LocationUpdater and starts listening for layout changes, each of which posts
 * another. Detaching removes all of these, including the DragHandler's touch and drag listeners.
 */
package app.minimize;

import android.view.View;
import android.view.ViewGroup;

import com.salesforce.android.chat.ui.R;

import java.util.HashSet;

import callbacks.ActivityCallback;
import logging.Logger;
import logging.Logging;

/**
 * Holds the minimized view inside its container and keeps it at the location stored in the manager.
 */
public final class MinimizedView implements View.OnAttachStateChangeListener, View.OnLayoutChangeListener {

    public static final Logger logger;
    /**
     * The outer container is the view added to and removed from the activity, and its size bounds
     * clamping.
     */
    public final ViewGroup parent;

    /**
     * The inner view that setX and setY move and that receives clicks.
     */
    public final ViewGroup minimizedView;
    public final MinimizeManager manager;
    public final DragHandler dragHandler;

    static {
        // Loads the logging registry before the logger is built.
        HashSet registry = Logging.registry;
        String simpleName = MinimizedView.class.getSimpleName();
        logger = new Logger(0, simpleName, null);
    }

    public MinimizedView(final ViewBuilder builder) {
        this.parent = builder.container;
        this.minimizedView = builder.minimizedView;
        this.manager = builder.manager;
        this.dragHandler = builder.dragHandler;
        final View contentView = builder.contentView;

        // Only attach state is watched here; the layout listener is added on attach, so layout
        // changes are tracked only while the view is attached.
        minimizedView.addOnAttachStateChangeListener(this);
        this.minimizedView.setOnClickListener(new MinimizeClickListener(this));
        this.parent.findViewById(R.id.chat_minimized_view_expand_button).setOnClickListener(new ExpandClickListener(this));
        if (manager.stateHandler != null) {
            ViewGroup viewGroup = (ViewGroup) contentView;
            viewGroup.removeAllViews();
            manager.activityRef.ifPresent(new ActivityCallback(manager, viewGroup, 5));
        }
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                     int oldTop, int oldRight, int oldBottom) {
        v.post(new LocationUpdater(this, v));
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        v.post(new LocationUpdater(this, v));
        minimizedView.addOnLayoutChangeListener(this);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Because the attach listener is removed too, a detached instance is never rewired, and a
        // new MinimizedView from attachToActivity takes its place.
        minimizedView.removeOnAttachStateChangeListener(this);
        minimizedView.removeOnLayoutChangeListener(this);
        minimizedView.setOnClickListener(null);
        dragHandler.draggableView.setOnTouchListener(null);
        dragHandler.dropContainer.setOnDragListener(null);
    }

    public static final class ViewBuilder {
        public ViewGroup minimizedView;
        public ViewGroup container;
        public View contentView;
        public DragHandler dragHandler;
        public MinimizeManager manager;
    }

    public static final class Placeholder {
    }

    public interface Host {
    }
}
