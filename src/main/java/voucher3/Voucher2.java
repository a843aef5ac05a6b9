package voucher3;

/**
 * The voucher a selection holds: a voucher read from the back end
 * ({@link com.zaldetra.cart.purchase.voucher.domain.models.Voucher}) or none ({@link DefaultVoucher}).
 */
public abstract class Voucher2 {
}
