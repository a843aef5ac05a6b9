/*
 * List row for a dealer entry. It supplies a layout id, builds a view binding by looking up each
 * required child view, and fills that binding from the BaseItem. bind writes the address,
 * distance, name and phone texts and attaches click listeners built from this item to the card
 * root and both buttons. It also sets the primary button text and the secondary button's
 * visibility from the dealer flow type. bind expects a DealerOptionItemBinding, the type
 * createViewBinding produces.
 */
package app.dealer.item;

import app.ui.callbacks.own.ClickDispatcher;
import app.ui.callbacks.own.DispatchClickListener;

import app.ui.callbacks2.own.ClickHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.lorlatia.host.DealerFlowType;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import adapter.AdapterItem;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import viewbinding.DealerOptionItemBinding;
import kotlin.text.StringsKt;

public final class DealerOptionItem extends AdapterItem {
    public final BaseItem item;
    public final DealerFlowType dealerFlowType;
    public final Function1<BaseItem, Unit> onSelect;
    public final Function1<BaseItem, Unit> onInfo;

    /**
     * item must be non-null and is checked at once. dealerFlowType and both callbacks are stored
     * unchecked, and the callbacks are narrowed to Function1<BaseItem, Unit> by an unchecked cast.
     */
    public DealerOptionItem(BaseItem item, DealerFlowType dealerFlowType, Function1<? super BaseItem, Unit> onSelect, Function1<? super BaseItem, Unit> onInfo) {
        super();
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        this.dealerFlowType = dealerFlowType;
        this.onSelect = (Function1<BaseItem, Unit>) onSelect;
        this.onInfo = (Function1<BaseItem, Unit>) onInfo;
    }

    @Override
    public final int getLayoutId() {
        // Constant layout resource id, the same for every row.
        return 2131558983;
    }

    @Override
    public final void bind(ViewBinding binding) {
        // The cast throws ClassCastException for any other binding type, and the check that
        // follows rejects a null binding under the name viewBinding.
        DealerOptionItemBinding viewBinding = (DealerOptionItemBinding) binding;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        BaseItem baseItem = this.item;
        String value = baseItem.address.getFullAddress();
        TextView textView = viewBinding.addressView;
        textView.setText(value);
        TextView textView2 = viewBinding.distanceView;
        textView2.setText(baseItem.distanceLabel);
        TextView textView3 = viewBinding.nameView;
        textView3.setText(baseItem.name);
        AppCompatTextView appCompatTextView = viewBinding.phoneView;
        String str = baseItem.phone;
        // isBlank is true for an empty or whitespace-only phone string, which hides the view; the
        // text is set in both cases.
        appCompatTextView.setVisibility(StringsKt.isBlank(str) ? View.GONE : View.VISIBLE);
        appCompatTextView.setText(str);
        // Each listener is built from this item and a fixed integer, and the card root, primary
        // button and secondary button each get their own.
        viewBinding.root.setOnClickListener(new DispatchClickListener(7, this));
        ClickDispatcher clickDispatcher = new ClickDispatcher(11, this);
        MaterialButton materialButton = viewBinding.primaryButton;
        materialButton.setOnClickListener(clickDispatcher);
        ClickHandler clickHandler = new ClickHandler(11, this);
        MaterialButton materialButton2 = viewBinding.secondaryButton;
        materialButton2.setOnClickListener(clickHandler);
        // A null dealerFlowType makes this switch throw NullPointerException, so it must be set
        // before bind runs.
        DealerFlowType dealerFlowType = this.dealerFlowType;
        // The secondary button is only offered in the dealer flow
        switch (dealerFlowType) {
            case MY_DEALER:
                materialButton.setText(2132017349);
                materialButton2.setVisibility(View.VISIBLE);
                break;
            case SERVICE_SCHEDULING:
                materialButton.setText(2132017355);
                materialButton2.setVisibility(View.GONE);
                break;
            // PELVIZO changes neither the primary button text nor the secondary visibility, so the
            // row keeps whatever the layout or an earlier bind left there.
            case PELVIZO:
                break;
            // Reached only by a DealerFlowType constant other than the three handled above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final ViewBinding createViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id;
        // id is updated before each lookup, so when a lookup returns null the message below names
        // the view that was missing; lookups stop at the first failure.
        id = 2131361993;
        TextView postDelivery = (TextView) ViewBindings.findChildViewById(view, 2131361993);
        if (postDelivery != null) {
            id = 2131362109;
            // The barrier, the linear layout and the image view are only checked for presence and
            // are not kept in the binding.
            if ((Barrier) ViewBindings.findChildViewById(view, 2131362109) != null) {
                id = 2131362241;
                MaterialButton ePost = (MaterialButton) ViewBindings.findChildViewById(view, 2131362241);
                if (ePost != null) {
                    id = 2131362242;
                    MaterialButton phonePremiumName = (MaterialButton) ViewBindings.findChildViewById(view, 2131362242);
                    if (phonePremiumName != null) {
                        id = 2131362594;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362594) != null) {
                            id = 2131362771;
                            TextView body = (TextView) ViewBindings.findChildViewById(view, 2131362771);
                            if (body != null) {
                                id = 2131363320;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131363320) != null) {
                                    id = 2131363690;
                                    TextView leading = (TextView) ViewBindings.findChildViewById(view, 2131363690);
                                    if (leading != null) {
                                        id = 2131363909;
                                        AppCompatTextView phoneView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363909);
                                        if (phoneView != null) {
                                            // The root view itself is cast to MaterialCardView,
                                            // and any other root type fails with
                                            // ClassCastException.
                                            return new DealerOptionItemBinding((MaterialCardView) view, postDelivery, ePost, phonePremiumName, body, leading, phoneView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the error message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
