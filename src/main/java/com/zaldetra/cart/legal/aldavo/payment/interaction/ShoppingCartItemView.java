/*
 * Wraps a DebitPendingView as one line of the checkout cart and exposes the source's id as code
 * along with its amount. The wrapped source is the only state that counts for equals, hashCode and
 * the parcel. code and amount are copied from it in the constructor and rebuilt on every read from
 * a parcel. For list diffing, isSameItem matches by code alone, while equals compares the whole
 * source.
 */
package com.zaldetra.cart.legal.aldavo.payment.interaction;

import app.dialog.DiffItem;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView;

/**
 * Represents a single entry in payment checkout list of items.
 */
public final class ShoppingCartItemView implements Parcelable, DiffItem {
    public static final Parcelable.Creator<ShoppingCartItemView> CREATOR = new ItemCreator();
    public final DebitPendingView source;
    public final String code;
    public final double amount;

    public ShoppingCartItemView(DebitPendingView source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        code = source.id;
        amount = source.amount;
    }

    @Override
    public final boolean isSameItem(Object o) {
        // The cast assumes the other item is a ShoppingCartItemView, so any other type throws
        // ClassCastException. A null is rejected by the check below.
        ShoppingCartItemView view = (ShoppingCartItemView) o;
        Intrinsics.checkNotNullParameter(view, "other");
        // Two items with the same code but different source contents count as the same entry with
        // changed contents.
        return Intrinsics.areEqual(code, view.code);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShoppingCartItemView)) {
            return false;
        }
        ShoppingCartItemView view = (ShoppingCartItemView) o;
        if (!Intrinsics.areEqual(source, view.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }

    @Override
    public final String toString() {
        return "ShoppingCartItemView(source=" + source + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        source.writeToParcel(dest, flags);
    }

    public static final class ItemCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ShoppingCartItemView(DebitPendingView.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int size) {
            return new ShoppingCartItemView[size];
        }
    }
}
