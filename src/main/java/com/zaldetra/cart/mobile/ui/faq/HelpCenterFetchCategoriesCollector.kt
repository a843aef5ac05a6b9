/*
 * Turns each FAQ category result into the flat list the help center shows, then publishes it on
 * the view model. A failure gives an empty list. A success gives the highlighted active categories
 * first, each as a header followed by its articles. Then comes a FAQ header, then each other
 * active category as one option holding its articles as nested options. Each emission replaces the
 * whole list, so the latest result wins.
 */
package com.zaldetra.cart.mobile.ui.faq

import app.helpcenter.ArticleOrderAscComparator
import app.helpcenter.ArticleOrderComparator
import app.helpcenter.HelpCenterViewModel
import com.zaldetra.cart.mobile.R
import app.di.providers.FaqRepositoryProvider.FaqCategoriesResult
import app.di.providers.FaqRepositoryProvider.FaqCategoriesResult.CategoriesFailure
import app.di.providers.FaqRepositoryProvider.FaqCategoriesResult.CategoriesSuccess
import com.zaldetra.cart.mobile.data.firebase.model.faq.Category
import kotlinx.coroutines.flow.FlowCollector

class HelpCenterFetchCategoriesCollector(
    private val viewModel: HelpCenterViewModel
) : FlowCollector<FaqCategoriesResult> {
    override suspend fun emit(value: FaqCategoriesResult) {
        val faqFooterTitle = viewModel.context.getString(R.string.help_center_faq)
        val newList = buildList {
            when (value) {
                is CategoriesFailure -> {
                    // An error leaves the list empty
                }
                is CategoriesSuccess -> {
                    val categories = value.categories as List<Category>
                    // First we show all favourites
                    categories.filter { it.active == true && it.highlight == true }
                        .forEach { category ->
                            add(HelpCenterListItemView.HeaderItem(category.name ?: ""))
                            // Highlighted articles are ordered by ArticleOrderComparator and
                            // nested ones by ArticleOrderAscComparator. A null article list adds
                            // only the header.
                            category.articles?.sortedWith(ArticleOrderComparator())
                                ?.forEach { article ->
                                    add(
                                        HelpCenterListItemView.OptionItem(
                                            article.id ?: "",
                                            article.title ?: "",
                                            null
                                        )
                                    )
                                }
                        }
                    // Then we add a title and the remaining active categories
                    add(HelpCenterListItemView.HeaderItem(faqFooterTitle))
                    // Only highlight == false matches here, so a category whose highlight or
                    // active is null appears in neither section.
                    categories.filter { it.active == true && it.highlight == false }
                        .forEach { category ->
                            add(
                                HelpCenterListItemView.OptionItem(
                                    category.id ?: "",
                                    category.name ?: "",
                                    category.articles?.sortedWith(ArticleOrderAscComparator())
                                        ?.map {
                                            // Nested options carry null children, so the tree is
                                            // at most two levels deep.
                                            HelpCenterListItemView.OptionItem(
                                                it.id ?: "",
                                                it.title ?: "",
                                                null
                                            )
                                        }
                                )
                            )
                        }
                }
            }
        }
        // This is set even on failure, so an error clears any earlier list. The FAQ header appears
        // on every success, even with no categories.
        viewModel.mutableItems.value = newList
    }
}
