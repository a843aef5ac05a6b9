/*
 * Binds one garage list row: a car card plus two recall banners whose visibility comes from the
 * car's recall info and from this item's own flag. The adapter gets the layout from getLayoutId,
 * builds a GarageCarItemBinding with createViewBinding, then calls bind. bind sets both banners'
 * visibility, attaches the second banner's click listener and fills the card from uiModel. It
 * wires the card's see-details click only when that callback is given. The item keeps no state
 * beyond the four fields set at construction.
 */
package com.zaldetra.cart.garage.component;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import adapter.AdapterItem;
import app.ui.callbacks2.own.ViewClickListener;

import com.zaldetra.cart.commonui.banner.RecallInformationBannerView;
import com.zaldetra.cart.garage.CarRecallInfo;

import kotlin.Unit;

import ui.layout.binding.GarageCarItemBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Adapter item that shows a {@link GarageCarCardView} together with its recall banners.
 */
public final class GarageCarCardItem extends AdapterItem {
    /**
     * The card's data. bind reads its carRecallInfo and its alwaysShowRecallBannerIfPendingRecall
     * flag, then hands the whole model to the card view.
     */
    public final GarageCarCardView.GarageCarCardUiModel uiModel;
    /**
     * Used only for the first banner; bind does not read it when deciding the second banner.
     */
    public final boolean showRecallBanner;
    /**
     * May be null; bind then leaves the card's see-details click unset.
     */
    public final Function1<GarageCarCardView.GarageCarCardUiModel, Unit> onSeeDetailsClick;
    public final Function1<GarageCarCardView.GarageCarCardUiModel, Unit> onBannerClick;

    public GarageCarCardItem(GarageCarCardView.GarageCarCardUiModel garageCarCardUiModel, boolean showRecallBanner,
            Function1<? super GarageCarCardView.GarageCarCardUiModel, Unit> onSeeDetailsClick,
            Function1<? super GarageCarCardView.GarageCarCardUiModel, Unit> onBannerClick) {
        this.uiModel = garageCarCardUiModel;
        this.showRecallBanner = showRecallBanner;
        // The casts drop the `? super` bound so the fields can use the exact type; they are
        // unchecked and add no runtime check.
        this.onSeeDetailsClick = (Function1<GarageCarCardView.GarageCarCardUiModel, Unit>) onSeeDetailsClick;
        this.onBannerClick = (Function1<GarageCarCardView.GarageCarCardUiModel, Unit>) onBannerClick;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.garage_car_item;
    }

    @Override
    public final void bind(ViewBinding viewBinding) {
        // The cast runs before the null check, so a binding of another type fails with
        // ClassCastException before reaching the check.
        GarageCarItemBinding binding = (GarageCarItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");

        // (the second recall banner: the item's root was hidden with it, so a car without a pending
        // recall was not listed; its click is the banner's, onBannerClick)
        View cardView = binding.recallSecondBannerView;

        GarageCarCardView.GarageCarCardUiModel uiModel = this.uiModel;
        CarRecallInfo carRecallInfo = uiModel.carRecallInfo;

        // Example: with showRecallBanner false on the recall info,
        // alwaysShowRecallBannerIfPendingRecall true and hasIncompleteCampaigns true, the second
        // clause holds and the second banner is shown. A null carRecallInfo makes both clauses
        // false, so the banner is hidden.
        int visibility = (carRecallInfo != null && carRecallInfo.showRecallBanner
                || uiModel.alwaysShowRecallBannerIfPendingRecall && carRecallInfo != null && carRecallInfo.hasIncompleteCampaigns) ? 1 : 0;

        cardView.setVisibility((visibility == 0) ? View.GONE : View.VISIBLE);
        uiModel = this.uiModel;
        carRecallInfo = uiModel.carRecallInfo;
        boolean hasIncompleteCampaigns;

        if (carRecallInfo != null) {
            hasIncompleteCampaigns = carRecallInfo.hasIncompleteCampaigns;
        } else {
            hasIncompleteCampaigns = false;
        }

        RecallInformationBannerView bannerView = binding.recallFirstBannerView;
        // The banner needs the item's showRecallBanner flag and no incomplete campaigns; a null
        // carRecallInfo counts as none incomplete. When shown it is set VISIBLE (0); otherwise it
        // is GONE (8).
        boolean showBanner = !hasIncompleteCampaigns && this.showRecallBanner;
        bannerView.setVisibility(!showBanner ? View.GONE : View.VISIBLE);

        // Set on every bind, so a recycled row gets a listener built from the current item rather
        // than an earlier one.
        cardView.setOnClickListener(new ViewClickListener(10, this));

        GarageCarCardView garageCarCardView = binding.garageCarCardView;
        // Renders texts and images from the same model the banner decisions above were based on.
        garageCarCardView.setGarageCarInfo(uiModel);

        Function1<GarageCarCardView.GarageCarCardUiModel, Unit> seeDetails = this.onSeeDetailsClick;
        // With a null callback nothing is wired. setOnSeeDetailsClick is the only shown code that
        // makes the see-details text visible, so the text stays as the layout or an earlier bind
        // left it.
        if (seeDetails != null) {
            garageCarCardView.setOnSeeDetailsClick(seeDetails);
            Unit unit = Unit.INSTANCE;
        }

        Unit unit = Unit.INSTANCE;
    }

    @Override
    public final ViewBinding createViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // viewId always holds the id of the lookup just tried, so a missing child makes the
        // exception name the first one not found; lookups stop at the first failure.
        int viewId = R.id.garageCarCardView;

        GarageCarCardView garageCarCardView = (GarageCarCardView) ViewBindings.findChildViewById(view, R.id.garageCarCardView);
        if (garageCarCardView != null) {
            viewId = R.id.recallFirstBannerView;

            RecallInformationBannerView firstBannerView = (RecallInformationBannerView) ViewBindings.findChildViewById(view, R.id.recallFirstBannerView);
            if (firstBannerView != null) {
                viewId = R.id.recallSecondBannerView;

                RecallInformationBannerView secondBannerView = (RecallInformationBannerView) ViewBindings.findChildViewById(view, R.id.recallSecondBannerView);
                if (secondBannerView != null) {
                    // The root must be a LinearLayout; any other root type fails here with
                    // ClassCastException.
                    return new GarageCarItemBinding((LinearLayout) view, garageCarCardView, firstBannerView, secondBannerView);
                }
            }
        }

        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
