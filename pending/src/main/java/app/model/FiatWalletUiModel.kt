package app.model

/** The brand wallet's balance as shown: the formatted amount and how much of it is left, in percent. */
data class FiatWalletUiModel(val balance: String, val remainingPercent: Int)
