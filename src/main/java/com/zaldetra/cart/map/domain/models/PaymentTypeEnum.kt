/*
 * Defines the payment options offered in the map settings, each with a label string resource and,
 * for some options, an icon and a description resource. createChipTextView turns one option into a
 * chip text view, and the wallet option appends the current brand name to its label.
 */
package com.zaldetra.cart.map.domain.models

import android.content.Context
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zaldetra.cart.model.Brand
import com.google.android.material.chip.ChipGroup
import android.view.LayoutInflater

enum class PaymentTypeEnum(
    @StringRes val displayNameResId: Int,
    @DrawableRes val iconResId: Int? = null,
    @StringRes val description: Int? = null
) {
    MONEY(R.string.map_settings_payment_money),
    CREDIT_CARD(R.string.map_settings_payment_credit_card),
    DEBIT_CARD(R.string.map_settings_payment_debit_card),
    PIX(R.string.map_settings_payment_pix, R.drawable.ic_pix, R.string.map_settings_payment_pix_message),
    WALLET(R.string.map_settings_payment_wallet, R.drawable.ic_wallet, R.string.map_settings_payment_wallet_message);

    fun createChipTextView(
        context: Context,
        parent: ChipGroup?
    ): TextView {
        // The view is inflated with attachToRoot false, so the caller must add it to the ChipGroup
        // itself; the parent only supplies layout params. The cast throws if the layout's root
        // view is not a TextView.
        val view = LayoutInflater.from(context).inflate(
            R.layout.promo_code_chip_view,
            parent,
            false
        ) as TextView
        view.text = if (this == WALLET) {
            // The wallet chip shows its label followed by the brand name
            "${context.getText(displayNameResId)} ${Brand.currentBrandName()}"
        } else {
            context.getString(displayNameResId)
        }
        return view
    }
}
