package app.map.items;

import android.view.View;

/**
 * Set on closed map rows, so taps are consumed without any action.
 */
public final class HeaderClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Clicks on closed stores do nothing
        int defaultValue = MapItem.DEFAULT_VALUE;
    }
}
