/*
 * Shows a bottom sheet filled from a BottomSheetParams parcel stored under "params" in the
 * fragment arguments. onCreateView inflates the layout, requires a fixed set of child views and
 * keeps some of them in a binding. onViewCreated then reads the lazily loaded params and writes
 * the title, HTML description, optional HTML complement and a layout's visibility into that
 * binding. The binding exists only from onCreateView to onDestroyView, and the button dismisses
 * the sheet.
 */
package app.bottomsheet2;


import app.ui.binding4.BottomSheetBinding;


import kotlin.Lazy;

import kotlin.LazyKt;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.zaldetra.cart.commonui.html.HtmlTextView;
import com.zaldetra.cart.model.BottomSheetParams;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Assigned at the end of onCreateView and set back to null in onDestroyView, so it may be read
     * only while the fragment's view exists.
     */
    public BottomSheetBinding binding;

    /**
     * The arguments are read on the first getValue and the result is cached for later calls;
     * requireArguments throws if the fragment has no arguments, and the value is cast to
     * BottomSheetParams at each use.
     */
    public final Lazy params$delegate = LazyKt.lazy(() -> requireArguments().getParcelable("params"));

    // Style resource used for the bottom sheet dialog.
    @Override
    public int getTheme() {
        return 2132083621;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View inflate = inflater.inflate(2131558466, container, false);
        // i10 is set to the id about to be looked up before each lookup, so when a lookup returns
        // null the exception after the nested checks names that view.
        int i10 = 2131362203;
        // Lookups are nested so each runs only after the previous view was found, and all sixteen
        // children must exist; only the button, the ConstraintLayout, the two HtmlTextViews and
        // the last TextView go into the binding with the root.
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131362203);
        if (materialButton != null) {
            i10 = 2131362445;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362445);
            if (constraintLayout != null) {
                i10 = 2131363243;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, 2131363243);
                if (guideline != null) {
                    i10 = 2131363425;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131363425);
                    if (imageView != null) {
                        i10 = 2131363426;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131363426);
                        if (imageView2 != null) {
                            i10 = 2131363427;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131363427);
                            if (imageView3 != null) {
                                i10 = 2131364024;
                                View childView = ViewBindings.findChildViewById(inflate, 2131364024);
                                if (childView != null) {
                                    i10 = 2131364703;
                                    HtmlTextView htmlTextView = (HtmlTextView) ViewBindings.findChildViewById(inflate, 2131364703);
                                    if (htmlTextView != null) {
                                        i10 = 2131364708;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131364708);
                                        if (textView != null) {
                                            i10 = 2131364709;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131364709);
                                            if (textView2 != null) {
                                                i10 = 2131364710;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131364710);
                                                if (textView3 != null) {
                                                    i10 = 2131364711;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131364711);
                                                    if (textView4 != null) {
                                                        i10 = 2131364712;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131364712);
                                                        if (textView5 != null) {
                                                            i10 = 2131364713;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131364713);
                                                            if (textView6 != null) {
                                                                i10 = 2131364724;
                                                                HtmlTextView htmlTextView2 = (HtmlTextView) ViewBindings.findChildViewById(inflate, 2131364724);
                                                                if (htmlTextView2 != null) {
                                                                    i10 = 2131364768;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 2131364768);
                                                                    if (textView7 != null) {
                                                                        // The inflated root is cast to NestedScrollView, so
                                                                        // the layout's top-level element must be a
                                                                        // NestedScrollView or this cast throws
                                                                        // ClassCastException.
                                                                        NestedScrollView root = (NestedScrollView) inflate;
                                                                        this.binding = new BottomSheetBinding(root, materialButton, constraintLayout, htmlTextView, htmlTextView2, textView7);
                                                                        return root;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if every view before the first
        // HtmlTextView exists but that one does not, i10 holds its id and the message shows its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference lets the destroyed view hierarchy be garbage collected while the
        // fragment instance itself may still be kept.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Non-null here because onViewCreated receives the view onCreateView returned, and
        // onCreateView stores the binding before returning.
        BottomSheetBinding binding = this.binding;
        // A null or empty complement hides that view with GONE, so it takes no space instead of
        // showing empty HTML.
        String str = ((BottomSheetParams) params$delegate.getValue()).complement;
        HtmlTextView bottomSheetComplement = binding.complement;
        if (str == null || str.length() == 0) {
            bottomSheetComplement.setVisibility(View.GONE);
        } else {
            // The lazy delegate returns the same cached params, so this is the non-empty string
            // just checked.
            String str2 = ((BottomSheetParams) params$delegate.getValue()).complement;
            bottomSheetComplement.setHtmlText(str2 != null ? str2 : "");
        }
        ConstraintLayout bottomSheetTriggerButton = binding.layout;
        // The layout is shown only when isVinModal is true; otherwise GONE removes it from the
        // sheet's layout.
        bottomSheetTriggerButton.setVisibility(((BottomSheetParams) params$delegate.getValue()).isVinModal ? View.VISIBLE : View.GONE);
        TextView bottomSheetTitle = binding.title;
        bottomSheetTitle.setText(((BottomSheetParams) params$delegate.getValue()).title);
        HtmlTextView bottomSheetDescription = binding.description;
        // Unlike the complement, the description goes to setHtmlText without an empty check, while
        // the title above is set as plain text.
        bottomSheetDescription.setHtmlText(((BottomSheetParams) params$delegate.getValue()).description);
        BottomSheetBinding binding2 = this.binding;

        // dismissAllowingStateLoss avoids the exception a plain dismiss would raise if the click
        // arrives after the host's state was saved.
        binding2.button.setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
