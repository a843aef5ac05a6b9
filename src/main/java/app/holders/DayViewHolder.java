package app.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.DayViewBinding;
import app.calendar.CalendarFragment;

/**
 * Used by CalendarAdapter, which creates it for every day cell
 * and sets it as the cell's click listener on selectable days. A tap selects that day in the
 * calendar screen.
 */
public final class DayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final DayViewBinding binding;
    public final CalendarFragment listener;

    public DayViewHolder(DayViewBinding binding, CalendarFragment listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        int position = getBindingAdapterPosition();
        // A cell already removed from the adapter has no position and is ignored.
        if (position != RecyclerView.NO_POSITION) {
            listener.onDaySelected(position);
        }
    }
}
