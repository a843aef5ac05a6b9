/*
 * Shows one dealer's details over a map, using the dealer code and distance passed in the fragment
 * arguments. The view model is injected in onAttach and then asked to fetch the details in
 * onViewCreated; its state LiveData drives the loading view, the overlay texts or one of two retry
 * dialogs. Its location LiveData centres the map once. The MapView gets every lifecycle call
 * forwarded, and it stays hidden until the cluster controller reports ready.
 */
package com.zaldetra.cart.lorlatia.details.car

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.gms.maps.CameraUpdateFactory
import app.map3.MapClusterController
import app.lorlatia.di.LorlaTiaComponentProvider
import app.lorlatia.di.LorlaTiaInjector
import app.ui.showDialog
import app.ui.showErrorAlertWithMessage
import app.ui.findParentNavController
import app.ui.GeoUtilsKt.toLatLng
import app.di4.ViewModelFactory
import com.zaldetra.cart.location.models.DeviceLocation
import com.zaldetra.cart.lorlatia.R
import com.zaldetra.cart.lorlatia.databinding.CarLorlaTiaDetailsFragmentBinding
import com.zaldetra.cart.lorlatia.details.LorlaTiaDetailsViewModel
import com.zaldetra.cart.lorlatia.details.LorlaTiaDetailsViewModel.ViewState as LorlaTiaDetailsViewState
import com.zaldetra.cart.utils.viewBinding
import com.google.android.gms.maps.MapView
import javax.inject.Inject
import lorlatia.notify.LorlaTiaDetailsNotifier

class CarLorlaTiaDetailsFragment : Fragment(R.layout.car_my_dealer_details_fragment),
    LorlaTiaComponentProvider {

    /**
     * Read lazily because arguments are only available once the fragment exists; a missing key
     * fails at the cast, since null cannot be cast to String.
     */
    private val dealerId: String by lazy {
        arguments?.getString(MY_DEALER_BUNDLE_KEY) as String
    }

    private lateinit var baseMapManager: MapClusterController

    lateinit var mapView: MapView
    val binding by viewBinding(CarLorlaTiaDetailsFragmentBinding::bind)

    @Inject
    lateinit var appComponent: ViewModelFactory
    /**
     * Resolved from the application on first call, so it needs an attached activity; onAttach is
     * the earliest caller.
     */
    private val injectorLazy = lazy { (requireActivity().application as LorlaTiaComponentProvider).injector() }
    override fun injector(): LorlaTiaInjector {
        return injectorLazy.value
    }

    /**
     * The factory lambda runs on first access, so appComponent must already be injected by
     * onAttach before onViewCreated touches viewModel.
     */
    private val viewModel: LorlaTiaDetailsViewModel by viewModels { appComponent }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injector().injectCarLorlaTiaDetailsFragment(this)
    }

    private val distanceKm = lazy {
        // Bundle.getDouble returns 0.0 for a missing key, so this is null only when there are no
        // arguments at all.
        arguments?.getDouble(MY_DEALER_BUNDLE_DISTANCE_KEY)
    }

    // Centres the map once on the first known location, then stops listening.
    private val locationObserver = object : Observer<DeviceLocation?> {
        override fun onChanged(it: DeviceLocation?) {
            // Null updates are ignored and the observer keeps listening until a real location
            // arrives.
            if (it != null) {
                val modifiedLocation = DeviceLocation(
                    it.latitude,
                    it.longitude - 0.01
                )
                val coordinate = toLatLng(modifiedLocation)
                baseMapManager.map.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinate, 15.0f))
                viewModel.location.removeObserver(this)
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapView = binding.mapView
        onCreate(savedInstanceState)
        mapView.onCreate(savedInstanceState)
        baseMapManager = MapClusterController(requireContext()).apply {
            onClusterReady = {
                mapView.isVisible = true
            }
        }
        // Both callbacks receive the same map when it is ready; the MapView stays hidden until
        // onClusterReady fires.
        mapView.getMapAsync(baseMapManager)
        mapView.getMapAsync(LorlaTiaDetailsNotifier())

        // The fetch is started before observers attach; LiveData still delivers the latest state
        // once observed.
        viewModel.fetchLorlaTiaDetails(dealerId)
        setupObservers()

        with(binding.image) {
            setOnClickListener {
                toCarFindDealer()
            }
        }
        viewModel.getItemsList()
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        // Pause and stop reach the MapView before the fragment's own super call, the reverse of
        // start and resume.
        mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // The MapView belongs to the view hierarchy, so it is destroyed with the view, not with
        // the fragment.
        mapView.onDestroy()
        super.onDestroyView()
    }

    private fun setupObservers() {
        with(viewModel) {
            state.observe(viewLifecycleOwner, ::handleOnViewState)
            location.observe(viewLifecycleOwner, locationObserver)
        }
    }

    private fun handleOnViewState(viewState: LorlaTiaDetailsViewState) {
        when (viewState) {
            is LorlaTiaDetailsViewState.Error -> {
                handleError()
            }
            is LorlaTiaDetailsViewState.Loading -> {
                setLoadingVisible(true)
            }
            is LorlaTiaDetailsViewState.Success -> {
                val content = viewState.lorlaTiaDetails
                // The container is the loading view, so success hides it.
                binding.container.isVisible = false
                with(binding.overlay) {
                    amount.text = content.title
                    subtitle.isVisible =
                        content.items.filter { it.type == "ADDRESS" }.joinToString { it.text } != ""
                    divider.isVisible =
                        content.items.filter { it.type == "BUSINESS_HOUR" }.joinToString { it.text } != ""
                    title.isVisible =
                        content.items.filter { it.type == "TELEPHONE" }.joinToString { it.text } != ""
                    subtitle.text = content.items.filter {
                        it.type == "ADDRESS"
                    }.joinToString { it.text }
                    divider.text =
                        content.items.filter { it.type == "BUSINESS_HOUR" }.joinToString { it.text }
                    title.text =
                        content.items.filter { it.type == "TELEPHONE" }.joinToString { it.text }
                    // Replaces the earlier TELEPHONE check, so whitespace-only numbers also stay
                    // hidden.
                    title.isVisible = title.text.isNotBlank()
                    extra.isVisible = content.primaryButton.hasValidLocation
                    extra.apply {
                        text = content.primaryButton.title
                        setOnClickListener {
                            // As on the phone, the primary button leads to the dealer map.
                            toCarFindDealer()
                        }
                    }
                    // Above 1 km the value is shown in kilometres, e.g. 2.345 gives "2.3 Km".
                    // Otherwise it is shown in metres, e.g. 0.4 gives "400 m" and exactly 1 gives
                    // "1,000 m". Grouping follows the default locale.
                    footer.text = if ((distanceKm.value ?: 0.0) > 1) {
                        String.format("%,.1f Km", distanceKm.value)
                    } else {
                        String.format("%,.0f m", (distanceKm.value ?: .0) * 1000)
                    }
                }
            }
            is LorlaTiaDetailsViewState.NoConnectivity -> {
                handleNoConnectivityError()
            }
        }
    }

    private fun handleError() {
        setLoadingVisible(false)
        // Here confirm leaves the screen and cancel retries; the connectivity dialog below swaps
        // the two.
        showErrorAlertWithMessage(
            onConfirmClicked = ::navigateBack,
            onCancelClicked = ::fetchDetails
        )
    }

    private fun handleNoConnectivityError() {
        setLoadingVisible(false)
        showDialog(
            onConfirmClicked = ::fetchDetails,
            onCancelClicked = ::navigateBack
        )
    }

    private fun navigateBack() {
        // Does nothing when no parent nav controller is found.
        findParentNavController()?.navigateUp()
    }

    /** The image leads back to the car dealer map this screen was opened from. */
    private fun toCarFindDealer() {
        navigateBack()
    }

    private fun fetchDetails() {
        // Retries with the same dealer code; the state observer shows the new result.
        viewModel.fetchLorlaTiaDetails(dealerId)
    }

    private fun setLoadingVisible(isVisible: Boolean) {
        binding.container.isVisible = isVisible
    }

    companion object {
        // The keys CarDealerMapFragment opens this screen with.
        const val MY_DEALER_BUNDLE_KEY = "dealer_code"
        /**
         * Read with getDouble and taken as kilometres when the footer is formatted.
         */
        const val MY_DEALER_BUNDLE_DISTANCE_KEY = "dealer_distance"
    }
}
