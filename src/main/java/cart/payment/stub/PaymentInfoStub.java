/*
 * Implements PaymentInfo with an empty final class that declares nothing of its own.
 */
package cart.payment.stub;

import cart.payment.PaymentInfo;

public final class PaymentInfoStub implements PaymentInfo {
}
