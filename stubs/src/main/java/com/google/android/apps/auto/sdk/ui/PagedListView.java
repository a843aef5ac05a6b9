// Stand-in for com.google.android.apps.auto.sdk.ui.PagedListView (old Android Auto SDK): a
// CarRecyclerView in a frame. Adapters that are ItemCaps are told the item limit; the scroll
// listener hears when the list reaches or leaves its last item.
package com.google.android.apps.auto.sdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PagedListView extends FrameLayout {
    private final CarRecyclerView recyclerView;
    private OnScrollListener onScrollListener;
    private int maxItems = ItemCap.UNLIMITED;
    private int dayNightStyle;
    private boolean atBottom;

    public PagedListView(Context context) {
        this(context, null);
    }

    public PagedListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagedListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        recyclerView = new CarRecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                checkBottom();
            }
        });
    }

    private void checkBottom() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        boolean bottom = adapter != null && adapter.getItemCount() > 0 && lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).findLastVisibleItemPosition() == adapter.getItemCount() - 1;
        if (bottom != atBottom) {
            atBottom = bottom;
            if (onScrollListener != null) {
                if (bottom) onScrollListener.onReachBottom();
                else onScrollListener.onLeaveBottom();
            }
        }
    }

    public void setAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        if (adapter instanceof ItemCap) ((ItemCap) adapter).setMaxItems(maxItems);
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView.Adapter<? extends RecyclerView.ViewHolder> getAdapter() {
        return recyclerView.getAdapter();
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public CarRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
        if (recyclerView.getAdapter() instanceof ItemCap) ((ItemCap) recyclerView.getAdapter()).setMaxItems(maxItems);
    }

    /**
     * The style is only stored here, while the SDK view restyles its scroll bar with it.
     */
    public void setDayNightStyle(int dayNightStyle) {
        this.dayNightStyle = dayNightStyle;
    }

    public int getDayNightStyle() {
        return dayNightStyle;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    /** An adapter that limits how many items it shows. */
    public interface ItemCap {
        int UNLIMITED = -1;

        default void setMaxItems(int maxItems) {}
    }

    /**
     * Only onReachBottom and onLeaveBottom are ever called here. This stub draws no page up or
     * down buttons, so the two button callbacks never fire.
     */
    public abstract static class OnScrollListener {
        public void onReachBottom() {}

        public void onLeaveBottom() {}

        public void onScrollUpButtonClicked() {}

        public void onScrollDownButtonClicked() {}
    }
}
