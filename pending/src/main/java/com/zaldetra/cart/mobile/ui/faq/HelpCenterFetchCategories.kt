package com.zaldetra.cart.mobile.ui.faq

import app.helpcenter.HelpCenterViewModel

/**
 * Suspends while the categories flow is collected; every emission rebuilds the item list.
 */
suspend fun HelpCenterViewModel.fetchCategories() {
    repository.faqRepository.observeCategories().collect(
        HelpCenterFetchCategoriesCollector(this)
    )
}
