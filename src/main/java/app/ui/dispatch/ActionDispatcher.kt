/*
 * Runs one of twenty-nine screen callbacks through a single-argument function object. The integer
 * kind is fixed at construction and picks a branch, which casts the argument and the stored target
 * to the types that branch expects. The branch then updates views, navigates, or calls into a view
 * model or listener. Kinds 0 through 27 each have their own branch, and any other value falls to
 * the credit-card branch. A kind paired with the wrong target or argument type fails with a
 * ClassCastException at the first cast. The private extensions at the end give the branches the
 * names they call, and most forward to an existing member.
 */
package app.ui.dispatch

import android.net.Uri
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.MutableLiveData
import banking.BankAccount
import androidx.core.os.bundleOf
import app.cart.model.CartBoxItem as CartItem
import user3.User
import com.zaldetra.cart.chat.extension.openChat
import app.ui.callbacks.own.ClickDispatcher
import com.zaldetra.cart.commonui.extensions.fcacarousel.FcaInformativeCarousel
import com.zaldetra.cart.connectivity.lp.ConnectivityInfoFragment
import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment
import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartViewModel
import com.zaldetra.cart.food.foodcore.components.checkinstatus.CarCheckinStatusView
import com.zaldetra.cart.food.foodcore.components.dialog.FoodBottomSheet
import com.zaldetra.cart.food.foodcore.order.checkin.car.CarCheckinFragment
import com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment
import com.zaldetra.cart.food.foodcore.order.checkin.models.OrderResumeView
import com.zaldetra.cart.food.foodcore.order.domain.OrderState
import com.zaldetra.cart.velmetro.shell.calculator.car.result.EthanolCalculatorResultFragment
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.CalculatorState as CalculatorResultState
import com.zaldetra.cart.velmetro.shell.fuel.payment.car.PaymentCarFragment
import com.zaldetra.cart.velmetro.shell.fuel.supply.mobile.SupplyFragment
import com.zaldetra.cart.velmetro.shell.register.RegisterCpfFragment
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoLicensePlateFragment
import com.zaldetra.cart.login.automotive.LoginAutomotiveFragment
import com.zaldetra.cart.login.domain.models.InviteCampaign
import com.zaldetra.cart.login.view.LoginActivity
import com.zaldetra.cart.login.view.invite.form.LoginInviteFormFragment
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment
import app.flags.ui.FlagsAdapter
import com.zaldetra.cart.mobile.ui.flags.FeatureFlagsFragment
import com.zaldetra.cart.mobile.ui.profile.code.ProfileCodeConfirmationFragment
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car.CarSchedulingServiceFragment
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioCancelPlanFragment
import com.zaldetra.cart.toll.bravolio.newonboarding.NewOnboardingViewModel
import com.zaldetra.cart.toll.bravolio.newonboarding.NewOnboardingFragment
import com.zaldetra.cart.toll.bravolio.signup.tagCamera.mobile.TagCameraFragment
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.BravoLioAddressFragment
import com.zaldetra.cart.toll.bravolio.talneVo.checkout.TalneVoCheckoutViewModel
import com.zaldetra.cart.toll.bravolio.talneVo.checkout.mobile.TalneVoCheckoutFragment
import com.zaldetra.cart.toll.bravolio.talneVo.payment.talneVoPayment.TalneVoPaymentViewModel
import com.zaldetra.cart.toll.bravolio.talneVo.payment.talneVoPayment.mobile.TalneVoPaymentFragment
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment
import com.zaldetra.cart.wallet.main.mobile.FiatWalletActivity
import com.google.android.material.snackbar.Snackbar
import app.load.state.LoadState
import com.bumptech.glide.Glide
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import formatting.formatNumber
import logging.Logger
import mapmarkers.MarkerMapper
import mapstate.MapState
import navactions.NavigationAction
import androidx.navigation.fragment.findNavController
import car.food.navigation.CarOrderFlowFragment
import androidx.fragment.app.setFragmentResult
import scananalysis.TagCodeAnalyzer
import scanning.ScannedCode
import hours.HoursState
import tagcamera.TagCameraEvent
import tagcamera.TagCameraState
import tagnav.TagCameraArgs
import tagnav.TagDetailsDirections
import togglerelay.ToggleRelay
import app.ui.DateFormatter
import app.ui.loadImage
import uikit.SpanBuilder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.fragment.app.FragmentManager
import app.map.cluster.BaseClusterItem
import com.google.mlkit.vision.barcode.common.Barcode
import com.zaldetra.cart.auth.databinding.MobileMapFragmentBinding
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.toll.bravolio.main.home.plan.BravoLioPlanViewModel
import tag.portability2.TalneVoPaymentFragmentArgs

/**
 * Function object that runs one of several screen callbacks, chosen by [kind], on [target].
 */
class ActionDispatcher(val kind: Int, val target: Any) :
  Function1<Any?, Unit> {
  /**
   * The result is always Unit, so the branch's side effects are the only outcome. Most branches
   * cast p1 to a non-null type first, so a null argument fails there. The exceptions are branch
   * 14, which never reads p1, and branches 20 and 23, which cast to nullable types.
   */
  override fun invoke(p1: Any?) {
    when (kind) {
      // Connectivity info screen. A loading state only toggles the progress indicator. A success
      // state hides the indicator and fills the header image, the three texts, the primary button
      // title and the feature list. Every other state is ignored.
      0 ->
        run {
          p1 as LoadState
          target as ConnectivityInfoFragment
          when (p1) {
            is LoadState.LoadingState -> target.setProgressVisible(p1.isLoading)
            is LoadState.SuccessState -> {
              val d = p1.data
              val bind = target.binding
              target.setProgressVisible(false)
              // Glide binds the load to the image view's lifecycle, and the header URL is passed
              // whether or not it is null.
              Glide.with(bind.headerImage).load(d.headerImage).into(bind.headerImage)
              val h = d.headerImage
              // The tag is written only for a non-null header, so a null header leaves any earlier
              // tag on the view.
              if (h != null) bind.headerImage.tag = h
              bind.title.setText(d.title)
              bind.description.setText(d.description)
              bind.descriptionTwo.setText(d.descriptionTwo)
              bind.primaryButton.setText(
                d.buttonActions.primaryButton.title
              )
              // The same adapter is read twice from the fragment's lazy. Both reads must
              // return one instance for the items to reach the attached list.
              bind.recyclerView.adapter = target.featureAdapter
              target.featureAdapter.submitList(d.contentFeatures)
            }
            else -> {}
          }
        }
      // Supply screen: the sheet's confirmation only navigates up one destination. The sheet
      // argument is cast but not otherwise used.
      1 ->
        run {
          p1 as BottomSheetDialogFragment
          target as SupplyFragment
          target.findNavController().navigateUp()
        }
      // License plate screen: confirming the warning sheet continues registration through
      // onWarningConfirmed.
      2 ->
        run {
          p1 as BottomSheetDialogFragment
          target as AldavoLicensePlateFragment
          target.onWarningConfirmed()
        }
      3 ->
        run {
          p1 as BottomSheetDialogFragment
          target as RegisterCpfFragment
          // The sheet is dismissed before the chat opens, so the chat does not appear under it.
          p1.dismiss()
          val md = target.resourceProvider
          val base =
            User(
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              null,
              null,
              emptyList(),
              emptyList(),
              false,
            )
          // Only the resource provider comes from the screen; every User field is a literal, so
          // nothing typed on this screen reaches the chat.
          target.openChat(md, base)
        }
      4 ->
        run {
          p1 as OnBackPressedCallback
          target as BravoLioAddressFragment
          // The result is set before navigating up, so the previous screen can read
          // canceled_add_address under the key cancel_register_address once it is started again.
          target.setFragmentResult(
            "cancel_register_address",
            bundleOf(
              "canceled_add_address" to true
            ),
          )
          target.findNavController().navigateUp()
        }
      5 ->
        run {
          p1 as CalculatorResultState
          target as EthanolCalculatorResultFragment
          // Ethanol and gasoline results fill the same five views differently, and any other
          // calculator state leaves the screen as it was.
          when (p1) {
            is CalculatorResultState.EthanolState -> {
              val binding = target.binding
              // With no attached context the let yields null, and the title is cleared rather than
              // left unchanged.
              binding.titleText.text =
                target.context?.let {
                  SpanBuilder.build(it, 2132017282, 0, 0, null, 52)
                }
              binding.detailText.visibility = View.VISIBLE
              // The ratio is formatted to two decimals by formatNumber before being inserted into
              // the string resource.
              binding.detailText.text =
                target.getString(
                  2132017281,
                  p1.ratio.formatNumber(2, true),
                )
              binding.infoText.visibility = View.VISIBLE
              binding.infoText.text =
                binding.infoText.context?.let {
                  // This span uses the info view's own context rather than the fragment's, so it
                  // still builds when that view has one.
                  SpanBuilder.build(it, 2132017283, 21, 21, p1.highlight, 20)
                }
              binding.footerText.text =
                target.getString(
                  2132017277
                )
              // String.format uses the default locale, so a relation of 0.7 shows as "0.70" or
              // "0,70" depending on the device.
              target.binding.resultText.text =
                String.format("%.2f", p1.value)
            }
            is CalculatorResultState.GasolineState -> {
              val binding = target.binding
              binding.titleText.text =
                target.context?.let {
                  SpanBuilder.build(it, 2132017284, 0, 0, p1.percentage, 20)
                }
              // The gasoline case hides the detail line but never sets infoText visibility, so
              // that view keeps whatever visibility it already had.
              binding.detailText.visibility = View.GONE
              binding.infoText.text =
                target.context?.let {
                  SpanBuilder.build(it, 2132017287, 33, 49, p1.percentage, 20)
                }
              binding.footerText.text =
                target.getString(
                  2132017285
                )
              target.binding.resultText.text =
                String.format("%.2f", p1.value)
            }
            else -> {}
          }
        }
      6 ->
        run {
          p1 as BottomSheetDialogFragment
          target as FiatWalletActivity
          // The activity is finished before the sheet is dismissed. dismissAllowingStateLoss
          // avoids the IllegalStateException a plain dismiss would throw once the activity's state
          // is saved.
          target.finish()
          p1.dismissAllowingStateLoss()
        }
      7 ->
        run {
          // Car check-in screen: every new order resume rebinds the header and then shows the step
          // matching the order's state.
          p1 as OrderResumeView
          target as CarCheckinFragment
          val bind = target.binding
          bind.restaurantLogo.loadImage(p1.restaurant.imageUrl, 2131230968, null)
          bind.restaurantName.text = p1.restaurant.name
          // Both parts come from the same orderedAt value, joined as "<date> | <hour:minute>".
          bind.orderDateTime.text =
            DateFormatter.formatDateOnly(p1.orderedAt) +
              " | " +
              DateFormatter.formatHourMinute(p1.orderedAt)
          bind.titleText.text =
            target.resources.getString(2132019608)
          // The listener is replaced on every update with a ClickDispatcher of kind 18 aimed at
          // this fragment, so repeated updates never stack listeners.
          bind.closeButton.setOnClickListener(
            ClickDispatcher(18, target)
          )
          val state = p1.toOrderState()
          // The when is exhaustive over the known order states. An unknown state throws
          // NoWhenBranchMatchedException, which skips the order number update below.
          when {
            state is OrderState.CheckInAvailable -> {
              val b = target.binding
              // The queue position shown comes from the view model at the moment this state
              // arrives.
              b.checkinStatus.showState(
                CarCheckinStatusView.State.CHECK_IN_AVAILABLE,
                target.viewModel.getQueuePosition(),
              )
              target.setLoading(false)
              b.checkinButton.visibility = View.VISIBLE
              b.checkinHint.visibility = View.VISIBLE
            }
            state is OrderState.Initiated -> {
              target.setLoading(false)
              Logger.log("View received OrderStateMachine initiated")
            }
            state is OrderState.CheckInError -> {
              target.showCheckinError()
            }
            // Polling, restaurant confirmation and preparing order all lead to the same
            // preparing-order display.
            state is OrderState.Polling -> {
              target.showOrderTracking()
            }
            state is OrderState.RestaurantConfirmation -> {
              target.showOrderTracking()
            }
            state is OrderState.PreparingOrder -> {
              target.showOrderTracking()
            }
            state is OrderState.ReadyForTakeout -> {
              val b = target.binding
              // Ready for takeout shows a queue position of 0 and hides both the check-in button
              // and its hint.
              b.checkinStatus.showState(
                CarCheckinStatusView.State.READY_FOR_TAKEOUT,
                0,
              )
              val s = state.duration
              val mt =
                s.toMillis()
              target.setLoading(false)
              b.checkinHint.visibility = View.GONE
              b.checkinButton.visibility = View.GONE
            }
            state is OrderState.Finalized -> {
              // Finalized and both canceled states only stop the loading indicator, leaving the
              // button and hint as they were.
              target.setLoading(false)
            }
            state is OrderState.Canceled -> {
              target.setLoading(false)
            }
            state is OrderState.CanceledBySystem -> {
              target.setLoading(false)
            }
            else -> throw NoWhenBranchMatchedException()
          }
          // The order number is written after the state step, so it appears for every recognised
          // state.
          target.binding.orderNumberText.text =
            target.getString(
              2132017561,
              p1.displayCode,
            )
          target.orderResume
        }
      8 ->
        run {
          p1 as List<Nothing>
          target as FeatureFlagsFragment
          // The refresh spinner is stopped before the list is submitted. At runtime the cast only
          // checks that p1 is a List, not the type of its elements.
          target.binding.outerRefreshLayout.isRefreshing = false
          (target.binding.list.adapter as FlagsAdapter).submitList(p1)
        }
      9 ->
        run {
          p1 as BottomSheetDialogFragment
          target as BravoLioCancelPlanFragment
          // The sheet closes first; the cancel request then uses the form as collected at
          // confirmation time.
          p1.dismiss()
          val p = target.viewModel
          val cpf = target.cancelData()
          if (cpf.isComplete()) {
            // A complete form cancels with a BankAccount built from bank, agency, account and
            // type. An incomplete form cancels with null, sending no bank data.
            p.cancelPlan(
              BankAccount(
                cpf.bank,
                cpf.agency,
                cpf.account,
                cpf.accountType!!,
              )
            )
          } else {
            p.cancelPlan(null)
          }
        }
      10 ->
        run {
          p1 as FoodBottomSheet
          target as OrderCheckinFragment
          p1.dismiss()
          // The flag is set before checkIn() runs, so it is already true when the check-in starts.
          target.viewModel.checkinConfirmed = true
          target.viewModel.checkIn()
        }
      11 ->
        run {
          p1 as Boolean
          // Car order flow: the boolean is forwarded as the navigation observer's checked state.
          target as CarOrderFlowFragment
          // With no navigation observer registered, the result is dropped.
          target.navigationObserver?.setChecked(p1)
        }
      12 ->
        run {
          p1 as BottomSheetDialogFragment
          target as TalneVoCheckoutFragment
          (target.viewModel.value as TalneVoCheckoutViewModel)
            .confirmCheckout()
          // The checkout is confirmed before the sheet closes. Dismissing with state loss allowed
          // keeps a late click from throwing after the state is saved.
          p1.dismissAllowingStateLoss()
        }
      13 ->
        run {
          p1 as FoodBottomSheet
          target as FoodCartFragment
          val vm = target.viewModel
          // The cart is emptied before the back navigation is posted, so the previous screen sees
          // an empty cart. setValue must be called on the main thread.
          vm.shoppingCart.clear()
          vm.navigation.setValue(FoodCartViewModel.NavigationEvent.NavigateBack)
          p1.dismiss()
        }
      14 ->
        run {
          // Cart total: p1 is ignored and the total is recomputed from the current items. A null
          // item list gives a null total and an empty list gives a zero sum. For example, items
          // totalling 10.5 and 4.5 give 15.0.
          target as FoodCartViewModel
          (target.totalAmountView as MutableLiveData<Double?>).setValue(
            (target.cartItems.value as List<CartItem>?)?.let {
              it.sumOf { cartItem ->
                cartItem.getTotal()
              }
            }
          )
        }
      15 ->
        run {
          p1 as HoursState
          target as CarSchedulingServiceFragment
          // Scheduling hours: Success hands the hours to updateHours without touching the loading
          // view, Error only hides it, and other states are ignored.
          when (p1) {
            is HoursState.Loading -> {
              target.binding.loadingView.visibility = if (p1.isLoading) View.VISIBLE else View.GONE
            }
            is HoursState.Success ->
              target.updateHours(p1)
            is HoursState.Error -> {
              target.binding.loadingView.visibility = View.GONE
            }
            else -> {}
          }
        }
      16 ->
        run {
          p1 as BottomSheetDialogFragment
          // Tracking, payment and dismissal happen in that order on each confirmation.
          target as TalneVoPaymentFragment
          (target.viewModel.value as TalneVoPaymentViewModel).trackPaymentClick()
          (target.viewModel.value as TalneVoPaymentViewModel)
            .pay(
              target.navArgs.licensePlate.replace(
                "-",
                "",
                false,
              ),
              target.navArgs.paymentData,
            )
          p1.dismissAllowingStateLoss()
        }
      17 ->
        run {
          // Informative carousel: p1 is the clicked image's integer, passed on unchanged.
          p1 as Int
          target as FcaInformativeCarousel
          // With no image click listener set, the click is ignored.
          target.onImageClickListener?.invoke(p1)
        }
      18 ->
        run {
          p1 as String
          target as ProfileCodeConfirmationFragment
          // The entered text is ignored; each change only re-runs the screen's own input check.
          target.onCodeInputChanged()
        }
      19 ->
        run {
          p1 as NewOnboardingViewModel.NavigationEvent
          target as NewOnboardingFragment
          // Back only shows the loading view without navigating, while Close and Next navigate
          // with their own action IDs. Any other event throws.
          when {
            p1 == NewOnboardingViewModel.NavigationEvent.BackEvent -> {
              target.binding.loadingView.visibility = View.VISIBLE
            }
            p1 == NewOnboardingViewModel.NavigationEvent.CloseEvent ->
              target.findNavController().navigate(NavigationAction(2131363088))
            p1 == NewOnboardingViewModel.NavigationEvent.NextEvent ->
              target.findNavController().navigate(NavigationAction(2131363086))
            else -> throw NoWhenBranchMatchedException()
          }
        }
      20 ->
        run {
          p1 as String?
          target as LoginAutomotiveFragment
          // A null code clears the text view, since TextView shows null as empty text.
          target.viewBinding.textCode.text = p1
        }
      21 ->
        run {
          p1 as MapState
          target as MobileBaseMapFragment
          // Map screen states. UpdateItemList and any unlisted state are deliberately ignored
          // here.
          when (p1) {
            is MapState.Refresh -> {
              // Refresh only shows the button; no branch here hides it again.
              target.binding.refreshButton.visibility = View.VISIBLE
            }
            is MapState.Cleared -> {
              // The map is cleared before the message is looked up, so the items are reset even if
              // no message can be shown.
              target.clearMap()
              val xv =
                target.resources.getString(2132019126)
              target.view?.let {
                // With no view attached the map is still
                // cleared, but no message is shown.
                Snackbar.make(it, xv, Snackbar.LENGTH_LONG).show()
              }
            }
            is MapState.Dismissed ->
              target.dismissDetails()
            is MapState.Loading ->
              target.showLoading()
            is MapState.Error ->
              target.showError()
            is MapState.UpdateItemList -> {}
            is MapState.SelectedItem ->
              target.showSelectedItem(
                MarkerMapper.toMarker(p1.item)
              )
            is MapState.ToSearchScreen ->
              target.openSearch(p1.itemList)
            else -> {}
          }
        }
      22 ->
        run {
          p1 as Boolean
          target as PaymentCarFragment
          // Car payment screen: true shows the loading view and false removes it from layout with
          // GONE.
          target.binding
            .loadingView
            .visibility =
            if (p1) View.VISIBLE else View.GONE
        }
      23 ->
        run {
          p1 as PendingDynamicLinkData?
          target as LoginActivity
          // Login dynamic link: a null link or a link with no campaign parameter leaves any
          // earlier inviteCampaign unchanged.
          val uriAppLinkPath = p1?.link
          if (uriAppLinkPath != null) {
            val campaign =
              uriAppLinkPath.getQueryParameter("campaign")
            if (campaign != null) {
              // This local p1 shadows the callback's argument. Missing parameters default to "0",
              // so "?campaign=x&parameter1=5" gives InviteCampaign("x", "5", "0").
              val p1 =
                uriAppLinkPath.getQueryParameter("parameter1") ?: "0"
              val p2 =
                uriAppLinkPath.getQueryParameter("parameter2") ?: "0"
              target.inviteCampaign =
                InviteCampaign(campaign, p1, p2)
            }
          }
        }
      24 ->
        run {
          p1 as String
          target as LoginInviteFormFragment
          // The form is revalidated on every change; the new text itself is not read.
          target.validateForm()
        }
      25 ->
        run {
          p1 as TagCameraState
          target as TagCameraFragment
          // Tag camera: only the Reading and Idle states have effects.
          when (p1) {
            is TagCameraState.Reading -> {
              val args = p1.qrCode
              // Each read of args builds a new Lazy, so the bundle is parsed once for the operator
              // and again for the brand. The scanned QR code becomes the ccid.
              target.findNavController().navigate(
                TagDetailsDirections(
                  operator =
                    (target.args.value as TagCameraArgs)
                      .operator,
                  brand =
                    (target.args.value as TagCameraArgs)
                      .brand,
                  ccid = args,
                )
              )
            }
            is TagCameraState.Idle -> {
              val ref = target.cartWarning.value
              // The warning is shown only when it is not already added. Showing an added
              // DialogFragment again would throw an IllegalStateException.
              if (!ref.isAdded) {
                ref.display(
                  target.requireActivity().supportFragmentManager,
                  null,
                )
              }
            }
          }
        }
      26 ->
        run {
          p1 as List<ScannedCode>
          target as TagCodeAnalyzer
          // Each scanned code with a readable raw value emits its own Success event, so one frame
          // with two codes reports twice; codes without a value are skipped.
          p1.forEachIndexed {
            _,
            node ->
            node.source.rawValue()?.let {
              target.listener.onEvent(
                TagCameraEvent.Success(it)
              )
            }
          }
        }
      27 ->
        run {
          p1 as Boolean
          target as ToggleRelay
          // Toggle relay: with no callback set, the result is dropped.
          target.callback?.onResult(p1)
        }
      else ->
        run {
          // Any kind outside 0 to 27 reaches this branch, so a wrong kind fails here at the cast.
          p1 as BottomSheetDialogFragment
          target as CreditCardFragment
          // The pending card is cleared before dismiss() is called.
          target.setResultAndFinish(null)
          p1.dismiss()
        }
    }
  }
}

/*
 * The calculator result's values under the names the result callback reads: the economy of paying
 * with ethanol, the CO2 quantity the texts highlight, and the price ratio shown as the result.
 */
private val CalculatorResultState.EthanolState.ratio get() = ethanolTotalEconomy
private val CalculatorResultState.EthanolState.highlight get() = coQuantity
private val CalculatorResultState.EthanolState.value get() = relation
private val CalculatorResultState.GasolineState.percentage get() = coQuantity
private val CalculatorResultState.GasolineState.value get() = relation

/*
 * The car check-in screen's own steps under the names the order callback uses: its loading
 * switch, and the preparing-order status that follows the order while it is tracked.
 */
private fun CarCheckinFragment.setLoading(isLoading: Boolean) = handleLoading(isLoading)
private fun CarCheckinFragment.showOrderTracking() = showPreparingOrder()

/*
 * The plate screen's warning sheet, once confirmed, goes on to the next registration step, as the
 * screen's own confirmation does.
 */
private fun AldavoLicensePlateFragment.onWarningConfirmed() = navigateToNextScreen()

/*
 * The cancel form's bank data under the names the cancel callback reads: the form as collected
 * now, complete when every field is filled and an account type is chosen.
 */
private fun BravoLioCancelPlanFragment.cancelData() = collectFormData()
private fun BravoLioPlanViewModel.BankAccountData.isComplete() = isValid()
private val BravoLioPlanViewModel.BankAccountData.account get() = accountNumber

/*
 * The merged code read these screens' view models (and the tag camera's warning) through their
 * lazy holders; the screens' properties give the instances themselves.
 */
private val TalneVoCheckoutViewModel.value get() = this
private val TalneVoPaymentViewModel.value get() = this
private val CartWarning.value get() = this

/*
 * The checkout's confirmation has no step of its own in this view model (the screen's continue
 * button does nothing either), so confirming only closes the sheet.
 */
private fun TalneVoCheckoutViewModel.confirmCheckout() {}

/*
 * The payment screen pays by asking for the tag's portability, as it does when it opens; the
 * payment data the callback passes is the tag. The view model holds no tracker, so the click is
 * not tracked.
 */
private fun TalneVoPaymentViewModel.trackPaymentClick() {}
private fun TalneVoPaymentViewModel.pay(licensePlate: String, paymentData: String) =
  askPortability(licensePlate, paymentData)
private val TalneVoPaymentFragmentArgs.paymentData get() = tag

/*
 * The map states' steps on the base map screen: refreshing is offered through its action
 * (search) button, clearing resets the items and closes the list as its back button does, a
 * selected item is selected on the map as a tapped marker is, and an error shows the screen's
 * nothing-nearby sheet. While loading, the open details are closed.
 */
private val MobileMapFragmentBinding.refreshButton get() = actionButton
/**
 * Items are reset in the view model before the cluster list is hidden.
 */
private fun MobileBaseMapFragment.clearMap() {
  viewModel.resetItems()
  hideClusterList()
}
private fun MobileBaseMapFragment.dismissDetails() = hideItemDetails()
private fun MobileBaseMapFragment.showLoading() = hideItemDetails()
private fun MobileBaseMapFragment.showError() = showNoGasStationsSheet()
private fun MobileBaseMapFragment.showSelectedItem(marker: BaseClusterItem) {
  baseMapManager.onClusterItemClick(marker)
}
private fun MobileBaseMapFragment.openSearch(itemList: List<BaseItem>) = showItemSearch(itemList)

/*
 * The tag camera's arguments (operator and brand) read from its bundle, and its warning sheet
 * shown through a fragment manager.
 */
private val TagCameraFragment.args: Lazy<TagCameraArgs>
  get() = lazy { TagCameraArgs.fromBundle(requireArguments()) }
/**
 * A null tag is passed through to show, so the sheet is added with no tag.
 */
private fun CartWarning.display(manager: FragmentManager, tag: String?) = show(manager, tag)

/* A scanned code's raw value, null when ML Kit could not decode it as text. */
private fun Barcode.rawValue(): String? = rawValue
