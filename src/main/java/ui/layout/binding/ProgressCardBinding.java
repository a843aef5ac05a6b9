/*
 * Holds the views of a progress card: an inner card, an image, a ProgressBar and four text views,
 * all under a MaterialCardView root.
 */
package ui.layout.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ProgressCardBinding implements ViewBinding {
    public final MaterialCardView rootView;

    /**
     * A second MaterialCardView parameter, separate from rootView; the constructor does not
     * require the two to differ.
     */
    public final MaterialCardView cardView;

    public final AppCompatImageView imageView;

    public final ProgressBar progressBar;

    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    public final AppCompatTextView thirdText;

    public final AppCompatTextView fourthText;

    /**
     * Stores every reference as given, with no null checks.
     */
    public ProgressCardBinding(MaterialCardView rootView, MaterialCardView cardView, AppCompatImageView imageView, ProgressBar progressBar, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
