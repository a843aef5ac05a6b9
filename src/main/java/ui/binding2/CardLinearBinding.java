/*
 * Binds a layout whose root is a LinearLayout or a MaterialCardView, and exposes that root, an
 * extra object and a content view. The static bind method checks that an image child and a text
 * child exist under a root and builds layout type 0 from them. The constructor lets callers set
 * any type directly.
 */
package ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardLinearBinding implements ViewBinding {
    public final ViewGroup container;
    public final View contentView;
    public final Object extra;
    // Selects which layout this binding was built for, and so the root view's type.
    public final int layoutType;

    public CardLinearBinding(ViewGroup container, Object extra, View contentView, int layoutType) {
        this.layoutType = layoutType;
        this.container = container;
        this.extra = extra;
        this.contentView = contentView;
    }

    public static CardLinearBinding bind(View rootView) {
        // id always holds the ID of the lookup in progress, so on failure it names the missing
        // child. For example, if the image is found but the text is not, id holds the second ID.
        int id = 2131363296;
        ImageView iview = (ImageView) ViewBindings.findChildViewById(rootView, 2131363296);
        if (iview != null) {
            id = 2131363452;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131363452);
            if (textView != null) {
                // The root itself must be a LinearLayout to match the type 0 branch of getRoot;
                // any other root type throws ClassCastException.
                LinearLayout cardContent = (LinearLayout) rootView;
                return new CardLinearBinding(cardContent, iview, textView, 0);
            }
        }
        // A failed lookup ends in a NullPointerException that names the missing resource, so no
        // partly built binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        switch (layoutType) {
            case 0:
                return (LinearLayout) container;
            case 1:
                return (LinearLayout) container;
            default:
                return (MaterialCardView) container;
        }
    }
}
