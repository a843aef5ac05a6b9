/*
 * Parcelable snapshot of a benefits balance holding four amounts and a derived percentage. The
 * constructor computes remainingPercent from the current balance and total recharges; only the
 * four amounts are compared, hashed, printed and parcelled, so an object rebuilt from a Parcel
 * recomputes the percentage from them.
 */
package com.zaldetra.cart.wallet.main.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class FiatBenefitsBalance implements Parcelable {
    public static final Parcelable.Creator<FiatBenefitsBalance> CREATOR = new Creator();
    public final double currentBalance;
    public final double initialBalance;
    public final double totalRecharges;
    public final double totalSpent;
    public final int remainingPercent;

    public FiatBenefitsBalance(double currentBalance, double initialBalance, double totalRecharges,
            double totalSpent) {
        this.currentBalance = currentBalance;
        this.initialBalance = initialBalance;
        this.totalRecharges = totalRecharges;
        this.totalSpent = totalSpent;
        // Share of total recharges still left, truncated toward zero by the cast: 25.0 of 200.0
        // gives 12.5, stored as 12. With totalRecharges at 0 the division yields infinity or NaN,
        // which the cast turns into Integer.MAX_VALUE for a positive balance, Integer.MIN_VALUE
        // for a negative one, or 0 for a zero balance.
        remainingPercent = (int) (currentBalance / totalRecharges * 100);
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(currentBalance) * 31;
        result = (Double.hashCode(initialBalance) + result) * 31;
        result = (Double.hashCode(totalRecharges) + result) * 31;
        return Double.hashCode(totalSpent) + result;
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
        if (!(o instanceof FiatBenefitsBalance)) {
            return false;
        }
        FiatBenefitsBalance balance = (FiatBenefitsBalance) o;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        if (Double.compare(currentBalance, balance.currentBalance) != 0) {
            return false;
        }
        if (Double.compare(initialBalance, balance.initialBalance) != 0) {
            return false;
        }
        if (Double.compare(totalRecharges, balance.totalRecharges) != 0) {
            return false;
        }
        return Double.compare(totalSpent, balance.totalSpent) == 0;
    }

    @Override
    public final String toString() {
        return "FiatBenefitsBalance(currentBalance=" + currentBalance + ", initialBalance=" + initialBalance
                + ", totalRecharges=" + totalRecharges + ", totalSpent=" + totalSpent + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Read back positionally by the Creator, so this order must match the constructor's
        // parameters.
        dest.writeDouble(currentBalance);
        dest.writeDouble(initialBalance);
        dest.writeDouble(totalRecharges);
        dest.writeDouble(totalSpent);
    }

    public static final class Creator implements Parcelable.Creator<FiatBenefitsBalance> {
        @Override
        public final FiatBenefitsBalance createFromParcel(Parcel parcel) {
            return new FiatBenefitsBalance(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(),
                    parcel.readDouble());
        }

        @Override
        public final FiatBenefitsBalance[] newArray(int size) {
            return new FiatBenefitsBalance[size];
        }
    }
}
