/*
 * Shows a bottom sheet dialog with a title, optional subtitle lines, an HTML text block and a
 * button. Factory.newInstance stores the title ID, optional subtitle IDs and a flag in the
 * fragment arguments. onCreateDialog keeps the sheet expanded. onCreateView inflates the layout
 * and stores viewBinding. onViewCreated then reads viewBinding and the lazy values to set the
 * texts and visibilities and to attach the link and button listeners. onViewCreated depends on
 * onCreateView having stored the binding first, and the fragment lifecycle calls them in that
 * order.
 */
package bottomsheet;

import app.ui.callbacks.own.DeferredProvider;
import app.ui.callbacks.own.DispatchClickListener;

import app.cart.providers.FragmentSupplierLambda;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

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

import app.ui.callbacks.InjectedValueProvider;
import app.ui.callbacks2.CallbackDispatcher2;

import kotlin.Lazy;
import kotlin.LazyKt;

import viewbinding.PrivacyPolicyBottomSheetBinding;
import kotlin.text.StringsKt;

public final class PrivacyPolicyBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_CODE = 0;

    /**
     * Each Lazy runs its provider on the first getValue and caches the result. This value is used
     * as a Boolean that decides both the show listener in onCreateDialog and the frame layout's
     * visibility in onViewCreated.
     */
    public final Lazy isRenavam$delegate = LazyKt.lazy(new DeferredProvider(13, this));

    /**
     * Used as a string resource ID for the subtitle info line. The value -1 selects an empty
     * string, which leaves that line hidden.
     */
    public final Lazy subtitleInfoRes$delegate = LazyKt.lazy(new InjectedValueProvider(21, this));

    /**
     * Used as a string resource ID for the subtitle line. As with the info line, -1 gives an
     * empty, hidden text.
     */
    public final Lazy subtitleRes$delegate = LazyKt.lazy(new FragmentSupplierLambda(22, this));

    /**
     * Used as the title's string resource ID and passed to getString without a -1 check, so it
     * must name an existing string.
     */
    public final Lazy titleRes$delegate = LazyKt.lazy(new CallbackDispatcher2(14, this));
    /**
     * Set only in onCreateView. Reading it in onViewCreated while it is still null throws
     * UninitializedPropertyAccessException.
     */
    public PrivacyPolicyBottomSheetBinding viewBinding;

    public static final class Factory {

        /**
         * The title ID and the flag are always stored, while each subtitle key is written only for
         * a non-null argument, so a missing key means that line was not given. Example:
         * newInstance(t, null, s, false) stores title=t, is_renavam=false and subtitle_info=s, but
         * no subtitle key.
         */
        public static PrivacyPolicyBottomSheet newInstance(int i, Integer num, Integer num2, boolean z) {
            PrivacyPolicyBottomSheet privacyPolicyBottomSheet = new PrivacyPolicyBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putInt("title", i);
            bundle.putBoolean("is_renavam", z);
            if (num != null) {
                bundle.putInt("subtitle", num.intValue());
            }
            if (num2 != null) {
                bundle.putInt("subtitle_info", num2.intValue());
            }
            // Arguments set before the fragment is returned are kept by the fragment manager when
            // it recreates the fragment.
            privacyPolicyBottomSheet.setArguments(bundle);
            return privacyPolicyBottomSheet;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // BottomSheetDialogFragment builds a BottomSheetDialog, which makes this cast valid and
        // gives access to getBehavior.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        // The show listener is installed only when the flag is true; otherwise this method sets
        // none.
        if ((Boolean) this.isRenavam$delegate.getValue()) {
            dialog.setOnShowListener(new BottomSheetShowListener(this));
        }
        // Declared final so the anonymous callback can capture it and set the state back.
        final BottomSheetBehavior behavior = dialog.getBehavior();
        // Starts expanded, the state the callback below restores.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            // BottomSheetCallback declares onSlide abstract, so an empty override is required;
            // slide offsets are not acted on.
            @Override
            public void onSlide(View view, float slideOffset) {
            }

            // Dragging, settling and expanded all reach the plain return below and are left alone.
            @Override
            public void onStateChanged(View view, int i) {
                // Keep the sheet expanded: collapsed and half-expanded snap back, hidden dismisses
                if (i != BottomSheetBehavior.STATE_COLLAPSED) {
                    if (i == BottomSheetBehavior.STATE_HIDDEN) {
                        // Allowing state loss lets the dismissal go ahead, rather than throw, when
                        // the fragment's state has already been saved.
                        PrivacyPolicyBottomSheet.this.dismissAllowingStateLoss();
                        return;
                    }
                    if (i != BottomSheetBehavior.STATE_HALF_EXPANDED) {
                        return;
                    }
                }
                // Only collapsed and half-expanded reach here. Expanded itself returns above, so
                // restoring it does not call onStateChanged again in a loop.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated with attachToRoot false because the fragment attaches the
        // returned root itself.
        View view = layoutInflater.inflate(2131558938, viewGroup, false);
        // i always holds the ID being looked up, so when a lookup returns null the exception below
        // names that view. Example: if the frame layout is found but the next lookup fails, i is
        // 2131363379 and that resource's name goes into the message.
        int i = 2131362592;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362592);
        if (frameLayout != null) {
            i = 2131363379;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363379);
            if (textView != null) {
                i = 2131363469;
                HtmlTextView htmlTextView = (HtmlTextView) ViewBindings.findChildViewById(view, 2131363469);
                if (htmlTextView != null) {
                    i = 2131364024;
                    if (ViewBindings.findChildViewById(view, 2131364024) != null) {
                        i = 2131364390;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364390);
                        if (textView2 != null) {
                            i = 2131364391;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364391);
                            if (appCompatTextView != null) {
                                i = 2131364630;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364630);
                                if (appCompatTextView2 != null) {
                                    i = 2131364877;
                                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131364877);
                                    if (materialButton != null) {
                                        // Casting the root to ConstraintLayout requires the
                                        // layout's root element to be one.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        this.viewBinding = new PrivacyPolicyBottomSheetBinding(root, frameLayout, htmlTextView, textView2, appCompatTextView, appCompatTextView2, materialButton);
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
        // Reached only when a lookup returned null. getResourceName turns the saved ID into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        PrivacyPolicyBottomSheetBinding viewBinding = this.viewBinding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        // An ID of -1 yields "" instead of a getString call. Example: with subtitleRes -1, string
        // is "", isBlank is true and the subtitle view is set to GONE below; any other ID is
        // looked up and shown if its text is not blank.
        String string = ((Number) this.subtitleRes$delegate.getValue()).intValue() != -1 ? getString(((Number) this.subtitleRes$delegate.getValue()).intValue()) : "";
        Intrinsics.checkNotNull(string);
        String string2 = ((Number) this.subtitleInfoRes$delegate.getValue()).intValue() != -1 ? getString(((Number) this.subtitleInfoRes$delegate.getValue()).intValue()) : "";
        Intrinsics.checkNotNull(string2);
        // The title has no -1 branch, so its ID always goes to getString.
        String string3 = getString(((Number) this.titleRes$delegate.getValue()).intValue());
        viewBinding.title.setText(string3);
        AppCompatTextView appCompatTextView = viewBinding.subtitle;
        boolean subtitleBlank = StringsKt.isBlank(string);
        // Each text view is hidden or shown according to
        // StringsKt.isBlank on its own string.
        int subtitleInfoVisibility = View.GONE;
        appCompatTextView.setVisibility(subtitleBlank ? View.GONE : View.VISIBLE);
        appCompatTextView.setText(string);
        TextView textView = viewBinding.subtitleInfo;
        if (!StringsKt.isBlank(string2)) {
            subtitleInfoVisibility = View.VISIBLE;
        }
        textView.setVisibility(subtitleInfoVisibility);
        textView.setText(string2);
        ((FrameLayout) viewBinding.frameLayout).setVisibility(((Boolean) this.isRenavam$delegate.getValue()).booleanValue() ? View.VISIBLE : View.GONE);
        // The binding is read and null-checked again before the listeners are attached.
        PrivacyPolicyBottomSheetBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        ((HtmlTextView) binding.htmlText).setOnHtmlLinkClickListener(new LinkClickListener(this));
        binding.button.setOnClickListener(new DispatchClickListener(18, this));
    }
}
