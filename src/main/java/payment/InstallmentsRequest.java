package payment;

import payment.debits.DebitsPendingProtocol;

/** The chosen debts whose instalment plans are asked for. */
public final class InstallmentsRequest {
    public final DebitsPendingProtocol protocol;

    public InstallmentsRequest(DebitsPendingProtocol protocol) {
        this.protocol = protocol;
    }
}
