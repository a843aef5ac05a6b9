/*
 * Drives the in-car dashboard screen. It observes DashboardViewModel LiveData and turns each
 * emission into list contents, the welcome title, a contextual card, an in-app message or a
 * navigation. Navigation goes through the CarNavigator of the parent HomeCarNavHostFragment, so
 * most actions do nothing when the fragment is hosted elsewhere. Location permission and GPS are
 * checked on resume and, through runIfConnected, before most navigations; a missing one shows an
 * alert instead. Voice ordering passes a movement check, then AudioRecorderCarDialog, whose
 * callbacks return here to navigate or show warnings.
 */
package com.zaldetra.cart.mobile.ui.dashboard.car

import analytics.MapUiSettings
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import dashboard.adapter.CarCardAdapter
import cards.CarServiceItem
import carnavigation.CarNavigator
import com.zaldetra.cart.audio.model.AudioData
import com.zaldetra.cart.audio.ui.AudioRecorderCarDialog
import com.zaldetra.cart.components.auto.CarAlertFragment
import com.zaldetra.cart.deeplink.DeeplinkNavigation
import com.zaldetra.cart.deeplink.`DeeplinkNavigation$Velmetro$PartnerType`
import com.zaldetra.cart.velmetro.shell.VelmetroInitialScreen
import com.zaldetra.cart.legal.legalcore.CarLegalFragment
import com.zaldetra.cart.log.firebase.FirebaseEvents
import com.zaldetra.cart.mobile.R
import com.zaldetra.cart.mobile.auto.HomeCarActivity
import com.zaldetra.cart.mobile.auto.container.HomeCarNavHostFragment
import com.zaldetra.cart.mobile.auto.container.HomeCarNavigator
import com.zaldetra.cart.mobile.databinding.HomeCarFragmentBinding
import com.zaldetra.cart.mobile.ui.dashboard.DashboardViewModel
import user2.UserView
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardCard
import com.zaldetra.cart.model.InAppMessagingData
import com.zaldetra.cart.lorlatia.host.DealerFlowType
import com.zaldetra.cart.user.domain.InAppMessaging
import com.zaldetra.cart.utils.viewBinding
import app.dialog3.UserCreditCardView
import app.dashboard.ui.SpacingDecoration
import app.analytics7.FirebaseEventParam
import app.ui.isAutomotive
import app.ui.isGpsEnabled
import app.ui.openUri
import feature.CarFeatureFragment
import app.inappmessage.ui.InAppMessagingFragment
import injection.requireHomeInjector
import javax.inject.Inject
import app.ui.fragment.hideKeyboard
import permissions.isFineLocationGranted
import recycler.CarDashboardRecyclerAdapter
import app.toggle2.BooleanToggle
import app.toggle2.ToggleListener
import app.analytics7.AnalyticsTracker

/**
 * Implements ToggleListener and the recorder dialog callbacks so both report straight back to this
 * instance.
 */
public class DashboardCarFragment() : Fragment(R.layout.home_car_fragment), 
        ToggleListener, AudioRecorderCarDialog.RecordingCarDialogCallbacks {

    /**
     * Holds only infoCardEntry for actionsRv; it is kept apart from serviceAdapter so the two
     * lists are submitted independently.
     */
    private val infoCardAdapter: CarDashboardRecyclerAdapter by lazy {
        CarDashboardRecyclerAdapter()
    }

    private val binding by viewBinding(HomeCarFragmentBinding::bind)

    @Inject
    lateinit var viewModel: DashboardViewModel

    @Inject
    internal lateinit var analytics: MapUiSettings
    
    @Inject
    internal lateinit var logService : AnalyticsTracker

    /**
     * Recreated on every onResume; updateServiceItems and updateContextualCard read it, so they
     * need onResume to have run first or the lateinit access throws.
     */
    private lateinit var infoCardEntry: CarCardAdapter
    internal val serviceAdapter: CarDashboardRecyclerAdapter by lazy {
        CarDashboardRecyclerAdapter()
    }
    private val itemDecoration: SpacingDecoration by lazy {
        SpacingDecoration()
    }

    /**
     * Remembers the last toggle reported to onChanged so onViewCreated can reset it to unchecked
     * after the view is rebuilt.
     */
    private var toggle: BooleanToggle? = null

    /**
     * Looked up on each access rather than cached; it is null when the parent is not a
     * HomeCarNavHostFragment, and every navigator?. call then does nothing.
     */
    val navigator: CarNavigator?
        get() = (parentFragment as? HomeCarNavHostFragment)?.navigator

    /**
     * Navigates with a bundle carrying the restaurant id and a flag marking the flow as started
     * from an audio order.
     */
    override fun onAudioSent(data: AudioData) {
        navigator?.navigateWithBundle(bundleOf(
                "restaurantId" to data.restaurantId,
                "is_from_audio_order" to true
        ))
    }

    /**
     * Shows a WARNING alert built from three string resources; no retry is offered.
     */
    override fun onRecordingFailed() {
        navigator?.showCarAlert(
            getString(2132019893),
            getString(2132019892),
            getString(2132019566),
            type = CarAlertFragment.Type.WARNING)
    }

    override fun onSendFailed() {
        navigator?.showCarAlert(
            getString(2132020071),
            getString(2132020070),
            getString(2132019566),
            type = CarAlertFragment.Type.WARNING)
    }

    /**
     * Entry point for voice orders. When the context is not a HomeCarActivity, the comparison with
     * true is false and the order proceeds as if the car were stopped. Otherwise a moving car gets
     * only the movement dialog, and navigateWithBundle() runs with no arguments once permission
     * and GPS pass.
     */
    fun startVoiceOrder() {
        if ((requireContext() as? HomeCarActivity)?.movementState?.inMovement == true) {
            showInMovementFoodDialog()
        } else {
            navigator?.run {
                runIfConnected { navigateWithBundle() }
            }
        }
    }

    /**
     * The primary action reopens the recorder dialog so the user can retry after granting
     * permission.
     */
    override fun onSendFailedPermission() {
        navigator?.showCarAlert(
            getString(2132019044),
            getString(2132019041),
            getString(2132019590),
            null,
            onPrimary = { onInCarMovementMicButtonClicked() },
            type = CarAlertFragment.Type.WARNING)
    }
    
    /**
     * Stores the toggle and forces it off at once, so any change reported here ends unchecked.
     */
    override fun onChanged(t: BooleanToggle) {
		toggle = t
        t.setChecked(false)
    }
    
    override fun onMicrophonePermissionDenied() {
		showPermissionRequiredAlert()
    }

    override fun onLocationDisabled() {
        showGPSDisabledAlert()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated and onResume, which read the lateinit viewModel and
        // logService.
        requireHomeInjector().inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (context as? HomeCarActivity)?.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        // Bound to the current viewLifecycleOwner, so a fresh entry is built each time the screen
        // resumes.
        infoCardEntry = CarCardAdapter(this, viewLifecycleOwner)
        viewModel.loadServices()
        // Permission is checked before GPS, so with both missing only the permission alert
        // appears.
        if (!isFineLocationGranted()) {
            showPermissionRequiredAlert()
        } else if (!requireContext().isGpsEnabled()) {
            showGPSDisabledAlert()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // These three views are hidden again on every view creation.
            listOf(choiceTrayCoordinator, choiceTrayVelmetroShell, separatorNearbyPlacesView)
                    .forEach { it.visibility = View.GONE }

            linkTv.setOnClickListener {
                openVelmetroShell()
            }
        }

        // Observers are bound to viewLifecycleOwner, so they stop with the view and are registered
        // again on each view creation.
        viewModel.active.observe(viewLifecycleOwner, Observer(::updateServiceItems))
        viewModel.currentContextualCard.observe(viewLifecycleOwner, Observer(::updateContextualCard))
        viewModel.userName.observe(viewLifecycleOwner, Observer(::setWelcomeTitle))
        viewModel.initialScreenState.observe(viewLifecycleOwner, Observer(::updateVelmetroInitialScreen))
        // Only a true emission starts a voice order; false is ignored.
        viewModel.voiceChatFlag.observe(viewLifecycleOwner, { if (it) startVoiceOrder() })
        viewModel.deeplinkNavigation.observe(viewLifecycleOwner, Observer(::handlePendingDeeplinkNavigation))
        viewModel.inAppMessaging.observe(viewLifecycleOwner, Observer(::handleInAppMessaging))

        // With no context, metrics is null and each toString below yields the text "null" instead
        // of a number.
        val metrics = context?.resources?.displayMetrics
        val width = metrics?.widthPixels.toString()
        val height = metrics?.heightPixels.toString()
        val density =metrics?.scaledDensity.toString()
        val densityDpi = metrics?.densityDpi.toString()
        val param = getString(2132017345)
        // Logs the head-unit connection event with one parameter. Its formatted text takes width,
        // height, scaled density and dpi in that order; param holds another string resource.
        logService.trackFirebase(FirebaseEvents.DID_CONNECT_HEAD_UNIT, listOf(
                FirebaseEventParam(String.format(
                        getString(2132017346),
                  width, height, density, densityDpi), param)
        ))

        with(binding) {
                // The button is made visible only on automotive devices. The listener is set
                // either way and opens the movement dialog without checking movement state.
                if (requireContext().isAutomotive()) {
                        btnVoice.visibility = View.VISIBLE
                }
                btnVoice.setOnClickListener { showInMovementFoodDialog() }
        }

        // Only the services list gets spacing decoration; actionsRv keeps default spacing.
        binding.servicesRv.run {
            adapter = serviceAdapter
            addItemDecoration(itemDecoration)
        }

        binding.actionsRv.run {
            adapter = infoCardAdapter
        }

        // These loads feed the observers registered above.
        with(viewModel) {
            loadFuelFlowConfiguration()
            loadUserName()
            updateCreditCardInformation()
        }

        // Re-applies the unchecked state to a toggle remembered from an earlier view, if any.
        toggle?.setChecked(false)
    }

    private fun showInMovementFoodDialog() {
        // Returns quietly when unhosted; a navigator that is not a HomeCarNavigator makes the cast
        // throw.
        val nav = navigator ?: return
        (nav as HomeCarNavigator).addChildFragment(CarInMovementForFoodDialog().apply {
            // A mic click in the movement dialog chains into the recorder dialog.
            onMicClicked = this@DashboardCarFragment::onInCarMovementMicButtonClicked
        }, null)
    }

    private fun onInCarMovementMicButtonClicked() {
        val nav = navigator ?: return
        (nav as HomeCarNavigator).addChildFragment(AudioRecorderCarDialog().apply {
            // Registers this fragment so onAudioSent and the failure callbacks land here.
            listener = this@DashboardCarFragment
        }, null)
    }

    /**
     * Gate for location-dependent actions, checking permission first, then GPS. For example, with
     * permission granted but GPS off, the GPS alert shows and action never runs.
     */
    private fun runIfConnected(action: () -> Unit) {
        when {
            !this@DashboardCarFragment.isFineLocationGranted() ->
                showPermissionRequiredAlert()
            !requireContext().isGpsEnabled() -> {
                showGPSDisabledAlert()
            }
            else -> {
                action()
            }
        }
    }

    private fun openVelmetroShell() {
        runIfConnected {
            // Opens with a null first argument and the literal "SHELL".
            navigator?.navigateToVelmetro(null, "SHELL")
        }
    }

    private fun updateServiceItems(services: List<DashboardCard>) {
        // Each DashboardCard becomes a CarServiceItem that calls handleServiceClick with that
        // card.
        serviceAdapter.submit(ArrayList<CarServiceItem>().apply {
            addAll(services.map {
                CarServiceItem(it, ::handleServiceClick)
            })
        })
        // Every services update also submits a one-element list holding the current infoCardEntry.
        infoCardAdapter.submit(arrayListOf(
                infoCardEntry
        ))
    }

    private fun handleServiceClick(card: DashboardCard) {
        // A non-blank deeplink wins. Otherwise externalLink is parsed even when blank. Example:
        // deeplink "   " counts as blank, so the external link is opened through context.openUri.
        val action = if (!card.deeplink.isBlank()) {
            DashboardCard.CardLink.Internal(Uri.parse(card.deeplink))
        } else {
            DashboardCard.CardLink.External(Uri.parse(card.externalLink))
        }
        when (action) {
            is DashboardCard.CardLink.Internal -> viewModel.openDeeplink(action.deeplink)
            is DashboardCard.CardLink.External -> context?.openUri(action.deeplink)
        }
    }

    private fun updateContextualCard(newState: DashboardViewModel.ViewState) {
        // Maps each view model state to exactly one card state.
        val newModel = when (newState) {
            is DashboardViewModel.ViewState.NoContextualCard -> CarCardState.NoCard.INSTANCE
            is DashboardViewModel.ViewState.Loading -> CarCardState.Loading.INSTANCE
            is DashboardViewModel.ViewState.ContextualCardAvailable -> CarCardState.InfoContextualCard(newState.contextualCard)
        }

        // postValue delivers later on the main thread, so the card sees the new state after this
        // method returns, while the removal below happens at once.
        infoCardEntry.stateLiveData.postValue(newModel)
        when (newModel) {
            is CarCardState.NoCard -> {
                try {
                    // Removal and hiding happen only while the entry is present, so repeated
                    // NoCard states change nothing. Loading and InfoContextualCard do not make
                    // actionsRv visible again here.
                    if (infoCardAdapter.indexOf(infoCardEntry) != -1) {
                        infoCardAdapter.remove(infoCardEntry)
                        binding.actionsRv.visibility = View.GONE
                    }
                } catch (ex: Exception) {
                }
            }
            is CarCardState.InfoContextualCard -> {}
            is CarCardState.Loading -> {}
        }
    }

    private fun setWelcomeTitle(user: UserView) {
        val firstName = user.firstName
        // A blank first name, empty or whitespace, gets the generic title; otherwise the name is
        // formatted into the resource.
        val title = if (firstName.isNotBlank()) {
            getString(2132018412, firstName)
        } else {
            getString(2132018411)
        }
        binding.titleTv.text = title
    }

    /**
     * The screen reaches the parent only when it is a HomeCarNavHostFragment; otherwise it is
     * dropped.
     */
    private fun updateVelmetroInitialScreen(screen: VelmetroInitialScreen) {
        (parentFragment as? HomeCarNavHostFragment)?.initialScreen = screen
    }

    private fun handlePendingDeeplinkNavigation(navigation: DeeplinkNavigation) {
        // Dispatches a pending deeplink. CarFeature repeats the permission and GPS checks inline.
        // ServiceScheduling and the legal pages skip them. Types not listed are ignored.
        when (navigation) {
            is DeeplinkNavigation.CarFeature -> {
                if (!isFineLocationGranted()) {
                    showPermissionRequiredAlert()
                } else if (!requireContext().isGpsEnabled()) {
                    showGPSDisabledAlert()
                } else {
                    navigator?.let {
                        val carNavigator = it as HomeCarNavigator
                        carNavigator.findHomeCarActivity()?.hideKeyboard()
                        carNavigator.replaceFragment(CarFeatureFragment())
                    }
                }
            }
            is DeeplinkNavigation.TollHome, is DeeplinkNavigation.TollActivation,
            is DeeplinkNavigation.TollVehicles, is DeeplinkNavigation.TollStatement,
            is DeeplinkNavigation.TollInvoices, is DeeplinkNavigation.TollTags,
            is DeeplinkNavigation.TollHelp -> {
                // All toll deeplink types lead to the same navigateToToll call.
                navigator?.let {
                    runIfConnected {
                        it.navigateToToll()
                    }
                }
            }
            is DeeplinkNavigation.ElectricCharge -> {
                navigator?.let {
                    runIfConnected {
                        it.navigateToElectricCharge()
                    }
                }
            }
            is DeeplinkNavigation.FoodHome, is DeeplinkNavigation.FoodRestaurant -> startVoiceOrder()
            is DeeplinkNavigation.VelmetroHome, is DeeplinkNavigation.VelmetroStations,
            is `DeeplinkNavigation$Velmetro$PartnerType` -> {
                // FUEL_OPEN is tracked even when runIfConnected stops the shell from opening.
                openVelmetroShell()
                analytics.tracker.trackFirebase(FirebaseEvents.FUEL_OPEN, emptyList())
            }
            is DeeplinkNavigation.LorlaTiaHome -> {
                // A moving car gets the same movement dialog as a voice order.
                if ((requireContext() as? HomeCarActivity)?.movementState?.inMovement == true) {
                    showInMovementFoodDialog()
                } else {
                    navigator?.let {
                        runIfConnected {
                            it.navigateToDealer(DealerFlowType.MY_DEALER)
                        }
                    }
                }
            }
            is DeeplinkNavigation.ServiceScheduling -> {
                if ((requireContext() as? HomeCarActivity)?.movementState?.inMovement == true) {
                    showInMovementFoodDialog()
                } else {
                    // Unlike LorlaTiaHome, this branch navigates without runIfConnected.
                    navigator?.navigateToDealer(DealerFlowType.SERVICE_SCHEDULING)
                }
            }
            is DeeplinkNavigation.LegalTerms, is DeeplinkNavigation.LegalPrivacy,
            is DeeplinkNavigation.LegalLicenses -> {
                navigator?.let {
                    val carNavigator = it as HomeCarNavigator
                    carNavigator.findHomeCarActivity()?.hideKeyboard()
                    carNavigator.replaceFragment(CarLegalFragment())
                }
            }
            else -> {}
        }
    }

    fun showGPSDisabledAlert() {
        // The description resource differs between automotive and other devices.
        val descriptionForAlert = if (requireContext().isAutomotive()) 2132018964 else 2132018965
        navigator?.showCarAlert(getString(2132018969),
        getString(descriptionForAlert),
        getString(2132020249),
        null,
        onPrimary = {
            showGPSDisabledAlert()
        },
        type = CarAlertFragment.Type.INFO)
    }

    /**
     * The primary action goes through openVelmetroShell, and so through runIfConnected again.
     * While permission is still missing, this alert comes back.
     */
    fun showPermissionRequiredAlert() {
        // The description is chosen by device type, as in the GPS alert.
        val description = if (requireContext().isAutomotive()) 2132018970 else 2132018971
        navigator?.showCarAlert(getString(2132018975), getString(description), getString(2132019590), null,
                onPrimary = { openVelmetroShell() }, type = CarAlertFragment.Type.INFO)
    }

    private fun showInAppMessagingAlert(value: InAppMessagingData) {

        // Returns quietly when unhosted.
        val nav = navigator ?: return

        (nav as HomeCarNavigator).addChildFragment(InAppMessagingFragment().apply {
            // The message data travels in the fragment arguments under this key; both buttons
            // report back to the view model.
            arguments = bundleOf(
                    "in_app_messaging_data" to value
            )
            onPrimaryAction = viewModel::onInAppMessageClicked
            onSecondaryAction = viewModel::onInAppMessageClosed
        }, null)
    }

    private fun handleInAppMessaging(messaging: InAppMessaging) {
        // Only Available messages flagged displayable are shown; every other state is ignored.
        if (messaging is InAppMessaging.Available && messaging.data.isDisplayable) {
            showInAppMessagingAlert(messaging.data)
        }
    }
}
