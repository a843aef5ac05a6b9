package app.map.ui.own;

import android.view.View;

import benefits.ui.ServiceItemDelegate;
import kotlin.jvm.internal.Intrinsics;

/**
 * The kind of app.map.ui.PrimaryClickListener the service list still uses; target must be the type
 * that branch casts to, or the click fails with ClassCastException.
 */
public final class PrimaryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PrimaryClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 17:
                ServiceItemDelegate serviceItemDelegate = (ServiceItemDelegate) obj;
                Intrinsics.checkNotNullParameter(serviceItemDelegate, "this$0");
                // The delegate's item field is read at click time, so a rebound delegate reports
                // its current item.
                serviceItemDelegate.onClick.invoke(serviceItemDelegate.item);
                return;
            default:
                return;
        }
    }
}
