/*
 * Binds a list-item layout whose root may be a ConstraintLayout or a LinearLayoutCompat, told
 * apart by the variant number. bind looks up seven children in a fixed order and throws naming the
 * first one missing. When all are found, it builds variant 1 from the card, two images and one
 * text view. getRoot casts the stored ViewGroup back to the type that matches the variant.
 */
package app.selbetra;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardListItemBinding implements ViewBinding {
    // 0 when the root is a ConstraintLayout, otherwise a LinearLayoutCompat.
    public final int variant;
    /**
     * Typed as ViewGroup so one field can hold either root type.
     */
    public final ViewGroup root;
    public final ViewGroup content;
    public final View image;
    public final View title;
    public final View subtitle;

    /**
     * Arguments are stored under other names: content1 goes to image, subtitle to title, and flag
     * to subtitle, so callers must pass views by position and not by parameter name.
     */
    public CardListItemBinding(ViewGroup root, ViewGroup content, View content1, View subtitle, View flag, int variant) {
        this.variant = variant;
        this.root = root;
        this.content = content;
        this.image = content1;
        this.title = subtitle;
        this.subtitle= flag;
    }



    public static CardListItemBinding bind(View view) {
        // id records the lookup in progress so that the exception below can report the view that
        // returned null.
        int id = 2131362118;
        MaterialCardView mcv = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362118);
        if (mcv != null) {
            id = 2131363299;
            AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131363299);
            if (image != null) {
                id = 2131363304;
                AppCompatImageView aciv1 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131363304);
                if (aciv1 != null) {
                    // All four text views must exist for bind to succeed, though only the third
                    // one looked up is kept in the binding.
                    id = 2131364514;
                    AppCompatTextView actv = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364514);
                    if (actv != null) {
                        id = 2131364515;
                        AppCompatTextView actv1 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364515);
                        if (actv1 != null) {
                            id = 2131364516;
                            AppCompatTextView actv2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364516);
                            if (actv2 != null) {
                                id = 2131364833;
                                AppCompatTextView actv3 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364833);
                                if (actv3 != null) {
                                    // The root is cast to LinearLayoutCompat, so bind suits only
                                    // layouts with that root, and variant 1 makes getRoot use the
                                    // matching cast.
                                    return new CardListItemBinding((LinearLayoutCompat) view, mcv, image, aciv1, actv2, 1);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing id into its resource name for the exception message.
        String missingId2 = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }



    @Override
    public View getRoot() {
        // Variant 0 expects a ConstraintLayout root; every other value, including the 1 set by
        // bind, expects a LinearLayoutCompat.
        switch (variant) {
            case 0:
                return (ConstraintLayout) this.root;
            default:
                return (LinearLayoutCompat) this.root;
        }
    }
}
