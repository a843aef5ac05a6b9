package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * One row of a CampaignsAdapter list: its layout, the view binding built over the inflated layout,
 * and how the row fills that binding. Rows name these steps differently (getLayout, getLayoutId or
 * getLayoutRes; initializeViewBinding, createViewBinding, createBinding or createViewHolder; bind or bindView); each
 * name falls through to the next, so a row overrides one of each.
 */
public abstract class AdapterItem {

    /** The adapter that shows this row, once set. */
    protected adapters.CampaignsAdapter adapter;

    public void setAdapter(adapters.CampaignsAdapter adapter) {
        this.adapter = adapter;
    }

    public int getLayout() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return getLayoutRes();
    }

    public int getLayoutRes() {
        throw new IllegalStateException(getClass().getName() + " names no layout");
    }

    public ViewBinding initializeViewBinding(View view) {
        return createViewBinding(view);
    }

    public ViewBinding createViewBinding(View view) {
        return createBinding(view);
    }

    public ViewBinding createBinding(View view) {
        return createViewHolder(view);
    }

    public ViewBinding createViewHolder(View view) {
        throw new IllegalStateException(getClass().getName() + " builds no view binding");
    }

    public void bind(ViewBinding binding) {
        bindView(binding);
    }

    public void bindView(ViewBinding binding) {
        bindViewHolder(binding);
    }

    public void bindViewHolder(ViewBinding binding) {
    }

    public long getItemId() {
        return getId();
    }

    public long getId() {
        return RecyclerView.NO_ID;
    }
}
