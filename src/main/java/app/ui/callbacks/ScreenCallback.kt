/*
 * Routes one callback type to many screens: the integer kind fixed at construction picks a branch
 * in invoke, and that branch casts both the stored target and the incoming argument to the types
 * it expects. Callers create an instance per use, as a state observer, a dialog button action, a
 * text or price listener or a row action, and hand it to whatever calls it with one value. The
 * class keeps no state of its own beyond kind and target. Every effect lands on the target's view
 * model, view binding, navigation controller or a dialog it opens. Kinds 0 through 28 have their
 * own branches, and any other kind falls through to the pump QR code handler.
 */
package app.ui.callbacks

import app.ui.callbacks.own.CallbackDispatcher
import app.ui.callbacks.own.FragmentLambda
import app.ui.callbacks.own.ClickActionListener
import com.zaldetra.cart.map.domain.models.BaseItem
import routing.navigateToCheckout
import android.view.animation.LinearInterpolator
import androidx.core.util.PatternsCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import app.analytics7.FirebaseEventParam
import app.cart.history.ButtonState
import app.cart.state.CartEvent
import formatting.formatNumber
import app.legal.navigation.NavigationEvent
import app.notification.CartNotifier
import app.notification.MobileNotificationParams
import app.order.adapter.OrderItemsAdapter
import app.subscription.state.SubscriptionState
import app.ui.TabSelectedListener
import com.zaldetra.cart.auth.databinding.FragmentVoucherBinding as VoucherBinding
import app.ui.fadeIn
import app.ui.fadeOut
import app.ui.findParentNavController
import ui.hide
import app.ui.fragment.hideKeyboard
import ui.show
import app.ui.showErrorDialog
import app.ui.showServerErrorDialog
import com.zaldetra.cart.chat.extension.openChat
import cartstate.CartUiState
import app.ui3.ClickListener as FragmentActionListener
import com.zaldetra.cart.benefits.CouponType
import com.zaldetra.cart.benefits.list.mobile.BenefitsFragment
import com.zaldetra.cart.benefits.list.mobile.BenefitsListFragment
import com.zaldetra.cart.benefits.subscription.domain.PlanTypes as ClubSubscriptionType
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.food.foodcore.cart.car.CarCartFragment
import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment
import com.zaldetra.cart.food.foodcore.components.dialog.FoodBottomSheet
import com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment
import com.zaldetra.cart.food.foodcore.restaurant.list.mobile.RestaurantListFragment
import com.zaldetra.cart.velmetro.shell.calculator.car.ethanolCalculator.EthanolCalculatorFragment
import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.PaymentFragment
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.PumpCodeState
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile.PumpQrCodeFragment
import com.zaldetra.cart.velmetro.shell.register.RegisterCpfFragment
import com.zaldetra.cart.legal.legalcore.LegalHostFragment
import com.zaldetra.cart.legal.legalcore.components.LegalContentLoadingProgressBar
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarFragment
import com.zaldetra.cart.log.analytics.properties.ComponentType
import com.zaldetra.cart.log.analytics.properties.DeviceType
import com.zaldetra.cart.log.analytics.properties.Slug
import com.zaldetra.cart.login.view.code.LoginCodeFragment
import com.zaldetra.cart.login.view.email.LoginUserEmailFragment
import com.zaldetra.cart.login.view.userinfo.LoginUserInfoFragment
import com.zaldetra.cart.map.car.CarBaseMapFragment
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardFragment
import com.zaldetra.cart.mobile.ui.faq.article.ArticleDetailFragment
import com.zaldetra.cart.mobile.ui.faq.article.ArticleDetailLoadAction
import com.zaldetra.cart.mobile.ui.faq.article.ArticleDetailViewModel
import com.zaldetra.cart.mobile.ui.faq.article.component.ArticleWarningBottomSheet
import com.zaldetra.cart.mobile.ui.loginOnCar.loginValidation.LoginValidationFragment
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountContactsDataFragment
import com.zaldetra.cart.mobile.ui.wallet.history.detail.WalletHistoryDetailFragment
import com.zaldetra.cart.lorlatia.filter.car.CarCategoriesFilterFragment
import com.zaldetra.cart.purchase.voucher.mobile.VoucherFragment
import com.zaldetra.cart.search.model.StorePartner
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioCancelPlanFragment
import com.zaldetra.cart.toll.bravolio.signup.addressoptions.mobile.UserAddressOptionsFragment
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.mobile.TagAvailableFragment
import com.zaldetra.cart.toll.bravolio.dordarel.payment.failure.mobile.DordaRelPaymentFailureFragment
import com.zaldetra.cart.wallet.addcard.addressoptions.AddressOptionsViewModel
import com.zaldetra.cart.wallet.addcard.addressoptions.mobile.AddressOptionsFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import plan.PlanUpdate
import pump.navigation.ToTypeOfFuelFragmentAction
import pumpactions.PumpAction
import pumpretry.PumpRetryAction
import routing.cartNavigator
import tagpayment.CreditCardState
import tracking.trackScreenView
import user3.User
import login.userinfo.UserInfoFormState
import app.ui.dispatch.ActionDispatcher as WarningAction
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

/**
 * The kind and target pairing is not checked at construction. A mismatch shows up only on invoke,
 * as a ClassCastException from the branch's casts on target or arg.
 */
class ScreenCallback<T : Any?>(val kind: Int, val target: Any?) : Function1<T, Unit> {

    /**
     * A bare action always maps to kind 8. The invoked argument must then be a BottomSheetDialogFragment: the action
     * runs first, then dismiss is called on it.
     */
    constructor(action: () -> Any?) : this(8, action)

    /**
     * Returns nothing, so each branch acts only through side effects. Branches that receive a
     * BottomSheetDialogFragment or FoodBottomSheet run their action and dismiss it in a
     * branch-specific order.
     */
    override fun invoke(arg: T) {
        val captured = target
        when (kind) {
            0 -> {
                // Kind 0 renders subscription state on a BenefitsListFragment. Cleared shows the
                // footer frame, Fetched builds the coupon pager and footer, and Idle shows an
                // error warning.
                val it = arg as SubscriptionState
                val fragment = captured as BenefitsListFragment
                when (it) {
                    is SubscriptionState.ClearedSubscriptionState -> {
                        fragment.viewBinding.footerFrame.show()
                    }

                    is SubscriptionState.SubscriptionFetched -> {
                        // On every SubscriptionFetched emission a new adapter and mediator are
                        // built and one more tab-selected listener is added to the tab layout.
                        fragment.viewBinding.footerFrame.hide()
                        with(fragment.viewBinding) {
                            fragment.currentPageCouponType = fragment.initialCoupon.value
                            // The list order fixes the page order: COUPON_ONLINE is page 0 and
                            // COUPON_PHYSICAL is page 1. That same list feeds both the adapter and
                            // the indexOf on currentItem.
                            val coupons = listOf(CouponType.COUPON_ONLINE, CouponType.COUPON_PHYSICAL)
                            val subscription = it.subscription
                            // Each page is a BenefitsFragment whose arguments carry the coupon
                            // type's enum name under "coupon_type" and the fetched subscription
                            // under "subscription".
                            val pagerAdapter = CouponPagerAdapter(
                                coupons.map { couponType ->
                                    BenefitsFragment().apply {
                                        arguments = bundleOf(
                                            "coupon_type" to couponType.name,
                                            "subscription" to subscription
                                        )
                                    }
                                },
                                fragment
                            )
                            viewPager.adapter = pagerAdapter
                            // TabLayoutMediator.attach requires the ViewPager2 adapter to be set
                            // already and throws otherwise, so this must stay after the adapter
                            // assignment.
                            TabLayoutMediator(
                                tabLayout,
                                viewPager,
                                CouponTabConfigurationStrategy(fragment, pagerAdapter)
                            ).attach()
                            tabLayout.addOnTabSelectedListener(
                                TabSelectedListener(FragmentActionHandler(0, fragment, pagerAdapter))
                            )
                            // For example, an initialCoupon of COUPON_PHYSICAL gives index 1, so
                            // the pager opens on the physical tab. A value outside the list makes
                            // indexOf return -1.
                            viewPager.currentItem =
                                coupons.indexOf(fragment.initialCoupon.value)
                            // This listener stays in place for every type except PREMIUM, where
                            // the later setOnClickListener replaces it, because a view holds only
                            // one click listener.
                            footerView.setOnClickListener(PairedClickListener(0, fragment, subscription))
                            // PREMIUM shows the footer and hides the text. FREEMIUM and TESTE hide
                            // the footer and show a text with its own listener, whose last
                            // argument is 1 or 0. Any other type leaves visibility as the
                            // footerFrame.hide call left it.
                            when (subscription.subscriptionType) {
                                ClubSubscriptionType.PREMIUM -> {
                                    footerView.show()
                                    footerView.setOnClickListener(ClickActionListener(1, fragment))
                                    textView.hide()
                                }

                                ClubSubscriptionType.FREEMIUM -> {
                                    footerView.hide()
                                    textView.show()
                                    textView.text = fragment.getString(2132019742)
                                    textView.setOnClickListener(SubscriptionClickListener(fragment, subscription, 1))
                                }

                                ClubSubscriptionType.TESTE -> {
                                    footerView.hide()
                                    textView.show()
                                    // Only the TESTE message is a format string, filled with the
                                    // subscription's daysLeft.
                                    textView.text = fragment.getString(
                                        2132019748,
                                        subscription.daysLeft
                                    )
                                    textView.setOnClickListener(SubscriptionClickListener(fragment, subscription, 0))
                                }

                                else -> Unit
                            }
                        }
                    }

                    is SubscriptionState.IdleSubscriptionState -> {
                        // The warning is built with a red bar and shown on the parent fragment
                        // manager with a null tag. Its primary and secondary actions wrap fresh
                        // callback objects bound to this fragment.
                        fragment.viewBinding.footerFrame.hide()
                        CartWarning.Builder().apply {
                            title = fragment.getString(2132018949)
                            message = fragment.getString(2132018945)
                            iconRes = 2131231307
                            setBarColor(CartWarning.BarColor.RED)
                        }.build().apply {
                            setPrimaryAction(fragment.getString(2132018948), { FragmentLambda(0, fragment).invoke(it) })
                            secondaryButtonText = fragment.getString(2132018947)
                            secondaryAction = { CallbackDispatcher(0, fragment).invoke(it) }
                            show(fragment.parentFragmentManager, null)
                        }
                    }
                }
            }

            1 -> {
                // Kind 1 ignores its argument and only triggers the fragment's next-screen
                // navigation.
                val fragment = captured as AldavoRegisterCarFragment
                fragment.navigateToNextScreen()
            }

            2 -> {
                // Kind 2 is a dialog button: the fragment's secondary error handler runs first,
                // then the dialog passed as the argument is dismissed.
                val it = arg as BottomSheetDialogFragment
                val fragment = captured as CarCategoriesFilterFragment
                fragment.onSecondaryErrorButtonClick()
                it.dismiss();
            }

            3 -> {
                val fragment = captured as LoginUserInfoFragment
                // The string template turns a null text into the literal "null". That value is not
                // blank and fails the email pattern, so it counts as invalid.
                val data = "${fragment.binding.email.text}"
                val viewModel = fragment.userInfoViewModel
                "".isBlank()
                "".isBlank()
                val isValid = !data.isBlank() && PatternsCompat.EMAIL_ADDRESS.matcher(data).matches()
                // The name fields are empty on this form, so their pattern check runs on "".
                if ("".isBlank()) {
                    Regex("[<>+|/?*]").containsMatchIn("")
                }
                // Only the email result decides the form state, and hasEmailError is always the
                // inverse of isDataValid.
                viewModel.formState.setValue(UserInfoFormState(hasEmailError = !isValid, isDataValid = isValid))
            }

            4 -> {
                val fragment = captured as RegisterCpfFragment
                // popBackStack returns false when this controller has nothing to pop. Only then is
                // the parent controller tried, and if none is found the safe call does nothing.
                if (!fragment.findNavController().popBackStack())
                    fragment.findParentNavController()?.popBackStack()
            }

            5 -> {
                // Kind 5 mirrors a Boolean straight onto the compare button's enabled state.
                val it = arg as Boolean
                val fragment = captured as EthanolCalculatorFragment
                fragment.binding.btnCompare.isEnabled = it
            }

            6 -> {
                val fragment = captured as DashboardFragment
                // Kind 6 ends the whole host activity, not just the fragment.
                fragment.requireActivity().finish()
            }

            7 -> {
                val it = arg as BottomSheetDialogFragment
                // Generic function types are erased, so this cast only checks that target is a
                // Function1. A wrong parameter type would fail inside the function when it is
                // called.
                val function: Function1<BottomSheetDialogFragment, Unit> =
                    captured as
                            Function1<BottomSheetDialogFragment, Unit>
                function(it)
            }

            8 -> {
                val it = arg as BottomSheetDialogFragment
                // The action's return value is discarded. Dismiss runs only if the action returns
                // normally.
                val function = captured as () -> Any?
                function()
                it.dismiss();
            }

            9 -> {
                val it = arg as BottomSheetDialogFragment
                val fragment = captured as UserAddressOptionsFragment
                // The id comes from the address the screen shows.
                fragment.viewModel.deleteAddress(fragment.navArgs.address.id)
                it.dismiss();
            }

            10 -> {
                // Kind 10 handles article events. Content goes to the list adapter, loading opens
                // a warning sheet with retry and cancel callbacks, and StartChat opens chat for
                // the event's user.
                val event = arg as ArticleDetailViewModel.ArticleDetailUiEvent
                val fragment = captured as ArticleDetailFragment
                when (event) {
                    is ArticleDetailViewModel.ArticleDetailUiEvent.ShowArticleContent -> fragment.articleAdapter.submitList(
                        event.articleContent
                    )

                    is ArticleDetailViewModel.ArticleDetailUiEvent.ArticleDetailLoading -> ArticleWarningBottomSheet(
                        onPrimaryAction = { ArticleDetailLoadAction(fragment).invoke() },
                        onCancelAction = { ScreenProvider(10, fragment).invoke() }
                    ).show(fragment.parentFragmentManager, "ArticleWarningBottomSheet")

                    is ArticleDetailViewModel.ArticleDetailUiEvent.StartChat -> fragment.openChat(
                        fragment.navigator,
                        event.user
                    )
                }
            }

            11 -> {
                // Kind 11 renders cancel-plan updates. Pending shows the loader, while Cleared and
                // Dismissed hide it and show a cancelable red warning with two actions. Other
                // states are ignored.
                val state = arg as PlanUpdate
                val fragment = captured as BravoLioCancelPlanFragment
                when (state) {
                    is PlanUpdate.Pending -> fragment.binding.loadingView.show()
                    is PlanUpdate.Cleared, is PlanUpdate.Dismissed -> {
                        fragment.binding.loadingView.hide()
                        CartWarning.Builder().apply {
                            title = fragment.getString(2132020250)
                            message = fragment.getString(2132018944)
                            setBarColor(CartWarning.BarColor.RED)
                            cancelable = true
                        }.build().apply {
                            setPrimaryAction(
                                fragment.getString(2132018146),
                                WarningAction(9, fragment)
                            )
                            secondaryButtonText = fragment.getString(2132018013)
                            secondaryAction = { DialogCallback(3).invoke(it) }
                            // Both plan dialogs are shown on the activity's fragment manager
                            // rather than the fragment's own.
                            show(fragment.requireActivity().supportFragmentManager, null)
                        }
                    }

                    is PlanUpdate.SuccessOnCancel -> {
                        fragment.binding.loadingView.hide()
                        CartWarning.Builder().apply {
                            title = fragment.getString(2132018159)
                            message = fragment.getString(2132018158)
                            // The success dialog shows the protocol carried by the SuccessOnCancel
                            // state as its detail line.
                            detail = state.protocol
                            setBarColor(CartWarning.BarColor.GREEN)
                            iconRes = 2131231302
                            cancelable = true
                        }.build().apply {
                            setPrimaryAction(
                                fragment.getString(2132018157),
                                { FragmentLambda(8, fragment).invoke(it) }
                            )
                            show(fragment.requireActivity().supportFragmentManager, null)
                        }
                    }

                    else -> Unit
                }
            }

            12 -> {
                // Kind 12 casts to FoodBottomSheet rather than BottomSheetDialogFragment, and
                // dismisses it after asking the view model to check in.
                val it = arg as FoodBottomSheet
                val fragment = captured as OrderCheckinFragment
                fragment.viewModel.checkIn()
                it.dismiss()
            }

            13 -> {
                val cartUiState = arg as CartUiState
                val fragment = captured as CarCartFragment
                // Kind 13: Idle and unlisted states are ignored and Navigate moves on. Buy logs an
                // analytics event, tracks the screen view and then opens checkout, all in that
                // order.
                when (cartUiState) {
                    is CartUiState.Idle -> Unit
                    is CartUiState.Navigate -> fragment.navigateToNextScreen()
                    is CartUiState.Buy -> {
                        val buyInfo = cartUiState.buyInfo
                        val restaurantName = fragment.restaurantName
                        val deviceType = DeviceType.AUTOMOTIVE
                        // The simple class name serves as both of the first two logEvent arguments
                        // and as the tracked screen name.
                        val pageName = CarCartFragment::class.java.simpleName
                        fragment.logService.logEvent(
                            pageName,
                            pageName,
                            listOf(
                                FirebaseEventParam("Food", "merchant_type"),
                                FirebaseEventParam("Food Core", "merchant_name"),
                                FirebaseEventParam(deviceType.value, "device_type"),
                                FirebaseEventParam(Slug.NAVIGATION.slug, "slug"),
                                FirebaseEventParam(ComponentType.BUTTON.value, "component_type"),
                                FirebaseEventParam("Shopping Cart", "origin"),
                                FirebaseEventParam(buyInfo.creditCard?.brand?.name ?: "", "card_issuer"),
                                FirebaseEventParam(if (buyInfo.creditCard != null) "Credit Card" else "", "payment_method"),
                                FirebaseEventParam(restaurantName ?: "", "venue_name"),
                                FirebaseEventParam("On Buy Click", "description"),
                            )
                        )
                        trackScreenView(
                            fragment.logService,
                            deviceType,
                            CarCartFragment::class.java.simpleName
                        )
                        // Name falls back to "" when the fragment has none, and imageUrl falls
                        // back to "" while the view model's restaurant value is null.
                        cartNavigator(fragment).navigateToCheckout(
                            id = fragment.restaurantId,
                            name = restaurantName ?: "",
                            imageUrl = fragment.viewModel.restaurant.value?.imageUrl ?: ""
                        )
                    }
                    else -> Unit
                }
            }

            14 -> {
                val it = arg as ButtonState
                val fragment = captured as LoginValidationFragment
                // Kind 14 drives the PIN validation controls. Loading locks input and shows
                // progress, Idle and Error unlock them, and CanPress only toggles the button.
                when (it) {
                    is ButtonState.Loading -> {
                        with(fragment.binding) {
                            fragment.hideKeyboard()
                            // The error is cleared with an empty string before the request starts,
                            // so a stale message does not stay under the input.
                            inputLayout.error = ""
                            pinInput.isEnabled = false
                            button.isEnabled = false
                            progressBar.show()
                        }
                    }

                    is ButtonState.Idle -> {
                        fragment.hideKeyboard()
                        with(fragment.binding) {
                            pinInput.isEnabled = true
                            button.isEnabled = true
                            progressBar.hide()
                        }
                        // The Idle state carries no message of its own. The error text always
                        // comes from a fixed string resource once the controls are re-enabled.
                        fragment.binding.inputLayout.error =
                            fragment.resources.getString(2132019160)
                    }

                    is ButtonState.Error -> {
                        with(fragment.binding) {
                            pinInput.isEnabled = true
                            button.isEnabled = true
                            progressBar.hide()
                        }
                        CartWarning.Builder().apply {
                            title = fragment.getString(2132019168)
                            message = fragment.getString(2132019167)
                            setBarColor(CartWarning.BarColor.GREEN)
                            iconRes = 2131231285
                        }.build().apply {
                            setPrimaryAction(fragment.getString(2132017724), { CallbackDispatcher(9, fragment).invoke(it) })
                            show(fragment.requireActivity().supportFragmentManager, null)
                        }
                    }

                    is ButtonState.CanPress -> {
                        fragment.binding.button.isEnabled = it.enabled
                    }
                }
            }

            15 -> {
                // Kind 15 writes the cart total using the shared formatNumber extension with the
                // arguments 2 and true.
                val price = arg as Double
                val fragment = captured as FoodCartFragment
                fragment.binding.totalAmount.text = price.formatNumber(2, true)
            }

            16 -> {
                val fragment = captured as ProfileAccountContactsDataFragment
                val message = fragment.getString(2132019819)
                // The notifier's value is cast to CartNotifier, so any other implementation would
                // throw here. The title is empty and only the message string is set.
                MobileNotificationParams("", message, 2131231396, null)
                    .also { (fragment.notifier.value as CartNotifier).showNotification(it, null) }
            }

            17 -> {
                val it = arg as BottomSheetDialogFragment
                // Kind 17's target is a view binding, not a fragment. The branch needs only the
                // voucher input and button from it.
                val binding = captured as VoucherBinding
                with(binding) {
                    // Input and submit are re-enabled before dismiss is called on the dialog.
                    addVoucherText.isEnabled = true
                    addVoucherButton.isEnabled = true
                    it.dismiss();
                }
            }

            18 -> {
                val it = arg as CartEvent
                val fragment = captured as CarBaseMapFragment
                // Kind 18 maps cart events onto the map screen. Cleared, SelectedItem and
                // ToSearchScreen do nothing, and the rest call into the fragment or animate its
                // header, footer and title.
                when (it) {
                    is CartEvent.Cleared -> Unit

                    is CartEvent.Refresh -> fragment.showErrorLayout()
                    is CartEvent.Dismissed -> fragment.showErrorLayoutOnFailure()
                    is CartEvent.Loading -> {
                        with(fragment.viewBinding) {
                            titleView.show()
                            // The search text is reset to "" before the title replaces the header.
                            fragment.viewModel.setSearchText("")
                            // beginDelayedTransition captures the current layout, so it must run
                            // before the fades and text change. The changes that follow then
                            // animate linearly over 250 ms.
                            TransitionManager.beginDelayedTransition(mapRootView, AutoTransition().apply {
                                interpolator = LinearInterpolator()
                                duration = 250L
                            })
                            headerView.fadeOut()
                            footerView.fadeIn()
                            titleView.fadeIn()
                            titleView.text = fragment.titleText
                        }
                    }

                    is CartEvent.Error -> fragment.onHeaderClicked()
                    is CartEvent.UpdateItemList -> {
                        // Every item is rendered first. Then find returns the first selected item,
                        // if any, and its details are shown; when nothing is selected no detail
                        // opens.
                        fragment.renderClusterItems(it.itemList as List<BaseItem>)
                        (it.itemList as List<BaseItem>).find { item ->
                            item.isSelected
                        }?.let {
                            fragment.showItemDetails(it)
                        }
                    }

                    is CartEvent.ConfigLorlaTiaItem -> {
                        // ConfigLorlaTiaItem forwards its item to the fragment's selection
                        // handler.
                        fragment.onItemSelected(it.item)
                    }

                    is CartEvent.SelectedItem ->
                        Unit

                    is CartEvent.ToSearchScreen ->
                        Unit
                }
            }

            19 -> {
                val it = arg as BottomSheetDialogFragment
                val fragment = captured as TagAvailableFragment
                // Kind 19 navigates on the fragment first, then dismisses the dialog it was given.
                fragment.navigateNext()
                // This branch calls dismissAllowingStateLoss rather than dismiss, after navigating.
                it.dismissAllowingStateLoss();
            }

            20 -> {
                val query = arg as String
                val fragment = captured as RestaurantListFragment
                val viewModel = fragment.viewModel
                val filteredRestaurants = viewModel.nearbyRestaurants
                // For example, "ab" (length 2) gives an empty list. "" keeps every restaurant,
                // because contains("") is true for any string. "piz" filters case-insensitively by
                // name or restaurant type.
                if (query.length < 3 && query.length != 0) {
                    filteredRestaurants.setValue(emptyList())
                } else {
                    val restaurants = viewModel.restaurants.value
                    // When the full list has not loaded yet, the filtered list is left unchanged.
                    if (restaurants != null) {
                        filteredRestaurants.setValue(restaurants.filter { item ->
                            item.name.contains(query, true) ||
                                item.restaurantType.contains(query, true)
                        })
                    }
                }
            }

            21 -> {
                val it = arg as BottomSheetDialogFragment
                val fragment = captured as WalletHistoryDetailFragment
                // Kind 21 reloads the detail for the history entry in the navigation arguments,
                // then dismisses the dialog.
                fragment.viewModel.loadHistoryDetail(fragment.navArgs.historyView)
                it.dismiss();
            }

            22 -> {
                val it = arg as BottomSheetDialogFragment
                val fragment = captured as PaymentFragment
                // Here dismiss runs before startPayment. In the other dialog branches it runs after the
                // action.
                it.dismiss();
                fragment.viewModel.startPayment(fragment.navArgs.payment)
            }

            23 -> {
                val event = arg as NavigationEvent
                val fragment = captured as LegalHostFragment
                // Kind 23: Close shows the progress bar, and Back hides it and pops this
                // fragment's own controller. NavigateTo swaps the host controller's graph.
                when (event) {
                    is NavigationEvent.Close ->
                        (fragment.binding.frameLayout as LegalContentLoadingProgressBar).show()

                    is NavigationEvent.Back -> {
                        (fragment.binding.frameLayout as LegalContentLoadingProgressBar).hide()
                        fragment.findNavController().popBackStack()
                    }

                    is NavigationEvent.NavigateTo -> {
                        (fragment.binding.frameLayout as LegalContentLoadingProgressBar).hide()
                        val fragmentClass = event.navigationView.destClazz
                        val navController = fragment.hostNavController
                        // The graph is inflated fresh on every NavigateTo, so each new destination
                        // joins a new graph instance.
                        val graph = navController.navInflater.inflate(2131820558)
                        val navigator = navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
                        // Single-destination graph whose start screen is the requested fragment class
                        val destination = FragmentNavigator.Destination(navigator).apply {
                            id = 2131363466
                            setClassName(fragmentClass.java.name)
                        }
                        // The requested class becomes both a destination and the start destination
                        // under one fixed id. The new screen therefore opens as the root of this
                        // graph.
                        graph.addDestination(destination)
                        graph.setStartDestination(2131363466)
                        // setGraph replaces the host controller's current graph and back stack. It
                        // starts the new destination with this host fragment's own arguments.
                        navController.setGraph(graph, fragment.arguments)
                    }
                }
            }

            24 -> {
                val it = arg as BottomSheetDialogFragment
                // Kind 24 deletes the address from the navigation arguments through the wallet
                // view model, then dismisses the dialog.
                val fragment = captured as AddressOptionsFragment
                fragment.viewModel.deleteAddress(fragment.navArgs.address.id)
                it.dismiss()
            }

            25 -> {
                // Kind 25 receives an adapter position and passes it to the adapter's increase
                // handler.
                val position = arg as Int
                val adapter = captured as OrderItemsAdapter
                adapter.onIncrease(position)
            }

            26 -> {
                val it = arg as BottomSheetDialogFragment
                val fragment = captured as LoginCodeFragment
                // Kind 26 pops the login code screen before dismissing the dialog that triggered
                // it.
                fragment.findNavController().popBackStack()
                it.dismiss();
            }

            27 -> {
                val it = arg as BottomSheetDialogFragment
                val fragment = captured as LoginUserEmailFragment
                // The chat is opened with a User whose fields are all empty strings, nulls, empty
                // lists or false. The dialog is then dismissed even if state was already saved.
                fragment.openChat(
                    fragment.cartChat,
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
                )
                it.dismissAllowingStateLoss();
            }

            28 -> {
                val state = arg as CreditCardState
                val fragment = captured as DordaRelPaymentFailureFragment
                // Kind 28 renders the card on the payment failure screen. NoCard shows the "---"
                // placeholder, CardLoaded shows the card, Completed shows the failure, and Started
                // relabels only for pending payments.
                when (state) {
                    is CreditCardState.NoCard -> {
                        with(fragment.binding) {
                            cardNumberText.text = "---"
                            cardBrandImage.hide()
                        }
                    }

                    is CreditCardState.CardLoaded -> {
                        with(fragment.binding) {
                            // The last four displayed characters are compared with the new
                            // lastDigits. After a NoCard state the text is "---", which never
                            // matches, so the next CardLoaded takes the card-changed path.
                            // Initially empty text skips that path.
                            val cardNumber = cardNumberText.text.takeLast(4)
                            if (cardNumber != state.lastDigits && cardNumberText.text.isNotEmpty()) {
                                fragment.viewModel.onCardChanged()
                                primaryButton.text = fragment.getString(2132018146)
                                secondaryButton.text = fragment.getString(2132018027)
                                fragment.refreshActions()
                                // apply writes asynchronously and removes only the
                                // "paymentRetryIntKey" entry from the view model's preferences.
                                fragment.viewModel.preferences.edit().remove("paymentRetryIntKey").apply()
                            }
                            // The card text is rewritten after the comparison, so the next
                            // CardLoaded compares against these digits.
                            cardNumberText.text =
                                fragment.getString(2132018119, state.lastDigits)
                            cardHolderText.text = state.holderName
                            cardBrandImage.setImageResource(state.brandIcon)
                        }
                    }

                    is CreditCardState.Completed -> fragment.showPaymentFailure()
                    is CreditCardState.Started -> {
                        with(fragment.binding) {
                            // When the navigation arguments are not pending, Started changes
                            // nothing.
                            if (fragment.navArgs.value.isPending) {
                                descriptionText.text =
                                    fragment.getString(2132018028)
                                primaryButton.text =
                                    fragment.getString(2132020356)
                                secondaryButton.text =
                                    fragment.getString(2132020348)
                                // This replaces any earlier click listener on the primary button
                                // before the failure view is shown.
                                primaryButton.setOnClickListener(FragmentActionListener(8, fragment))
                                fragment.showPaymentFailure()
                            }
                        }
                    }
                }
            }

            else -> {
                // Any kind outside 0 to 28 lands here and must be paired with a PumpQrCodeFragment
                // and PumpCodeState values.
                val pumpCodeState = arg as PumpCodeState
                val fragment = captured as PumpQrCodeFragment
                when (pumpCodeState) {
                    is PumpCodeState.PumpReserveSuccess -> {
                        fragment.showLoading(isLoading = false)
                        // The reserve id, the hoses converted to an array and the station from the
                        // navigation arguments form the action for the fuel type screen.
                        ToTypeOfFuelFragmentAction(
                            pumpCodeState.reserveId,
                            pumpCodeState.hoseList.toTypedArray(),
                            fragment.navArgs.value.selectedChargingStation,
                        ).also {
                            fragment.findNavController().navigate(it)
                        }
                    }

                    is PumpCodeState.PumpServerError -> {
                        // A server error only stops the loader and opens no dialog.
                        fragment.showLoading(isLoading = false)
                    }
                    is PumpCodeState.PumpReserveAuthorizationSuccess -> Unit
                    is PumpCodeState.PumpReserveFail -> {
                        // A failed reservation opens the error dialog with a PumpAction retry. The
                        // in-progress state below opens the server error dialog with a
                        // PumpRetryAction instead.
                        val retryAction = PumpAction(12, fragment)
                        fragment.showLoading(isLoading = false)
                        fragment.showErrorDialog(retryAction)
                    }
                    is PumpCodeState.PumpReserveInProgress -> {
                        val retryAction = PumpRetryAction(fragment, 6)
                        fragment.showLoading(isLoading = false)
                        fragment.showServerErrorDialog(onRetry = retryAction)
                    }

                }
            }
        }
    }
}
