package garage.dealer.items;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * A dealer maintenance row's radio click (kind 2 of the R8-merged app.ui.handlers.ClickListener):
 * the item's service goes to its onSelect callback.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final DealerMaintenanceItem item;

    public ClickListener(int kind, DealerMaintenanceItem item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        DealerMaintenanceItem dealerMaintenanceItem = this.item;
        Intrinsics.checkNotNullParameter(dealerMaintenanceItem, "this$0");
        dealerMaintenanceItem.onSelect.invoke(dealerMaintenanceItem.data);
    }
}
