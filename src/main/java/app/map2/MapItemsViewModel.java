package app.map2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.search.model.StorePartner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import itemlist.ItemsState;
import kotlin.text.StringsKt;

public final class MapItemsViewModel extends ViewModel {

    public final MutableLiveData<ItemsState> mutableState = new MutableLiveData<>();

    /**
     * state is the same object as mutableState, not a separate copy.
     */
    public final MutableLiveData state = mutableState;

    /** What the search list shows: the items of state that pass the current filter. */
    public final MutableLiveData<ItemsState> mutableItems = new MutableLiveData<>();

    public final LiveData<ItemsState> items = mutableItems;

    private String currentFilterName = "";

    public final void updateCurrentFilterName(String name) {
        currentFilterName = name == null ? "" : name;
    }

    /**
     * Filters the items of state by the current filter name. Four outcomes: no items and an empty
     * query gives Empty; no items and any query gives Idle; items with an empty or 3+ character
     * query gives the matching items (name, formatted address or store partner, ignoring case);
     * items with a 1 or 2 character query gives Idle.
     */
    public final void updateFilteredItems() {
        ItemsState current = mutableState.getValue();
        List<BaseItem> list = current == null || current.getData() == null ? Collections.emptyList() : current.getData();
        String query = currentFilterName;
        if (list.isEmpty() && query.isEmpty()) {
            mutableItems.setValue(ItemsState.Empty.EMPTY);
        } else if (list.isEmpty()) {
            mutableItems.setValue(ItemsState.Idle.IDLE);
        } else if (query.length() >= 3 || query.isEmpty()) {
            ArrayList<BaseItem> kept = new ArrayList<>();
            for (BaseItem item : list) {
                if (StringsKt.contains(item.name, query, true)
                        || StringsKt.contains(item.address.getFullAddress(), query, true)
                        || StorePartner.Companion.matchesSearch(query, item.storePartner)) {
                    kept.add(item);
                }
            }
            mutableItems.setValue(new ItemsState.Loaded(kept));
        } else {
            mutableItems.setValue(ItemsState.Idle.IDLE);
        }
    }
}
