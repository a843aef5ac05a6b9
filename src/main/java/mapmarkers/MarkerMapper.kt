package mapmarkers

import app.map.cluster.BaseClusterItem
import app.ui.toLatLng
import com.zaldetra.cart.map.domain.models.BaseItem

/** Turns a map item into the marker the cluster map draws, as the map screen builds its markers. */
object MarkerMapper {
    @JvmStatic
    fun toMarker(item: BaseItem): BaseClusterItem =
        BaseClusterItem(
            item.id,
            item.mapIcons,
            item.address.coordinates.toLatLng(),
            item.name,
            item.name,
            item.isOpen,
            item.isSelected
        )
}
