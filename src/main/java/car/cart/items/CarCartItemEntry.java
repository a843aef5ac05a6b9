/*
 * An adapter row that shows one cart line's label in a card, with a fixed text colour and icon.
 * Only the icon acts on a tap: it gets a ClickDispatcher built from code 15 and this entry. The
 * card itself gets a listener that does nothing. Equality and hashing use both the cart line and
 * the decrease callback, so rebuilding a list with new callback objects makes otherwise identical
 * rows compare unequal.
 */
package car.cart.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.selbetra.CardBinding;
import app.ui.clicks.ClickDispatcher;

import checkout.CartLine;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import adapter.AdapterItem;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

public final class CarCartItemEntry extends AdapterItem {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The line whose label fills the caption; the constructor rejects null.
     */
    public final CartLine cartItem;

    /**
     * Not null-checked in the constructor, but hashCode calls its hashCode directly, so it must be
     * non-null.
     */
    public final Function1<Integer, Unit> onDecreaseItemListener;

    public CarCartItemEntry(CartLine cartItem, Function1<? super Integer, Unit> onDecreaseItemListener) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        this.cartItem = cartItem;
        // Unchecked narrowing: a function that accepts any supertype of Integer also accepts
        // Integer, so invoking it with Integer arguments still matches its declared input.
        this.onDecreaseItemListener = (Function1<Integer, Unit>) onDecreaseItemListener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarCartItemEntry)) {
            return false;
        }
        CarCartItemEntry carCartItemEntry = (CarCartItemEntry) obj;
        // Callbacks are compared with equals, which for an ordinary lambda object means identity.
        return Intrinsics.areEqual(this.cartItem, carCartItemEntry.cartItem) && Intrinsics.areEqual(this.onDecreaseItemListener, carCartItemEntry.onDecreaseItemListener);
    }

    @Override
    public final int getLayout() {
        // The same layout id that CarCartItemShowMoreEntry returns, which is why both cast their
        // binding to CardBinding.
        return 2131558481;
    }

    @Override
    public final void bind(ViewBinding binding) {
        // Assumes the binding came from createBinding below; any other ViewBinding type fails this
        // cast.
        CardBinding viewBinding = (CardBinding) binding;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        viewBinding.caption.setText(this.cartItem.label);
        TextView textView = viewBinding.caption;
        // The colour is looked up from the caption's own context on every bind, so it follows that
        // view's resources.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), 2131101349));
        viewBinding.image.setImageResource(2131231106);
        viewBinding.image.setOnClickListener(new ClickDispatcher(15, this));
        // Setting a listener, even one that does nothing, makes the card clickable, so taps on it
        // are consumed without any action.
        viewBinding.card.setOnClickListener(new EmptyClickListener());
    }

    @Override
    public final int hashCode() {
        // Mirrors equals: 31 * cartItem hash + listener hash, e.g. hashes 2 and 5 give 2 * 31 + 5
        // = 67.
        return this.onDecreaseItemListener.hashCode() + (this.cartItem.hashCode() * 31);
    }

    @Override
    public final ViewBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return CardBinding.bind(view);
    }

    @Override
    public final String toString() {
        return "CarCartItemEntry(cartItem=" + this.cartItem + ", onDecreaseItemListener=" + this.onDecreaseItemListener + ")";
    }
}
