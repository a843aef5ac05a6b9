package app.navigation.garage;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    // The item at position 0 spans two columns, all others one.
    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int position) {
        // A size of 2 requires a grid with at least two spans; GridLayoutManager throws otherwise.
        return position == 0 ? 2 : 1;
    }
}
