package voucher;

/**
 * The voucher a selection ends with (app.voucher.selection.VoucherSelectionState.VoucherSelected):
 * every voucher3.VoucherChoice, a held voucher or DefaultVoucher.
 */
public abstract class Voucher {
}
