/*
 * Holds everything a payment needs as one immutable parcelable value: the car, a protocol string,
 * the cart items, the installment options, the chosen installment and a credit card. The
 * six-argument constructor is the single place that null-checks every field and derives carTitle
 * and carCode from the car's plate and nickname. The mask constructor and copy both pass through
 * it. copy keeps the car, protocol and cart items from the old view and lets the mask choose the
 * rest. writeToParcel and PaymentViewCreator must agree on field order, and both lists are written
 * as a count followed by their elements.
 */
package com.zaldetra.cart.legal.aldavo.payment.interaction;


import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.InstallmentView;
import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView;
import com.zaldetra.cart.wallet.addcard.address.mobile.models.AddressForm;
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.CreditCard;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.enums.CardBrands;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Composite data structure holding the car, cart items, installments and credit card of a payment.
 */
public final class PaymentView implements Parcelable {
    public static final Parcelable.Creator<PaymentView> CREATOR = new PaymentViewCreator();
    /**
     * Placeholder card used by every PaymentView built through the mask constructor, which takes
     * no card argument. Its address is an AddressForm made of empty strings.
     */
    public static final CreditCard DEFAULT_CREDIT_CARD = new CreditCard(CardBrands.UNKNOWN.getCardBrandName(), "CREDIT", "", "", "",
            false, "", "", "", new AddressForm(null, "", "", "", "", "", "", "", "", ""));
    public final CarView car;
    public final String protocol;
    public final List<ShoppingCartItemView> cartItems;
    public final List<InstallmentView> installments;
    public final InstallmentView installment;
    public final CreditCard creditCard;
    /**
     * carTitle and carCode are copied from the car at construction. They are left out of equals,
     * hashCode and the parcel, so they follow the car rather than adding state of their own.
     */
    public final String carTitle;
    public final String carCode;

    /** The card the payment is charged to. */
    public final CreditCard getCard() {
        return creditCard;
    }

    public PaymentView() {
        // Mask 63 sets bits 1 through 0x20, so every null argument is replaced: the car by a
        // CarView(0), the protocol by an empty string, both lists by empty lists and the
        // installment by an InstallmentView(0). The card is the placeholder card.
        this(null, null, null, null, null, 63);
    }

    /**
     * Copies the given view; bits 8, 0x10 and 0x20 of the mask keep its installments, installment and credit card.
     */
    public static PaymentView copy(PaymentView view, EmptyList installments, InstallmentView installment, CreditCard creditCard, int mask) {
        // The car, protocol and cart items always come from the source view; the mask can select
        // only the last three fields. For example, mask 0x38 returns a copy equal to view.
        CarView car = view.car;
        String protocol = view.protocol;
        List<ShoppingCartItemView> cartItems = view.cartItems;
        List newInstallments = (mask & 8) != 0 ? view.installments : installments;
        InstallmentView newInstallment = (mask & 0x10) != 0 ? view.installment : installment;
        CreditCard newCreditCard = (mask & 0x20) != 0 ? view.creditCard : creditCard;
        view.getClass();
        Intrinsics.checkNotNullParameter(car, "car");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        Intrinsics.checkNotNullParameter(cartItems, "cartItems");
        // Re-checks the chosen values, so passing null for a field the mask does not keep throws
        // here rather than in the constructor.
        Intrinsics.checkNotNullParameter(newInstallments, "installments");
        Intrinsics.checkNotNullParameter(newInstallment, "installment");
        Intrinsics.checkNotNullParameter(newCreditCard, "creditCard");
        return new PaymentView(car, protocol, cartItems, newInstallments, newInstallment, newCreditCard);
    }

    /** The wallet card this payment is made with (its number); empty for the placeholder card. */
    public final String getWalletReference() {
        return creditCard != null ? creditCard.cardNumber : "";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals compares them. Car, protocol, cart items and
        // installments are chained through HashCombiner, then installment and credit card are
        // added with a factor of 31. carTitle and carCode are left out, as they are in equals.
        int protocolHash = HashCombiner.combine(car.hashCode() * 31, 31, this.protocol);
        int cartItemsHash = HashCombiner.combineHash(this.cartItems, protocolHash, 31);
        int installmentsHash = HashCombiner.combineHash(installments, cartItemsHash, 31);
        int result = (installment.hashCode() + installmentsHash) * 31;
        return creditCard.hashCode() + result;
    }

    public PaymentView(CarView car, String protocol, List<ShoppingCartItemView> cartItems,
            List<InstallmentView> installments, InstallmentView installment, CreditCard creditCard) {
        Intrinsics.checkNotNullParameter(car, "car");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        Intrinsics.checkNotNullParameter(cartItems, "cartItems");
        Intrinsics.checkNotNullParameter(installments, "installments");
        Intrinsics.checkNotNullParameter(installment, "installment");
        Intrinsics.checkNotNullParameter(creditCard, "creditCard");
        this.car = car;
        this.protocol = protocol;
        this.cartItems = cartItems;
        this.installments = installments;
        this.installment = installment;
        this.creditCard = creditCard;
        // Plate and nickname are read from the car once, here. Reassigning those fields on the car
        // later would not reach these copies.
        carTitle = car.plate;
        carCode = car.nickname;
    }

    public PaymentView(CarView car, String protocol, ArrayList cartItems, List installments, InstallmentView installment, int mask) {
        // Each mask bit swaps one argument for a default: 1 the car, 2 the protocol, 4 the cart
        // items, 8 the installments and 0x10 the installment. No card argument is taken, so the
        // result always carries DEFAULT_CREDIT_CARD. For example, mask 6 keeps the given car,
        // installments and installment but uses an empty protocol and an empty item list.
        this((mask & 1) != 0 ? new CarView(0) : car, (mask & 2) != 0 ? "" : protocol, (mask & 4) != 0 ? EmptyList.INSTANCE : cartItems,
                (mask & 8) != 0 ? EmptyList.INSTANCE : installments, (mask & 0x10) != 0 ? new InstallmentView(0) : installment, DEFAULT_CREDIT_CARD);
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
        if (!(o instanceof PaymentView)) {
            return false;
        }
        PaymentView view = (PaymentView) o;
        CarView otherCar = view.car;
        if (!Intrinsics.areEqual(car, otherCar)) {
            return false;
        }
        if (!Intrinsics.areEqual(protocol, view.protocol)) {
            return false;
        }
        if (!Intrinsics.areEqual(cartItems, view.cartItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(installments, view.installments)) {
            return false;
        }
        if (!Intrinsics.areEqual(installment, view.installment)) {
            return false;
        }
        if (!Intrinsics.areEqual(creditCard, view.creditCard)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "PaymentView(car=" + car + ", protocol=" + protocol + ", cartItems=" + cartItems + ", installments=" + installments
                + ", installment=" + installment + ", creditCard=" + creditCard + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        car.writeToParcel(dest, flags);
        dest.writeString(protocol);
        List<ShoppingCartItemView> cartItems = this.cartItems;
        // Each list is written as its size followed by its elements, so the reader knows how many
        // elements to read back.
        dest.writeInt(cartItems.size());
        for (ShoppingCartItemView item : cartItems) {
            item.writeToParcel(dest, flags);
        }
        List<InstallmentView> installments = this.installments;
        dest.writeInt(installments.size());
        for (InstallmentView view : installments) {
            view.writeToParcel(dest, flags);
        }
        installment.writeToParcel(dest, flags);
        // The card goes through writeParcelable, which also records its class. The other fields
        // write their bytes directly. createFromParcel reads the card back with readParcelable.
        dest.writeParcelable(creditCard, flags);
    }

    public static final class PaymentViewCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            CarView car = CarView.CREATOR.createFromParcel(parcel);
            // A null string read here makes the constructor's protocol check throw.
            String protocol = parcel.readString();
            int itemCount = parcel.readInt();
            ArrayList<ShoppingCartItemView> cartItems = new ArrayList<>(itemCount);
            // Declared here but first used by the installments loop. Each loop stops when its
            // index equals the count read just before it, so a count of 0 reads nothing.
            int installmentIndex = 0;
            // Each step reads one element into the list and returns the next index.
            for (int itemIndex = 0; itemIndex != itemCount; itemIndex = NavArgsHelper.readInto(ShoppingCartItemView.CREATOR, parcel, cartItems, itemIndex, 1)) {}
            int installmentCount = parcel.readInt();
            ArrayList<InstallmentView> installments = new ArrayList<>(installmentCount);
            for (; installmentIndex != installmentCount; installmentIndex = NavArgsHelper.readInto(InstallmentView.CREATOR, parcel, installments, installmentIndex, 1)) {}
            InstallmentView installment = InstallmentView.CREATOR.createFromParcel(parcel);
            // Uses this class's loader to resolve the card class recorded by writeParcelable. A
            // null result fails the constructor's creditCard check.
            CreditCard creditCard = (CreditCard) parcel.readParcelable(PaymentView.class.getClassLoader());
            return new PaymentView(car, protocol, cartItems, installments, installment, creditCard);
        }

        @Override
        public final Object[] newArray(int size) {
            return new PaymentView[size];
        }
    }
}
