package voucher3;

/**
 * A voucher choice: a held voucher (purchase.voucher.domain.models.Voucher) or no voucher
 * (DefaultVoucher). Callers tell them apart with instanceof.
 */
public abstract class VoucherChoice extends voucher.Voucher {
}
