package restaurants;

import android.view.View;

/** Click listener that does nothing, used for closed restaurants. */
public final class EmptyClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Reads a constant and discards it, so a click has no effect.
        int i = RestaurantListAdapter.RestaurantViewHolder.viewTypeId;
    }
}
