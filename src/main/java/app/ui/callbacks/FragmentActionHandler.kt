/*
 * Routes one callback to one of many screen-specific handlers, chosen by an integer kind fixed at
 * construction. Each instance is a function of one nullable value, so it can be passed wherever a
 * one-argument listener is expected. invoke casts the stored owner and the incoming value to the
 * types that kind expects, then calls the matching private handler. The handlers act on their
 * owner's bindings, view models, dialogs or navigation. The class keeps no state beyond kind and
 * owner, so calls can come in any order. A pairing of kind, owner and value of the wrong types
 * fails at the cast.
 */
package app.ui.callbacks

import app.ui.binding3.GarageBinding
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.ui.BottomSheetAction
import menudetail.action.MenuDetailAction as AttachmentEvent
import app.cart.attachment.AttachmentState as AttachmentItem
import ui.state.UiState
import app.benefits.directions.ProcessingPaymentIdleDirections
import app.benefits.directions.ProcessingPaymentReadyDirections
import app.car.CarFragments
import app.ui.callbacks2.own.ViewClickListener
import app.warning.CartWarningDialogs
import dashboard.state.DashboardState as CarDashboardState
import app.dashboard.actions.CarDashboardCallbacks
import app.ext.FragmentExtensions
import app.ext.openVenueMenu
import app.ext.showAlert
import app.format.CardFormatter
import app.dealer.DealerNavigator
import app.debits.model.DebitState as GarageState
import app.legal.navigation.NavigationEvent as LegalState
import app.login.ui.LoginEmailViewModel
import login.userinfo.UserInfoFormState
import onboarding4.OnboardingPagerAdapter
import app.onboarding.state.OnboardingState
import onboardingsteps.OnboardingStepFragment
import app.portability.directions.TagAvailableDirections
import app.tag.TalneVoItem as AvailableTag
import ui.binding3.FragmentRegisterCpfBinding as RegisterCpfBinding
import car.tag.CarTagItemPresentation as SelectableTag
import app.ui.findParentNavController
import androidx.core.util.PatternsCompat
import app.ui.showDialog
import app.ui.fadeIn
import app.ui.fadeOut
import app.payment.state.PaymentState as AldavoPaymentState
import com.zaldetra.cart.benefits.list.mobile.BenefitsListFragment
import com.zaldetra.cart.benefits.payment.mobile.ProcessingPaymentFragment
import com.zaldetra.cart.components.auto.CarAlertFragment
import com.zaldetra.cart.feedback.ui.FeedbackActivity
import com.zaldetra.cart.food.foodcore.menu.list.detail.CarVenueAttachmentAlertAction
import com.zaldetra.cart.food.foodcore.menu.list.detail.CarVenueAttachmentFragment
import app.attachments.ui.AttachmentOptionAdapter as CarVenueAttachmentAdapter
import com.zaldetra.cart.food.foodcore.resume.list.car.CarResumeFragment
import com.zaldetra.cart.food.model.AttachmentType
import com.zaldetra.cart.velmetro.sybevel.stationlist.mobile.ElectricStationListFragment
import com.zaldetra.cart.velmetro.shell.fuel.fuellist.FuelListState
import com.zaldetra.cart.velmetro.shell.fuel.fuellist.mobile.FuelStationsListFragment
import com.zaldetra.cart.velmetro.shell.fuel.map.mobile.FuelStationMapFragment
import com.zaldetra.cart.velmetro.shell.fuel.payment.PaymentState
import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.PaymentFragment
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelFragment
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.listtypeoffuels.ListTypeOfFuelBottomSheet
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.legal.legalcore.CarLegalFragment
import com.zaldetra.cart.legal.legalcore.components.LegalContentLoadingProgressBar
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoEditCarInfoFragment
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoLicensePlateFragment
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarFragment
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment
import com.zaldetra.cart.legal.aldavo.payment.auto.processing.CarAldavoPaymentProcessingFragment
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentCheckoutView
import com.zaldetra.cart.login.view.email.LoginUserEmailFragment
import com.zaldetra.cart.mobile.auto.HomeCarActivity
import com.zaldetra.cart.mobile.auto.MenuItem
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardFragment
import com.zaldetra.cart.mobile.ui.wallet.history.detail.WalletHistoryDetailFragment
import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.car.CarDashboardAlertAction
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.car.CarDashboardFragment
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.car.models.CarTagInfo
import com.zaldetra.cart.toll.bravolio.main.home.tagSelector.CarTagSelectorFragment
import com.zaldetra.cart.toll.bravolio.onboarding.OnboardingFragment
import com.zaldetra.cart.toll.bravolio.onboarding.steps.mobile.OnboardingFirstFragment
import com.zaldetra.cart.toll.bravolio.onboarding.steps.mobile.OnboardingSecondFragment
import com.zaldetra.cart.toll.bravolio.onboarding.steps.mobile.OnboardingThirdFragment
import com.zaldetra.cart.toll.bravolio.talneVo.checkout.mobile.TalneVoCheckoutFragment
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.mobile.TagAvailableFragment
import com.zaldetra.cart.wallet.addcard.addresslist.mobile.AddressListFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import androidx.navigation.fragment.findNavController
import androidx.core.content.res.ResourcesCompat

/**
 * Both properties are immutable. owner is declared nullable, yet every branch casts it to a
 * non-null type, so a null owner throws at the cast instead of reaching a handler.
 */
class FragmentActionHandler(val kind: Int, val owner: Any?) : (Any?) -> Unit {

    /**
     * Takes a third argument and discards it, building the same instance as the primary
     * constructor with the fragment as owner.
     */
    constructor(kind: Int, fragment: Fragment, ignored: Any?) : this(kind, fragment)

    // The kind selects which screen callback this instance runs.
    override fun invoke(param: Any?) {
        // Kinds 0 to 28 select a named handler, and any other value, negative ones included,
        // reaches the attachment handler. For example, kind 4 with the String "50" sets that text
        // as the amount on a TypeOfFuelFragment.
        when (kind) {
            0 -> handleBenefitsListFragment(owner as BenefitsListFragment, param as TabLayout.Tab)
            1 -> handleAldavoEditCarInfoFragment(owner as AldavoEditCarInfoFragment, param as BottomSheetDialogFragment)
            2 -> handleAldavoLicensePlateFragment(owner as AldavoLicensePlateFragment, param as BottomSheetDialogFragment)
            3 -> handleAldavoRegisterCarFragment(owner as AldavoRegisterCarFragment, param as BottomSheetDialogFragment)
            4 -> handleTypeOfFuelFragment(owner as TypeOfFuelFragment, param as String)
            5 -> handleListTypeOfFuelBottomSheet(owner as ListTypeOfFuelBottomSheet, param as Hose)
            6 -> handleProcessingPaymentFragment(owner as ProcessingPaymentFragment, param as UiState)
            7 -> handleElectricStationListFragment(owner as ElectricStationListFragment, param as List<BaseItem>)
            // The Boolean is cast here, but the dashboard handler hides the button whatever its
            // value is.
            8 -> handleDashboardFragment(owner as DashboardFragment, param as Boolean)
            9 -> handleBottomSheetAction(owner as BottomSheetAction, param as BottomSheetDialogFragment)
            10 -> handleFeedbackActivity(owner as FeedbackActivity, param as BottomSheetDialogFragment)
            11 -> handleCarAldavoPaymentProcessingFragment(owner as CarAldavoPaymentProcessingFragment, param as AldavoPaymentState)
            12 -> handleCarTagSelectorFragment(owner as CarTagSelectorFragment, param as SelectableTag)
            13 -> handleTalneVoCheckoutFragment(owner as TalneVoCheckoutFragment, param as BottomSheetDialogFragment)
            14 -> handleFuelStationsListFragment(owner as FuelStationsListFragment, param as FuelListState)
            // Only the cast checks the Drawable; the handler does not put it on the view.
            15 -> handleImageView(owner as ImageView, param as Drawable)
            16 -> handleOnboardingFragment(owner as OnboardingFragment, param as OnboardingState)
            17 -> handleRegisterCpfBinding(owner as RegisterCpfBinding, param as String)
            18 -> handleFuelStationMapFragment(owner as FuelStationMapFragment, param as BottomSheetDialogFragment)
            19 -> handleTagAvailableFragment(owner as TagAvailableFragment, param as AvailableTag)
            20 -> handleWalletHistoryDetailFragment(owner as WalletHistoryDetailFragment, param as Boolean)
            21 -> handleAddressListFragment(owner as AddressListFragment, param as BottomSheetDialogFragment)
            22 -> handlePaymentFragment(owner as PaymentFragment, param as PaymentState)
            23 -> handleHomeCarActivity(owner as HomeCarActivity, param as Int)
            24 -> handleCarLegalFragment(owner as CarLegalFragment, param as LegalState)
            25 -> handleCarResumeFragment(owner as CarResumeFragment, param as Int)
            26 -> handleCarDashboardFragment(owner as CarDashboardFragment, param as CarDashboardState)
            27 -> handleAldavoGarageFragment(owner as AldavoGarageFragment, param as GarageState)
            28 -> handleLoginUserEmailFragment(owner as LoginUserEmailFragment, param as String)
            else -> handleAttachmentFragment(owner as CarVenueAttachmentFragment, param as AttachmentEvent)
        }
    }

    /**
     * Handles five attachment events: a clear-selection warning, filling the option list, closing,
     * returning to the venue menu and moving the step header. Because this when is a statement, an
     * event of any other type does nothing.
     */
    private fun handleAttachmentFragment(owner: CarVenueAttachmentFragment, param: AttachmentEvent) {
        when (param) {
            is AttachmentEvent.ClearSelection -> FragmentExtensions.dealerNavigator(owner).showAlert(
                title = owner.getString(2132017742),
                message = owner.getString(2132017741),
                cancelButtonLabel = owner.getString(2132017739),
                positiveButtonLabel = owner.getString(2132017740),
                onPositiveButtonClicked = CarVenueAttachmentAlertAction(owner),
                type = CarAlertFragment.Type.WARNING
            )
            is AttachmentEvent.AttachmentSelected -> {
                // with(owner) makes binding and other members below resolve to the fragment.
                with(owner) {
                    val attachment = param.attachment

                    binding.titleText.text = attachment.name

                    // Turns each option into a list item by its type. CHOICE becomes Choice, while
                    // both CANADD and COMPONENT become CanAdd. Any other type throws
                    // IllegalArgumentException, so nothing is submitted and the progress bar stays
                    // as it was.
                    attachment.options.map {
                        when (it.type) {
                            AttachmentType.CHOICE -> AttachmentItem.Choice(it)
                            AttachmentType.CANADD -> AttachmentItem.CanAdd(it)
                            AttachmentType.COMPONENT -> AttachmentItem.CanAdd(it)
                            else -> throw IllegalArgumentException("Invalid attachment type item: $it")
                        }
                    }.toMutableList().apply {
                        // Only CANADD and COMPONENT attachments get the Idle item, inserted at
                        // index 0 so it heads the list. A COMPONENT attachment with two options
                        // submits three items with Idle first, while a CHOICE attachment submits
                        // just its options.
                        if (attachment.type == AttachmentType.CANADD ||
                            attachment.type == AttachmentType.COMPONENT
                        ) add(index = 0, element = AttachmentItem.Idle.INSTANCE)
                    }.run { (binding.rvAttachments.adapter as CarVenueAttachmentAdapter).submitList(this) }

                    // The bar fades only after the list has been handed to the adapter, so it
                    // stays up if the mapping above throws.
                    binding.progressBar.fadeOut()
                }
            }
            is AttachmentEvent.Confirm -> FragmentExtensions.dealerNavigator(owner).close()
            is AttachmentEvent.Dismiss -> FragmentExtensions.dealerNavigator(owner).run {
                // Both values are cast to non-null String, so a null venue name or restaurant id
                // throws before the menu opens.
                openVenueMenu(owner.venueName as String, owner.restaurantId as String)
            }
            is AttachmentEvent.Step -> with(owner) {
                // currentStep is assigned before updateStepBackgrounds runs, so the backgrounds
                // are redrawn for the new step.
                binding.headerFlowPosition.apply {
                    currentStep = param.stepIndicator
                    updateStepBackgrounds()
                }
            }
        }
    }

    private fun handleLoginUserEmailFragment(owner: LoginUserEmailFragment, param: String) {
        with(owner) {
            val email = binding.emailInput.text.toString()
            // The lazy form view model is cast to LoginEmailViewModel, so a view model of another
            // type throws here.
            val loginViewModel = formViewModel.value as LoginEmailViewModel

            // Only the e-mail is checked here; the other form fields are always empty.
            "".isBlank()
            "".isBlank()
            val isEmailValid = !email.isBlank() && PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
            if ("".isBlank()) {
                Regex("[<>+|/?*]").containsMatchIn("")
            }
            "".isBlank()

            val state = UserInfoFormState(hasEmailError = !isEmailValid, isDataValid = isEmailValid)
            // Assigning the state to events.value publishes it to whatever observes that holder.
            loginViewModel.events.value = state
        }
    }

    /**
     * Handles three dashboard states. Idle shows the loading view, hides the content and makes the
     * tag card unclickable until data arrives.
     */
    private fun handleCarDashboardFragment(owner: CarDashboardFragment, param: CarDashboardState) {
        with(owner) {
            when (param) {
                is CarDashboardState.Idle -> {
                    binding.apply {
                        loadingView.visibility = View.VISIBLE
                        contentView.visibility = View.GONE
                        tagCard.isClickable = false
                    }
                }
                is CarDashboardState.Loading -> {
                    // Loading stops the log service and swaps back to the content view. It then
                    // raises a warning alert whose positive action and extra callback are both
                    // bound to this fragment.
                    logService.stop()
                    binding.apply {
                        loadingView.visibility = View.GONE
                        contentView.visibility = View.VISIBLE
                        tagCard.isClickable = true
                    }

                    CarFragments.alertPresenter(this).showAlert(
                        getString(2132018532),
                        getString(2132018534),
                        getString(2132017972),
                        getString(2132017973),
                        CarDashboardAlertAction(this),
                        CarDashboardCallbacks(this, 0),
                        CarAlertFragment.Type.WARNING
                    )
                }
                is CarDashboardState.DashboardFetched -> {
                    // DashboardFetched stops the log service, shows the content, enables the tag
                    // card and then fills the tag and description fields.
                    logService.stop()

                    val dashboard = param.dashboard
                    val binding = binding
                    binding.apply {
                        loadingView.visibility = View.GONE
                        contentView.visibility = View.VISIBLE
                        tagCard.isClickable = true
                    }

                    // The tag section is filled only when the arguments carry a CarTagInfo under
                    // "tagItem". Without one, the tag fields keep their previous contents, but the
                    // description below is still set.
                    arguments?.getParcelable<CarTagInfo>("tagItem")?.let { tagInfo ->
                        val tag = tagInfo.tag
                        binding.tagNumberText.text = tag.serialNumber

                        val tagStatus = tag.status
                        // The status matching is exact and case-sensitive. "ENABLED" and
                        // "DISABLED" each get their own icon and label, and every other value,
                        // such as "enabled" or "BLOCKED", gets the third icon and label.
                        val text = when (tagStatus) {
                            "ENABLED" -> {
                                binding.tagStatusIcon.setImageResource(2131231465)
                                getString(2132017994)
                            }
                            "DISABLED" -> {
                                binding.tagStatusIcon.setImageResource(2131231466)
                                getString(2132017996)
                            }
                            else -> {
                                binding.tagStatusIcon.setImageResource(2131231467)
                                getString(2132017998)
                            }
                        }
                        binding.tagStatusText.text = text

                        // This branch only ever sets the block container to VISIBLE. When the tag
                        // is single, the container is left at whatever visibility it already had.
                        if (tagInfo.isSingle.not()) {
                            binding.blockTagContainer.visibility = View.VISIBLE
                            // The block button's listener is a ViewClickListener of kind 9 holding
                            // this fragment.
                            binding.blockTagButton.setOnClickListener(ViewClickListener(9, this))
                        }
                    }

                    binding.descriptionText.text = dashboard.description
                }
            }
        }
    }

    /**
     * Passes the selected position and the fragment's current cart resume to the view model
     * together.
     */
    private fun handleCarResumeFragment(owner: CarResumeFragment, param: Int) {
        owner.viewModel.onItemSelected(param, owner.cartResume)
    }

    private fun handleHomeCarActivity(owner: HomeCarActivity, param: Int) {
        // Positions 0, 1 and 2 map to their menu items, and any other position falls back to
        // DASHBOARD.
        val selectedMenuItem = when (param) {
            0 -> MenuItem.DASHBOARD
            1 -> MenuItem.VELMETRO
            2 -> MenuItem.VELMETRO_LIST
            else -> MenuItem.DASHBOARD
        }

        with(owner) {
            when (selectedMenuItem) {
                // DASHBOARD does not navigate directly; it asks the nav host to check the user's
                // requirements.
                MenuItem.DASHBOARD -> navHostFragment.checkUserRequirements()
                // VELMETRO and VELMETRO_LIST start the same flow with the same arguments.
                MenuItem.VELMETRO -> DealerNavigator.Defaults.openVelmetroScreen(
                    navHostFragment.getNavigator(),
                    navHostFragment.initialScreen
                )
                MenuItem.VELMETRO_LIST -> DealerNavigator.Defaults.openVelmetroScreen(
                    navHostFragment.getNavigator(),
                    navHostFragment.initialScreen
                )
            }
        }
    }

    /**
     * Hides the progress indicator first for every payment state, then reacts to the state itself.
     */
    private fun handlePaymentFragment(owner: PaymentFragment, param: PaymentState) {
        with(owner) {
            showProgress(false)

            when (param) {
                is PaymentState.PaymentSuccess -> {
                    // On success, shows the pump code, replaces the loading view and payment
                    // methods with the code views and sets the title. Only after that does it ask
                    // the view model to check the payment status for the transaction id from the
                    // navigation arguments.
                    val paymentData = param.paymentData

                    showProgress(false)

                    binding.pumpCodeText.text = paymentData.code
                    binding.apply {
                        pumpCodeText.fadeIn()
                        loadingView.fadeOut()
                        codeLabel.fadeIn()
                        codeContainer.fadeIn()
                        paymentMethodsGroup.fadeOut()
                        titleText.text = getString(2132019649)
                    }

                    viewModel.checkPaymentStatus(navArgs.transactionId)
                }
                is PaymentState.PaymentIdle -> {
                    // Idle and InsufficientFiatBalance both call navigateToNext with different
                    // flags; only the latter passes on the payment's isPixPayment value.
                    navigateToNext(true, false, false)
                }
                is PaymentState.PaymentFail -> {
                    // A NoConnectivityException opens a dialog whose action carries the
                    // isPixPayment flag. Any other error goes to the HTTP error bottom sheet
                    // together with that flag.
                    if (param.error is NoConnectivityException) {
                        showDialog(BooleanFragmentAction(param.isPixPayment, this, 1) as () -> Unit)
                    } else {
                        showHttpErrorBottomSheet(param.error, param.isPixPayment)
                    }
                }
                is PaymentState.InsufficientFiatBalance -> {
                    navigateToNext(false, param.isPixPayment, true)
                }
            }
        }
    }

    /**
     * Any value other than true uses GONE rather than INVISIBLE, so the progress view takes no
     * space when hidden.
     */
    private fun handleWalletHistoryDetailFragment(owner: WalletHistoryDetailFragment, param: Boolean) {
        with(owner) {
            binding.historyProgressWalletDetail.visibility = if (param) View.VISIBLE else View.GONE
        }
    }

    /**
     * Dismisses the sheet first. If an address is selected, it is returned with true; otherwise
     * the activity goes back, and if the fragment is detached, nothing happens.
     */
    private fun handleAddressListFragment(owner: AddressListFragment, param: BottomSheetDialogFragment) {
        with(owner) {
            param.dismiss()

            val address = selectedAddress
            if (address != null) {
                returnResult(address, true)
            } else {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Clears the CPF field's error whenever new text arrives, without looking at the text itself.
     */
    private fun handleRegisterCpfBinding(owner: RegisterCpfBinding, param: String) {
        with(owner) {
            cpfLayout.error = null
        }
    }

    /**
     * Dismisses the sheet, then pops this fragment's own navigation stack. If that pop finds
     * nothing to remove, it pops the parent controller's stack, and if there is no parent
     * controller, nothing more happens.
     */
    private fun handleFuelStationMapFragment(owner: FuelStationMapFragment, param: BottomSheetDialogFragment) {
        with(owner) {
            param.dismiss()

            if (!owner.findNavController().popBackStack()) {
                owner.findParentNavController()?.popBackStack()
            }
        }
    }

    private fun handleDashboardFragment(owner: DashboardFragment, param: Boolean) {
        with(owner) {
            binding.recordButton.visibility = View.GONE
        }
    }

    /**
     * Hands the whole station list to the fragment unchanged.
     */
    private fun handleElectricStationListFragment(owner: ElectricStationListFragment, param: List<BaseItem>) {
        with(owner) {
            updateStationList(param)
        }
    }

    /**
     * The amount is assigned before updateAuthorizeEnabled is called, so an update that reads the
     * amount sees the new text.
     */
    private fun handleTypeOfFuelFragment(owner: TypeOfFuelFragment, param: String) {
        with(owner) {
            // Atualize o ViewModel com o novo texto
            viewModel.amount = param
            viewModel.updateAuthorizeEnabled()
        }
    }

    /**
     * Empty and Loading each show a long snackbar with their own message. UpdateItemList casts its
     * items to BaseItem and shows them.
     */
    private fun handleFuelStationsListFragment(owner: FuelStationsListFragment, param: FuelListState) {
        with(owner) {
            when (param) {
                is FuelListState.Empty -> {
                    val message = resources.getString(2132019126)
                    // When the fragment has no view, for example after it was destroyed, no
                    // snackbar is shown.
                    view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
                }
                is FuelListState.Loading -> {
                    val message = resources.getString(2132019532)
                    view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
                }
                is FuelListState.UpdateItemList -> showItems(param.itemList as List<BaseItem>)
            }
        }
    }

    /**
     * On a tab selection, takes the coupon type for the tab's position. It then clears selections,
     * publishes the new type and resets the count to 0, in that order, so observers of the type
     * never see stale selections.
     */
    private fun handleBenefitsListFragment(owner: BenefitsListFragment, param: TabLayout.Tab) {
        with(owner) {
            currentPageCouponType = CouponPagerAdapter.getCouponType(param.position)
            val couponType = currentPageCouponType
            viewModel.run {
                clearSelections()
                mutableCouponType.value = couponType
                mutableCount.value = 0
            }
        }
    }

    /**
     * Idle and Ready build their own directions from the same three navigation arguments and
     * navigate with them. Any other UiState does nothing.
     */
    private fun handleProcessingPaymentFragment(owner: ProcessingPaymentFragment, param: UiState) {
        with(owner) {
            when (param) {
                is UiState.Idle -> ProcessingPaymentIdleDirections(
                    navArgs.lastCardNumber,
                    navArgs.cardBrand,
                    navArgs.subscription
                ).run { owner.findNavController().navigate(this) }
                is UiState.Ready -> ProcessingPaymentReadyDirections(
                    navArgs.lastCardNumber,
                    navArgs.cardBrand,
                    navArgs.subscription
                ).run { owner.findNavController().navigate(this) }
            }
        }
    }

    /**
     * Close fades the progress bar in. Back and NavigateTo fade it out, then either go back or
     * open the destination screen in the child container.
     */
    private fun handleCarLegalFragment(owner: CarLegalFragment, param: LegalState) {
        with(owner) {
            when (param) {
                is LegalState.Close -> binding.progressBar.fadeIn()
                is LegalState.Back -> {
                    binding.progressBar.fadeOut()
                    navigateBack()
                }
                is LegalState.NavigateTo -> {
                    binding.progressBar.fadeOut()
                    param.navigationView.destCarClazz.also {
                        childFragmentManager.beginTransaction().apply {
                            // The destination is given as a class with null arguments, so the
                            // child fragment manager creates the instance. Adding it to the back
                            // stack under the class name lets back navigation restore the previous
                            // child.
                            replace(2131363465, it.java, null)
                            addToBackStack(it.java.name)
                            commit()
                        }
                    }
                }
            }
        }
    }

    /**
     * Start builds the three onboarding steps by reflection with this fragment as their listener.
     * newInstance needs a public no-argument constructor on each step class. Finish only calls
     * setVisible(false).
     */
    private fun handleOnboardingFragment(owner: OnboardingFragment, param: OnboardingState) {
        with(owner) {
            when (param) {
                OnboardingState.Start -> {
                    val viewPager = binding.viewPager
                    val pages = listOf<OnboardingStepFragment>(
                        OnboardingFirstFragment::class.java.newInstance().also { it.listener = this },
                        OnboardingSecondFragment::class.java.newInstance().also { it.listener = this },
                        OnboardingThirdFragment::class.java.newInstance().also { it.listener = this }
                    )
                    val pageFragmentManager = childFragmentManager
                    // The adapter gets this fragment's child manager, so the pages follow this
                    // fragment's lifecycle.
                    viewPager.adapter = OnboardingPagerAdapter(pages, pageFragmentManager)
                }
                OnboardingState.Finish -> setVisible(false)
            }
        }
    }

    /**
     * Passes the sheet on to the owner's own invoke unchanged.
     */
    private fun handleBottomSheetAction(owner: BottomSheetAction, param: BottomSheetDialogFragment) {
        owner.invoke(param)
    }

    private fun handleListTypeOfFuelBottomSheet(owner: ListTypeOfFuelBottomSheet, param: Hose) {
        with(owner) {
            onTypeSelected(param)
        }
    }

    /**
     * Finishes the activity; the sheet it received is not dismissed here.
     */
    private fun handleFeedbackActivity(owner: FeedbackActivity, param: BottomSheetDialogFragment) {
        with(owner) {
            finish()
        }
    }

    /**
     * Only makes the view visible once a drawable arrives; the drawable itself is not set on it
     * here.
     */
    private fun handleImageView(owner: ImageView, param: Drawable) {
        owner.visibility = View.VISIBLE
    }

    private fun handleAldavoEditCarInfoFragment(owner: AldavoEditCarInfoFragment, param: BottomSheetDialogFragment) {
        with(owner) {
            navigateBack()
        }
    }

    /**
     * Loading fades the bar in, and SuccessSelectingDebit refreshes the summary without touching
     * the bar. Both fetch errors fade the bar and show a warning whose retry calls
     * refreshDebits(true). The no-connection case uses the yellow warning with an empty second
     * action, while the other error uses the red warning, whose second action navigates back.
     * Every other state just fades the bar out.
     */
    private fun handleAldavoGarageFragment(owner: AldavoGarageFragment, param: GarageState) {
        with(owner) {
            when (param) {
                is GarageState.Loading -> binding.loadingProgressBar.fadeIn()
                is GarageState.SuccessSelectingDebit -> updateCartSummary(param)
                is GarageState.ErrorFetchingDebitsNoConnection -> {
                    binding.loadingProgressBar.fadeOut()
                    CartWarningDialogs.showYellowWarningDefaults(this, { debitPendingViewModel.refreshDebits(true) }, {}, 2)
                }
                is GarageState.ErrorFetchingDebits -> {
                    binding.loadingProgressBar.fadeOut()
                    CartWarningDialogs.showRedWarning({ debitPendingViewModel.refreshDebits(true) }, { navigateBack() }, this, "")
                }
                is GarageState.Paying -> binding.loadingProgressBar.fadeOut()
                is GarageState.SuccessFetchingDebits -> {
                    binding.loadingProgressBar.fadeOut()
                    // Wraps the fetched debits in SuccessSelectingDebit, so fetched and selected
                    // debits share one summary path.
                    updateCartSummary(GarageState.SuccessSelectingDebit(param.debits))
                }
                is GarageState.Empty, is GarageState.Cancelled -> binding.loadingProgressBar.fadeOut()
                else -> binding.loadingProgressBar.fadeOut()
            }
        }
    }

    /**
     * Keeps the sheet open while the registration iterator has more entries, loading the next one
     * each time, and dismisses the sheet only after the last.
     */
    private fun handleAldavoRegisterCarFragment(owner: AldavoRegisterCarFragment, param: BottomSheetDialogFragment) {
        with(owner) {
            if (statesIterator.hasNext()) {
                loadNextCarRegistration()
            } else {
                param.dismiss()
            }
        }
    }

    /**
     * The sheet is dismissed before navigating to the next screen.
     */
    private fun handleAldavoLicensePlateFragment(owner: AldavoLicensePlateFragment, param: BottomSheetDialogFragment) {
        with(owner) {
            param.dismiss()
            navigateToNextScreen()
        }
    }

    /**
     * Loading looks up the progress bar by id in the fragment's view and does nothing if the view
     * or bar is missing. Cancelled and the success states that rebuild the screen call setupViews
     * first. States not listed do nothing.
     */
    private fun handleCarAldavoPaymentProcessingFragment(owner: CarAldavoPaymentProcessingFragment, param: AldavoPaymentState) {
        when (param) {
            is AldavoPaymentState.Loading ->
                owner.view?.findViewById<LegalContentLoadingProgressBar>(owner.progressBarId)?.fadeIn()
            is AldavoPaymentState.Cancelled -> owner.setupViews()
            is AldavoPaymentState.SuccessStartingPaymentManagement -> {
                owner.setupViews()
                FragmentExtensions.bindPaymentInfo(owner.viewBinding.paymentInfo, param.payment)
            }
            is AldavoPaymentState.SuccessFetchingCreditCard -> {
                with(owner) {
                    setupViews()

                    viewBinding.apply {
                        // Picks the card brand from its name and formats the description from the
                        // card's last digits. The description colour is resolved with the
                        // context's theme and wrapped in a single-colour ColorStateList.
                        val brand = CreditCardBrand.fromName(param.payment.card.brandName)
                        paymentInfo.cardActionItem.apply {
                            creditCardBrand = brand
                            description = getString(
                                2132020497,
                                CardFormatter.formatLastDigits(param.payment.card.lastDigits)
                            )

                            val resources = requireContext().resources
                            val theme = requireContext().theme
                            descriptionTextColor = ColorStateList.valueOf(ResourcesCompat.getColor(resources, 2131100884, theme))
                        }
                    }
                }
            }
            is AldavoPaymentState.SuccessFetchingInstallments -> {
                // The installments go to the navigator as they are, without any view update here.
                CarFragments.navigator(owner).showInstallments(param.payment.installments)
            }
            is AldavoPaymentState.SuccessSelectingInstallment ->
                FragmentExtensions.bindPaymentInfo(owner.viewBinding.paymentInfo, param.payment)
            is AldavoPaymentState.SuccessSubmittingPayment -> {
                with (owner) {
                    setupViews()

                    // Resets the views, then starts checkout on the processing view model with the
                    // submitted payment wrapped in a PaymentCheckoutView.
                    processingViewModel.value.startCheckout(
                        PaymentCheckoutView(param.payment)
                    )
                }
            }
            else -> Unit
        }
    }

    private fun handleCarTagSelectorFragment(owner: CarTagSelectorFragment, param: SelectableTag) {
        with(owner) {
            val paymentVM = viewModel
            // The tag is selected with false as the second argument.
            paymentVM.selectTag(param, false)
        }
    }

    private fun handleTalneVoCheckoutFragment(owner: TalneVoCheckoutFragment, param: BottomSheetDialogFragment) {
        with(owner) {
            // confirm runs before the sheet closes. dismissAllowingStateLoss also works after the
            // fragment's state has been saved, where dismiss would throw.
            viewModel.confirm()
            param.dismissAllowingStateLoss()
        }
    }

    private fun handleTagAvailableFragment(owner: TagAvailableFragment, param: AvailableTag) {
        with(owner) {
            // The directions take the item's tag number and plate through the file-private
            // extensions below.
            val directions = TagAvailableDirections(param.tag, param.licensePlate)

            findNavController().navigate(directions)
        }
    }
}

/** The garage screen's loading bar, which its layout names localProgressBarHolder. */
private val GarageBinding.loadingProgressBar get() = localProgressBarHolder

/** The tag number and plate of an available tag. */
private val AvailableTag.tag get() = tagNumber
/**
 * Each of these getters only returns the item's own field, so the directions receive those values
 * unchanged.
 */
private val AvailableTag.licensePlate get() = plate
