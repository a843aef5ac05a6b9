package app.map.cluster;

import com.google.maps.android.clustering.ClusterItem;

import com.zaldetra.cart.map.domain.models.BaseMapIcons;
import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

/**
 * Immutable; position, title and snippet are also exposed through the MapClusterItem getters.
 */
public final class BaseClusterItem implements ClusterItem {

    public final String id;
    public final BaseMapIcons icons;
    // Posição(geográfica) em que esse item está no mapa
    public final LatLng position;
    // O título que será exibido no balão para o item
    public final String title;
    // O texto que será exibido no bolo para esse item
    public final String snippet;
    // Informa se o balão pra esse item está aberto.
    public final boolean open;
    // Informa se o item está selecionado.
    public final boolean isSelected;

    public BaseClusterItem(
            String id,
            BaseMapIcons icons,
            LatLng position,
            String title,
            String snippet,
            boolean open,
            boolean isSelected
    ) {
        this.id = id;
        this.icons = icons;
        this.position = position;
        this.title = title;
        this.snippet = snippet;
        this.open = open;
        this.isSelected = isSelected;
    }

    @Override
    public final LatLng getPosition() {
        return position;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final String getSnippet() {
        return snippet;
    }

    /**
     * Two items are equal only when all seven fields match; the reference fields are compared
     * null-safely.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true; //same instance

        if (!(other instanceof BaseClusterItem)) return false; //Nullability check and type check

        //Safe to perform smart cast since we know the runtime type of the object
        BaseClusterItem otherClusterItem = (BaseClusterItem) other;
        if (!Objects.equals(id, otherClusterItem.id)) return false;
        if (!Objects.equals(icons, otherClusterItem.icons)) return false;
        if (!Objects.equals(position, otherClusterItem.position)) return false;
        if (!Objects.equals(title, otherClusterItem.title)) return false;
        if (!Objects.equals(snippet, otherClusterItem.snippet)) return false;
        if (isSelected != otherClusterItem.isSelected) return false;
        if (open != otherClusterItem.open) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same seven fields as equals, so equal items hash alike. Unlike equals, it needs
        // id, icons, position, title and snippet to be non-null. Each boolean adds 1231 for true
        // or 1237 for false, e.g. the last step is 31 * result + 1231 when selected.
        int result = id.hashCode();
        result = 31 * result + icons.hashCode();
        result = 31 * result + position.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + snippet.hashCode();
        result = 31 * result + Boolean.hashCode(open);
        result = 31 * result + Boolean.hashCode(isSelected);
        return result;
    }

    @Override
    public final String toString() {
        return "BaseClusterItem(" +
                "id=" + id + ", " +
                "icons=" + icons + ", " +
                "position=" + position + ", " +
                "title=" + title + ", " +
                "snippet=" + snippet + ", " +
                "open=" + open + ", " +
                "isSelected=" + isSelected + ")";
    }
}
