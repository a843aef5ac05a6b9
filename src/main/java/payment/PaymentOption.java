package payment;

import payment.debits.DebitsToPayProtocol;

/** What a debt payment pays: the car and the chosen debts under their protocol. */
public final class PaymentOption {
    public final String vehicleId;
    public final DebitsToPayProtocol debits;

    public PaymentOption(String vehicleId, DebitsToPayProtocol debits) {
        this.vehicleId = vehicleId;
        this.debits = debits;
    }
}
