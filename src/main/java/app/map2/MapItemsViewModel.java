package app.map2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import itemlist.ItemsState;

public final class MapItemsViewModel extends ViewModel {

    public final MutableLiveData<ItemsState> mutableState = new MutableLiveData<>();

    /**
     * state is the same object as mutableState, not a separate copy.
     */
    public final MutableLiveData state = mutableState;
}
