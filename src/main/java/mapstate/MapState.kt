package mapstate

import com.zaldetra.cart.map.domain.models.BaseItem

/** What the base map screen shows next, as its state callback switches on it. */
sealed class MapState {
    /** The items around changed; the refresh button is offered. */
    object Refresh : MapState()

    /** The map's items were cleared. */
    object Cleared : MapState()

    /** The item details were closed. */
    object Dismissed : MapState()

    object Loading : MapState()

    object Error : MapState()

    /** The item list was updated; the map redraws from its own items observer. */
    object UpdateItemList : MapState()

    /** One item was picked and is shown on the map. */
    class SelectedItem(val item: BaseItem) : MapState()

    /** The search screen opens over these items. */
    class ToSearchScreen(val itemList: List<BaseItem>) : MapState()
}
