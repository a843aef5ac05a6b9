/*
 * Runs one of many screen reactions chosen by the integer kind, casting the untyped input and the
 * stored target to the types that branch expects. Branches dismiss bottom sheets, pop or navigate
 * back stacks, render view states into fragment bindings and open alerts or dialogs, often handing
 * the fragment on to further callback objects. The only state is the two constructor fields, which
 * never change after construction, so one instance always performs the same reaction. A target or
 * input of the wrong type for its kind fails with a cast exception rather than being ignored, and
 * the call returns Unit on every branch that completes.
 */
package app.ui.callbacks2

import app.ui.callbacks2.own.CallbackDispatcher
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import app.ui.dispatch.ActionDispatcher
import app.cart.host.CartHostFragment
import app.cart.providers.FragmentActionLambda
import app.dealer.DealerNavigator
import app.dialog.DialogExtensionsKt.showDialog
import app.dialog.DialogExtensionsKt.showDialogWithNegativeClick
import navigation.navigateIfDestinationExists
import app.garage.state.GarageState
import app.garage.ui.CarUpdateDirections
import app.garage.ui.LicensePlateArgs
import app.garage.ui.RegisterUserInfoArgs
import app.garage.ui.AldavoGarageBottomSheet
import app.map.ui.own.SheetAction
import app.navigation.FragmentArgumentProvider
import app.packageinfo.FragmentInjector
import app.profile.account.ProfileOptionsAdapter
import app.profile.account.ProfileView
import app.providers2.own.FactoryDispatcher
import app.ui.findParentNavController
import app.ui.showBottomSheetAlert
import app.ui.showErrorAlertWithMessage
import app.ui.callbacks.ArgumentValueSupplier
import app.ui.fragment.hideKeyboard
import app.ui.garage.CarAdapter
import ui.hide
import app.ui.listeners.ActionHandler
import ui.show
import app.ui.dispatch.FragmentActionLambda as DispatchFragmentActionLambda
import callbacks.StateFragmentAction
import com.zaldetra.cart.chat.extension.openChat
import com.zaldetra.cart.benefits.coupon.mobile.CouponInfoFragment
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.components.auto.CarAlertFragment
import com.zaldetra.cart.food.foodcore.components.dialog.FoodBottomSheet
import com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment
import com.zaldetra.cart.food.foodcore.resume.list.car.CarResumeFragment
import com.zaldetra.cart.velmetro.sybevel.stationlist.StationListState
import com.zaldetra.cart.velmetro.sybevel.stationlist.mobile.ElectricStationListFragment
import com.zaldetra.cart.velmetro.shell.fuel.map.mobile.FuelStationMapFragment
import com.zaldetra.cart.velmetro.shell.register.RegisterCpfFragment
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoEditCarInfoFragment
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoLicensePlateFragment
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment
import com.zaldetra.cart.login.view.recovery.LoginEmailFragment
import com.zaldetra.cart.login.view.userName.UserNameFragment
import com.zaldetra.cart.loyalty.redeem.ErrorHandler
import com.zaldetra.cart.loyalty.redeem.RedeemedGiftEventsFragment
import com.zaldetra.cart.mobile.auto.container.HomeCarNavHostFragment
import com.zaldetra.cart.mobile.auto.container.HomeCarNavigator
import com.zaldetra.cart.mobile.auto.container.interaction.HomeCarNavHostState
import com.zaldetra.cart.mobile.ui.faq.HelpCenterListFragment
import com.zaldetra.cart.mobile.ui.profile.ProfileFragment
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateFragment
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import faq.FaqEvent
import login2.EmailFormState
import maps.MapsLauncher
import navactions.NavigationAction
import providers.own.FragmentArgumentProvider as ProviderFragmentArgumentProvider
import runnables.FragmentRunnable
import tracking.CampaignTracker
import ui.support.ConfirmationCallbacks
import user3.User
import viewstate.ViewState

/**
 * Shared callback for several screens; [kind] selects the screen and [target] is the object it acts on.
 */
class LambdaAction(
    val kind: Int,
    val target: Any,
) : Function1<Any?, Any?> {

    /**
     * Each branch starts with `as` casts, so pairing a kind with the wrong objects throws at the
     * first cast, before any side effect of that branch. Values returned by the calls inside a
     * branch are discarded.
     */
    override operator fun invoke(input: Any?): Any? {
        // Kinds 0 to 17 each have a branch; any other value, including negatives, reaches the
        // final else branch, so for example kind 42 still expects an EmailFormState input and a
        // LoginEmailFragment target.
        when (kind) {

            // The sheet is dismissed before the fragment is asked to navigate back.
            0 -> {
                (input as BottomSheetDialogFragment).dismiss()
                (target as AldavoEditCarInfoFragment).navigateBack()
            }

            // The input is cast but not used further, so it must still be a
            // BottomSheetDialogFragment for updateState to be reached.
            1 -> {
                (input as BottomSheetDialogFragment)
                (target as AldavoLicensePlateFragment).updateState()
            }

            // As in kind 1, the string is only cast and not passed on; validateForm is called with
            // no arguments.
            2 -> {
                (input as String)
                (target as UserNameFragment).validateForm()
            }

            3 -> {
                val state = input as StationListState
                val fragment = target as ElectricStationListFragment
                // EmptyState and ResetState each show a long snackbar built from a different
                // string resource; UpdateItemList passes its list to the fragment.
                when (state) {
                    is StationListState.EmptyState -> {
                        val msg = fragment.resources.getString(2132019126)
                        // The snackbar is skipped when the fragment has no view, so a state
                        // arriving while the view is absent shows nothing instead of failing.
                        fragment.view?.let { Snackbar.make(it, msg, Snackbar.LENGTH_LONG).show() }
                    }
                    is StationListState.ResetState -> {
                        val msg = fragment.resources.getString(2132019532)
                        fragment.view?.let { Snackbar.make(it, msg, Snackbar.LENGTH_LONG).show() }
                    }
                    is StationListState.UpdateItemList -> {
                        // The list is cast without checking its elements, so an element of another
                        // type fails only when updateStationList reads it.
                        fragment.updateStationList(state.itemList as List<com.zaldetra.cart.map.domain.models.BaseItem>)
                    }
                }
            }

            4 -> {
                (input as BottomSheetDialogFragment).dismiss()
                val fragment = target as RegisterCpfFragment
                val navController = fragment.findNavController()
                // popBackStack returns false when this controller has nothing to pop; only then is
                // the parent controller tried, and if findParentNavController returns null nothing
                // is popped.
                val didPop = navController.popBackStack()
                if (!didPop) {
                    fragment.findParentNavController()?.popBackStack()
                }
            }

            5 -> {
                val dialog = input as BottomSheetDialogFragment
                // Function types are erased at runtime, so this cast succeeds for any one-argument
                // lambda; a lambda whose parameter is another type fails only when it is called.
                @Suppress("UNCHECKED_CAST")
                val action = target as (BottomSheetDialogFragment) -> Any?
                action(dialog)
            }

            6 -> {
                val event = input as FaqEvent
                val fragment = target as HelpCenterListFragment
                // Only SendToFaq opens the chat; all other FAQ events fall to the empty branch.
                when (event) {
                    is FaqEvent.SendToFaq -> {
                        val user = event.user
                        if (user != null) {
                            // A known user is passed to openChat together with the fragment's
                            // chatHelper.
                            fragment.openChat(fragment.chatHelper, user)
                        } else {
                            // No user known: open the chat with an empty one
                            val defaultUser = User("", "", "", "", "", "", "", "", "", null, null, emptyList(), emptyList(), false)
                            fragment.openChat(fragment.chatHelper, defaultUser)
                        }
                    }
                    else -> {}
                }
            }

            7 -> {
                (input as FoodBottomSheet)
                val fragment = target as OrderCheckinFragment
                // The fragment is injected before the sheet is dismissed; the dismiss call uses
                // input, smart-cast by the cast above.
                FragmentInjector.inject(fragment)
                input.dismiss()
            }

            8 -> {
                (input as BottomSheetDialogFragment)
                val fragment = target as LicensePlateFragment
                // The keyboard is hidden first; if the fragment has no activity, the back press is
                // skipped and only the keyboard is hidden.
                fragment.hideKeyboard()
                fragment.activity?.onBackPressed()
            }

            9 -> {
                val view = input as ProfileView
                val fragment = target as ProfileFragment
                // Both texts use format strings: the user's name and the app version are inserted
                // as the first format argument.
                val b = fragment.binding
                b.idText.text = fragment.getString(2132018437, view.user.name)
                b.versionText.text = fragment.getString(2132017311, view.appVersion)
                val scaleType = fragment.profileImageScaleType.value
                // The held value is cast to ImageView.ScaleType, so a null or a value of another
                // type throws here before the option list is updated.
                b.profileImage.scaleType = scaleType as ImageView.ScaleType
                // The list's adapter must already be a ProfileOptionsAdapter; submitList replaces
                // the shown options with those of this view.
                val adapter = fragment.binding.recyclerView.adapter as ProfileOptionsAdapter
                adapter.submitList(view.options)
            }

            10 -> {
                val state = input as ViewState
                val fragment = target as RedeemedGiftEventsFragment
                // Each ViewState subtype updates one part of the screen; the branches do not
                // depend on one another.
                when (state) {
                    is ViewState.Loading -> {
                        fragment.binding.loadingLayout.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                    }
                    is ViewState.ComponentVisibility -> {
                        val isComplete = state.isUserDataCompleted
                        val binding = fragment.binding
                        // The warning and the button are driven by the same flag, so the confirm
                        // button is enabled exactly when the warning is hidden.
                        binding.incompleteDataWarning.visibility = if (!isComplete) View.VISIBLE else View.GONE
                        binding.confirmButton.isEnabled = isComplete
                    }
                    is ViewState.Error -> {
                        val errorType = state.errorType
                        // The error type is handed to an ErrorHandler built with the fragment; the
                        // two callbacks are cast to () -> Unit for showErrorAlertWithMessage.
                        showErrorAlertWithMessage(
                            fragment, null, FragmentArgumentProvider(22, fragment) as () -> Unit, ErrorHandler(fragment, errorType) as () -> Unit, 1
                        )
                    }
                    is ViewState.Success -> {
                        val data = state.userData
                        val binding = fragment.binding
                        // With null userData each of the five fields is set to null text;
                        // otherwise each field takes its value from the data.
                        binding.cpfText.setText(data?.cpf)
                        binding.emailText.setText(data?.email)
                        binding.phoneText.setText(data?.phone)
                        binding.nameText.setText(data?.firstName)
                        binding.rgText.setText(data?.rg)
                        // A non-empty phone is written again with every "+55" removed,
                        // case-sensitive, for example "+5511999990000" becomes "11999990000"; an
                        // empty phone keeps the text set above.
                        data?.let {
                            if (it.phone.length > 0) {
                                binding.phoneText.setText(it.phone.replace("+55", "", false))
                            }
                        }
                    }
                    is ViewState.Idle -> {
                        val title = fragment.getString(2132017369)
                        val message = fragment.getString(2132017370)
                        // The alert is green and its callback is a CallbackDispatcher built with
                        // the fragment, cast to a CartWarning handler.
                        showBottomSheetAlert(
                            fragment, title, message, CartWarning.BarColor.GREEN,
                            2131231302, fragment.getString(2132017367), null,
                            CallbackDispatcher(16, fragment) as (CartWarning) -> Unit, null, null, null, null, null, false, null, 32672
                        )
                    }
                }
            }

            11 -> {
                // The checked flag is forwarded to parentObserver; when that is null the call is
                // skipped.
                val checked = input as Boolean
                (target as CartHostFragment).parentObserver?.setChecked(checked)
            }

            12 -> {
                (input as BottomSheetDialogFragment)
                val fragment = target as FuelStationMapFragment
                // dismiss runs on the dialog before the activity, if it implements
                // ConfirmationCallbacks, gets onDismiss; otherwise only dismiss runs.
                input.dismiss()
                (fragment.activity as? ConfirmationCallbacks)?.onDismiss()
            }

            13 -> {
                (input as BottomSheetDialogFragment)
                val fragment = target as CouponInfoFragment
                // The back stack is popped to that destination, keeping it, before dismiss is called on
                // the dialog.
                fragment.findNavController().popBackStack(2131362121, false)
                input.dismiss()
            }

            14 -> {
                // The selected index is passed on together with the fragment's isCompact flag.
                val index = input as Int
                val fragment = target as CarResumeFragment
                fragment.viewModel.selectItem(index, fragment.isCompact)
            }

            15 -> {
                // The nullable cast lets a null state through; null matches none of the named
                // states and falls to the else branch.
                val state = input as HomeCarNavHostState?
                val fragment = target as HomeCarNavHostFragment
                when (state) {
                    HomeCarNavHostState.LOGIN_WARNING -> {
                        // MapsLauncher is initialized only when the navigator has a home activity;
                        // the alert texts are read from the navigator's host and shown as a
                        // warning car alert.
                        val navigator = fragment.getNavigator() as HomeCarNavigator
                        navigator.homeActivity?.let { MapsLauncher.initialize(it) }
                        val host = navigator.host
                        val message = host.getString(2132019234)
                        val description = host.getString(2132019233)
                        val confirm = host.getString(2132017303)
                        DealerNavigator.Defaults.showCarAlert(navigator, message, description, confirm, null,
                            DispatchFragmentActionLambda(29, navigator),
                            CarAlertFragment.Type.WARNING, 40)
                    }
                    HomeCarNavHostState.DASHBOARD -> {
                        (fragment.getNavigator() as HomeCarNavigator).showDashboard()
                    }
                    HomeCarNavHostState.CREDIT_CARD_WARNING -> {
                        (fragment.getNavigator() as HomeCarNavigator).showWalletWarning()
                    }
                    else -> {
                        // A session already running (IS_RUNNING) keeps what the car shows (a
                        // notification's screen opened meanwhile stays); only fall back to the home
                        // screen (goBack: ContainerFragment) when nothing is shown yet
                        if (fragment.childFragmentManager.fragments.isEmpty()) {
                            (fragment.getNavigator() as HomeCarNavigator).goBack()
                        }
                    }
                }
            }

            16 -> {
                val state = input as GarageState
                val fragment = target as AldavoGarageFragment
                // Related states share a branch: error and refresh states open one dialog,
                // no-connectivity and empty states open a dialog with a negative click, and the
                // rest update the list or navigate.
                when (state) {
                    is GarageState.DismissedState ->
                        show(fragment.binding.progress)
                    is GarageState.ErrorFetchingCarsState,
                    is GarageState.ErrorUpdatingCarState,
                    is GarageState.RefreshingState -> {
                        // Only ErrorFetchingCarsState supplies a message from its errorProtocol;
                        // ErrorUpdatingCarState and RefreshingState pass an empty message. The
                        // state itself goes to the dialog through SheetAction.
                        val message = if (state is GarageState.ErrorFetchingCarsState) state.errorProtocol.message() else ""
                        hide(fragment.binding.progress)
                        showDialog(
                            SheetAction(1, fragment, state),
                            ArgumentValueSupplier(26, fragment),
                            fragment, message
                        )
                    }
                    is GarageState.ErrorFetchingCarsNoConnectivityState,
                    is GarageState.ErrorUpdatingCarNoConnectivityState,
                    is GarageState.EmptyState -> {
                        // Only ErrorFetchingCarsNoConnectivityState supplies a message; the other
                        // two states pass an empty one, and both callbacks receive the state and
                        // the fragment.
                        val message = if (state is GarageState.ErrorFetchingCarsNoConnectivityState) state.errorProtocol.message() else ""
                        hide(fragment.binding.progress)
                        showDialogWithNegativeClick(
                            FragmentActionLambda(3, state, fragment) as () -> Any?,
                            StateFragmentAction(3, state, fragment),
                            fragment, message
                        )
                    }
                    is GarageState.SuccessFetchingCarsState -> {
                        val b = fragment.binding
                        hide(b.progress)
                        b.carsContent.setVisibility(View.VISIBLE)
                        b.emptyView.setVisibility(View.GONE)
                        val recycler = b.carsList
                        // An existing CarAdapter is reused, so repeated success states only
                        // resubmit the list; a new adapter is created and attached only when none
                        // of that type is set.
                        var adapter = recycler.getAdapter() as? CarAdapter
                        if (adapter == null) {
                            adapter = CarAdapter(app.garage.CarPresenter(fragment))
                            recycler.setAdapter(adapter)
                        }
                        adapter.submitList(state.cars)
                        // The runnable is posted to the list's message queue, so it runs after the
                        // current work on the main thread, with the fragment, binding and state it
                        // was given.
                        recycler.post(FragmentRunnable(fragment, b, state, 3))
                    }
                    is GarageState.RetryState -> {
                        val binding = fragment.binding
                        hide(binding.progress)
                        // Every lazily built item is reset and the adapter detached, so a later
                        // success state creates a new CarAdapter.
                        fragment.getLazyInit().value.forEach { it.reset() }
                        binding.carsList.adapter = null
                        binding.carsContent.visibility = View.GONE
                        binding.emptyView.visibility = View.VISIBLE
                    }
                    is GarageState.CarUpdateRequiredState ->
                        fragment.findNavController().navigate(CarUpdateDirections(state.car))
                    is GarageState.CarOptionsRequiredState -> {
                        val car = state.car
                        val factory = FactoryDispatcher(11, fragment)
                        val argumentProvider = ProviderFragmentArgumentProvider(5, fragment)
                        val bottomSheet = AldavoGarageBottomSheet(factory, argumentProvider)
                        // The car goes into the sheet's arguments under the key "car.view"; the
                        // sheet is shown on the parent fragment manager with the tag "b".
                        val args = Bundle().apply { putParcelable("car.view", car) }
                        bottomSheet.setArguments(args)
                        bottomSheet.show(fragment.getParentFragmentManager(), "b")
                    }
                    is GarageState.CarExclusionRequiredState -> {
                        val car = state.car
                        val builder = CartWarning.Builder()
                        builder.title = fragment.getString(2132020556)
                        // The car's plate is formatted by CampaignTracker and inserted into the
                        // message string.
                        builder.message = fragment.getString(2132020555, CampaignTracker.formatPlate(car.plate))
                        builder.iconRes = 2131231285
                        builder.setBarColor(CartWarning.BarColor.RED)
                        val alert = builder.build()
                        alert.setPrimaryAction(fragment.getString(2132020554),
                            CallbackDispatcher3(28, fragment))
                        val secondText = fragment.getString(2132020553)
                        alert.secondaryButtonText = secondText
                        // The secondary button's action is an ActionHandler cast to a CartWarning
                        // handler; the alert is shown on the parent fragment manager without a
                        // tag.
                        alert.secondaryAction = ActionHandler(15) as (CartWarning) -> Unit
                        alert.show(fragment.getParentFragmentManager(), null)
                    }
                    is GarageState.CarShowingRequiredState ->
                        fragment.getLazyInit().value.forEach { it.selectCar(state.car) }
                    is GarageState.SuccessExcludingCarState ->
                        fragment.viewModel.refreshCars()
                    is GarageState.IdleState -> {
                        fragment.binding.progress.setVisibility(View.GONE)
                        // The progress is hidden before navigating with LicensePlateArgs.
                        fragment.findNavController().navigate(LicensePlateArgs(false, null, false))
                    }
                    is GarageState.LoadingState -> {
                        fragment.binding.progress.setVisibility(View.GONE)
                        val action = NavigationAction(2131363167)
                        // Navigation happens only if navigateIfDestinationExists finds the
                        // destination, so a missing destination leaves the screen as it is.
                        navigateIfDestinationExists(fragment.findNavController(), action)
                    }
                    is GarageState.ClearedState ->
                        fragment.findNavController().navigate(RegisterUserInfoArgs(true))
                    else -> {}
                }
            }

            17 -> {
                (input as BottomSheetDialogFragment)
                val fragment = target as CreditCardFragment
                fragment.setResultAndFinish(null)
                // The result is set before dismiss is called on the dialog.
                input.dismiss()
            }

            else -> {
                // The button is enabled exactly when the state is valid; the error text is set
                // only for an invalid state and cleared with null otherwise.
                val state = input as EmailFormState
                val fragment = target as LoginEmailFragment
                val binding = fragment.binding
                binding.btnContinue.isEnabled = !state.isInvalid
                val errorMessage = if (state.isInvalid)
                    fragment.resources.getString(2132018477)
                else null
                binding.ilEmail.error = errorMessage
            }
        }
        // Unit is returned whichever branch ran.
        return Unit
    }
}
