package feedbackmapping

import feedback.domain.WalletCardItem

/** The answers a survey submission carries: the one the user chose. */
fun selectedAnswers(chosen: WalletCardItem): List<WalletCardItem> = listOf(chosen)
