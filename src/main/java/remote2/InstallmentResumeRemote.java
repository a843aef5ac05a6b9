package remote2;

import com.google.gson.annotations.SerializedName;
import payment.debits.InstallmentResume;
import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

public final class InstallmentResumeRemote {
    @SerializedName("amount")
    private double amount;
    @SerializedName("coupon")
    private boolean coupon;
    @SerializedName("fee")
    private double fee;
    @SerializedName("monthly_fee")
    private double monthlyFee;
    @SerializedName("installments")
    private int installments;
    @SerializedName("total_amount")
    private double totalAmount;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstallmentResumeRemote)) {
            return false;
        }
        InstallmentResumeRemote installmentResumeRemote = (InstallmentResumeRemote) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode in hashCode.
        return this.installments == installmentResumeRemote.installments && Double.compare(this.amount, installmentResumeRemote.amount) == 0 && Double.compare(this.totalAmount, installmentResumeRemote.totalAmount) == 0 && Double.compare(this.fee, installmentResumeRemote.fee) == 0 && this.coupon == installmentResumeRemote.coupon && Double.compare(this.monthlyFee, installmentResumeRemote.monthlyFee) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the count, then folds in amount, total, fee, coupon and monthly fee
        // in that order, scaling by 31 at each step; equals compares the same six fields.
        int hash = Integer.hashCode(this.installments) * 31;
        int withAmount = HashCombiner.combineHash(this.amount, hash, 31);
        int withTotal = HashCombiner.combineHash(this.totalAmount, withAmount, 31);
        int withCoupon = HashCombiner.combine(HashCombiner.combineHash(this.fee, withTotal, 31), 31, this.coupon);
        return Double.hashCode(this.monthlyFee) + withCoupon;
    }

    @Override
    public final String toString() {
        int installments = this.installments;
        double amount = this.amount;
        double totalAmount = this.totalAmount;
        double fee = this.fee;
        boolean coupon = this.coupon;
        double monthlyFee = this.monthlyFee;
        StringBuilder sb = new StringBuilder("InstallmentResumeRemote(count=");
        sb.append(installments);
        sb.append(", amount=");
        sb.append(amount);
        // The labels say count and total rather than the field names installments and totalAmount.
        NavArgsHelper.append(sb, ", total=", totalAmount, ", fee=");
        sb.append(fee);
        sb.append(", coupon=");
        sb.append(coupon);
        sb.append(", monthlyFee=");
        sb.append(monthlyFee);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Math.round on a double returns a long, so cent values stay exact well beyond int range.
     */
    public final InstallmentResume toDomain() {
        // Money values become whole cents by multiplying by 100 and rounding to the nearest long.
        // For example, 12.5 becomes 1250 and 0.999 becomes 100. The count
        // and coupon pass through unchanged.
        return new InstallmentResume(this.installments, Math.round(this.amount * 100.0d), Math.round(this.totalAmount * 100.0d), Math.round(this.fee * 100.0d), this.coupon, Math.round(this.monthlyFee * 100.0d));
    }
}
