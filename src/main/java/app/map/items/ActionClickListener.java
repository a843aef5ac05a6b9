/*
 * One View.OnClickListener type serves three click sites, chosen by the action code passed in.
 * Action 0 routes a tap on a store row to StoreListAdapter.onItemClick, action 1 applies a
 * payment-type choice in a ListBottomSheet, and any other code applies a dropdown choice in a
 * DropdownBottomSheet. What owner and value hold depends on action, so callers must build them to
 * match the code, or the casts in onClick throw ClassCastException.
 */
package app.map.items;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.dropdown.DropdownAdapter;
import app.payment2.PaymentTypeAdapter;

import com.zaldetra.cart.components.bottomsheet.ListBottomSheet;
import com.zaldetra.cart.components.dropdown.DropdownBottomSheet;
import com.zaldetra.cart.components.dropdown.DropdownItem;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.map.domain.models.PaymentTypeEnum;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 are matched explicitly, and every other value falls
     * into the dropdown branch.
     */
    public final int action;
    public final Object owner;
    public final Object value;

    public ActionClickListener(int action, Object owner, Object value) {
        this.action = action;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch(action) {
            case 0: {
                BaseItem item = (BaseItem) owner;
                Intrinsics.checkNotNullParameter(item, "$item");
                StoreListAdapter adapter = (StoreListAdapter) value;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Only open stores react to clicks
                if (item.isOpen) {
                    // onItemClick is read from the adapter at tap time, so a handler assigned
                    // after the row was bound is still the one called.
                    adapter.onItemClick.invoke(item);
                }
                return;
            }
            case 1: {
                PaymentTypeAdapter paymentTypeAdapter = (PaymentTypeAdapter) owner;
                Intrinsics.checkNotNullParameter(paymentTypeAdapter, "this$0");
                PaymentTypeEnum paymentType = (PaymentTypeEnum) value;
                ListBottomSheet bottomSheet = paymentTypeAdapter.bottomSheet;
                // selectedItem is assigned before the callback runs, so the callback already sees
                // the new selection. dismissAllowingStateLoss runs last.
                bottomSheet.paymentType = paymentType;
                // The listener runs before dismissal, while the sheet is still showing.
                bottomSheet.paymentTypeListener.invoke(paymentType);
                bottomSheet.dismissAllowingStateLoss();
                return;
            }
            default: {
                DropdownAdapter dropdownAdapter = (DropdownAdapter) owner;
                Intrinsics.checkNotNullParameter(dropdownAdapter, "this$0");
                DropdownItem dropdownItem = (DropdownItem) value;
                DropdownBottomSheet bottomSheet = dropdownAdapter.bottomSheet;
                // Same order as the payment branch: record the selection, notify the listener,
                // then close the sheet.
                bottomSheet.setSelectedItem(dropdownItem);
                bottomSheet.getOnItemSelected().invoke(dropdownItem);
                bottomSheet.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
