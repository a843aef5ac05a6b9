/*
 * Holds the categories shown on a benefits filter screen. setupCategories stores the list and
 * wraps each category in an entry that carries the toggle callback. A toggle flips that category's
 * selected flag and publishes its index. applyFilters passes the same list on.
 */
package com.zaldetra.cart.benefits.list.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import benefits.filter.ui.BenefitsFilterCategoryEntry
import com.zaldetra.cart.benefits.list.model.BenefitCategory

class BenefitsFilterViewModel : ViewModel() {

    private var categories: List<BenefitCategory> = listOf()

    private val categoryList = MutableLiveData<List<BenefitCategory>>()
    val categoryListView = categoryList

    private val categoryItems = MutableLiveData<List<BenefitsFilterCategoryEntry>>()
    val categoryItemsView = categoryItems

    private val changedIndex = MutableLiveData<Int>()
    val changedIndexView = changedIndex

    /**
     * Flips every stored category whose id matches, setting it from the passed category's flag.
     * With duplicate ids at 1 and 3, changedIndex ends at 3.
     */
    private fun toggleSelectedCategory(category: BenefitCategory) {

        categories.forEachIndexed { index, cat ->
            if(cat.id == category.id) {
                cat.selected = !category.selected
                changedIndex.value = index
            }
        }

    }


    fun setupCategories(benefitsCategories: List<BenefitCategory>) {
        // Kept by reference, so toggles and clearCategories change the caller's objects, and
        // applyFilters returns those same objects.
        categories = benefitsCategories

        val list = benefitsCategories.map {
            BenefitsFilterCategoryEntry(
                it,
                this::toggleSelectedCategory
            )
        }
        categoryItems.value = list

    }

    /** Unselects every category shown. */
    fun clearCategories() {
        categories.forEach { it.selected = false }
    }

    /** Hands the categories, with their selections, to [onApplied]. */
    fun applyFilters(onApplied: (List<BenefitCategory>) -> Unit) {
        onApplied(categories)
    }

}
