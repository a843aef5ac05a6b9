/*
 * Connects a ConstraintTextImageBinding to the CartItemViewHolder base. The binding and the click
 * lambda go to the base constructor, and the two getters tell the base which text view is the
 * description and which image view is the trash icon.
 */
package loyalty.buttons;

import kotlin.jvm.internal.Intrinsics;

import payment.cart.ui.CartItemViewHolder;

import app.ui.binding3.ConstraintTextImageBinding;

import app.cart.providers.own.CartActionLambda;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class LoyaltyButtonViewHolder extends CartItemViewHolder<ConstraintTextImageBinding> {
    /**
     * Kept as the concrete binding type so the getters can reach its views directly.
     */
    public final ConstraintTextImageBinding binding;

    public LoyaltyButtonViewHolder(ConstraintTextImageBinding constraintTextImageBinding, CartActionLambda cartActionLambda) {
        super(constraintTextImageBinding, cartActionLambda);
        this.binding = constraintTextImageBinding;
    }

    @Override
    public TextView getDescriptionView() {
        TextView textView = this.binding.textView;
        // Throws NullPointerException naming "description" if the binding holds no text view.
        Intrinsics.checkNotNullExpressionValue(textView, "description");
        return textView;
    }

    @Override
    public ImageView getTrashIconView() {
        AppCompatImageView appCompatImageView = this.binding.imageView;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "trashIcon");
        return appCompatImageView;
    }
}
