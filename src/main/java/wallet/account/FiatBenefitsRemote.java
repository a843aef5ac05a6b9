/*
 * Holds four JSON-mapped balance figures as doubles and converts them into a FiatBenefitsBalance.
 * The class has only the implicit no-arg constructor, so every figure stays 0.0 unless something
 * writes it.
 */
package wallet.account;



import com.zaldetra.cart.wallet.main.data.models.FiatBenefitsBalance;
import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

public final class FiatBenefitsRemote {
    @SerializedName("currentBalance")
    private double currentBalance;
    @SerializedName("initialBalance")
    private double initialBalance;
    @SerializedName("totalRecharges")
    private double totalRecharges;
    @SerializedName("totalSpent")
    private double totalSpent;

    public final FiatBenefitsBalance toBalance() {
        // The four values are passed in declaration order: current, initial, recharges, spent.
        return new FiatBenefitsBalance(this.currentBalance, this.initialBalance, this.totalRecharges, this.totalSpent);
    }

    public final double getCurrentBalance() {
        return this.currentBalance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // keeps equals consistent with Double.hashCode.
            return (obj instanceof FiatBenefitsRemote) && Double.compare(this.currentBalance, ((FiatBenefitsRemote) obj).currentBalance) == 0 && Double.compare(this.initialBalance, ((FiatBenefitsRemote) obj).initialBalance) == 0 && Double.compare(this.totalRecharges, ((FiatBenefitsRemote) obj).totalRecharges) == 0 && Double.compare(this.totalSpent, ((FiatBenefitsRemote) obj).totalSpent) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // currentBalance's hash times 31 is folded with initialBalance and then totalRecharges
        // through HashCombiner.combineHash. totalSpent's hash is added last, outside that
        // combination.
        return Double.hashCode(this.totalSpent) + HashCombiner.combineHash(this.totalRecharges, HashCombiner.combineHash(this.initialBalance, Double.hashCode(this.currentBalance) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        double d = this.currentBalance;
        double d2 = this.initialBalance;
        double d3 = this.totalRecharges;
        double d4 = this.totalSpent;
        StringBuilder sb = new StringBuilder("FiatBenefitsRemote(currentBalance=");
        sb.append(d);
        sb.append(", initialBalance=");
        sb.append(d2);
        NavArgsHelper.append(sb, ", totalRecharges=", d3, ", totalSpent=");
        sb.append(d4);
        sb.append(")");
        return sb.toString();
    }
}
