/*
 * Every RecyclerView callback reads the rows by position from one public list. setItems,
 * submitList and submitItems redraw the whole list with notifyDataSetChanged. add, addAll, remove,
 * clear and addLoadingItem post notifications for only the rows they change. Edits made straight
 * on items post no notification at all.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import adapter.AdapterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over AdapterItem rows: the row's layout is its view type, each row builds
 * and fills its own view binding. setItems, submitList and submitItems replace the rows.
 */
public class CampaignsAdapter extends RecyclerView.Adapter<CampaignsAdapter.Holder> {
    /**
     * getItems returns this same list.
     */
    public final List<AdapterItem> items = new ArrayList<>();

    public List<AdapterItem> getItems() {
        return items;
    }

    public void setItems(List<? extends AdapterItem> rows) {
        // The list is cleared before the copy, so the rows end up exactly the given list. An empty
        // list leaves no rows.
        items.clear();
        items.addAll(rows);
        notifyDataSetChanged();
    }

    public void submitList(List<? extends AdapterItem> rows) {
        setItems(rows);
    }

    public void submitItems(List<? extends AdapterItem> rows) {
        setItems(rows);
    }

    public void add(AdapterItem row) {
        items.add(row);
        notifyItemInserted(items.size() - 1);
    }

    public void addAll(List<? extends AdapterItem> rows) {
        // start is read before the append. With 3 rows, adding 2 notifies the range (3, 2), which
        // covers positions 3 and 4.
        int start = items.size();
        items.addAll(rows);
        notifyItemRangeInserted(start, rows.size());
    }

    public void remove(AdapterItem row) {
        // indexOf matches by equals, so only the first equal row is removed. A row that is not
        // present gives -1, and nothing changes or is notified.
        int index = items.indexOf(row);
        if (index != -1) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    public int indexOf(AdapterItem row) {
        return items.indexOf(row);
    }

    public void clear() {
        // The count is read before clearing so the removed range covers all the old rows. Clearing
        // an empty list notifies a range of 0.
        int count = items.size();
        items.clear();
        notifyItemRangeRemoved(0, count);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the row's layout resource. Rows that share a layout share a view type
        // and its recycled holders.
        return items.get(position).getLayout();
    }

    @Override
    public long getItemId(int position) {
        // Rows that do not override getId give RecyclerView.NO_ID.
        return items.get(position).getItemId();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is inflated directly as a layout because getItemViewType returned a layout
        // resource.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // Only the view type reaches this method, so the first row in the list with that layout
        // builds the binding. A type with no matching row throws.
        for (AdapterItem item : items) {
            if (item.getLayout() == viewType) return new Holder(item.initializeViewBinding(view));
        }
        throw new IllegalStateException("no row with layout " + viewType);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The binding was built by a row with the same layout, and the row at this position fills
        // it.
        items.get(position).bind(holder.binding);
    }

    /** Appends a loading row after the others, once. */
    public void addLoadingItem(AdapterItem item) {
        // contains uses equals, so offering the same or an equal loading row twice appends it
        // once.
        if (!items.contains(item)) {
            items.add(item);
            // toAdapterPosition returns the index unchanged. With 4 rows already present, the new
            // row is inserted at position 4.
            notifyItemInserted(toAdapterPosition(items.size() - 1));
        }
    }

    /** The adapter position of the row at this list index (the rows start at position 0). */
    public int toAdapterPosition(int index) {
        return index;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public Holder(ViewBinding binding) {
            // The binding's root becomes the holder's itemView.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
