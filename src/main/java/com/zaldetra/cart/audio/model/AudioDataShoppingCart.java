package com.zaldetra.cart.audio.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.food.model.Product;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The shopping cart of an audio session: the payment amount and the products
 */
public final class AudioDataShoppingCart implements Parcelable {
    public final double paymentAmount;
    /**
     * The list holds Product items; writeToParcel casts each one. The list is stored as passed, so
     * later changes to it alter equals and hashCode.
     */
    public final ArrayList products;
    public static final Parcelable.Creator<AudioDataShoppingCart> CREATOR = new AudioDataShoppingCartCreator();

    /**
     * Override of equals declared in the superclass, two carts are equal when they have the same
     * payment amount and the same products
     *
     * @param other another object
     * @return true if both carts have the same payment amount and products
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AudioDataShoppingCart)) {
            return false;
        } else {
            AudioDataShoppingCart cart = (AudioDataShoppingCart) other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, in line
            // with Double.hashCode.
            if (Double.compare(this.paymentAmount, cart.paymentAmount) != 0) {
                return false;
            } else return this.products.equals(cart.products);
        }
    }

    /**
     * Override of toString declared in the superclass
     *
     * @return string representation of the object
     */
    public String toString() {
        return "AudioDataShoppingCart(paymentAmount=" + this.paymentAmount + ", products=" + this.products + ")";
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeDouble(this.paymentAmount);
        // The count prefix tells createFromParcel how many products to read back; each Product
        // follows inline.
        dest.writeInt(this.products.size());
        Iterator iterator = this.products.iterator();

        while (iterator.hasNext()) {
            Product product = (Product) iterator.next();
            product.writeToParcel(dest, flags);
        }

    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(android.os.Parcel, int)},
     * the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Override of hashCode declared in the superclass, combines the payment amount and the
     * products
     *
     * @return hash code
     */
    public int hashCode() {
        // Double.hashCode agrees with the Double.compare equality used in equals.
        int result = Double.hashCode(this.paymentAmount);
        result = result * 31 + this.products.hashCode();
        return result;
    }

    public AudioDataShoppingCart(double paymentAmount, ArrayList products) {
        // There is no null check, so a null products list fails later in equals, hashCode or
        // writeToParcel.
        this.paymentAmount = paymentAmount;
        this.products = products;
    }

    public static final class AudioDataShoppingCartCreator implements Creator {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * {@link Parcelable#writeToParcel Parcelable.writeToParcel()}.
         *
         * @param parcel The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        @Override
        public AudioDataShoppingCart createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            double amount = parcel.readDouble();
            int size = parcel.readInt();
            // A negative count read from the parcel makes the ArrayList constructor throw.
            ArrayList products = new ArrayList(size);

            // Each Product is read inline, in the order writeToParcel wrote them.
            for (int i = 0; i != size; ++i) {
                products.add(Product.CREATOR.createFromParcel(parcel));
            }

            return new AudioDataShoppingCart(amount, products);
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        @Override
        public Object[] newArray(int size) {
            return new AudioDataShoppingCart[size];
        }
    }
}
