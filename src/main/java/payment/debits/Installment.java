/*
 * Immutable value with an int count, double amount and total, float fee and monthlyFee, and a
 * boolean coupon. No field is checked or derived from another, so nothing ties total to count or
 * amount. equals and hashCode cover all six fields in declaration order.
 */
package payment.debits;

import hashing.HashCombiner;



public final class Installment {

    public final int count;
    public final double amount;
    public final double total;
    public final float fee;
    public final boolean coupon;
    public final float monthlyFee;

    /**
     * Stores each value as given, with no range checks, so a zero or negative count is accepted.
     */
    public Installment(int count, double amount, double total, float fee, boolean coupon, float monthlyFee) {
        this.count = count;
        this.amount = amount;
        this.total = total;
        this.fee = fee;
        this.coupon = coupon;
        this.monthlyFee = monthlyFee;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof payment.debits.Installment)) {
            return false;
        }

        payment.debits.Installment other = (payment.debits.Installment) object;
        if (this.count != other.count) {
            return false;
        }
        // compare is used instead of == so that a NaN field still equals itself, which keeps
        // equals reflexive, and so that 0.0 and -0.0 differ, matching their different hash codes.
        if (Double.compare(this.amount, other.amount) != 0) {
            return false;
        }
        if (Double.compare(this.total, other.total) != 0) {
            return false;
        }
        if (Float.compare(this.fee, other.fee) != 0) {
            return false;
        }
        if (this.coupon != other.coupon) {
            return false;
        }
        return Float.compare(this.monthlyFee, other.monthlyFee) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds count, amount, total, fee and coupon with 31 multipliers, then adds monthlyFee's
        // hash last without a final multiply, in the same field order as equals.
        return Float.hashCode(this.monthlyFee) + HashCombiner.combine((Float.hashCode(this.fee) + HashCombiner.combineHash(this.total, HashCombiner.combineHash(this.amount, Integer.hashCode(this.count) * 31, 31), 31)) * 31, 31, this.coupon);
    }

    @Override
    public final String toString() {
        int countValue = this.count;
        double amountValue = this.amount;
        double totalValue = this.total;
        float feeValue = this.fee;
        boolean couponValue = this.coupon;
        float monthlyFeeValue = this.monthlyFee;

        StringBuilder builder = new StringBuilder("Installment(count=");
        builder.append(countValue);
        builder.append(", amount=");
        builder.append(amountValue);
        builder.append(", total=");
        builder.append(totalValue);
        builder.append(", fee=");
        builder.append(feeValue);
        builder.append(", coupon=");
        builder.append(couponValue);
        builder.append(", monthlyFee=");
        builder.append(monthlyFeeValue);
        builder.append(")");
        return builder.toString();
    }
}
