/*
 * A banner made of an image, a title and a description, inflated from a layout whose required
 * children are looked up one by one in the constructor. If any lookup fails, construction throws a
 * NullPointerException naming the first missing id. Otherwise the views are wrapped in a binding
 * that the setters use. Each text setter hides its view when the text is blank. setupWithUiData
 * applies a UiData value holder through the three setters in one call.
 */
package com.zaldetra.cart.commonui.banner;

import kotlin.jvm.internal.Intrinsics;


import app.ui.binding2.InfoLayoutBinding;

import ui.drawable.ImageResource;

import android.content.Context;
import android.text.SpannedString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldetra.cart.commonui.R;
import com.google.android.material.imageview.ShapeableImageView;
import app.bootstrap.NavArgsHelper;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

public final class SimpleBannerView extends ConstraintLayout {

    /**
     * Holds the attribute set passed to the constructor; it is public and can be replaced through
     * setAttrs.
     */
    public AttributeSet attrs;

    @NonNull
    public final InfoLayoutBinding binding;

    public SimpleBannerView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs, 0);
        this.attrs = attrs;

        // Inflated with attachToRoot false and then added with addView, so root is the inflated
        // layout itself and can be searched and cast below.
        View root = LayoutInflater.from(context).inflate(R.layout.info_layout, this, false);
        addView(root);
        // i always holds the id currently being looked up, so the exception at the end names the
        // first child that was missing.
        int i = R.id.image_view;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.image_view);
        if (linearLayoutCompat != null) {
            i = R.id.separator_view;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.separator_view);
            if (shapeableImageView != null) {
                i = R.id.secondary_text_view;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.secondary_text_view);
                if (appCompatTextView != null) {
                    i = R.id.tertiary_text_view;
                    AppCompatTextView secondaryText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tertiary_text_view);
                    if (secondaryText != null) {
                        // This is the only normal exit; a null at any lookup falls through to the
                        // throw.
                        binding = new InfoLayoutBinding((ConstraintLayout) root, shapeableImageView, appCompatTextView, secondaryText, 1);
                        return;
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    public final AttributeSet getAttrs() {
        return attrs;
    }

    public final void setAttrs(AttributeSet attrs) {
        this.attrs = attrs;
    }

    /**
     * Sets the banner's image.
     *
     * @param resId The resource id of the image to set.
     */
    public final void setBannerImage(@DrawableRes int resId) {
        // The image is shown in the binding's separatorView, the ShapeableImageView found under
        // the separator_view id.
        ShapeableImageView shapeableImageView = (ShapeableImageView) binding.separatorView;
        shapeableImageView.setImageResource(resId);
    }

    /**
     * Sets the title of the banner.
     *
     * @param text The text to set as the title.
     */
    public final void setBannerTitle(@NonNull CharSequence text) {
        // Only a non-null title is accepted; isBlank is true for an empty or whitespace-only
        // title, so "  " hides the view.
        AppCompatTextView appCompatTextView = (AppCompatTextView) binding.secondaryTextView;
        // GONE, so a hidden title takes no layout space. The text
        // is still set either way.
        appCompatTextView.setVisibility(!StringsKt.isBlank(text) ? View.VISIBLE : View.GONE);
        AppCompatTextView titleView = (AppCompatTextView) binding.secondaryTextView;
        titleView.setText(text);
    }

    /**
     * Sets the description of the banner.
     *
     * @param text The text to set as the description. If null or blank, the description view will be hidden.
     */
    public final void setBannerDescription(@Nullable CharSequence text) {
        AppCompatTextView appCompatTextView = (AppCompatTextView) binding.primaryTextView;
        appCompatTextView.setVisibility(text != null && !StringsKt.isBlank(text) ? View.VISIBLE : View.GONE);
        AppCompatTextView descriptionView = (AppCompatTextView) binding.primaryTextView;
        // The text is set even when the view is hidden, so a null description also clears any
        // earlier text.
        descriptionView.setText(text);
    }

    /**
     * Sets up the SimpleBannerView with the provided UI data.
     *
     * @param uiData The data to set up the view with, including title, description, and banner image.
     */
    public final void setupWithUiData(@NonNull final UiData uiData) {
        // The String title is passed as a CharSequence. The image id is read from bannerImage, so
        // a null bannerImage fails at the third call after the title and description are already
        // applied.
        setBannerTitle(uiData.title);
        setBannerDescription(uiData.description);
        setBannerImage(uiData.bannerImage.drawableResId);
    }

    /**
     * Immutable value holder for setupWithUiData. placeholderResId is not a constructor argument;
     * it is always the fixed selectable-banner drawable.
     */
    public static final class UiData {

        public final ImageResource bannerImage;
        public final String title;
        public final CharSequence description;
        public final int placeholderResId;

        /**
         * The description arrives as a SpannedString and is stored as a CharSequence, so the
         * styling spans are kept. It may be null.
         */
        public UiData(ImageResource drawable, String title, SpannedString description) {
            this.bannerImage = drawable;
            this.title = title;
            this.description = description;
            placeholderResId = R.drawable.ic_selectable_banner;
        }

        /**
         * Compares fields in order and stops at the first mismatch. bannerImage and title are
         * dereferenced, so they must be non-null. description is compared null-safely.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UiData)) {
                return false;
            }
            UiData data = (UiData) other;
            if (!bannerImage.equals(data.bannerImage)) {
                return false;
            }
            if (!title.equals(data.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(description, data.description)) {
                return false;
            }
            return placeholderResId == data.placeholderResId;
        }

        @Override
        public final int hashCode() {
            // Only the image's drawableResId enters the hash, not the whole bannerImage.
            int imageHash = Integer.hashCode(bannerImage.drawableResId);
            int titleHash = title.hashCode();
            // The result is ((imageHash*31 + titleHash)*31 + descHash)*31 + placeholderResId,
            // where a null description counts as 0. For example, ids 1 and 3, a title hash of 2
            // and a null description give ((31+2)*31+0)*31+3 = 31716.
            return Integer.hashCode(placeholderResId) + ((titleHash + (imageHash * 31)) * 31 + (description == null ? 0 : description.hashCode())) * 31;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("SimpleBannerViewUiData(bannerImage=");
            sb.append(bannerImage);
            sb.append(", title=");
            sb.append((Object) title);
            sb.append(", description=");
            sb.append((Object) description);
            sb.append(", placeholderResId=");
            // The helper is given the builder, the placeholder id and the closing parenthesis to
            // finish the string.
            return NavArgsHelper.appendAndBuild(sb, placeholderResId, ")");
        }

    }
}
