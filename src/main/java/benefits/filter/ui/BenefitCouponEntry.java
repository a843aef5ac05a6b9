/*
 * Renders one coupon into a card: initializeViewBinding finds the child views and wraps them in a
 * CouponBinding, and bind then fills the logo, title, distance, organization name, description and
 * discount from the Coupons object. The card's click is handed to a ClickActionListener built with
 * 3 and this entry. The distance row is hidden unless the coupon's branch reports a positive
 * distance, and the discount badge is hidden for a zero discount.
 */
package benefits.filter.ui;

import adapter.AdapterItem;
import bindings.CouponBinding;
import app.ui.callbacks.own.ClickActionListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.ViewUtilsKt;
import app.ui.ViewExtensionsKt;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zaldetra.cart.benefits.list.domain.models.Branch;
import com.zaldetra.cart.benefits.list.domain.models.Coupons;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Arrays;

import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BenefitCouponEntry extends AdapterItem {
    /**
     * Required non-null by the constructor check.
     */
    public final Coupons coupon;
    /**
     * Not checked in the constructor, unlike coupon.
     */
    public final Function1<Coupons, Unit> onToggleCoupon;

    public BenefitCouponEntry(Coupons coupon, Function1<? super Coupons, Unit> onToggleCoupon) {
        Intrinsics.checkNotNullParameter(coupon, "coupon");
        this.coupon = coupon;
        this.onToggleCoupon = (Function1<Coupons, Unit>) onToggleCoupon;
    }

    @Override
    public int getLayout() {
        // Layout resource that initializeViewBinding expects to find its views in.
        return 2131558677;
    }

    @Override
    public void bind(ViewBinding viewBinding) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        CouponBinding itemBinding = (CouponBinding) viewBinding;

        // The listener receives this entry, so it can reach coupon and onToggleCoupon when the
        // card is tapped.
        ClickActionListener clickListener = new ClickActionListener(3, this);
        itemBinding.root.setOnClickListener(clickListener);


        AppCompatImageView appCompatImageView = itemBinding.couponLogo;
        ViewUtilsKt.loadUrlInto(appCompatImageView, this.coupon.getOrganization().coverPicture);


        MaterialTextView materialTextView = itemBinding.couponTitle;
        materialTextView.setText(this.coupon.title);

        Branch branch = this.coupon.branch;
        MaterialTextView materialTextView2 = itemBinding.couponDistance;
        // A missing branch counts as 0.0, so the row is GONE both with no branch and with a zero
        // or negative distance.
        materialTextView2.setVisibility((branch != null ? branch.distanceKm : 0.0) > 0.0 ? View.VISIBLE : View.GONE);
        // The text below is set even when the row is hidden, so the distance is formatted on every
        // bind.
        double distanceKm = branch != null ? branch.distanceKm : 0.0;

        // Above one kilometre the distance is shown in km, otherwise in metres
        if (distanceKm > 1.0) {
            Object [] formatArgs = new Object[1];
            int index = 0;
            formatArgs[index] = Double.valueOf(distanceKm);
            // Formatted with the default locale; e.g. 12.34 gives "12.3 Km", and the comma flag
            // adds grouping above a thousand km.
            String pattern = "%,.1f Km";
            Object [] copiedArgs = Arrays.copyOf(formatArgs, formatArgs.length);
            String format = String.format(pattern, copiedArgs);
            materialTextView2.setText(format);
        } else {
            Object [] formatArgs = new Object[1];
            int index = 0;
            // Exactly 1.0 km falls here, since the test is strictly greater, giving 1000 and
            // "1,000 m" where the comma is the grouping sign; 0.25 gives "250 m".
            double meters = distanceKm * 1000;
            formatArgs[index] = Double.valueOf(meters);
            String pattern = "%,.0f m";
            Object [] copiedArgs = Arrays.copyOf(formatArgs, formatArgs.length);
            String format = String.format(pattern, copiedArgs);
            materialTextView2.setText(format);
        }


        MaterialTextView materialTextView3 = itemBinding.couponOrganization;
        String name = this.coupon.getOrganization().name;
        materialTextView3.setText(name);


        itemBinding.couponDescription.setText(this.coupon.description);


        TextView discountView = itemBinding.couponDiscount;
        int discount = this.coupon.discount;
        // Only zero hides the badge; e.g. 15 shows "15% OFF", and the badge is shown again when a
        // reused view binds a non-zero discount.
        if (discount == 0) {
            ViewExtensionsKt.hide(discountView);
        } else {
            discountView.setText(discount + "% OFF");
            ViewExtensionsKt.show(discountView);
        }
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        int missingViewId;
        MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362617);
        if (titleView != null) {
            MaterialTextView descriptionView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362621);
            if (descriptionView != null) {
                MaterialTextView discountView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362623);
                if (discountView != null) {
                    MaterialTextView distanceView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362624);
                    if (distanceView != null) {
                        AppCompatImageView logoView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362625);
                        if (logoView != null) {
                            MaterialTextView organizationView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362632);
                            if (organizationView != null) {
                                // Required in the layout, though the binding does not keep it
                                if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131363224)) != null) {
                                    return new CouponBinding((MaterialCardView) view, titleView, descriptionView, discountView, distanceView, logoView, organizationView);
                                }
                                missingViewId = 2131363224;
                            } else {
                                missingViewId = 2131362632;
                            }
                        } else {
                            missingViewId = 2131362625;
                        }
                    } else {
                        missingViewId = 2131362624;
                    }
                } else {
                    missingViewId = 2131362623;
                }
            } else {
                missingViewId = 2131362621;
            }
        } else {
            missingViewId = 2131362617;
        }

        // The error names the missing view by its resource name; getResourceName throws
        // Resources.NotFoundException for an id it does not know.
        String missingId = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
