/*
 * Binds a card layout to typed view references. bind looks up each required child of a given root
 * by id and fails with the name of the first one that is absent. Otherwise it wraps the root and
 * eight of the children in a new instance. Callers then read the public fields to fill in the
 * card, and getRoot returns the root for the ViewBinding contract.
 */
package catalog.ui;


import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding implements ViewBinding {
    /**
     * Root of the bound layout; bind casts the passed view to ConstraintLayout, so a root of
     * another type fails with ClassCastException.
     */
    public final ConstraintLayout root;
    public final MaterialTextView titleView;
    public final ImageView imageView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView priceView;
    public final MaterialButton actionButton;
    public final MaterialTextView detailView;
    public final MaterialTextView statusView;
    public final MaterialTextView labelView;

    public CardItemBinding(ConstraintLayout root, MaterialTextView titleView,
            ImageView imageView, MaterialTextView subtitleView,
            MaterialTextView priceView, MaterialButton actionButton,
            MaterialTextView detailView, MaterialTextView statusView,
            MaterialTextView labelView) {
        this.root = root;
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.actionButton = actionButton;
        this.detailView = detailView;
        this.statusView = statusView;
        this.labelView = labelView;
    }

    /**
     * Lookups run in a fixed order, each nested inside the success of the one before, so the first
     * absent child stops the chain. view is set to each id just before its lookup, so when the
     * chain breaks it still holds the id that came back null, and the final throw turns that id
     * into a resource name for the message. Twelve children are required, but four are only
     * checked for presence and are not kept in the binding.
     */
    public static CardItemBinding bind(View rootView) {
        int view = 2131361991;
        MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131361991);
        if (titleView != null) {
            view = 2131362075;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362075);
            if (imageView != null) {
                view = 2131362324;
                // Presence check only: the view found here is not stored in any field.
                if ((MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362324) != null) {
                    view = 2131362770;
                    MaterialTextView subtitleView = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362770);
                    if (subtitleView != null) {
                        view = 2131362775;
                        MaterialTextView priceView = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362775);
                        if (priceView != null) {
                            view = 2131362799;
                            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362799);
                            if (actionButton != null) {
                                view = 2131363190;
                                if ((MaterialCardView) ViewBindings.findChildViewById(rootView, 2131363190) != null) {
                                    view = 2131363407;
                                    if ((ImageView) ViewBindings.findChildViewById(rootView, 2131363407) != null) {
                                        view = 2131363908;
                                        MaterialTextView detailView = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131363908);
                                        if (detailView != null) {
                                            view = 2131364356;
                                            MaterialTextView statusView = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131364356);
                                            if (statusView != null) {
                                                view = 2131364630;
                                                if ((MaterialTextView) ViewBindings.findChildViewById(rootView, 2131364630) != null) {
                                                    view = 2131365004;
                                                    MaterialTextView labelView = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131365004);
                                                    if (labelView != null) {
                                                        // Reached only when all twelve lookups succeed; the
                                                        // root itself is not looked up but cast.
                                                        return new CardItemBinding((ConstraintLayout) rootView, titleView, imageView, subtitleView, priceView, actionButton, detailView, statusView, labelView);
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
        // Reached when any lookup returns null. For example, if the action button lookup fails,
        // view holds the id assigned just before that lookup, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(view)));
    }

    @Override
    public final View getRoot() {
        // Returns the same root that bind cast and stored, as the ViewBinding interface requires.
        return this.root;
    }
}
