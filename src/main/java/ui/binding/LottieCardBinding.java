/*
 * Holds the views of a card layout: a Lottie animation, two images, an inner container and a
 * title. The constructor sets each as a final reference once, and getRoot returns the outer
 * ConstraintLayout as the ViewBinding root.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public final class LottieCardBinding implements ViewBinding {
    public final LottieAnimationView animationView;
    public final ImageView iconImage;
    public final AppCompatImageView badgeIcon;
    public final ConstraintLayout cardContainer;
    public final MaterialTextView titleText;
    public final ConstraintLayout root;

    public LottieCardBinding(
        ConstraintLayout root,
        LottieAnimationView animationView, ImageView iconImage,
        AppCompatImageView badgeIcon, ConstraintLayout cardContainer,
        MaterialTextView titleText
    ) {
        this.root = root;
        this.animationView = animationView;
        this.iconImage = iconImage;
        this.badgeIcon = badgeIcon;
        this.cardContainer = cardContainer;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
