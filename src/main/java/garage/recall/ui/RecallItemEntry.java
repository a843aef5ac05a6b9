/*
 * Adapter row for one vehicle recall campaign. The constructor keeps the campaign and an optional
 * click forwarder, each under two field names. createViewBinding checks the inflated card for its
 * required child views and wraps them in a CardItemBinding. bind then fills that binding with the
 * campaign's date, description and status label, tints the badge by status and sets click
 * listeners on the row and its first image. equals, hashCode and toString cover only the campaign
 * and the forwarder.
 */
package garage.recall.ui;

import adapter.AdapterItem;
import app.cart.ui2.ClickForwarder;
import app.ui2.ThemeResolverKt;
import androidx.viewbinding.ViewBinding;
import app.ui.callbacks2.own.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import ui.layout.binding.CardItemBinding;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zaldetra.cart.garage.CarRecallCampaign;
import com.google.android.material.card.MaterialCardView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

public final class RecallItemEntry extends AdapterItem {
    /**
     * Checked non-null in the constructor; bind reads every displayed value from it.
     */
    public final CarRecallCampaign campaign;
    /**
     * May be null: the constructor does not check it, and equals and hashCode both handle a null
     * forwarder.
     */
    public final ClickForwarder onCampaignClick;
    /** The campaign and its click callback under the names the merged row click reads them by. */
    public final CarRecallCampaign item;
    public final ClickForwarder onItemClick;

    public RecallItemEntry(final CarRecallCampaign campaign, final ClickForwarder onCampaignClick) {
        super();
        // Fails fast with Kotlin's null-parameter exception, so bind can read campaign fields
        // without null checks.
        Intrinsics.checkNotNullParameter(campaign, "campaign");
        this.campaign = campaign;
        this.onCampaignClick = onCampaignClick;
        this.item = campaign;
        this.onItemClick = onCampaignClick;
    }

    @Override
    public ViewBinding createViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Every required child view must be present; the id of the first missing one is reported.
        int id = 2131363322;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131363322);
        if (imageView != null) {
            id = 2131363325;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131363325) != null) {
                id = 2131363327;
                AppCompatImageView badgeView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131363327);
                if (badgeView != null) {
                    id = 2131364548;
                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364548);
                    if (titleText != null) {
                        id = 2131364551;
                        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364551);
                        if (subtitleText != null) {
                            id = 2131364581;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131364581) != null) {
                                id = 2131364582;
                                AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364582);
                                if (priceText != null) {
                                    // The root view is cast to MaterialCardView, so a layout with
                                    // another root type fails here with ClassCastException even
                                    // when all children are found.
                                    return new CardItemBinding((MaterialCardView) view, imageView, badgeView, titleText,
                                            subtitleText, priceText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name for the message, and throws
        // Resources.NotFoundException if the id is not a known resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recall_campaign_item;
    }

    @Override
    public void bind(ViewBinding binding) {
        // The cast assumes the binding came from createViewBinding; any other ViewBinding type
        // fails with ClassCastException before the null check runs.
        CardItemBinding viewBinding = (CardItemBinding) binding;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        final CarRecallCampaign campaign = this.campaign;
        // Status text and tint attribute for each recall status.
        Pair<Integer, Integer> pair = switch (campaign.status) {
            case COMPLETE -> new Pair(R.string.garage_recall_campaign_item_complete_status_content_description, R.attr.mSuccessColor);
            case INCOMPLETE -> new Pair(R.string.garage_recall_campaign_item_incomplete_status_content_description, R.attr.mErrorColor);
            case UNKNOWN -> new Pair(R.string.garage_recall_campaign_item_unknown_status_content_description, android.R.attr.textColorSecondary);
            // Reached for any other constant of the status enum, and the row is then left unbound;
            // a null status throws NullPointerException at the switch itself.
            default -> throw new NoWhenBranchMatchedException();
        };
        // component1 is a string resource id for the status text; component2 is a theme attribute,
        // not a color, and is only resolved further down.
        int intValue = ((Number) pair.component1()).intValue();
        int attrValue = ((Number) pair.component2()).intValue();
        AppCompatTextView subtitleText = viewBinding.secondText;
        // GONE removes the subtitle from the layout, not just from view. A row whose description
        // gets a true result from StringsKt.isBlank shows no empty gap. Visibility is set on every bind, so a
        // reused row does not keep a hidden or shown state from earlier.
        subtitleText.setVisibility(!StringsKt.isBlank(campaign.description) ? View.VISIBLE : View.GONE);
        // formattedCreatedAt is shown exactly as stored in the campaign; no date formatting
        // happens here.
        viewBinding.firstText.setText(campaign.formattedCreatedAt);
        subtitleText.setText(campaign.description);
        // setText(int) takes a string resource id, so the status label comes from the app's
        // resources.
        viewBinding.thirdText.setText(intValue);
        AppCompatImageView badgeView = viewBinding.secondImage;
        View view = viewBinding.rootView;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The attribute is resolved against the root view's theme to a color resource id, which
        // ContextCompat.getColor then turns into the color int used for the tint.
        int resolveAttributeResourceId = ThemeResolverKt.resolveAttributeResourceId(context, attrValue);
        View view2 = badgeView;
        // SRC_IN keeps the badge drawable's alpha shape and replaces the color of every visible
        // pixel with the status color.
        badgeView.setColorFilter(androidx.core.content.ContextCompat.getColor(view2.getContext(), resolveAttributeResourceId), PorterDuff.Mode.SRC_IN);
        // The first image and the row get separate listeners built from the same arguments and
        // this entry; setting them on each bind replaces any listener left on a reused row.
        ClickHandler clickHandler = new ClickHandler(29, this);
        viewBinding.firstImage.setOnClickListener(clickHandler);
        view.setOnClickListener(new ClickHandler(29, this));
    }

    /**
     * Two entries are equal when their campaigns and forwarders are equal; item and onItemClick
     * need no check because the constructor sets them to the same two values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecallItemEntry)) {
            return false;
        }
        RecallItemEntry other = (RecallItemEntry) o;
        CarRecallCampaign campaignRemote = other.campaign;
        if (!Intrinsics.areEqual(this.campaign, campaignRemote)) {
            return false;
        }
        if (!Intrinsics.areEqual(onCampaignClick, other.onCampaignClick)) {
            return false;
        }
        return true;
    }

    /**
     * Consistent with equals: campaign hash times 31 plus the forwarder hash, or plus 0 for a null
     * forwarder, so a campaign hash of 5 with no forwarder gives 155.
     */
    @Override
    public int hashCode() {
        int hash = campaign.hashCode();
        var result = hash * 31;
        return result + (onCampaignClick == null ? 0 : onCampaignClick.hashCode());
    }

    /**
     * Prints only the two constructor values; item and onItemClick would repeat them.
     */
    @Override
    public String toString() {
        return "RecallItemEntry(campaign=" + campaign + ", onCampaignClick=" + onCampaignClick + ")";
    }
}
