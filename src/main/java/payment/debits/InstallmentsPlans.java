/*
 * Wraps a raw ArrayList of installment plans and delegates equals, hashCode and toString straight
 * to that list.
 */
package payment.debits;

import java.util.ArrayList;

public final class InstallmentsPlans {

    public final ArrayList installments;

    /**
     * Not null-checked. equals and hashCode dereference the list, so a null list makes them throw
     * NullPointerException.
     */
    public InstallmentsPlans(java.util.ArrayList installments) {
        this.installments = installments;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InstallmentsPlans)) {
            return false;
        }

        payment.debits.InstallmentsPlans other = (payment.debits.InstallmentsPlans) object;
        // The list's equals compares element by element in order, so the same plans in another
        // order are not equal.
        return this.installments.equals(other.installments);
    }

    @Override
    public final int hashCode() {
        return this.installments.hashCode();
    }

    @Override
    public final String toString() {
        ArrayList installmentsValue = this.installments;

        StringBuilder builder = new StringBuilder("InstallmentsPlans(installments=");
        builder.append(installmentsValue);
        builder.append(")");
        return builder.toString();
    }
}
