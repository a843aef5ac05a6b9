package app.velmetro.remote;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.FiatBenefits;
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

    public final FiatBenefits toDomain() {
        // The four doubles are passed in declaration order; since they share one type, the
        // compiler would not catch two of them swapped.
        return new FiatBenefits(this.currentBalance, this.initialBalance, this.totalRecharges, this.totalSpent);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FiatBenefitsRemote)) {
            return false;
        }
        FiatBenefitsRemote other = (FiatBenefitsRemote) obj;
        // Compares field by field with Double.compare, so NaN equals NaN and 0.0 differs from
        // -0.0, the same rules Double.hashCode follows, keeping equals and hashCode consistent.
        return Double.compare(this.currentBalance, other.currentBalance) != 0 ? false : Double.compare(this.initialBalance, other.initialBalance) != 0 ? false : Double.compare(this.totalRecharges, other.totalRecharges) != 0 ? false : Double.compare(this.totalSpent, other.totalSpent) == 0;
    }

    public final int hashCode() {
        // The current balance seeds the hash and is multiplied by 31 before the next fields are
        // folded in; totalSpent, the last field, is added without a further multiply.
        int hashCode = Double.hashCode(this.currentBalance) * 31;
        int combined = HashCombiner.combineHash(this.initialBalance, hashCode, 31);
        int combined2 = HashCombiner.combineHash(this.totalRecharges, combined, 31);
        return Double.hashCode(this.totalSpent) + combined2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FiatBenefitsRemote(currentBalance=").append(this.currentBalance).append(", initialBalance=").append(this.initialBalance);
        NavArgsHelper.append(sb, ", totalRecharges=", this.totalRecharges, ", totalSpent=");
        return sb.append(this.totalSpent).append(")").toString();
    }
}
