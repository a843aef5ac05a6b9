/*
 * Fragment that passes 2131559157 to the ItemHolder constructor. Once its view exists, it checks
 * that nine child views are present, then attaches click listeners to two buttons and a text view.
 * Only those three references are kept. The other lookups serve only to prove that the views exist
 * and have the expected types. The root is cast to NestedScrollView only after every child check
 * passes, so a wrong root type fails with ClassCastException at that point.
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

public final class InfoDialogFragment extends ItemHolder {
    public InfoDialogFragment() {
        super(2131559157);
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
                    i = 2131364219;
                    // The cast checks the view's class, so a view of another type throws
                    // ClassCastException rather than failing the null test.
                    View goldenPositiveActionsButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131364219);
                    if (goldenPositiveActionsButton != null) {
                        i = 2131364223;
                        View goldenTertiaryActionsButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131364223);
                        if (goldenTertiaryActionsButton != null) {
                            i = 2131364224;
                            View tabItemTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364224);
                            if (tabItemTitle != null) {
                                i = 2131364225;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131364225) != null) {
                                    i = 2131364935;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131364935) != null) {
                                        i = 2131365020;
                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131365020) != null) {
                                            // Reached only when all nine views exist. The cast
                                            // still demands a NestedScrollView root, although the
                                            // result is not used.
                                            NestedScrollView nestedScrollView = (NestedScrollView) view;

                                            // Each listener gets a number and this fragment. What
                                            // the number selects is decided inside the listener
                                            // class.
                                            goldenPositiveActionsButton.setOnClickListener(new ClickListener(4, this));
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
        // getResourceName throws Resources.NotFoundException for an id it cannot resolve, which
        // would replace the message below.
        String missingId = view.getResources().getResourceName(i);
        // Example: if 2131364219 is found but 2131364223 is not, i is 2131364223 and the message
        // names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
