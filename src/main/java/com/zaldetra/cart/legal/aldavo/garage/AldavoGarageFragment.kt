package com.zaldetra.cart.legal.aldavo.garage

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.PagerSnapHelper
import app.garage.ui.CarSnapScrollListener
import com.zaldetra.cart.legal.aldavo.R
import app.ui.binding3.GarageBinding
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingViewModel
import com.zaldetra.cart.legal.aldavo.debits.BaseDebitViewModel
import com.zaldetra.cart.legal.aldavo.findGrandparentNavController
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import renneren.RenneRenViewModel
import app.debits.model.DebitState
import dotindicator.DotIndicatorDecoration
import ui.hide
import jobs.DependencyInjector
import javax.inject.Inject
import app.aldavo.ui.DebitPagesAdapter
import theme.resolveThemeColor
import app.di4.ViewModelFactory
import app.garage.state.GarageState
import app.ui.callbacks2.LambdaAction

class AldavoGarageFragment : Fragment(R.layout.garage) {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned inside onViewCreated's coroutine, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var carPlateListSnapHelper: PagerSnapHelper

    val binding by viewBinding(GarageBinding::bind)
    val viewModel: AldavoGarageViewModel by viewModels { viewModelFactory }

    // debit pending viewModel, shared through the navigation graph
    val debitPendingViewModel: AldavoDebitPendingViewModel by navGraphViewModels(R.id.debitPaymentDetails) {
        // Scoped to aldavo_nav_graph, so this instance and its state are shared by the destinations
        // in that graph while the graph stays on the back stack.
        viewModelFactory
    }

    /**
     * The debit lists' view models, which follow the selected car (created on first use): the
     * pending page's (kept on the debitPaymentDetails entry, the one AldavoDebitPendingFragment
     * reads) and the settled page's (this fragment's, which AldavoRenneRenFragment reads).
     */
    private val debitViewModels: Lazy<List<BaseDebitViewModel<*, *, *>>> = lazy { listOf(debitPendingViewModel, cartViewModel) }

    fun getLazyInit(): Lazy<List<BaseDebitViewModel<*, *, *>>> = debitViewModels

    // cart viewModel
    private val cartViewModel: RenneRenViewModel by viewModels { viewModelFactory }

    private val tabTitles: Array<String> by lazy { resources.getStringArray(R.array.aldavo_garage_tabs) }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Inject before any view model is read, because the viewModels and navGraphViewModels
        // delegates call viewModelFactory when first accessed.
        DependencyInjector.get(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentResultListener("register_user_info_success") { _, _ -> viewModel.listCars() }

        lifecycleScope.launchWhenStarted {
            with(binding) {
                toolbar.inflateMenu(R.menu.garage)

                // setup car plate snap helper
                carPlateListSnapHelper = PagerSnapHelper()
                carPlateListSnapHelper.attachToRecyclerView(recyclerView)

                val context = requireContext()
                val dotIndicatorDecoration = DotIndicatorDecoration(
                    context.resources.getDimension(R.dimen.dot_indicator_active_width),
                    context.resources.getDimension(R.dimen.indicator_size),
                    context.resources.getDimension(R.dimen.indicator_size),
                    context.resources.getDimension(R.dimen.dot_indicator_height),
                    context.getColor(R.color.car_plate_indicator_color_normal),
                    resolveThemeColor(context, R.attr.colorPrimary),
                    resolveThemeColor(context, R.attr.colorOutline),
                    false,
                    false
                )

                recyclerView.addItemDecoration(dotIndicatorDecoration)

                with(toolbar) {
                    setNavigationOnClickListener { navigateBack() }
                    setOnMenuItemClickListener(GarageMenuItemClickListener(this@AldavoGarageFragment))
                }
                addCarButton.setOnClickListener { viewModel.createCar() }

                val carSnapScrollListener = CarSnapScrollListener(carPlateListSnapHelper, binding, viewModel)
                recyclerView.addOnScrollListener(carSnapScrollListener)
                shoppingCartResume.setOnClickListener { debitPendingViewModel.loadPaymentAuthorization() }

                // Tied to the view lifecycle, so the callback is removed when the view is
                // destroyed. While the view exists, back presses go to navigateBack.
                requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                    navigateBack()
                }

                viewModel.state.observe(viewLifecycleOwner) { processEvent(it) }

                debitPendingViewModel.state.observe(viewLifecycleOwner) { event ->
                    processDebitEvent(event)
                }

                cartViewModel.state.observe(viewLifecycleOwner) { processCartEvent(it) }

                // nickname edits come back through the saved state of the current entry
                val changedScope = findNavController().currentBackStackEntry?.savedStateHandle
                // With no current back stack entry, nickname changes are not listened to.
                changedScope?.let { scope ->
                    val liveData = scope.getLiveData<String>("car.nickname")
                    liveData.removeObserver(::handleNicknameChanged)
                    liveData.observe(viewLifecycleOwner, ::handleNicknameChanged)
                }

                // Setting up ViewPager2 and TabLayout
                tabViewPager.offscreenPageLimit = 3
                tabViewPager.adapter = DebitPagesAdapter(this@AldavoGarageFragment)
                // Tab titles are looked up by page position, so the aldavo_garage_tabs array needs
                // at least as many entries as DebitPagesAdapter has pages, or this throws
                // ArrayIndexOutOfBoundsException.
                TabLayoutMediator(tabLayout, tabViewPager) { tab, position ->
                    tab.text = tabTitles[position]
                }.attach()
            }
            viewModel.listCars()
        }
    }

    fun navigateBack() {
        // If no grandparent controller is found, nothing happens.
        findGrandparentNavController()?.popBackStack()
    }

    private fun handleNicknameChanged(nickname: String) {
        viewModel.updateSelectedCarNickname(nickname)
    }

    /**
     * Updates the cart summary with the selected debits.
     */
    fun updateCartSummary(data: DebitState.SuccessSelectingDebit) {
        with(binding) {
            localProgressBarHolder.hide()
            // update cart summary
            val selectedDebits = data.debits.filter { it.isSelected }
            val totalItems = selectedDebits.size
            // For example, selected amounts of 10 and 25 give totalItems 2 and total 35.
            val total = selectedDebits.map { it.amount }.sum()
            // update cart
            shoppingCartResume.run {
                // With nothing selected, the view is only hidden, and its count and total keep
                // their previous values.
                if (totalItems == 0) {
                    // when no item is selected, hide this view
                    visibility = View.GONE
                } else {
                    setItemsCount(totalItems)
                    setTotal(total)
                    visibility = View.VISIBLE
                }
            }
        }
    }

    private fun processEvent(event: Any?) {
        // Any value from liveData, including null, hides the progress bar.
        binding.localProgressBarHolder.hide()
        // the garage's states on screen: its car list, the selected car handed to the debit pages
        if (event is GarageState) LambdaAction(16, this).invoke(event)
    }

    private fun processDebitEvent(event: DebitState) {
        // Both pending and cart states feed the same summary, so whichever arrives last is shown.
        // Other DebitState values are ignored.
        if (event is DebitState.SuccessSelectingDebit) {
            updateCartSummary(event)
        }
    }

    private fun processCartEvent(event: Any?) {
        if (event is DebitState.SuccessSelectingDebit) {
            updateCartSummary(event)
        }
    }

    companion object {
        /** The Kotlin delegated-property table that R8-moved Java listeners read; not used for lookups. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<Any>> = emptyArray()
    }
}
