package voucher.item

import com.zaldetra.cart.purchase.voucher.domain.models.Voucher
import formatting.formatCents
import java.time.format.DateTimeFormatter

/**
 * One row of the voucher lists (VoucherViewModel, VoucherCarViewModel): what the row shows and
 * whether it is the chosen one. An empty [id] is the lists' "no voucher" row.
 */
data class VoucherItem(
    val id: String,
    val title: String,
    val description: String,
    val expirationDate: String,
    val selected: Boolean = false,
) {
    companion object {
        private val DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy")

        /** A held voucher as a row: its code, its discount and minimum, its last day. */
        @JvmStatic
        fun from(voucher: Voucher) = VoucherItem(
            id = voucher.voucherId,
            title = voucher.voucherCode,
            description = "${voucher.discountAmount.formatCents()} de desconto em pedidos a partir de ${voucher.minimalAmountRequired.formatCents()}",
            expirationDate = voucher.expirationDate.format(DATE),
        )
    }
}
