/*
 * Drives the home dashboard screen. The view model does the loading, and the fragment renders what
 * it publishes as LiveData: the greeting, the service grid, errors, in-app messages, card state
 * and deeplinks. onAttach injects the dependencies that onViewCreated and onResume use.
 * onViewCreated wires views and observers. Every onResume reloads data and asks the view model to
 * resolve a pending deeplink, which comes back through the deeplink observer into
 * handlePendingDeeplinkNavigation. Many destinations open only after
 * requestLocationPermissionAndGPS succeeds. Its denied and GPS-off callbacks share
 * currentBottomSheet. viewModel.hasLoadedFlag carries state from onPause to the next onResume.
 */
package com.zaldetra.cart.mobile.ui.dashboard.mobile

import adapters.CampaignsAdapter
import app.analytics3.AnalyticsContract
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import dashboard.adapter.MobileCardDelegateAlt
import com.zaldetra.cart.audio.model.AudioData
import com.zaldetra.cart.components.LocationDisabledBottomSheet
import com.zaldetra.cart.deeplink.DeeplinkNavigation
import com.zaldetra.cart.deeplink.`DeeplinkNavigation$Home$WalletTab`
import com.zaldetra.cart.deeplink.`DeeplinkNavigation$LorlaTia$SmartManualData`
import com.zaldetra.cart.deeplink.`DeeplinkNavigation$QuadeRen$PlanId`
import com.zaldetra.cart.deeplink.`DeeplinkNavigation$Stellafy$CouponData`
import com.zaldetra.cart.deeplink.`DeeplinkNavigation$Velmetro$PartnerType`
import com.zaldetra.cart.flags.CartFlag
import com.zaldetra.cart.flags.CartFlagsService
import com.zaldetra.cart.velmetro.shell.VelmetroInitialScreen
import com.zaldetra.cart.mobile.HomeActivity
import com.zaldetra.cart.mobile.HomePageScreen
import com.zaldetra.cart.mobile.R
import com.zaldetra.cart.mobile.databinding.FragmentDashboardBinding
import com.zaldetra.cart.mobile.ui.dashboard.DashboardViewModel
import user2.UserView
import com.zaldetra.cart.model.InAppMessagingData
import com.zaldetra.cart.lorlatia.host.DealerFlowType
import com.zaldetra.cart.onboarding.OnboardingConfig
import com.zaldetra.cart.onboarding.OnboardingFeature
import com.zaldetra.cart.onboarding.ui.OnboardingActivity
import com.zaldetra.cart.permission.LocationPermissionBottomSheet
import app.home.data.ContextualCard
import com.zaldetra.cart.user.domain.InAppMessaging
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import app.deeplink.dashboard.FromDashboardToAlcoholCalculator
import app.deeplink.dashboard.FromDashboardToBenefits
import app.deeplink.dashboard.FromDashboardToBravoLio
import dashboard.FromDashboardToElectricVelmetro
import app.deeplink.dashboard.FromDashboardToLegal
import app.deeplink.dashboard.GridSpacingDecoration
import ui.hide
import app.ui.openUrl
import graph.MainGraphDirections
import inappmessaging.MobileInAppMessagingModalDialogFragment
import injection.requireHomeInjector
import kotlinx.coroutines.launch
import car.food.navigation.RestaurantMenuLinks
import permissions.requestLocationPermissionAndGPS
import navigation.FuelDirections
import navigation.navigateIfDestinationExists
import javax.inject.Inject

class DashboardFragment : Fragment(R.layout.dcf_dashboard) {

    /**
     * Set in onAttach through requireHomeInjector, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: DashboardViewModel

    @Inject
    lateinit var featureFlagsService: CartFlagsService

    /**
     * Bound with FragmentDashboardBinding.bind on the inflated layout view, so it is only usable
     * between onViewCreated and the view's destruction.
     */
    val binding: FragmentDashboardBinding by viewBinding {
        FragmentDashboardBinding.bind(it)
    }

    /**
     * Lazy on the fragment instance, so the same adapter is reattached to each new servicesList
     * when the view is recreated.
     */
    private val serviceAdapter by lazy { CampaignsAdapter() }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started. Only a returned intent carrying an AudioData under
     * "audio_data" reaches onAudioActivityResult; a cancelled or empty result does nothing.
     */
    private val audioRecorderLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it.data?.getParcelableExtra<AudioData>("audio_data")?.let(::onAudioActivityResult) }

    /**
     * Acts only on RESULT_OK. The as? cast means a missing extra, or one that is not a
     * ContextualCard, is silently ignored instead of throwing.
     */
    private val onboardingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val link = it.data?.extras?.get(PENDING_DEEPLINK_KEY) as? ContextualCard
            link?.let { clickedNewsCard ->
                handleLink(clickedNewsCard)
                return@registerForActivityResult
            }
        }
    }

    // The smart manual link's onboarding: once done, the manual's page opens.
    private val smartManualLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), app.ui.callbacks.own.ActivityCallbackHandler(2, this))

    /**
     * The location-related bottom sheet currently shown. Both handlers dismiss it before replacing
     * it, so repeated denials never stack sheets.
     */
    private var currentBottomSheet: BottomSheetDialogFragment? = null

    @Inject
    lateinit var logService: AnalyticsContract

    /**
     * Public entry point that behaves exactly like handleLink.
     */
    fun openContextualCard(card: ContextualCard) = handleLink(card)

    /**
     * The check is a plain prefix match, so both "http" and "https" links leave the app. Every
     * other string, including an empty one, is parsed and handed to the view model, whose answer
     * returns through the deeplink observer.
     */
    fun handleLink(clickedNewsCard: ContextualCard) {
        if (clickedNewsCard.deeplink.startsWith("http")) {
            openExternalUri(Uri.parse(clickedNewsCard.deeplink))
        } else {
            viewModel.handleDeeplink(Uri.parse(clickedNewsCard.deeplink))
        }
    }

    /**
     * runCatching swallows any exception from openUrl. When the fragment is detached, activity is
     * null and nothing opens.
     */
    private fun openExternalUri(uri: Uri) {
        runCatching {
            activity?.let { openUrl(it, uri.toString()) }
        }
    }

    /**
     * Builds the restaurant menu URI from the recorded restaurantId and passes it as a string,
     * together with the recording's sessionId, to the global chat action.
     */
    private fun onAudioActivityResult(data: AudioData) {
        findNavController().navigate(
            MainGraphDirections.actionGlobalChat(RestaurantMenuLinks.buildRestaurantMenuUri(data.restaurantId).toString(), true, data.sessionId, true)
        )
    }

    /**
     * Injection must follow super.onAttach and precede every use of the lateinit fields in
     * onViewCreated and onResume.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireHomeInjector().inject(this)
    }

    /**
     * A missing extra or a null activity both yield false, so hasLoadedFlag is only ever set here,
     * never cleared.
     */
    override fun onPause() {
        super.onPause()
        val closedFromDeepLink = activity?.intent?.getBooleanExtra(
            "close_after_resolve_deep_link",
            false
        ) ?: false

        if (closedFromDeepLink) {
            viewModel.hasLoadedFlag = true
        }
    }

    /**
     * Runs on every return to the screen, including the first.
     */
    override fun onResume() {
        super.onResume()
        // The flag is cleared before the back press, so one flag set in onPause causes exactly one
        // back navigation.
        if (viewModel.hasLoadedFlag) {
            viewModel.hasLoadedFlag = false
            activity?.onBackPressed()
        }
        with(binding) {
            // A new coroutine starts on each resume. The chat button keeps its previous visibility
            // until checkFlag returns.
            lifecycleScope.launch {
                val isChatEnabled = featureFlagsService.checkFlag(CartFlag.CHAT_BANNER_HOME_ACTIVE, false, false)
                chatBanner.chatButton.isVisible = isChatEnabled
            }
        }
        // Reloads on every resume. handlePendingDeeplink runs last, and its result arrives
        // asynchronously through the deeplink observer registered in onViewCreated.
        with(viewModel){
            loadUserName()
            loadAvailableServices()
            updateCreditCardInformation()
            startLocationWorker()
            handlePendingDeeplink()
        }
    }

    /**
     * Starts in a loading state: the loader is shown and the header views are hidden.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            serviceListLoader.isVisible = true
            listOf(headerImage, headerLogo, headerDivider).forEach {
                it.isVisible = false
            }
        }

        with(binding.servicesList) {
            adapter = serviceAdapter
            addItemDecoration(GridSpacingDecoration())
        }

        with(binding) {
            // Owned by this fragment, so it is only active while the fragment is at least started.
            // Back then finishes the whole activity instead of popping the back stack.
            requireActivity().onBackPressedDispatcher.addCallback(this@DashboardFragment) {
                requireActivity().finish()
            }
            chatBanner.chatButton.setOnClickListener {
                logService.trackChatButtonClicked()
            }
            toggleServicesButton.setOnClickListener {
                viewModel.toggleVisibleServices(Unit)
            }
            recordButton.setOnClickListener {
                logService.trackRecordButtonClicked()
            }
            actionButton.setOnClickListener {
            }
        }

        // Every observer is tied to viewLifecycleOwner, so observers are dropped when the view is
        // destroyed and registered again on recreation without duplicates.
        with(viewModel) {
            userName.observe(viewLifecycleOwner, ::renderUser)
            visibleServices.observe(viewLifecycleOwner) {
                updateServiceItems(it)
            }
            error.observe(viewLifecycleOwner, ::handleError)
            // voiceChatEnabled, not a dedicated expand state, drives the toggle arrow's rotation.
            voiceChatEnabled.observe(viewLifecycleOwner, ::handleToggleExpandItems)
            hasMoreServices.observe(viewLifecycleOwner, ::shouldShowToggleButton)
            voiceChatFlag.observe(viewLifecycleOwner){

            }
            deeplink.observe(viewLifecycleOwner) {
                handlePendingDeeplinkNavigation(it)
            }
            inAppMessage.observe(viewLifecycleOwner) {
                handleInAppMessaging(it)
            }
            creditCardInfo.observe(viewLifecycleOwner) {
                // the add-card button only while the user has no default card (a null card)
                binding.actionButton.isVisible = it == null
                // Every emission of creditCardInfo, null or not, starts a location permission and
                // GPS request. Success runs an empty lambda, so only the denied and GPS-off paths
                // have visible effects.
                this@DashboardFragment.requestLocationPermissionAndGPS(
                    ::handlePermissionDenied,
                    ::handleGpsDisabled
                ) {
                }
            }
            contextualCards.observe(viewLifecycleOwner) {
                app.ui.callbacks2.own.CartLambda(5, this@DashboardFragment).invoke(it)
            }
            contextualCard.observe(viewLifecycleOwner) {
                app.cart.providers.own.LambdaDispatcher(4, this@DashboardFragment).invoke(it)
            }
            deeplinkUri.observe(viewLifecycleOwner) {
            }
        }



        // Only the presence of the extra matters; its value is never read. Velmetro opens only
        // after location permission and GPS are both granted.
        if(requireActivity().intent.hasExtra("IS_FUEL_STATION_NOTIFICATION")){
            requestLocationPermissionAndGPS(
                ::handlePermissionDenied,
                ::handleGpsDisabled,
                ::openVelmetroService
            )
        }
        // Called after the notification check. openVelmetroService runs later, from the permission
        // callback, and reads viewModel.velmetroInitialScreen only at that moment.
        viewModel.loadFuelFlowConfiguration()
    }

    /**
     * isBlank treats an empty or whitespace-only first name alike. For example, "  " gets the
     * generic greeting, while "Ana" fills the greeting format's argument.
     */
    private fun renderUser(user: UserView) {
        binding.greetingText.text = if (user.firstName.isBlank())
            getString(R.string.dcf_dashboard_greeting_message)
        else
            getString(R.string.dcf_dashboard_greeting_message_with_name, user.firstName)
    }

    /**
     * submitList replaces the whole grid. Each card's click callback is bound to that card and
     * routes through handleServiceClick.
     */
    private fun updateServiceItems(services: List<DashboardCard>) {
        serviceAdapter.submitList(services.map { card ->
            MobileCardDelegateAlt(card) {
                handleServiceClick(it)
            }
        })
    }

    /**
     * The deeplink wins whenever it has any non-blank text. For example, a card whose deeplink is
     * "" and whose externalLink is set opens the external link through openExternalUri.
     */
    private fun handleServiceClick(it: DashboardCard) {
        if (it.deeplink.isNotBlank()) viewModel.handleDeeplink(Uri.parse(it.deeplink)) else openExternalUri(
            Uri.parse(it.externalLink)
        )
    }

    /**
     * The info card is hidden for every error. A Snackbar appears only for the two Velmetro
     * errors, never for DEFAULT_ERROR_INFO_CARD, and also not when the view is already gone.
     */
    private fun handleError(error: DashboardViewModel.Errors) {
        val messageError = when(error) {
            DashboardViewModel.Errors.SEARCHING_LOCATION -> R.string.dcf_velmetro_location_error_message
            DashboardViewModel.Errors.SEARCHING_NEAREST_FUEL_STATION -> R.string.dcf_velmetro_station_not_found_message
            DashboardViewModel.Errors.DEFAULT_ERROR_INFO_CARD -> R.string.error_message_card_not_loaded
        }

        binding.infoCard.hide()

        if (messageError != R.string.error_message_card_not_loaded) {
            view?.run {
                Snackbar.make(
                    this,
                    getString(messageError),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Both null and false give 0°; only true flips the arrow to 180°.
     */
    private fun handleToggleExpandItems(showAllItems: Boolean?) {
        binding.toggleServicesButton.rotation = if (showAllItems == true) 180f else 0f
    }

    /**
     * A null value hides the button, the same as false.
     */
    private fun shouldShowToggleButton(shouldShow: Boolean?) {
        binding.toggleServicesButton.isVisible = shouldShow == true
    }

    private fun handlePendingDeeplinkNavigation(deeplinkNavigation: DeeplinkNavigation) {
        // Read once. Branches that need a non-null string substitute "" for a null param.
        val param = deeplinkNavigation.param
        // Alcohol, Electric, Benefits.Home and Benefits.Partners open only from the success
        // callback of the location permission and GPS request. Most other branches use
        // navigateIfDestinationExists, while Services, Profile, Legal, Electric and Benefits call
        // navigate directly. Home.Dashboard and LorlaTia.SmartManual deliberately do nothing.
        when (deeplinkNavigation) {
            is DeeplinkNavigation.Velmetro.Alcohol -> requestLocationPermissionAndGPS(
                ::handlePermissionDenied,
                ::handleGpsDisabled,
                ::openAlcoholService
            )
            is DeeplinkNavigation.Home.Services,
            is DeeplinkNavigation.Home.AllServices -> findNavController().navigate(2131363012, null, null)
            is DeeplinkNavigation.BravoLio.Home,
            is DeeplinkNavigation.BravoLio.Activation,
            is DeeplinkNavigation.BravoLio.Recharge,
            is DeeplinkNavigation.BravoLio.Statement,
            is DeeplinkNavigation.BravoLio.Tags -> findNavController().navigate(FromDashboardToBravoLio(param ?: ""))
            is DeeplinkNavigation.Vehicle ->
                findNavController().navigateIfDestinationExists(MainGraphDirections.actionGlobalVehicle(null, param))
            is DeeplinkNavigation.Velmetro.Electric -> requestLocationPermissionAndGPS(
                ::handlePermissionDenied,
                ::handleGpsDisabled,
                ::openElectricVelmetroService
            )
            is DeeplinkNavigation.Chat.Home ->
                findNavController().navigateIfDestinationExists(MainGraphDirections.actionGlobalChat())
            is DeeplinkNavigation.Chat.Conversation ->
                findNavController().navigateIfDestinationExists(MainGraphDirections.actionGlobalChat(conversationId = param))
            is DeeplinkNavigation.Velmetro.Home ->
                findNavController().navigateIfDestinationExists(FuelDirections.fromDashboardToFuel(1, param))
            is DeeplinkNavigation.FoodHome, is DeeplinkNavigation.FoodRestaurant ->
                findNavController().navigateIfDestinationExists(app.home.navigation.FromHomeToFoodNavGraph(Uri.parse((deeplinkNavigation as com.zaldetra.cart.deeplink.Deeplink).cartRoute)))
            is DeeplinkNavigation.Velmetro.Station ->
                findNavController().navigateIfDestinationExists(FuelDirections.fromDashboardToFuel(1, param))
            is `DeeplinkNavigation$Velmetro$PartnerType` ->
                findNavController().navigateIfDestinationExists(FuelDirections.fromDashboardToFuel(1, deeplinkNavigation.partnerName))
            is DeeplinkNavigation.Home.Profile -> findNavController().navigate(HomePageScreen.PROFILE.screenId)
            is DeeplinkNavigation.Home.Wallet -> (activity as? HomeActivity)?.navigateTo(HomePageScreen.WALLET)
            is `DeeplinkNavigation$Home$WalletTab` -> {
                (activity as? HomeActivity)?.navigateTo(HomePageScreen.WALLET)
                // This runs after the activity switch to WALLET. If the activity is not a
                // HomeActivity, only this uri navigation happens.
                findNavController().navigate(deeplinkNavigation.uri)
            }
            is DeeplinkNavigation.LorlaTia.Home -> findNavController().navigateIfDestinationExists(
                MainGraphDirections.actionGlobalLorlaTia(DealerFlowType.MY_DEALER, param)
            )
            is DeeplinkNavigation.LorlaTia.Pelvizo -> findNavController().navigateIfDestinationExists(
                MainGraphDirections.actionGlobalLorlaTia(DealerFlowType.PELVIZO, param)
            )
            is DeeplinkNavigation.LorlaTia.ServiceScheduling -> findNavController().navigateIfDestinationExists(
                MainGraphDirections.actionGlobalLorlaTia(DealerFlowType.SERVICE_SCHEDULING, param)
            )
            is DeeplinkNavigation.LorlaTia.SmartManual -> Unit
            is `DeeplinkNavigation$LorlaTia$SmartManualData` -> {
                // The whole navigation object is passed to onboarding under "smart_manual_key".
                // Its result comes back through smartManualLauncher.
                activity?.let {
                    val intent = OnboardingActivity.createIntent(
                        it,
                        OnboardingConfig(OnboardingFeature.SMART_MANUAL),
                        bundleOf("smart_manual_key" to deeplinkNavigation)
                    )
                    // Skipped entirely when the fragment is detached, because activity is null.
                    smartManualLauncher.launch(intent)
                }
            }
            is DeeplinkNavigation.Benefits.Home,
            is DeeplinkNavigation.Benefits.Partners -> requestLocationPermissionAndGPS(
                ::handlePermissionDenied,
                ::handleGpsDisabled,
                ::openBenefitsService
            )
            is DeeplinkNavigation.Stellafy.Home,
            is DeeplinkNavigation.Stellafy.Coupons,
            is DeeplinkNavigation.Stellafy.Offers ->
                findNavController().navigateIfDestinationExists(FromDashboardToBenefits(param ?: "", null, null))
            is `DeeplinkNavigation$Stellafy$CouponData` ->
                findNavController().navigateIfDestinationExists(FromDashboardToBenefits(param ?: "", deeplinkNavigation, null))
            is DeeplinkNavigation.Connectivity ->
                findNavController().navigateIfDestinationExists(MainGraphDirections.actionGlobalConnectivity(null, param))
            is DeeplinkNavigation.QuadeRen.Home ->
                findNavController().navigateIfDestinationExists(ActionOnlyNavDirections(2131363022))
            is `DeeplinkNavigation$QuadeRen$PlanId` ->
                findNavController().navigateIfDestinationExists(ActionOnlyNavDirections(2131363022))
            is DeeplinkNavigation.Notifications ->
                findNavController().navigateIfDestinationExists(MainGraphDirections.actionGlobalNotifications(null, param))
            is DeeplinkNavigation.Home.Dashboard -> Unit
            is DeeplinkNavigation.Legal.Home -> findNavController().navigate(FromDashboardToLegal(null, null))
            is DeeplinkNavigation.Legal.Terms,
            is DeeplinkNavigation.Legal.Privacy -> findNavController().navigate(FromDashboardToLegal(null, param))
            // The /loyalty route opens the loyalty graph
            is com.zaldetra.cart.deeplink.LoyaltyDeeplink -> findNavController().navigateIfDestinationExists(app.home.navigation.FromHomeToLoyaltyNavGraph(null, param))
        }
    }

    /**
     * The dialog appears only for Available data whose shouldShow is true. Available with
     * shouldShow false behaves like NotAvailable.
     */
    private fun handleInAppMessaging(state: InAppMessaging) {
        when (state) {
            is InAppMessaging.Available -> {
                state.data.takeIf { it.shouldShow }?.run {
                    showInAppMessagingDialog(this)
                }
            }
            is InAppMessaging.NotAvailable -> Unit
        }
    }

    /**
     * The message data travels in the arguments Bundle, while the click and close callbacks are
     * assigned on this instance before show. The dialog goes into childFragmentManager, tagged
     * with its class name.
     */
    private fun showInAppMessagingDialog(data: InAppMessagingData) {
        val dialog = MobileInAppMessagingModalDialogFragment()
        dialog.arguments = bundleOf("in_app_messaging_data" to data)
        dialog.onMessageClicked = viewModel::onInAppMessageClicked
        dialog.onMessageClosed = viewModel::onInAppMessageClosed
        dialog.show(childFragmentManager, MobileInAppMessagingModalDialogFragment::class.java.name)
    }

    /**
     * FUEL_MAP and FIAT_BENEFIT_BANNER lead to the same fuel direction. Only ETHANOL_BANNER opens
     * the alcohol calculator, with true, whereas openAlcoholService passes false to the same
     * destination.
     */
    private fun openVelmetroService() {
        val directions: NavDirections = when (viewModel.velmetroInitialScreen) {
            VelmetroInitialScreen.FUEL_MAP -> FuelDirections.fromDashboardToFuel(2, null)
            VelmetroInitialScreen.FIAT_BENEFIT_BANNER -> FuelDirections.fromDashboardToFuel(2, null)
            VelmetroInitialScreen.ETHANOL_BANNER -> FromDashboardToAlcoholCalculator(true)
        }
        findNavController().navigateIfDestinationExists(directions)
    }

    private fun openAlcoholService() {
        findNavController().navigateIfDestinationExists(FromDashboardToAlcoholCalculator(false))
    }

    private fun openElectricVelmetroService() {
        // This uses plain navigate, which throws IllegalArgumentException when the current
        // destination lacks the action; the guarded helper is not used here.
        findNavController().navigate(FromDashboardToElectricVelmetro(0))
    }

    private fun openBenefitsService() {
        findNavController().navigate(2131363010, null, null)
    }

    /**
     * Replaces any sheet already tracked, so the GPS-off sheet supersedes a permission sheet and
     * the reverse.
     */
    private fun handleGpsDisabled() {
        currentBottomSheet?.dismiss()
        currentBottomSheet = LocationDisabledBottomSheet.newInstance()
        currentBottomSheet?.show(parentFragmentManager, "LocationDisabledBottomSheet")
    }

    /**
     * Mirrors handleGpsDisabled. Both show on parentFragmentManager under their own tag.
     */
    private fun handlePermissionDenied() {
        currentBottomSheet?.dismiss()
        currentBottomSheet = LocationPermissionBottomSheet()
        currentBottomSheet?.show(parentFragmentManager, "LocationPermissionBottomSheet")
    }

}
