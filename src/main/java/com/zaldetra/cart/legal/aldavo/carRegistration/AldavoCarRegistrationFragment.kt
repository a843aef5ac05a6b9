/*
 * Hosts a car registration flow as pages in a ViewPager2 with swiping turned off, so pages change
 * only through the inner navigator. The toolbar button and the system back button both call the
 * navigator's showLoading, which steps back a page or, on page 0, shows an exit warning.
 * hideLoading steps forward a page, or submits once the last page is reached. The navigator holds
 * the CarRegistrationView that pages bind into, and it is saved to and restored from the instance
 * Bundle. View-model state is passed to a LambdaDispatcher while the view exists.
 */
package com.zaldetra.cart.legal.aldavo.carRegistration

import app.di4.ViewModelFactory
import app.ui.binding3.DualContainerBinding
import app.ui.bottomsheet.CarRegistrationNavigator
import app.ui.bottomsheet.CarRegistrationNavigatorProvider
import app.ui.bottomsheet.AldavoCarRegistrationFragmentArgs
import app.cart.providers.own.LambdaDispatcher
import app.ui.bottomsheet.AldavoPagerAdapter
import carregistration.action.CarRegistrationAction
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.legal.legalcore.components.LegalContentLoadingProgressBar
import com.zaldetra.cart.legal.legalcore.components.LegalToolbar
import com.zaldetra.cart.legal.aldavo.R
import com.zaldetra.cart.legal.aldavo.carRegistration.interaction.CarRegistrationView
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoLicensePlateFragment
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarInfoFragment
import com.zaldetra.cart.legal.aldavo.findGrandparentNavController
import com.zaldetra.cart.legal.aldavo.garage.domain.service.CarEventType
import jobs.DependencyInjector
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import javax.inject.Inject
import kotlinx.coroutines.launch

class AldavoCarRegistrationFragment :
    Fragment(R.layout.aldavo_car_registration_dual_container_layout),
    CarRegistrationNavigatorProvider {

    /**
     * Filled in onAttach, which runs before onCreate and so before the viewModels delegate first
     * reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val carRegistrationArgs by navArgs<AldavoCarRegistrationFragmentArgs>()

    // binds the layout views again on every access
    val binding: DualContainerBinding
        get() {
            // Requires a live view, so every navigator method that touches the pager fails if
            // called outside the view lifecycle.
            val view = requireView()
            var id = R.id.aldavo_loading_progress_bar
            val progressBar = ViewBindings.findChildViewById<LegalContentLoadingProgressBar>(view, id)
            if (progressBar != null) {
                id = R.id.aldavo_toolbar
                val toolbar = ViewBindings.findChildViewById<LegalToolbar>(view, id)
                if (toolbar != null) {
                    id = R.id.aldavo_view_pager
                    val pager = ViewBindings.findChildViewById<ViewPager2>(view, id)
                    if (pager != null) {
                        return DualContainerBinding(view as ConstraintLayout, progressBar, toolbar, pager, 0)
                    }
                }
            }
            // id still holds the last ID tried, so the exception names the first required view
            // that was not found.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

    /**
     * Created lazily and only as a PagerNavigator, so the casts to PagerNavigator below never
     * yield null.
     */
    private val pagerNavigator: CarRegistrationNavigator by lazy { PagerNavigator() }

    override fun getNavigator(): CarRegistrationNavigator = pagerNavigator
    private val viewModel by viewModels<AldavoCarRegistrationViewModel> {
        viewModelFactory
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DependencyInjector.getComponent(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // local savedInstance for CarRegistration
        if (savedInstanceState != null) {
            // After recreation, the saved registration replaces the navigator's empty default
            // before any page binds to it.
            val carRegistration = savedInstanceState.getParcelable<CarRegistrationView>(
                KEY_CAR_REGISTRATION
            )
            // A restored registration means the flow already started, so the return skips logging
            // a second start event.
            if (carRegistration != null) {
                (pagerNavigator as? PagerNavigator)?.carRegistration = carRegistration
                // skip log
                return
            }
        }

        // Logs Updating or Adding from the nav argument, matching the type later used for the
        // cancel logs.
        lifecycleScope.launchWhenCreated {
            val openEventType =
                if (carRegistrationArgs.isUpdateOperation) CarEventType.Updating
                else CarEventType.Adding
            viewModel.garageInteractor.carRegistrationEventLog.logCarEventStarted(openEventType)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the navigator's current registration, even the untouched default, under
        // KEY_CAR_REGISTRATION for onCreate to read back.
        val navigator = pagerNavigator as? PagerNavigator
        navigator?.let { outState.putParcelable(KEY_CAR_REGISTRATION, it.carRegistration) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An update builds no pages, so the adapter has 0 items. hideLoading then submits at once,
        // because 0 < -1 is false.
        val f = mutableListOf<Fragment>()
        if (!carRegistrationArgs.isUpdateOperation) {
            f.add(AldavoLicensePlateFragment())
            f.add(AldavoRegisterCarInfoFragment())
        }
        // For an add, page 0 is the licence plate and page 1 is the car info, and this order
        // drives the back and forward steps.
        val adapter = AldavoPagerAdapter(this, ArrayList<Any>(f))

        (binding.secondView as ViewPager2).adapter = adapter
        (binding.secondView as ViewPager2).isUserInputEnabled = false

        (binding.firstView as LegalToolbar).setNavigationOnClickListener {
            // delegate back logic to the navigator
            pagerNavigator.showLoading()
        }

        // Bound to viewLifecycleOwner, so the back callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            // delegate back logic to the navigator
            pagerNavigator.showLoading()
        }

        // Each action is handled by the registration action callback (progress, dialogs,
        // navigation).
        val actionCallback = LambdaDispatcher(-1, this)
        viewModel.mutableState.observe(viewLifecycleOwner) { action -> actionCallback.invoke(action) }
    }

    /**
     * Reads the registration the navigator holds at that moment, so pages must have called
     * bindView first.
     */
    private fun submitCarRegistration() {
        val currentView = pagerNavigator.getView()
        viewModel.apply {
            val isUpdating = carRegistrationArgs.isUpdateOperation
            // An update only posts BackUpdateData with the current data and logs no completion. An
            // add posts Finish, logs completion as Adding, then calls submit.
            if (isUpdating) {
                mutableState.value = CarRegistrationAction.BackUpdateData(currentView)
            } else {
                mutableState.value = CarRegistrationAction.Finish.INSTANCE
                garageInteractor.carRegistrationEventLog.logCarEventCompleted(CarEventType.Adding)
                submit(currentView)
            }
        }
    }

    /**
     * Goes to the onboarding destination only when opened from a deeplink and vehicles exist.
     * Otherwise it pops this controller, and if nothing is left to pop it falls back to the
     * grandparent's controller. For example, deeplink with no vehicles leads to a pop.
     */
    fun navigateAfterSave(hasVehicles: Boolean) {
        if (carRegistrationArgs.isFromDeeplink && hasVehicles) {
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_onboarding_aldavo))
        } else if (!findNavController().popBackStack()) {
            findGrandparentNavController()?.popBackStack()
        }
    }

    /**
     * Drives the pager by position: showLoading moves back and hideLoading moves forward or
     * submits.
     */
    inner class PagerNavigator : CarRegistrationNavigator {
        var carRegistration: CarRegistrationView = CarRegistrationView()

        /**
         * Replaces the held object rather than merging into it, so the last page to bind decides
         * what is saved and submitted.
         */
        override fun bindView(carRegistration: CarRegistrationView) {
            this.carRegistration = carRegistration
        }

        override fun getView(): CarRegistrationView = carRegistration

        /**
         * Works as back. On page 0, which is also the only position during an update, it shows the
         * warning. There the primary button's action is empty and the secondary button finishes,
         * which submits the flow. On page 1 it logs a cancel and returns to page 0.
         */
        override fun showLoading() {
            val currentItem = (binding.secondView as ViewPager2).currentItem
            if (currentItem == 0) {
                CartWarning.Builder().apply {
                    title = getString(R.string.aldavo_avoid_fine_bottom_alert_title)
                    message = getString(R.string.aldavo_avoid_fine_bottom_alert_message)
                    iconRes = R.drawable.aldavo_exit_illustration
                    setBarColor(CartWarning.BarColor.YELLOW)
                }.build().apply {
                    setPrimaryAction(
                        this@AldavoCarRegistrationFragment.getString(R.string.aldavo_avoid_fine_bottom_alert_primary_action)
                    ) { }
                    secondaryButtonText =
                        this@AldavoCarRegistrationFragment.getString(R.string.aldavo_avoid_fine_bottom_alert_secondary_action)
                    secondaryAction = { finish() }
                }.show(parentFragmentManager, null)
            } else {
                val logEventType =
                    if (carRegistrationArgs.isUpdateOperation) CarEventType.Updating
                    else CarEventType.Adding
                // A cancel event is logged on each step back, not only when the flow is left.
                viewModel.garageInteractor.carRegistrationEventLog.logCarEventCancelled(logEventType)
                (binding.secondView as ViewPager2).currentItem = currentItem - 1
            }
        }

        /**
         * Works as forward. With two pages, from page 0 the check is 0 < 1, so it logs the screen
         * and moves to page 1. From page 1 the check is 1 < 1, which is false, so it submits.
         */
        override fun hideLoading() {
            val currentItem = (binding.secondView as ViewPager2).currentItem
            val itemCount = (binding.secondView as ViewPager2).adapter?.itemCount ?: 0
            if (currentItem < itemCount - 1) {
                viewModel.garageInteractor.carRegistrationEventLog.onScreenShown()
                (binding.secondView as ViewPager2).currentItem = currentItem + 1
            } else {
                submitCarRegistration()
            }
        }

        /**
         * Called from the warning's secondary action, so leaving from page 0 submits the flow
         * rather than discarding it.
         */
        override fun finish() {
            this@AldavoCarRegistrationFragment.submitCarRegistration()
        }
    }

    companion object {
        /**
         * Bundle key shared by onCreate and onSaveInstanceState.
         */
        private const val KEY_CAR_REGISTRATION = "registration.car"
    }
}
