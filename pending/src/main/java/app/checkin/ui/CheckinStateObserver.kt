/*
 * Reacts to values pushed to the check-in screen and turns them into UI changes on the given
 * OrderCheckinFragment. The kind chosen at construction picks the role. Kind 0 treats each value
 * as a bottom sheet to dismiss before navigating back. Any other kind treats the value as an
 * OrderResumeView that fills the binding, then drives the status area from the order state derived
 * from it. Every branch writes to the fragment's binding, view model and helper methods, so the
 * fragment's view must exist whenever invoke runs.
 */
package app.checkin.ui

import androidx.core.view.isVisible
import logging.AppLogger
import app.packageinfo.FragmentInjector
import app.ui.callbacks2.CartLambda
import app.ui.loadImage
import formatting.formatNumber
import com.zaldetra.cart.food.foodcore.R
import com.zaldetra.cart.food.foodcore.components.checkinstatus.CheckinStatusView
import com.zaldetra.cart.food.foodcore.components.dialog.FoodBottomSheet
import com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment
import com.zaldetra.cart.food.foodcore.order.checkin.models.OrderResumeView
import com.zaldetra.cart.food.foodcore.order.domain.OrderState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

public class CheckinStateObserver(
    public val fragment: OrderCheckinFragment,
    public val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?): Unit {
        when (kind) {
            0 -> {
                // This is an unchecked cast: with kind 0, any value that is not a
                // BottomSheetDialogFragment throws ClassCastException before anything is
                // dismissed.
                val dialog = value as BottomSheetDialogFragment
                dialog.dismiss()
                // The dialog is dismissed first, then the fragment navigates back through
                // FragmentInjector; this branch never touches the binding.
                FragmentInjector.navigateBack(fragment)
                return Unit
            }
            else -> {
                // Every non-zero kind lands here, so the value must be an OrderResumeView or this
                // cast throws.
                val view = value as OrderResumeView

                // These summary fields are rewritten on every emission, whatever state follows, so
                // they always reflect the latest view.
                val binding = fragment.binding
                binding.restaurantImage.loadImage(view.restaurant.imageUrl, R.drawable.ic_restaurant_placeholder, null)
                binding.orderedAtText.text = view.formatOrderedAt()
                binding.restaurantNameText.text = view.restaurant.name
                binding.cardDigitsText.text = "•••• ${view.lastFourDigits}"
                binding.addressText.text = view.formatAddress()
                binding.cardBrandImage.setImageResource(view.cardBrand.resourceId)
                binding.totalText.text = view.totalValue.formatNumber(2, true)
                binding.subtotalText.text = view.subtotalValue.formatNumber(2, true)
                // The voucher is negated before formatting so it reads as a deduction: a
                // voucherValue of 5 is formatted from -5.
                binding.voucherText.text = (-view.voucherValue).formatNumber(2, true)
                (fragment.binding.itemsRecycler.adapter as ProductDetailAdapter).submitList(view.items)

                // The status area depends only on this derived state, and each branch below sets
                // it on its own with no fall-through.
                val state: OrderState = view.toOrderState()
                when (state) {
                    is OrderState.Initiated -> AppLogger.log("View received OrderStateMachine initiated")
                    is OrderState.CheckInAvailable -> {
                        // Check-in available and check-in error both show retry, stop loading and
                        // pass the view model's status value; they differ only in the State shown.
                        fragment.showRetryButton()
                        fragment.setLoading(false)
                        fragment.binding.checkinStatusView.showState(
                            CheckinStatusView.State.CHECK_IN_AVAILABLE,
                            fragment.viewModel.statusValue()
                        )
                    }
                    is OrderState.PreparingOrder -> {
                        // Preparing, polling and restaurant confirmation all go through the same
                        // showPreparingOrder call, so the screen shows no difference among them.
                        fragment.showPreparingOrder()
                    }
                    is OrderState.Polling -> {
                        fragment.showPreparingOrder()
                    }
                    is OrderState.RestaurantConfirmation -> {
                        fragment.showPreparingOrder()
                    }
                    is OrderState.ReadyForTakeout -> {
                        // Unlike the other status states, ready-for-takeout passes a fixed 0
                        // instead of the view model's status value.
                        fragment.binding.checkinStatusView.showState(
                            CheckinStatusView.State.READY_FOR_TAKEOUT,
                            0,
                        )
                        fragment.setLoading(false)
                        state.duration.toMillis()
                        fragment.showRetryButton()
                    }
                    is OrderState.CheckInError -> {
                        fragment.showRetryButton()
                        fragment.binding.checkinStatusView.showState(
                            CheckinStatusView.State.CHECKIN_ERROR,
                            fragment.viewModel.statusValue()
                        )
                        fragment.setLoading(false)
                    }
                    is OrderState.Finalized-> {
                        fragment.setLoading(false)
                        // Finalized hides the whole status container instead of showing a status
                        // state, and puts a sheet in front of the user.
                        fragment.binding.statusContainer.isVisible = false
                        FoodBottomSheet(fragment.requireContext(), fragment.lifecycle).apply {
                            val title: String = fragment.getString(R.string.transaction_finalized_title)
                            val message: String = fragment.getString(R.string.transaction_finalized_text)
                            configure(title, message, FoodBottomSheet.Type.ERROR, true)
                            // The sheet is made non-cancelable, which leaves its primary button as
                            // the action it offers.
                            setCancelable(false)
                            val primary: String = fragment.getString(R.string.checkin_cancel_button_text)
                            setPrimaryButton(
                                primary,
                                CartLambda(7, fragment)
                            )
                            show()
                        }
                    }
                    is OrderState.Canceled -> {
                        // Canceled and CanceledBySystem both call showErrorSheet and differ only
                        // in the flag: false here, true for CanceledBySystem.
                        fragment.showErrorSheet(false)
                    }
                    is OrderState.CanceledBySystem -> {
                        fragment.showErrorSheet(true)
                    }
                }
                // This runs after the state branches, so the order code is written for every
                // state, including Finalized and both cancel states.
                fragment.binding.orderCodeText.text = fragment.getString(R.string.order_card_order_code, view.displayCode)
                return Unit
            }
        }
    }
}
