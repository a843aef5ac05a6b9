/*
 * Fragment that passes 2131559155 to the ItemHolder constructor. Once its view exists, it checks
 * that ten child views are present, then wires click listeners to two buttons and a text view.
 * Only those three references are kept. The other seven lookups serve only to prove that the views
 * exist and have the expected types. The root view is cast to NestedScrollView, so a root of
 * another type fails with ClassCastException, but only after every child check has passed.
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
import garage.dealer.items.own.ClickRouter;
import app.ralreto.own.ClickHandler;
import androidx.viewbinding.ViewBindings;

public final class ActionsDialogFragment extends ItemHolder {
    public ActionsDialogFragment() {
        super(2131559155);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each required view is looked up in turn; the first missing one is reported
        int i = 2131362343;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362343) != null) {
            i = 2131362786;
            if ((ImageView) ViewBindings.findChildViewById(view, 2131362786) != null) {
                i = 2131362787;
                if ((ImageView) ViewBindings.findChildViewById(view, 2131362787) != null) {
                    i = 2131362788;
                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362788) != null) {
                        i = 2131362930;
                        // Each cast checks the found view's class, so a view of the wrong type
                        // throws ClassCastException instead of reaching the null test.
                        View goldenPositiveActionsButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362930);
                        if (goldenPositiveActionsButton != null) {
                            i = 2131362934;
                            View goldenTertiaryActionsButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362934);
                            if (goldenTertiaryActionsButton != null) {
                                i = 2131362935;
                                View tabItemTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362935);
                                if (tabItemTitle != null) {
                                    i = 2131362936;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362936) != null) {
                                        i = 2131364935;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131364935) != null) {
                                            i = 2131365020;
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131365020) != null) {
                                                // Reached only when all ten views exist. The unused
                                                // cast still requires the root to be a
                                                // NestedScrollView.
                                                NestedScrollView nestedScrollView = (NestedScrollView) view;

                                                // Each listener receives a number and this fragment.
                                                // What the number selects is decided inside the
                                                // listener class.
                                                goldenPositiveActionsButton.setOnClickListener(new ClickListener(4, this));
                                                // The title text view is the third clickable
                                                // element, even though it is not a button.
                                                tabItemTitle.setOnClickListener(new ClickRouter(2, this));
                                                goldenTertiaryActionsButton.setOnClickListener(new ClickHandler(7, this));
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
        }
        // getResourceName throws Resources.NotFoundException for an unknown id, and that exception
        // would replace the message below.
        String missingId = view.getResources().getResourceName(i);
        // Example: if every lookup up to 2131362930 succeeds and 2131362934 returns null, i is
        // 2131362934 and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
