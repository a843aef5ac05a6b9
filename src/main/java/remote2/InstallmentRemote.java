package remote2;

import com.google.gson.annotations.SerializedName;
import payment.debits.Installment;
import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

public final class InstallmentRemote {
    @SerializedName("amount")
    private final double amount;
    @SerializedName("coupon")
    private final boolean coupon;
    @SerializedName("fee")
    private final float fee;
    /**
     * Read from the snake_case key monthly_fee; total_amount below follows the same pattern.
     */
    @SerializedName("monthly_fee")
    private final float monthlyFee;
    @SerializedName("installments")
    private final int installments;
    @SerializedName("total_amount")
    private final double totalAmount;

    public InstallmentRemote(int installments, double amount, double totalAmount, float fee, boolean coupon, float monthlyFee) {
        this.installments = installments;
        this.amount = amount;
        this.totalAmount = totalAmount;
        this.fee = fee;
        this.coupon = coupon;
        this.monthlyFee = monthlyFee;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstallmentRemote)) {
            return false;
        }
        InstallmentRemote installmentRemote = (InstallmentRemote) other;
        // Double.compare and Float.compare treat NaN as equal to NaN and 0.0 as different from
        // -0.0. This matches how Double.hashCode and Float.hashCode behave in hashCode.
        return this.installments == installmentRemote.installments && Double.compare(this.amount, installmentRemote.amount) == 0 && Double.compare(this.totalAmount, installmentRemote.totalAmount) == 0 && Float.compare(this.fee, installmentRemote.fee) == 0 && this.coupon == installmentRemote.coupon && Float.compare(this.monthlyFee, installmentRemote.monthlyFee) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.installments) * 31;
        int withAmount = HashCombiner.combineHash(this.amount, hash, 31);
        int withTotal = HashCombiner.combineHash(this.totalAmount, withAmount, 31);
        int withCoupon = HashCombiner.combine((Float.hashCode(this.fee) + withTotal) * 31, 31, this.coupon);
        return Float.hashCode(this.monthlyFee) + withCoupon;
    }

    @Override
    public final String toString() {
        int installments = this.installments;
        double amount = this.amount;
        double totalAmount = this.totalAmount;
        float fee = this.fee;
        boolean coupon = this.coupon;
        float monthlyFee = this.monthlyFee;
        StringBuilder sb = new StringBuilder("InstallmentRemote(count=");
        sb.append(installments);
        sb.append(", amount=");
        sb.append(amount);
        // The total is appended through the helper between the amount and fee labels, keeping the
        // constructor's field order in the output.
        NavArgsHelper.append(sb, ", total=", totalAmount, ", fee=");
        sb.append(fee);
        sb.append(", coupon=");
        sb.append(coupon);
        sb.append(", monthlyFee=");
        sb.append(monthlyFee);
        sb.append(")");
        return sb.toString();
    }

    public final Installment toDomain() {
        // Values are passed across as they are: an amount of 12.5 stays 12.5 in the domain object
        // rather than becoming 1250.
        return new Installment(this.installments, this.amount, this.totalAmount, this.fee, this.coupon, this.monthlyFee);
    }
}
