/*
 * Immutable value with the same six fields as Installment, but amount, total, fee and monthlyFee
 * are longs. Equality is therefore an exact integer comparison with no NaN or signed-zero cases.
 * No field is checked or derived, and equals, hashCode and toString each use all six fields.
 */
package payment.debits;

import hashing.HashCombiner;


public final class InstallmentResume {

    public final int count;

    public final long amount;

    public final long total;

    public final long fee;

    public final boolean coupon;

    public final long monthlyFee;

    /**
     * Accepts any values, including negatives; nothing ties total to count and amount.
     */
    public InstallmentResume(int count, long amount, long total, long fee, boolean coupon, long monthlyFee) {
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
        if (!(object instanceof payment.debits.InstallmentResume)) {
            return false;
        }

        payment.debits.InstallmentResume other = (payment.debits.InstallmentResume) object;
        if (this.count != other.count) {
            return false;
        }
        // Plain != is exact for longs, so no compare call is needed here, unlike Installment's
        // floating fields.
        if (this.amount != other.amount) {
            return false;
        }
        if (this.total != other.total) {
            return false;
        }
        if (this.fee != other.fee) {
            return false;
        }
        if (this.coupon != other.coupon) {
            return false;
        }
        return this.monthlyFee == other.monthlyFee;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits. For example, a monthlyFee of 1 and one of
        // 4294967296 both hash to 1, and equals still tells them apart.
        return Long.hashCode(this.monthlyFee) + HashCombiner.combine(HashCombiner.combineHash(this.fee, HashCombiner.combineHash(this.total, HashCombiner.combineHash(this.amount, Integer.hashCode(this.count) * 31, 31), 31), 31), 31, this.coupon);
    }

    @Override
    public final String toString() {
        int countValue = this.count;
        long amountValue = this.amount;
        long totalValue = this.total;
        long feeValue = this.fee;
        boolean couponValue = this.coupon;
        long monthlyFeeValue = this.monthlyFee;

        StringBuilder builder = new StringBuilder("InstallmentResume(count=");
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
