/*
 * Shows the benefits of one coupon type as a list, fed by a page view model of its own and by a
 * list view model shared with the parent fragment. When the page model emits BenefitsFetched, each
 * coupon becomes an entry appended to the adapter, and a single load-more entry is moved to the
 * end. Tapping that entry removes it and asks for the next page. Categories from the page model
 * are copied into the shared model, and filter submits or clear events from that model empty the
 * adapter and refill it. Injection in onAttach has to run before either view model is read,
 * because both are built from the injected factory.
 */
package com.zaldetra.cart.benefits.list.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zaldetra.cart.benefits.CouponType
import com.zaldetra.cart.benefits.R
import com.zaldetra.cart.benefits.databinding.BenefitsFragmentBinding
import com.zaldetra.cart.benefits.list.BenefitsListViewModel
import com.zaldetra.cart.benefits.list.domain.models.Coupons
import com.zaldetra.cart.benefits.list.model.BenefitCategory
import com.zaldetra.cart.benefits.list.viewmodel.BenefitsPageViewModel
import com.zaldetra.cart.benefits.subscription.domain.Subscription
import app.analytics7.FirebaseEventParam
import com.zaldetra.cart.log.firebase.FirebaseEvents
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import adapters.CampaignsAdapter
import com.zaldetra.cart.benefits.list.domain.models.CouponEventParams
import app.dialog3.CommonUtils
import app.ui.callbacks.BenefitsListToCouponInfo
import app.ui.callbacks.ScreenProvider
import app.benefits.di.BenefitsFragmentInjector
import app.benefits.di.BenefitsInjectorProvider
import benefits.filter.ui.BenefitsLoadMoreEntry
import benefits.filter.ui.BenefitCouponEntry as CouponEntry
import javax.inject.Inject
import app.subscription.state.BenefitsState

class BenefitsFragment : Fragment(R.layout.benefits_fragment), BenefitsInjectorProvider {

    /**
     * Returns the lazily built injector, so the call from onAttach is what creates it.
     */
    override fun getBenefitsInjector(): BenefitsFragmentInjector = injector

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment, so each page keeps its own coupons and selected filters.
     */
    val benefitsViewModel: BenefitsPageViewModel by viewModels { viewModelFactory }

    /**
     * Owned by the parent fragment, so every sibling page observes the same filter and category
     * state; requireParentFragment throws if there is no parent.
     */
    protected val listViewModel: BenefitsListViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )

    private val viewBinding: BenefitsFragmentBinding by viewBinding(BenefitsFragmentBinding::bind)

    internal val adapter by lazy { CampaignsAdapter() }

    /**
     * One instance is kept so that indexOf and remove can find it again.
     */
    internal val loadMoreEntry: BenefitsLoadMoreEntry by lazy {
        BenefitsLoadMoreEntry(::onLoadMore)
    }

    internal val subscription: Subscription by lazy {
        // Read on first use and throws IllegalStateException when the argument is missing.
        arguments?.getParcelable<Subscription>("subscription") ?: error("requires subscription info")
    }

    /**
     * CouponType.valueOf throws IllegalArgumentException if the name matches no constant.
     */
    val couponType: CouponType by lazy {
        // BenefitsListFragment's pager hands the type over by its name (ScreenCallback).
        arguments?.getString("coupon_type")?.let { CouponType.valueOf(it) } ?: error("requires benefits type")
    }

    private val injector by lazy {
        // The cast throws ClassCastException if the provider returns another type.
        ScreenProvider(1, this).invoke() as BenefitsFragmentInjector
    }

    companion object

    // Moves the load-more entry to the end of the list.
    private fun refreshCategoryItem() {
        // Removing first keeps a single load-more entry, so a list of a, more, b, c becomes a, b,
        // c, more.
        if (adapter.indexOf(loadMoreEntry) != -1)
            adapter.remove(loadMoreEntry)

        adapter.add(loadMoreEntry)
    }

    private fun hideLoading() {
        viewBinding.loadingContainer.visibility = View.GONE
    }

    private fun onLoadMore() {
        // The entry is removed before the request so it is gone while the next page loads;
        // handleBenefits adds it back when results arrive.
        if (adapter.indexOf(loadMoreEntry) != -1) adapter.remove(loadMoreEntry)
        benefitsViewModel.loadMore(couponType)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated, so viewModelFactory is set before the viewModels delegates
        // first read it.
        getBenefitsInjector().injectBenefitsFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter outlives the view, so a rebuilt view starts from an empty list.
        adapter.clear()
        viewBinding.recyclerView.adapter = adapter

        setupObservables()

        // Loads only when no filters are selected; otherwise the list is filled by
        // handleFilterSubmit when the shared categories are delivered to it.
        if (benefitsViewModel.selectedFilters.isEmpty()) benefitsViewModel.loadBenefits(couponType)
    }

    private fun setupObservables() {
        with(benefitsViewModel) {
            state.observe(viewLifecycleOwner) { handleState(it) }
            categories.observe(viewLifecycleOwner, ::onCategoriesUpdated)
        }

        with(listViewModel) {
            couponType.observe(viewLifecycleOwner, ::handleClearFilters)
            categories.observe(viewLifecycleOwner, ::handleFilterSubmit)
        }
    }

    private fun onCategoriesUpdated(categories: List<BenefitCategory>?) {
        // launchWhenStarted holds the write until the lifecycle is at least STARTED.
        lifecycleScope.launchWhenStarted {
            listViewModel.mutableBenefitCategories.value = categories ?: emptyList()
        }
    }

    private fun handleClearFilters(type: CouponType?) {
        // The shared model serves every page, so only the page whose type matches clears and
        // reloads.
        if (type != null && couponType == type) {
            adapter.clear()
            benefitsViewModel.loadBenefits(type, true)
        }
    }

    private fun handleFilterSubmit(categories: List<BenefitCategory>?) {
        // With no filters selected the submit is ignored and the current list stays.
        if (benefitsViewModel.selectedFilters.isNotEmpty()) {
            adapter.clear()
            with(benefitsViewModel) {
                categoriesFilter = categories ?: emptyList()
                // Filtering reuses the BenefitsFetched path, so handleBenefits appends the
                // filtered coupons to the adapter that was just cleared.
                setState(BenefitsState.BenefitsFetched(filterBenefits(selectedFilters)))
            }
        }
    }

    private fun handleState(benefitsState: BenefitsState) {
        // Every other state is ignored.
        when (benefitsState) {
            is BenefitsState.BenefitsFetched -> handleBenefits(benefitsState.benefits as List<Coupons>)
            else -> Unit
        }
    }

    private fun handleBenefits(benefits: List<Coupons>) {
        hideLoading()
        val entries = benefits.map { CouponEntry(it, ::onCouponSelected) }
        // Appends instead of replacing, so pages from loadMore add up; callers that need a fresh
        // list clear the adapter first.
        adapter.addAll(entries)
        refreshCategoryItem()
    }

    private fun onCouponSelected(coupons: Coupons) {
        benefitsViewModel.eventTracker.trackFirebase(
            FirebaseEvents.BENEFITS_DID_SELECTED_COUPOM,
            @Suppress("UNCHECKED_CAST")
            (CouponEventParams.couponToEventParams(coupons) as List<FirebaseEventParam>)
        )

        // Sends the chosen coupon, together with this page's subscription, to the coupon info
        // destination.
        CommonUtils.navigateIfDestinationExists(
            findNavController(),
            BenefitsListToCouponInfo(coupons, subscription)
        )
    }

}
