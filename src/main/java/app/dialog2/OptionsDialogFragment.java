/*
 * Fragment that passes 2131559158 to the ItemHolder constructor. Once its view exists, it confirms
 * that eight child views are present, then wires click listeners to two buttons. The other lookups
 * serve only to prove that the views exist and have the expected types. The root is cast to
 * NestedScrollView after every child check passes, so a root of another type fails with
 * ClassCastException.
 */
package app.dialog2;


import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import androidx.fragment.app.Fragment;
import app.cart.actions.ItemHolder;
import app.ui.handlers.own.ClickListener;
import app.payment.ui.own.ActionClickListener;
import androidx.viewbinding.ViewBindings;

public final class OptionsDialogFragment extends ItemHolder {
    public OptionsDialogFragment() {
        super(2131559158);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each required view is looked up in turn; the first missing one is reported
        int i = 2131362786;
        if ((ImageView) ViewBindings.findChildViewById(view, 2131362786) != null) {
            i = 2131362787;
            if ((ImageView) ViewBindings.findChildViewById(view, 2131362787) != null) {
                i = 2131362788;
                if ((ImageView) ViewBindings.findChildViewById(view, 2131362788) != null) {
                    i = 2131364601;
                    View goldenPositiveActionsButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131364601);
                    if (goldenPositiveActionsButton != null) {
                        i = 2131364605;
                        // The cast checks the class, so a view of the wrong type throws
                        // ClassCastException instead of being treated as missing.
                        View goldenPositiveActionsButton2 = (MaterialButton) ViewBindings.findChildViewById(view, 2131364605);
                        if (goldenPositiveActionsButton2 != null) {
                            i = 2131364606;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131364606) != null) {
                                i = 2131364935;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131364935) != null) {
                                    i = 2131365020;
                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131365020) != null) {
                                        // Reached only when all eight views exist. The unused cast
                                        // still requires a NestedScrollView root.
                                        NestedScrollView nestedScrollView = (NestedScrollView) view;

                                        goldenPositiveActionsButton.setOnClickListener(new ClickListener(4, this));
                                        // ActionClickListener takes the fragment first and the
                                        // number second, the reverse of ClickListener's argument
                                        // order.
                                        goldenPositiveActionsButton2.setOnClickListener(new ActionClickListener(this, 2));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException for an unknown id, which would
        // replace the message below.
        String missingId = view.getResources().getResourceName(i);
        // Example: if only 2131364606 is absent, i is 2131364606 when the loop of checks ends, and
        // the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
