/*
 * A FrameLayout card that inflates its layout into itself and looks up nine child views by id. It
 * builds a DualLayoutBinding from the root and seven of those views, then shows either a progress
 * indicator or the content. On the first view that is missing, the constructor throws with that
 * view's resource name. The type field starts at LOADING and is read and replaced through getType
 * and setType.
 */
package com.zaldetra.cart.mobile.ui.dashboard.car.components;

import app.ui.callbacks.own.DispatchClickListener;

import app.ui.dispatch.ObjectSupplier;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.ui.ContextUtils;

import ui.binding3.DualLayoutBinding;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;
import androidx.viewbinding.ViewBindings;

public final class CarInfoCard extends FrameLayout {
    public static final int DEFAULT_VALUE;
    public final DualLayoutBinding binding;
    public InfoCardType type;
    public final ObjectSupplier viewPool;

    static {
        DEFAULT_VALUE = 0;
    }

    public CarInfoCard(Context context, AttributeSet attrs) {
        // Passes 0 for both the default style attribute and the style resource, so only attrs and
        // the theme style this frame.
        super(context, attrs, 0, 0);
        int i;
        Intrinsics.checkNotNullParameter(context, "context");
        this.type = InfoCardType.LOADING;
        this.viewPool = new ObjectSupplier(3);
        // Inflated with attachToRoot false and then added by hand, so inflate is the layout's own
        // root rather than this card; the lookups and the binding below work on that root.
        View inflate = ContextUtils.getLayoutInflater(context).inflate(2131558505, this, false);
        this.addView(inflate);
        // i always holds the id being looked up, so when a lookup returns null, the code after the
        // nested ifs reports exactly that view.
        i = 2131362278;

        // Each lookup runs only if the one before found its view, so the declared order decides
        // which missing id is reported first.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362278);
        if (imageView != null) {
            i = 2131362608;

            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131362608);
            if (materialButton != null) {
                i = 2131362609;

                // This text view and the linear layout below are required to exist but are not
                // passed into the binding.
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362609);
                if (textView != null) {
                    i = 2131362610;

                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362610);
                    if (linearLayout != null) {
                        i = 2131363232;

                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131363232);
                        if (constraintLayout != null) {
                            i = 2131363292;

                            ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(inflate, 2131363292);
                            if (imageView1 != null) {
                                i = 2131363501;

                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131363501);
                                if (progressBar != null) {
                                    i = 2131363541;

                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131363541);
                                    if (frameLayout != null) {
                                        i = 2131364630;

                                        TextView textView1 = (TextView) ViewBindings.findChildViewById(inflate, 2131364630);
                                        if (textView1 != null) {
                                            // The root is cast to FrameLayout for the binding, so
                                            // the inflated layout's root must be a FrameLayout or
                                            // this cast throws.
                                            this.binding = new DualLayoutBinding((FrameLayout) inflate, imageView, materialButton, constraintLayout, imageView1, progressBar, frameLayout, textView1);
                                            materialButton.setOnClickListener(new DispatchClickListener(6, this));
                                            // Returning here skips the error path below; the
                                            // listener is wired only when all nine views were
                                            // found.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed. getResourceName turns the id in i into its full
        // resource name for the message; for example, a missing third view reports the name for
        // 2131362609.
        String str1 = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str1));
    }

    public final InfoCardType getType() {
        return this.type;
    }

    public final void setType(InfoCardType infoCardType) {
        InfoCardType infoCardType1 = infoCardType;
        // The "<set-?>" label is the parameter name reported when null is passed.
        Intrinsics.checkNotNullParameter(infoCardType1, "<set-?>");
        this.type = infoCardType1;
    }

    /**
     * true shows the indicator and hides the content with INVISIBLE, so the card keeps its
     * laid-out size while loading. false removes the indicator with GONE and shows the content
     * again.
     */
    public final void showLoading(boolean z) {
        DualLayoutBinding dualLayoutBinding = this.binding;
        ((ProgressBar) dualLayoutBinding.indicator).setVisibility(z ? View.VISIBLE : View.GONE);
        dualLayoutBinding.constraintRoot.setVisibility(z ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Declares LOADING and NO_CARD; the card's type starts at LOADING.
     */
    public enum InfoCardType {

        LOADING, NO_CARD;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<InfoCardType> getEntries() {
            return $ENTRIES;
        }
    }
}
