package payment;

import payment.debits.Installment;

/** The instalment plan a debt payment is made with. */
public final class InstallmentPlan {
    public final Installment installment;

    public InstallmentPlan(Installment installment) {
        this.installment = installment;
    }
}
