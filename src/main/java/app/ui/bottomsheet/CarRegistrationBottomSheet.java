/*
 * Bottom sheet dialog that shows a title, an optional subtitle and info text, an HTML text and an
 * action button, plus an optional renavam container. Companion.create stores the resource ids and
 * the renavam flag in the arguments. Four lazy values supply the title id, the two subtitle ids
 * and the flag. onCreateDialog pins the sheet open in the expanded state, and onCreateView
 * inflates the layout and builds binding. onViewCreated needs that binding; it fills the texts,
 * sets visibilities and attaches the click handlers.
 */
package app.ui.bottomsheet;

import kotlin.jvm.internal.Intrinsics;

import app.fragment.LazyFragmentValue;
import app.listener.own.ClickHandler;
import app.media.LazyProvider;
import app.payment.ui.own.FragmentSupplier;
import app.providers2.own.FactoryDispatcher;
import app.ui.binding3.CarRegistrationBottomSheetBinding;
import app.ui.callbacks2.FragmentResultHandler;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldetra.cart.commonui.html.HtmlTextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import kotlin.LazyKt;
import kotlin.text.StringsKt;

import kotlin.Lazy;
import androidx.viewbinding.ViewBindings;

public final class CarRegistrationBottomSheet extends BottomSheetDialogFragment {
    public static final int STABLE = 0;
    /**
     * Null until onCreateView succeeds; onViewCreated throws if it is still unset.
     */
    public CarRegistrationBottomSheetBinding binding;
    /**
     * Each lazy value is computed once, on its first getValue, and then cached for the fragment's
     * lifetime; subtitleRes and subtitleInfoRes use -1 to mean no text.
     */
    public final Lazy titleRes = LazyKt.lazy(new FragmentSupplier(this, 9));
    public final Lazy subtitleRes = LazyKt.lazy(new LazyFragmentValue(22, this));
    public final Lazy subtitleInfoRes = LazyKt.lazy(new LazyProvider(20, this));
    public final Lazy isRenavam = LazyKt.lazy(new FactoryDispatcher(18, this));

    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        // The show listener is installed only for the renavam variant; other sheets keep the
        // dialog's default show handling.
        if (((Boolean)this.isRenavam.getValue()).booleanValue()) {
            dialog.setOnShowListener(new ExpandedSheetShowListener(this));
        }
        final BottomSheetBehavior bottomSheetBehavior = dialog.getBehavior();
        // Requested up front so the sheet opens fully expanded rather than at its peek height.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Keeps the sheet expanded; hiding it dismisses the dialog.
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public final void onSlide(View view, float slideOffset) {
            }

            @Override
            public final void onStateChanged(View view, int i) {
                // Dragging, settling and expanded states are not handled, so the user can still
                // drag the sheet, but any resting collapsed or half-expanded state snaps back to
                // expanded.
                switch (i) {
                    case BottomSheetBehavior.STATE_HIDDEN: {
                        // Allowing state loss lets the dismissal go ahead even after the host's
                        // state has been saved, instead of throwing.
                        CarRegistrationBottomSheet.this.dismissAllowingStateLoss();
                        break;
                    }
                    case BottomSheetBehavior.STATE_COLLAPSED:
                    case BottomSheetBehavior.STATE_HALF_EXPANDED: {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        break;
                    }
                }
            }
        });
        return (Dialog)dialog;
   }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the returned root is what the framework
        // attaches.
        View inflate = inflater.inflate(2131559152, container, false);
        // Tracks the id of the view being looked up for the error message.
        int i = 2131362592;
        FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(inflate, 2131362592);
        if (frameLayout != null) {
            i = 2131363379;
            // This view and the one checked next only need to exist; neither is kept in the
            // binding.
            if ((TextView)ViewBindings.findChildViewById(inflate, 2131363379) != null) {
                i = 2131363469;
                HtmlTextView htmlTextView = (HtmlTextView)ViewBindings.findChildViewById(inflate, 2131363469);
                if (htmlTextView != null) {
                    i = 2131364024;
                    if (ViewBindings.findChildViewById(inflate, 2131364024) != null) {
                        i = 2131364390;
                        TextView textView = (TextView)ViewBindings.findChildViewById(inflate, 2131364390);
                        if (textView != null) {
                            i = 2131364391;
                            AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(inflate, 2131364391);
                            if (appCompatTextView != null) {
                                i = 2131364630;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(inflate, 2131364630);
                                if (appCompatTextView2 != null) {
                                    i = 2131364877;
                                    MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(inflate, 2131364877);
                                    if (materialButton != null) {
                                        // Reached only when every required view was found; the
                                        // layout root must be a ConstraintLayout or this cast
                                        // fails.
                                        ConstraintLayout root = (ConstraintLayout)inflate;
                                        this.binding = new CarRegistrationBottomSheetBinding(root, frameLayout, htmlTextView, textView, appCompatTextView, appCompatTextView2, materialButton);
                                        Intrinsics.checkNotNullExpressionValue(root, "run(...)");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; i still holds the id of that lookup, so the
        // message names the first missing view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        CarRegistrationBottomSheetBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        String subtitle;
        String subtitleInfo = "";
        // -1 marks no subtitle. For example, subtitleRes of -1 gives an empty subtitle, which
        // isBlank treats as blank, so the subtitle view below is set to GONE.
        if (((Number)this.subtitleRes.getValue()).intValue() != -1) {
            subtitle = getString(((Number)this.subtitleRes.getValue()).intValue());
        } else {
            subtitle = "";
        }
        Intrinsics.checkNotNull(subtitle);
        if (((Number)this.subtitleInfoRes.getValue()).intValue() != -1) {
            subtitleInfo = getString(((Number)this.subtitleInfoRes.getValue()).intValue());
        }
        Intrinsics.checkNotNull(subtitleInfo);
        // The title has no -1 case; its resource id is always resolved, so it must name a real
        // string.
        String title = getString(((Number)this.titleRes.getValue()).intValue());
        viewBinding.title.setText(title);
        AppCompatTextView subtitleView = viewBinding.subtitle;
        subtitleView.setVisibility(!StringsKt.isBlank(subtitle) ? View.VISIBLE : View.GONE);
        subtitleView.setText(subtitle);
        TextView subtitleInfoView = viewBinding.subtitleInfo;
        subtitleInfoView.setVisibility(!StringsKt.isBlank(subtitleInfo) ? View.VISIBLE : View.GONE);
        subtitleInfoView.setText(subtitleInfo);
        // The container follows the same isRenavam flag that decided the dialog's show listener.
        viewBinding.renavamContainer.setVisibility(((Boolean)this.isRenavam.getValue()).booleanValue() ? View.VISIBLE : View.GONE);
        // Rereads binding and checks it again; both checks throw the same uninitialized-property
        // error when onCreateView did not set it.
        CarRegistrationBottomSheetBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        currentBinding.htmlText.setOnHtmlLinkClickListener(new FragmentResultHandler(this, 2));
        currentBinding.actionButton.setOnClickListener(new ClickHandler(26, this));
    }

    public static final class Companion {
        /**
         * The title and is_renavam keys are always written; subtitle and subtitle_info are written
         * only when non-null, so a null leaves that key out of the arguments.
         */
        public static CarRegistrationBottomSheet create(int title, Integer subtitle, Integer subtitleInfo, boolean isRenavam) {
            CarRegistrationBottomSheet bottomSheet = new CarRegistrationBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putInt("title", title);
            bundle.putBoolean("is_renavam", isRenavam);
            if (subtitle != null) {
                bundle.putInt("subtitle", subtitle.intValue());
            }
            if (subtitleInfo != null) {
                bundle.putInt("subtitle_info", subtitleInfo.intValue());
            }
            bottomSheet.setArguments(bundle);
            return bottomSheet;
        }

        public static CarRegistrationBottomSheet createDefault() {
            // Title only: no subtitle, no info text, and the renavam container hidden.
            return create(2132020577, null, null, false);
        }
    }
}
