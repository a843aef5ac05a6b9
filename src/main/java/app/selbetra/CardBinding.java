/*
 * Binds a MaterialCardView root to its image and caption children; bind looks each child up by id
 * and builds the binding only when both exist, otherwise it throws naming the missing view.
 */
package app.selbetra;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardBinding implements ViewBinding {
    public final MaterialCardView card;
    public final ImageView image;
    public final TextView caption;

    public CardBinding(MaterialCardView card, ImageView image, TextView caption) {
        this.card = card;
        this.image = image;
        this.caption = caption;
    }

    public static CardBinding bind(View rootView) {
        // id is updated before each lookup, so the exception below names the view that was
        // missing; if the image exists but the caption does not, id holds the caption's id when
        // the throw is reached.
        int id = 2131363313;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, 2131363313);
        if (image != null) {
            id = 2131363409;
            TextView caption = (TextView) ViewBindings.findChildViewById(rootView, 2131363409);
            if (caption != null) {
                // rootView is cast here, so bind only works when the root itself is a
                // MaterialCardView.
                return new CardBinding( (MaterialCardView) rootView, image, caption);
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public View getRoot() {
        return this.card;
    }
}
