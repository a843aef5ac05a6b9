package maplist;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldetra.cart.map.domain.models.BaseItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The map's list of places; a tap on a row hands its item to onItemClick (ActionClickListener kind 2).
 */
public abstract class MapListAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Function1<? super BaseItem, Unit> onItemClick;

    protected MapListAdapter(Function1<? super BaseItem, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }
}
