/*
 * Shows the food cart: it binds the item list, totals, restaurant, card and voucher rows to
 * LiveData from FoodCartViewModel, and it passes every tap back to that view model. The view model
 * decides what happens next. It emits navigation events, and the fragment turns each one into a
 * navigate-up, a dismiss sheet, the voucher picker, the payment-processing screen or the wallet
 * card sheet. Injection through foodComponent in onAttach must happen before any injected field or
 * the view model is read. The voucher row is switched by showVoucher and removeVoucher, driven by
 * voucher events, card state and cart-amount changes.
 */
package com.zaldetra.cart.food.foodcore.cart.mobile

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.food.foodcore.R
import com.zaldetra.cart.food.foodcore.components.dialog.FoodBottomSheet
import app.selbetra.FoodCartFragmentBinding
import com.zaldetra.cart.food.foodcore.order.checkout.models.CheckoutPaymentInfo
import com.zaldetra.cart.log.analytics.properties.DeviceType
import com.zaldetra.cart.log.analytics.properties.ScreenType
import com.zaldetra.cart.purchase.voucher.domain.models.FeatureVoucherType
import com.zaldetra.cart.purchase.voucher.domain.models.Voucher
import com.zaldetra.cart.purchase.voucher.mobile.VoucherFragment
import com.zaldetra.cart.utils.viewBinding
import app.analytics7.FirebaseEventParam
import app.di4.ViewModelFactory
import androidx.fragment.app.setFragmentResultListener
import app.analytics7.AnalyticsTracker
import injection.foodComponent
import app.ui.ViewExtensionsKt
import app.checkout.payment.CartAdapter as FoodCartItemsListAdapter
import app.checkout.payment.CartItemDecoration
import app.checkout.payment.FromFoodCartToProcessingPayment as FromFoodCartToProcessingPaymentDirections
import com.bumptech.glide.Glide
import com.zaldetra.cart.components.HostedFragmentBottomSheet
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment
import formatting.formatCents
import formatting.formatNumber
import javax.inject.Inject

class FoodCartFragment : Fragment(R.layout.food_cart_fragment) {

    @Inject
    lateinit var logService: AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    /**
     * Created lazily with the injected factory, so the first access must come after onAttach;
     * before that, reading the lateinit viewModelFactory throws
     * UninitializedPropertyAccessException.
     */
    val viewModel: FoodCartViewModel by viewModels { viewModelFactory }

    val binding by viewBinding(FoodCartFragmentBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills both @Inject fields; onResume and onViewCreated depend on them being set here.
        foodComponent(this).visitFoodCart(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the voucher sheet or another screen logs the
        // cart screen again, tagged with merchant, screen and device type.
        logService.trackSelect(
            FoodCartFragment::class.java.name,
            "Shopping Cart Mobile",
            listOf(
                FirebaseEventParam(
                    "Food",
                    "merchant_type",
                ),
                FirebaseEventParam(
                    ScreenType.CART.value,
                    "screen_type",
                ),
                FirebaseEventParam(
                    DeviceType.MOBILE.value,
                    "device_type",
                ),
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            with(recyclerView) {
                layoutManager = LinearLayoutManager(context)
                // The item callbacks and submitList below cast recyclerView.adapter back to this
                // type, so setting a different adapter class here would make those casts throw
                // ClassCastException.
                adapter = FoodCartItemsListAdapter()
                addItemDecoration(CartItemDecoration(requireContext()))
            }

            // Going through the dispatcher lets any registered back callbacks run instead of
            // popping the back stack directly.
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            voucherButton.setOnClickListener { viewModel.onOpenVoucherClicked() }
            cardAction.setOnClickListener { viewModel.onManageCardClicked() }
            payButton.setOnClickListener { viewModel.onPayButtonClicked() }
            (recyclerView.adapter as FoodCartItemsListAdapter).onDecrease = { viewModel.emitDecreaseEvent(it) }
            (recyclerView.adapter as FoodCartItemsListAdapter).onIncrease = { viewModel.emitIncreaseEvent(it) }
            (recyclerView.adapter as FoodCartItemsListAdapter).onDelete = { viewModel.emitDeleteEvent(it) }

            // The whole card row and cardAction both call onManageCardClicked, so either tap opens
            // the same card flow.
            cardLayout.setOnClickListener {
                viewModel.onManageCardClicked()
            }

            voucherLayout.setOnClickListener {
                viewModel.onOpenVoucherClicked()
            }
        }

        // Results from the voucher picker arrive under this key, which must match the key the
        // sender uses; a new FoodCartVoucherResultListener handles each result.
        setFragmentResultListener("voucherRequestKey") { key, bundle -> FoodCartVoucherResultListener(this).invoke(key, bundle) }

        viewModel.cartSummary.observe(viewLifecycleOwner) {
            with(binding) {
                // totalAmountView below writes the same TextView, so whichever LiveData emits last
                // decides the shown total.
                totalAmount.text = it.totalPrice.formatNumber(2, true)
                // Once the last item is removed and the count reaches 0, the fragment itself posts
                // NavigateBack, and the navigation observer turns that into navigateUp.
                if (it.numOfItems == 0) viewModel.navigation.value = FoodCartViewModel.NavigationEvent.NavigateBack
            }
        }

        viewModel.cartItems.observe(viewLifecycleOwner) { itemsList ->
            (binding.recyclerView.adapter as FoodCartItemsListAdapter).submitList(itemsList)
        }

        viewModel.navigation.observe(viewLifecycleOwner) { event ->
            when (event) {
                is FoodCartViewModel.NavigationEvent.NavigateBack -> findNavController().navigateUp()
                is FoodCartViewModel.NavigationEvent.DismissScreen -> FoodBottomSheet(requireContext(), lifecycle).apply {
                    // The sheet is given the fragment lifecycle, so it is bound to this fragment.
                    setContent(
                        getString(R.string.food_cart_dismiss_title),
                        getString(R.string.food_cart_dismiss_subtitle),
                        FoodBottomSheet.Type.ERROR,
                        true
                    )

                    setOkButton(
                        getString(R.string.modal_ok)
                    ) { viewModel.onDismissModalClicked() }
                    // With cancel disabled, the OK button, which calls onDismissModalClicked, is
                    // the only way to close the sheet.
                    setCancelable(false)
                    show()
                }

                is FoodCartViewModel.NavigationEvent.ShowVoucherScreen -> VoucherFragment
                    .newInstance(FeatureVoucherType.FOOD, event.selectedVoucherId)
                    .show(parentFragmentManager, null)

                is FoodCartViewModel.NavigationEvent.NavigateToPayment -> {
                    val d = event.paymentInfo
                    // Copies the event's fields into the checkout model positionally, so the
                    // argument order must follow CheckoutPaymentInfo's constructor.
                    val cardInfo = CheckoutPaymentInfo(d.restaurantId, d.restaurantName, d.restaurantImageUrl, d.cardBrand, d.lastFourDigits, d.totalPrice, d.voucher, d.createdAt)
                    val direction = FromFoodCartToProcessingPaymentDirections(cardInfo)
                    binding.payButton.findNavController().navigate(direction)
                }

                // The wallet's card screen opens over the cart; closing it reloads the card.
                is FoodCartViewModel.NavigationEvent.ManageCard -> HostedFragmentBottomSheet(childFragmentManager, NewWalletCardFragment(), true).apply {
                    // Reloads the card when the sheet closes, so a card added or changed in the
                    // wallet is pushed through cardStateView again.
                    dismissCallback = { viewModel.loadCardInfo(requireContext()) }
                    show()
                }
            }
        }

        viewModel.cardStateView.observe(viewLifecycleOwner) { cardState ->
            with(binding) {
                when (cardState) {
                    is FoodCartViewModel.CardState.CardNotSet -> {
                        restaurantName.text = cardState.restaurantName
                        cardDetails.text = getString(R.string.addPaymentMethod)
                        cardDetails.setTextColor(requireContext().getColor(R.color.primary))
                        cardBrandIcon.setImageResource(R.drawable.ic_cft_plus_circle)
                        // Paying stays disabled until a CardSet state arrives and enables it
                        // again.
                        payButton.isEnabled = false

                        // A null voucher leaves the voucher row untouched, so an earlier voucher
                        // display stays until removeVoucher runs.
                        cardState.voucher?.let {
                            showVoucher(it)
                        }
                    }
                    is FoodCartViewModel.CardState.CardSet -> {
                        payButton.isEnabled = true
                        val d = cardState.paymentInfo
                        restaurantName.text = d.restaurantName
                        cardDetails.text = d.maskedCardNumber
                        cardDetails.setTextColor(requireContext().getColor(R.color.text_labels))
                        cardBrandIcon.setImageResource(d.cardBrand.resourceId)
                        d.voucher?.let {
                            showVoucher(it)
                        }
                    }
                }
            }
        }

        viewModel.voucherEventsView.observe(viewLifecycleOwner) { event ->
            when (event) {
                is FoodCartViewModel.VoucherEvent.MinimumAmountRequired -> {
                    // The minimum amount is formatted with formatCents and inserted into the
                    // voucher_error_body template with String.format.
                    showVoucherErrorModal(
                        message = String.format(
                            getString(R.string.voucher_error_body),
                            event.minimumAmount.formatCents()
                        )
                    )
                }
                is FoodCartViewModel.VoucherEvent.VoucherAdded -> showVoucher(event.voucher)
                is FoodCartViewModel.VoucherEvent.VoucherRemoved -> removeVoucher()
            }
        }

        viewModel.restaurantImageView.observe(viewLifecycleOwner) {
            Glide.with(requireContext()).load(it).into(binding.restaurantImage)
        }

        viewModel.totalAmountView.observe(viewLifecycleOwner) {
            binding.totalAmount.text = it.formatNumber(currency = true)
        }

        // Any cartAmount emission, whatever its value, clears the voucher display; after a
        // quantity change the row shows the add-voucher prompt until a VoucherAdded event arrives.
        viewModel.cartAmount.observe(viewLifecycleOwner) {
            removeVoucher()
        }

        // Re-emit the voucher state for the currently selected voucher, if any
        val voucher = viewModel.cartStatus.value
        // cartStatus holds the selected voucher. Writing a matching event to voucherEventsView
        // lets the observer above restore the voucher row when the view is recreated, because
        // LiveData delivers this latest value once the view lifecycle starts.
        if (voucher != null) {
            viewModel.voucherEventsView.value = FoodCartViewModel.VoucherEvent.VoucherAdded(voucher)
        } else {
            viewModel.voucherEventsView.value = FoodCartViewModel.VoucherEvent.VoucherRemoved
        }

        // Runs on every view creation and feeds cardStateView with the current card.
        viewModel.loadCardInfo(requireContext())
    }

    private fun removeVoucher() {
        with(binding) {
            // Undoes showVoucher: hides the totals line and turns the label back into the
            // add-voucher prompt in the primary color.
            voucherTotalContainer.visibility = View.GONE
            voucherAmount.text = ViewExtensionsKt.getFormattedString(voucherAmount, R.string.addVoucher)
            voucherAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
        }
    }

    private fun showVoucher(voucher: Voucher) {
        with(binding) {
            voucherAmount.text = ViewExtensionsKt.getFormattedString(voucherAmount, R.string.voucher_discount, voucher.discountAmount.formatCents())
            voucherAmount.setTextColor(Color.WHITE)
            voucherTotalContainer.isVisible = true
            // The discount is negated before formatting, so a discountAmount of 500 is passed to
            // formatCents as -500.
            voucherDiscount.text = (-voucher.discountAmount).formatCents()
        }
    }

    private fun showVoucherErrorModal(message: String) {
        val primaryButtonText = getString(R.string.voucher_error_cta_positive)
        val secondaryButtonText = getString(R.string.voucher_error_cta_negative)
        // The primary action reopens the voucher picker through the view model; the secondary
        // callback does nothing.
        val positiveCallback = { viewModel.onOpenVoucherClicked() }
        val negativeCallback = {}

        val warning = CartWarning.Builder().apply {
            title = getString(R.string.voucher_error_title)
            this.message = message
            setBarColor(CartWarning.BarColor.YELLOW)
            iconRes = R.drawable.ic_cft_attention
        }.build()
        warning.setPrimaryAction(primaryButtonText) { positiveCallback() }
        warning.secondaryButtonText = secondaryButtonText
        warning.secondaryAction = { negativeCallback() }
        // Shown with childFragmentManager, so the warning belongs to this fragment rather than its
        // parent.
        warning.show(childFragmentManager, null)
    }
}
