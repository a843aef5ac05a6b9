/*
 * Binds a ConstraintLayout row with a title and a subtitle text view, with kind recording which
 * layout produced it. bind resolves four children in order and builds a kind 1 binding. If a child
 * is missing, it throws with the resource name of the first one it cannot find.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;


import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextPairBinding implements ViewBinding {

    // Selects which layout this binding was created for.
    public final int kind;

    public final ConstraintLayout root;

    public final TextView titleView;

    public final TextView subtitleView;

    public ImageTextPairBinding(ConstraintLayout root, TextView titleView, TextView subtitleView, int kind) {
        this.kind = kind;
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * All four lookups must succeed for a binding to be returned. The root is cast to
     * ConstraintLayout, so any other root type throws ClassCastException.
     */
    public static ImageTextPairBinding bind(View rootView) {
        // On the first missing child view, id holds its resource id.
        int id;
        missingId: {
            // id is updated before each lookup so the exception reports the first missing child.
            // For example, it reports the second id when buttonIcon exists but the name view does
            // not.
            id = 2131362046;
            AppCompatImageView buttonIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362046);
            if (buttonIcon == null) {
                break missingId;
            }

            id = 2131362450;
            TextView subtypeNameTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131362450);
            if (subtypeNameTextView == null) {
                break missingId;
            }

            id = 2131362451;
            AppCompatImageView subtypeTextIconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362451);
            if (subtypeTextIconView == null) {
                break missingId;
            }

            id = 2131362452;
            TextView subtypeTextTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131362452);
            if (subtypeTextTextView != null) {
                // Passes the name view as title and the text view as subtitle, and fixes kind at
                // 1.
                return new ImageTextPairBinding((ConstraintLayout) rootView, subtypeNameTextView, subtypeTextTextView, 1);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // Both branches return root, so kind does not change the result here.
        switch (kind) {
            case 0: {
                return root;
            }
            case 1:
            default: {
                return root;
            }
        }
    }
}
