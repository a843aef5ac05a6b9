package cart.payment;

/** What a checkout pays for; PaymentInfoStub is the empty one. */
public interface PaymentInfo {
}
