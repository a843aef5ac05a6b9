/*
 * Holds the child views of either of two item-summary layouts behind one set of fields: the first
 * constructor takes a constraint-layout form with a button, and the second, which bind uses, takes
 * a card form. bind looks up each required child by id and throws NullPointerException naming the
 * first one absent. kind records which constructor ran, so getRoot can return root as its real
 * layout type.
 */
package app.ui.binding4;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldetra.cart.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSummaryBinding implements ViewBinding {
    // 0: ConstraintLayout root, 1: MaterialCardView root
    public final int kind;

    /**
     * Typed as ViewGroup because it holds either a ConstraintLayout or a MaterialCardView; getRoot
     * casts it back using kind.
     */
    public final ViewGroup root;

    /**
     * A MaterialButton in the first form; in the card form it is the card root itself, so extra
     * and root are the same object.
     */
    public final View extra;

    public final MaterialTextView title;

    public final MaterialTextView subtitle;

    public final MaterialTextView footer;

    public final TextView amount;

    /**
     * A MaterialTextView in the first form but an ImageView in the card form.
     */
    public final View divider;

    public ItemSummaryBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5) {
        this.kind = 0;
        this.root = constraintLayout;
        this.extra = materialButton;
        this.title = materialTextView;
        this.subtitle = materialTextView2;
        this.footer = materialTextView3;
        this.amount = materialTextView4;
        this.divider = materialTextView5;
    }

    public static ItemSummaryBinding bind(View view) {
        // i always holds the id being looked up, so the exception at the end names the first
        // required view that was not found.
        int i = R.id.more_account;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.more_account);
        if (materialTextView != null) {
            i = R.id.name_account_cta;
            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.name_account_cta);
            if (materialTextView2 != null) {
                // The view passed in must itself be a MaterialCardView; any other type throws
                // ClassCastException here.
                MaterialCardView materialCardView = (MaterialCardView) view;
                i = R.id.point_account_cta;
                // This view only has to exist; it is checked but not kept in the binding.
                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.point_account_cta)) != null) {
                    i = R.id.precio;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.precio);
                    if (textView != null) {
                        i = R.id.title;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.title);
                        if (imageView != null) {
                            i = R.id.titulo_cta_account;
                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.titulo_cta_account);
                            if (materialTextView3 != null) {
                                // Argument order maps more_account to title, name_account_cta to
                                // subtitle, precio to amount, the title ImageView to divider and
                                // titulo_cta_account to footer.
                                return new ItemSummaryBinding(materialCardView, materialTextView, materialTextView2, materialCardView, textView, imageView, materialTextView3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return (ConstraintLayout) this.root;
            default:
                return (MaterialCardView) this.root;
        }
    }

    public ItemSummaryBinding(MaterialCardView materialCardView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialCardView materialCardView2, TextView textView, ImageView imageView, MaterialTextView materialTextView3) {
        this.kind = 1;
        this.root = materialCardView;
        this.title = materialTextView;
        this.subtitle = materialTextView2;
        this.extra = materialCardView2;
        this.amount = textView;
        this.divider = imageView;
        this.footer = materialTextView3;
    }
}
