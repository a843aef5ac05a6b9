/*
 * Bottom sheet dialog fragment that opens fully expanded and attaches a click listener to its
 * button. onCreateDialog registers an ExpandOnShowListener before the dialog is shown.
 * onCreateView inflates the layout, checks that five required child views exist and stores a
 * binding. onViewCreated then reads that binding to attach the listener, so it relies on
 * onCreateView having run first, as the fragment lifecycle ensures.
 */
package app.aldavo;

import app.ui.callbacks2.own.ViewClickListener;

import ui.binding2.ScrollSwitchBinding;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zaldetra.cart.commonui.html.HtmlTextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;

public final class AldavoPaymentBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned only in onCreateView and read in onViewCreated; it is null until the view has been
     * created.
     */
    public ScrollSwitchBinding viewBinding;

    /**
     * The listener must be attached before the dialog is shown, or the first onShow is missed. The
     * cast throws ClassCastException unless super.onCreateDialog returns a BottomSheetDialog.
     */
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        dialog.setOnShowListener(new ExpandOnShowListener((BottomSheetDialog) dialog));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131559160, container, false);
        // missingId moves forward just before each lookup. When a lookup returns null, the
        // exception below names the first absent view, checked in the order written.
        int missingId = 2131363261;
        // Only the button and the root view go into the binding. The other four lookups serve only
        // as presence checks.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131363261);
        if (imageView != null) {
            missingId = 2131363379;
            HtmlTextView htmlTextView = (HtmlTextView) ViewBindings.findChildViewById(view, 2131363379);
            if (htmlTextView != null) {
                missingId = 2131364024;
                View childView = ViewBindings.findChildViewById(view, 2131364024);
                if (childView != null) {
                    missingId = 2131364630;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364630);
                    if (textView != null) {
                        missingId = 2131364877;
                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131364877);
                        if (materialButton != null) {
                            // The inflated root must itself be a ScrollView, or this cast throws
                            // ClassCastException.
                            ScrollView scrollView = (ScrollView) view;
                            this.viewBinding = new ScrollSwitchBinding(scrollView, materialButton, 1);
                            return scrollView;
                        }
                    }
                }
            }
        }
        // Reached when any of the five lookups returns null. getResourceName turns the recorded id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ScrollSwitchBinding scrollSwitchBinding = this.viewBinding;
        // viewBinding is set only in onCreateView. If Intrinsics.throwUninitializedPropertyAccessException returns normally, throw null still
        // raises NullPointerException, so the method never continues with a null binding.
        if (scrollSwitchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        // The cast below throws ClassCastException if the binding's textView field holds a view
        // that is not a MaterialButton.
        ViewClickListener viewClickListener = new ViewClickListener(16, this);
        ((MaterialButton) scrollSwitchBinding.textView).setOnClickListener(viewClickListener);
    }
}
