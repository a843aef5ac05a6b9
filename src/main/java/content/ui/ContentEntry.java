/*
 * One adapter item type serving three kinds of row, chosen by the constructor used: 0 a service
 * card from ContentFeatures, 1 an image carousel from a ListBuilder of banner URLs, and 2 an icon
 * and text row from a LorlaTiaDetailsItem. getLayout, initializeViewBinding and bind all switch on
 * kind and must stay in step, because bind casts both the binding and payload to the types of that
 * kind. The default branches serve kind 2, the only value the constructors set besides 0 and 1.
 */
package content.ui;

import adapter.AdapterItem;
import kotlin.jvm.internal.Intrinsics;

import app.ui.TextDateUtilsKt;
import app.timeslot.LorlaTiaDetailsItem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zaldetra.cart.commonui.extensions.fcacarousel.FcaInformativeCarousel;
import com.zaldetra.cart.connectivity.model.ContentFeatures;
import com.google.android.material.card.MaterialCardView;

import kotlin.collections.builders.ListBuilder;

import contentbinding.ContentBinding;

import viewbinding.CarouselPairHolder;
import viewbinding.LinearImageTextHolder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

public final class ContentEntry extends AdapterItem {
    /**
     * Set once per constructor to 0, 1 or 2, and never changed.
     */
    public final int kind;
    /**
     * Holds whichever argument the constructor got; its real type follows kind.
     */
    public final Object payload;

    public ContentEntry(ContentFeatures contentFeatures) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(contentFeatures, "contentFeatures");
        this.payload = contentFeatures;
    }

    public ContentEntry(ListBuilder bannerImageUrls) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(bannerImageUrls, "bannerImageUrls");
        this.payload = bannerImageUrls;
    }

    public ContentEntry(LorlaTiaDetailsItem lorlaTiaDetailsItem) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(lorlaTiaDetailsItem, "lorlaTiaDetailsItem");
        this.payload = lorlaTiaDetailsItem;
    }

    @Override
    public int getLayout() {
        switch (this.kind) {
            case 0:
                return 2131558675;

            case 1:
                return 2131558944;

            default:
                return 2131558980;
        }
    }

    @Override
    public void bind(ViewBinding viewBinding) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewBinding, "binding");

                ContentBinding contentBinding = (ContentBinding) viewBinding;

                ContentFeatures contentFeatures = (ContentFeatures) this.payload;

                Integer iconDrawable = contentFeatures.icon;
                // A ContentFeatures with a null icon gets a fallback drawable instead.
                int iconResId = iconDrawable != null ? iconDrawable.intValue() : 2131231122;
                contentBinding.serviceCardImage.setImageResource(iconResId);
                contentBinding.serviceCardLabel.setText(contentFeatures.title);
                return;

            case 1:
                Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");

                CarouselPairHolder carouselHolder = (CarouselPairHolder) viewBinding;

                ListBuilder bannerImageUrls = (ListBuilder) this.payload;
                // Replaces the carousel's images on every bind.
                carouselHolder.secondCarousel.setImages(bannerImageUrls);
                return;


            default:
                Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");

                LinearImageTextHolder dealerHolder = (LinearImageTextHolder) viewBinding;

                LorlaTiaDetailsItem dealerItem = (LorlaTiaDetailsItem) this.payload;
                // The icon is a drawable resource id taken as is, with no fallback.
                dealerHolder.image.setImageResource(dealerItem.icon);

                String text = dealerItem.text;
                // Only TELEPHONE rows are reformatted, and only when StringsKt.isBlank on the text is false.
                // type must be non-null, or equals throws.
                if (dealerItem.type.equals("TELEPHONE") && !StringsKt.isBlank(text)) {
                    // The formatted string replaces the raw text only for the label; the item
                    // itself is not changed.
                    text = TextDateUtilsKt.formatPhone(text);
                }
                dealerHolder.label.setText(text);
                return;
        }

    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        switch ( this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "p0");

                int missingViewId;
                // The icon is looked up before the title, so when both are missing the error names
                // the icon.
                AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131364258);
                if (iconView != null) {
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131364259);
                    if (titleView != null) {
                        return new ContentBinding((MaterialCardView) view, iconView, titleView);
                    }
                    missingViewId = 2131364259;
                } else {
                    missingViewId = 2131364258;
                }

                String missingId = view.getResources().getResourceName(missingViewId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));



            case 1:
                Intrinsics.checkNotNullParameter(view, "view");

                // The whole inflated root must itself be the carousel, and the same view is passed
                // for both holder arguments.
                FcaInformativeCarousel carousel = (FcaInformativeCarousel) view;
                return new CarouselPairHolder(carousel, carousel);


            default:
                Intrinsics.checkNotNullParameter(view, "view");
                // viewId follows the lookup in progress so the error names the one that failed;
                // e.g. an image found with the label missing leaves it at the label's id.
                int viewId = 2131363350;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131363350);
                if (imageView != null) {
                    viewId = 2131364590;
                    AppCompatTextView labelView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364590);
                    if (labelView != null) {
                        return new LinearImageTextHolder((LinearLayout) view, imageView, labelView);
                    }
                }

                String missingName = view.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }
    }
}
