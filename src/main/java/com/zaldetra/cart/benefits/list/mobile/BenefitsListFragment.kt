package com.zaldetra.cart.benefits.list.mobile

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.analytics3.AnalyticsContract
import app.di4.ViewModelFactory
import app.ui.showBrandAlert
import app.ui.callbacks.own.ClickDispatcher
import app.ui.callbacks.ScreenCallback
import app.ui.callbacks.ProviderSwitch
import app.subscription.state.SubscriptionState
import app.ui.callbacks.own.DispatchClickListener
import com.zaldetra.cart.benefits.CouponType
import com.zaldetra.cart.benefits.databinding.BenefitsListFragmentBinding
import com.zaldetra.cart.benefits.list.BenefitsListViewModel
import com.zaldetra.cart.utils.viewBinding
import jobs.DependencyInjector

/**
 * Injection in onAttach must finish before anything reads viewModel, because the viewModels
 * factory lambda reads the lateinit helper and throws if it is still unset.
 */
class BenefitsListFragment : Fragment(2131558457) {
    val viewModel: BenefitsListViewModel by viewModels { helper }
    private val deferredHandler by lazy { Handler(Looper.getMainLooper()) }
    lateinit var dependency: AnalyticsContract
    val viewBinding: BenefitsListFragmentBinding by viewBinding(BenefitsListViewBinder)
    lateinit var currentPageCouponType: CouponType
    /** The page the list opens on: the "startCouponTypePage" argument, else online coupons. */
    val initialCoupon: Lazy<CouponType> = lazy { ProviderSwitch(2, this).invoke() as CouponType }
    lateinit var helper: ViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on each attach, before onViewCreated, so helper is in place when onViewCreated
        // first reads viewModel.
        DependencyInjector.componentFor(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val it: BenefitsListFragmentBinding = this.viewBinding
        it.imageView.setOnClickListener(DispatchClickListener(0, this))
        it.filterButton.setOnClickListener(ClickDispatcher(0, this))
        val viewModel: BenefitsListViewModel = this.viewModel
        // Observers are tied to the view lifecycle, not the fragment's. They are removed when the
        // view is destroyed, so recreating the view does not stack duplicate observers.
        val viewLifecycleOwner: LifecycleOwner = this.viewLifecycleOwner
        val screenCallback = ScreenCallback<SubscriptionState>(0, this)
        viewModel.state.observe(viewLifecycleOwner, Observer { screenCallback.invoke(it) })
        // The badge always gets the number as text, but only shows when it is positive: a count of
        // 3 shows "3", while 0 or any negative count hides it.
        viewModel.count.observe(this.viewLifecycleOwner, Observer(fun(it: Int) {
            val filterCountText: TextView = this.viewBinding.filterCountText
            // A zero count hides the badge and frees its space.
            filterCountText.setVisibility(if (it > 0) View.VISIBLE else View.GONE)
            filterCountText.setText(it.toString())
        }))
        val mutableBenefitCategories = viewModel.mutableBenefitCategories
        val viewLifecycleOwner2: LifecycleOwner = this.viewLifecycleOwner
        mutableBenefitCategories
            .observe(viewLifecycleOwner2, Observer(fun(it: List<*>?) {
                val filterButton: View = this.viewBinding.filterButton
                val value: Int
                // The filter is only offered on the online coupons page when there are categories
                if (it != null && !it.isEmpty()) {
                    // INVISIBLE, so the hidden button keeps its space. Throws if
                    // currentPageCouponType was never set.
                    value = if (this.currentPageCouponType.isOnline()) View.VISIBLE else View.INVISIBLE
                } else {
                    value = View.INVISIBLE
                }
                filterButton.setVisibility(value)
            }))
        val shouldShowDeprecatedAlert = viewModel.shouldShowDeprecatedAlert
        val viewLifecycleOwner3: LifecycleOwner = this.viewLifecycleOwner
        // Only a true value acts; null and false do nothing. A newly attached observer receives
        // the latest value, so a stored true shows the alert again each time the view is
        // recreated.
        shouldShowDeprecatedAlert.observe(viewLifecycleOwner3, Observer(fun(it: Boolean?) {
            if (it == true) {
                showBrandAlert()
            }
        }))
        // Requested on every view creation, after all observers are attached.
        this.viewModel.getSubscription()
    }
}
