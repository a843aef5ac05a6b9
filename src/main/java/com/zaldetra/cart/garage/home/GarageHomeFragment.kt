/*
 * Shows the garage home screen: a snapping carousel of car cards with dot indicators, a title and
 * subtitle, three buttons, a loading overlay and a bottom sheet. Dependencies are injected in
 * onAttach, so they are ready for every later callback. onViewCreated wires the buttons and
 * carousel, observes the view model's loading, navigation and events data, then starts the
 * user-data job. The nested listeners map a tapped card to a car through findCar and push
 * navigation events into the view model's mutableEvents. Back presses expand the bottom sheet
 * instead of leaving the screen.
 */
package com.zaldetra.cart.garage.home

import app.analytics3.AnalyticsContract
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSnapHelper
import ui.support.CartBrandFinder
import app.ui.callbacks.own.ActionClickListener
import app.ui.callbacks.own.ClickDispatcher2
import app.ui.callbacks.ObjectSupplier2
import com.zaldetra.cart.garage.R
import com.zaldetra.cart.garage.component.GarageCarCardView
import com.zaldetra.cart.garage.databinding.FragmentGarageHomeBinding
import user3.User
import com.zaldetra.cart.utils.viewBinding
import androidx.core.content.ContextCompat
import app.ui.decor.EdgeSpacingDecoration
import extensions.findGarageInjector
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView
import dotindicator.DotIndicatorDecoration
import javax.inject.Inject
import app.ui.callbacks2.own.FragmentClickListener
import app.garage.navigation.GarageHomeScrollListener
import theme.resolveThemeColor
import addcard.di.own.CommonUtils2
import app.ui.closeBottomSheet
import app.ui.expandBottomSheet
import androidx.navigation.fragment.findNavController

class GarageHomeFragment : Fragment(R.layout.fragment_garage_home) {

    val binding by viewBinding(FragmentGarageHomeBinding::bind)

    /**
     * Created once per fragment instance, so it outlives each view; the observer set up in
     * onViewCreated detaches it from the list when the view is destroyed.
     */
    private val adapter by lazy(ObjectSupplier2(6))

    /** The cars' adapter, as the home state observer (GarageHomeStateObserver) fills it. */
    val carsAdapter: Any?
        get() = adapter

    @Inject
    lateinit var logService: AnalyticsContract

    @Inject
    lateinit var viewModel: GarageHomeViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach and before onCreate, so the lateinit fields are set before
        // onViewCreated reads them.
        findGarageInjector(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed. Because it is created enabled, back presses go to expandBottomSheet rather
        // than popping the screen.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@GarageHomeFragment.expandBottomSheet()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CommonUtils2.trackScreen(logService, "GARAGE_HOME")
        val navController = findNavController()
        val navBackStackEntry = navController.currentBackStackEntry
        // Deletion flag handed back through the back stack entry's saved state
        val liveData = navBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("is_car_deleted")
        // Uses viewLifecycleOwner so a recreated view does not stack a second observer. With no
        // current back stack entry, nothing is observed.
        liveData?.observe(viewLifecycleOwner, CarDeletedObserver(this))
        binding.firstButton.setOnClickListener(FragmentClickListener(28, this))
        binding.secondButton.setOnClickListener(ClickDispatcher2(21, this))
        binding.thirdButton.setOnClickListener(ActionClickListener(23, this))
        with(binding.recyclerView) {
            // The lazy value is held untyped, so it must be cast here; any other type would throw
            // a ClassCastException.
            adapter = this@GarageHomeFragment.adapter as RecyclerView.Adapter<*>
            val carsList = this
            // Clearing the adapter when the view's lifecycle ends keeps the longer-lived adapter
            // from holding the old list view.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    carsList.adapter = null
                }
            })
            LinearSnapHelper().attachToRecyclerView(this)
            addItemDecoration(EdgeSpacingDecoration())
            // Takes four dimensions (spacing, border thickness, radius, vertical offset), then
            // colorDotSelected twice with the indicator border color between them, then two false
            // flags.
            addItemDecoration(DotIndicatorDecoration(context.resources.getDimension(R.dimen.garage_campaign_carousel_spinner_spacing), context.resources.getDimension(R.dimen.garage_campaign_carousel_spinner_border_thickness), context.resources.getDimension(R.dimen.garage_campaign_carousel_spinner_radius), context.resources.getDimension(R.dimen.garage_campaign_carousel_spinner_vertical_offset), context.resolveThemeColor(R.attr.colorDotSelected), ContextCompat.getColor(context, R.color.colorIndicatorBorder), context.resolveThemeColor(R.attr.colorDotSelected), false, false))
            addOnScrollListener(GarageHomeScrollListener(this@GarageHomeFragment))
        }
        binding.titleText.text = getString(R.string.garage_title, CartBrandFinder.findCartBrand().brandName)
        viewModel.loading.observe(viewLifecycleOwner, ::setupLoading)
        viewModel.navigation.observe(viewLifecycleOwner, ::handleUserData)
        val stateObserver = GarageHomeStateObserver(this)
        // A single state observer per view receives every event the view model emits.
        viewModel.events.observe(viewLifecycleOwner) { stateObserver.invoke(it) }
        // Runs in viewModelScope, so it is not cancelled with the view, and it starts again each
        // time the view is created.
        viewModel.viewModelScope.launch { GetUserDataJob(viewModel)() }
        // Runs after all wiring; a back press reopens the sheet through the callback registered in
        // onCreate.
        closeBottomSheet()
    }

    /**
     * true shows contentGroup and secondButton and hides the carousel, firstButton and
     * thirdButton; false does the reverse. The header image and title are refreshed from the
     * current brand on each call.
     */
    fun updateContentVisibility(state: Boolean) {
        binding.headerImage.setImageResource(CartBrandFinder.findCartBrand().garageImage)
        binding.titleText.text = getString(R.string.garage_title, CartBrandFinder.findCartBrand().brandName)
        binding.contentGroup.isVisible = state
        binding.secondButton.isVisible = state
        binding.recyclerView.isVisible = !state
        binding.firstButton.isVisible = !state
        binding.thirdButton.isVisible = !state
    }

    private fun setupLoading(isLoading: Boolean) {
        binding.progressBarHolder.isVisible = isLoading
    }

    private fun handleUserData(user: User) {
        binding.subtitleText.text = getString(R.string.garage_welcome_user, user.firstName)
    }

    /**
     * Marks the recall banner as seen before emitting the recalls event. When findCar returns
     * null, neither step happens.
     */
    internal class CarRecallsListener(val fragment: GarageHomeFragment) : (GarageCarCardView.GarageCarCardUiModel) -> Unit {
        override fun invoke(p1: GarageCarCardView.GarageCarCardUiModel) {
            with(fragment.viewModel) {
                findCar(p1)?.let { car ->
                    garageRepository.setRecallBannerAlreadySeen(car)
                    mutableEvents.value = GarageHomeEvent.NavigateToCarRecalls(car)
                }
            }
        }
    }

    internal class CarDetailsListener(val fragment: GarageHomeFragment) : (GarageCarCardView.GarageCarCardUiModel) -> Unit {
        override fun invoke(p1: GarageCarCardView.GarageCarCardUiModel) {
            // Tracked on every tap, even when findCar then finds no car and no navigation event is
            // sent.
            CommonUtils2.trackUserAction(fragment.logService, "VEHICLE_DETAILS_CARD", "GARAGE_HOME")
            with(fragment.viewModel) {
                findCar(p1)?.let {
                    mutableEvents.value = GarageHomeEvent.NavigateToCarDetails(it)
                }
            }
        }
    }
}
