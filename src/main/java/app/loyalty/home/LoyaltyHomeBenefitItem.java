/*
 * Renders one loyalty benefit as a list item. getLayoutId names the layout, createViewBinding
 * finds its child views and wraps them in a LoyaltyHomeBenefitBinding, and bind fills that binding
 * from data. The item carries the entry data and a click function given at construction, and the
 * click dispatchers set in bind receive this item.
 */
package app.loyalty.home;

import app.ui.binding.LoyaltyHomeBenefitBinding;
import app.ui.callbacks.own.ClickDispatcher;
import app.ui.callbacks.own.DispatchClickListener;
import app.ui.ViewExtensionsKt;

import kotlin.jvm.functions.Function1;


import adapter.AdapterItem;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zaldetra.cart.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

public final class LoyaltyHomeBenefitItem extends AdapterItem {

    public final LoyaltyHomeBenefitEntryData data;
    /**
     * May be null, because the constructor does not check it.
     */
    public final Function1<LoyaltyHomeBenefitEntryData, Unit> onItemClick;

    public LoyaltyHomeBenefitItem(LoyaltyHomeBenefitEntryData loyaltyHomeBenefitEntryData, Function1<? super LoyaltyHomeBenefitEntryData, Unit> function1) {
        Intrinsics.checkNotNullParameter(loyaltyHomeBenefitEntryData, "data");
        this.data = loyaltyHomeBenefitEntryData;
        this.onItemClick = (Function1<LoyaltyHomeBenefitEntryData, Unit>) function1;
    }

    @Override // AdapterItem
    public void bind(ViewBinding viewBinding) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        LoyaltyHomeBenefitBinding binding = (LoyaltyHomeBenefitBinding) viewBinding;
        // The card root and its inner container each get a click dispatcher carrying this item, so
        // taps on either view reach a dispatcher.
        binding.root.setOnClickListener(new ClickDispatcher(21, this));
        binding.container.setOnClickListener(new DispatchClickListener(25, this));
        ShapeableImageView shapeableImageView = binding.image;
        String str = data.imageUrl;
        int placeholder = R.drawable.image_not_found;

        // loadImage receives the URL from data, which may be null, along with the image_not_found
        // drawable as its placeholder.
        ViewExtensionsKt.loadImage(shapeableImageView, str, placeholder, null);
        binding.title.setText(data.title);
        binding.subtitle.setText(data.subtitle);
        // GONE rather than INVISIBLE, so an unredeemed entry leaves no space for the badge.
        binding.redeemed.setVisibility(data.redeemed ? View.VISIBLE : View.GONE);
    }



    @Override // AdapterItem
    public ViewBinding createViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Holds the id of the view being looked up, for the error message
        int id = 2131361877;
        LinearLayoutCompat container = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131361877);
        if (container != null) {
            // The inflated root itself must be a MaterialCardView, or this cast throws
            // ClassCastException.
            MaterialCardView root = (MaterialCardView) view;
            // Each lookup stores its id first, and the nested checks stop at the first missing
            // child, so id ends up naming exactly that child.
            id = 2131363333;
            ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131363333);
            if (image != null) {
                id = 2131364533;
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131364533) != null) {
                    id = 2131364551;
                    AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364551);
                    if (subtitle != null) {
                        id = 2131364585;
                        AppCompatTextView redeemed = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364585);
                        if (redeemed != null) {
                            id = 2131364588;
                            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364588);
                            if (title != null) {
                                // Reached only when every looked-up child exists.
                                return new LoyaltyHomeBenefitBinding(root, container, image, subtitle, redeemed, title);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored id into its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // AdapterItem
    public int getLayoutId() {
        return R.layout.loyalty_home_benefit;
    }

}
