package app.ralreto.own;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.cart.actions.ItemHolder;
import app.garage.ui.AldavoGarageBottomSheet;
import garage.dealer.items.DealerMaintenanceItem;

import steps.CartActionListener;

/**
 * The cases of app.ralreto.ClickHandler the dealer maintenance list, the garage car options sheet
 * and the onboarding pages use. action picks the branch, and target must be the type that branch
 * casts to, or onClick throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickHandler(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        int i = this.action;
        if (i == 6) {
            Intrinsics.checkNotNullParameter((DealerMaintenanceItem) obj, "this$0");
            ((DealerMaintenanceItem) obj).onSelect.invoke(((DealerMaintenanceItem) obj).data);
        } else if (i == 7) {
            Intrinsics.checkNotNullParameter((ItemHolder) obj, "this$0");
            CartActionListener cartActionListener = ((ItemHolder) obj).listener;
            // With no listener set, the click does nothing. The page's tertiary button goes back.
            if (cartActionListener != null) {
                cartActionListener.previous();
            }
        } else if (i == 9) {
            // The sheet's second action runs, then the sheet closes.
            Intrinsics.checkNotNullParameter((AldavoGarageBottomSheet) obj, "this$0");
            ((AldavoGarageBottomSheet) obj).dependencyB.invoke();
            ((AldavoGarageBottomSheet) obj).dismissAllowingStateLoss();
        }
    }
}
