package app.map2;

import androidx.lifecycle.B_2;
import androidx.lifecycle.P;

import itemlist.ItemsState;

public final class MapItemsViewModel extends P {

    public final B_2<ItemsState> mutableState = new B_2<>();

    /**
     * state is the same object as mutableState, not a separate copy.
     */
    public final B_2 state = mutableState;
}
