/*
 * Starts collecting FAQ category results in the view model's scope, handing each one to the
 * collector that rebuilds the help-center list.
 */
package com.zaldetra.cart.mobile.ui.faq

import androidx.lifecycle.viewModelScope
import app.helpcenter.HelpCenterViewModel
import kotlinx.coroutines.launch

fun HelpCenterViewModel.fetchCategories() {
    viewModelScope.launch {
        repository.faqRepository.fetchCategories().collect(
            HelpCenterFetchCategoriesCollector(this@fetchCategories)
        )
    }
}
