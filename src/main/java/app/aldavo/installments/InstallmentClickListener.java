/*
 * Callback through which a tapped installment row reports the InstallmentView it shows.
 */
package app.aldavo.installments;

import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.InstallmentView;

public interface InstallmentClickListener {
    void onInstallmentClicked(InstallmentView installment);
}
