/*
 * Hosts the home screen, with a bottom navigation bar bound to a navigation controller, and routes
 * notification links to deep link handlers. onCreate injects dependencies before super.onCreate
 * and sets the content view. onAttachedToWindow wires the bar and registers the handlers in order,
 * then opens any link carried in the intent. It may show a migration alert, subscribes to a
 * notification topic, and registers a logout receiver that onDestroy unregisters. The dialog
 * callbacks switch the selected tab, show or hide the bar, or open the migration download screen.
 */
package com.zaldetra.cart.mobile

import app.analytics7.FirebaseEventParam
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.zaldetra.cart.auth.LogoutReceiver
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.log.firebase.FirebaseEvents
import com.zaldetra.cart.mobile.ui.migration.MigrationAppsDownloadActivity
import com.zaldetra.cart.model.Brand
import compat.CompatConfig
import ui.support.CartBrandFinder
import ui.support.ConfirmationCallbacks
import ui.support.RetryCallback
import databinding.HomeActivityNavBinding
import ui.binding3.ConstraintNavBinding
import deeplinks.BravolioDeepLinkHandler
import deeplinks.FaqDeepLinkHandler
import deeplinks.FuelDeepLinkHandler
import deeplinks.GarageDeepLinkHandler
import deeplinks.OrdersDeepLinkHandler
import deeplinks.StellafyDeepLinkHandler as PartnerDeepLinkHandler
import deeplinks.ProfileDeepLinkHandler
import deeplinks.WalletDeepLinkHandler
import app.dialog3.CommonUtils
import app.di.modules.FragmentInjector
import app.di.modules.InjectorComponent
import app.ui.showAlert
import app.di4.ViewModelFactory
import app.home.navigation.BottomNavVisibilityListener
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import cart.deeplink.DeepLinkHandler as VariantDeepLinkHandler
import app.analytics7.AnalyticsTracker
import navactions.NavigationAction
import notifications.NotificationNavigator

class HomeActivity : AppCompatActivity(), InjectorComponent, ConfirmationCallbacks, RetryCallback {

    /**
     * These fields are injected in onCreate, and reading any of them before that throws.
     */
    @Inject
    lateinit var notificationNavigator: NotificationNavigator
    @Inject
    lateinit var appSettings: ViewModelFactory
    @Inject
    lateinit var logService: AnalyticsTracker

    /**
     * Inflated once, on first access and without locking, so every later use sees the same views
     * that setContentView installs.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        HomeActivityNavBinding.inflate(layoutInflater)
    }
    /**
     * The factory comes from the injected appSettings, so the view model must not be read before
     * injection in onCreate.
     */
    private val viewModel: HomeViewModel by viewModels { appSettings }
    /**
     * Resolved on first read, which needs the content view to be set, so it is only usable after
     * onCreate.
     */
    val navController: NavController by lazy {
        findNavController(R.id.nav_host_fragment)
    }

    /**
     * Built lazily, once. getInjector returns this same component each time.
     */
    private val pushRegistry by lazy {
        PulseHelper.activityComponentBuilder().activity(this).build()
    }

    private var logoutReceiver: LogoutReceiver? = null

    override fun getInjector(): FragmentInjector {
        return pushRegistry
    }

    override fun onRetry() {
        startActivity(Intent(this, MigrationAppsDownloadActivity::class.java))
    }

    override fun onConfirm() {
        navigateTo(HomePageScreen.HOME)
    }

    override fun onCancel() {
        // This hides the bottom bar, and onError shows it again.
        binding.bottomNav.visibility = View.GONE
    }

    override fun onDismiss() {
        CommonUtils.navigateIfDestinationExists(
            navController,
            NavigationAction(R.id.homeFragment)
        )
    }

    override fun onError() {
        binding.bottomNav.visibility = View.VISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.bottomNav.setupWithNavController(navController)
        // Order matters, because the first handler whose canHandle accepts a URL is the one that
        // opens it, so earlier entries take precedence.
        notificationNavigator.handlers.apply {
            add(BravolioDeepLinkHandler())
            add(WalletDeepLinkHandler())
            add(VariantDeepLinkHandler(0))
            add(PartnerDeepLinkHandler())
            add(ProfileDeepLinkHandler())
            add(OrdersDeepLinkHandler())
            add(GarageDeepLinkHandler())
            add(VariantDeepLinkHandler(1))
            add(FuelDeepLinkHandler())
            add(FaqDeepLinkHandler())
        }
        navController.addOnDestinationChangedListener(BottomNavVisibilityListener(ConstraintNavBinding(binding.root, binding.bottomNav)))

        // With no link extra nothing is opened. If no handler accepts the URL, firstOrNull yields
        // null and the safe call skips handling.
        val link = intent.getParcelableExtra<Uri>("notification_uri")
        if (link != null) {
            val url = link.toString()
            // The first handler that accepts the link opens it
            notificationNavigator.handlers.firstOrNull { it.canHandle(url) }?.handle(
                navController,
                link
            )
        }

        // isJustLogin defaults to true, so an alert appears only when the extra is explicitly
        // false. For example, isJustLogin false and isCartUser true shows the single-button alert,
        // whose button opens MigrationAppsDownloadActivity through onRetry.
        val isJustLogin = intent.getBooleanExtra("isJustLogin", true)
        val isCartUser = intent.getBooleanExtra("isCartUser", false)
        if (!isJustLogin) {
            if (isCartUser) {
                this@HomeActivity.showAlert(
                    getString(R.string.just_a_step_ahead_title),
                    getString(R.string.just_a_step_ahead_body),
                    barColor = CartWarning.BarColor.GREEN,
                    spiderIconResourceId = R.drawable.ic_migration_warning,
                    firstButtonText = getString(R.string.just_a_step_ahead_confirm),
                    // the deprecated-brand alert's button (CallbackDispatcher case 6): the retry opens the migration
                    firstButtonListener = { onRetry() },
                )
            } else {
                // This alert's first button opens the store entry for anyCartAppCode, and the
                // second button has an empty listener.
                this@HomeActivity.showAlert(
                    getString(R.string.just_a_step_ahead_cart_app_title),
                    getString(R.string.just_a_step_ahead_cart_app_body),
                    barColor = CartWarning.BarColor.GREEN,
                    spiderIconResourceId = R.drawable.ic_cart_app_logo,
                    firstButtonText = getString(R.string.just_a_step_ahead_cart_app_get_app),
                    secondButtonText = getString(R.string.just_a_step_ahead_cart_app_cancel),
                    firstButtonListener = {
                        ResourceResolver.navigateToAppInStore(
                            this@HomeActivity,
                            COMMON_CONSTANT.anyCartAppCode
                        )
                    },
                    secondButtonListener = { },
                )
            }
        }

        // The subscription runs in the view model's coroutine scope. The topic is "MarketplaceApp"
        // when the found brand's name equals Cart's. Otherwise it is built from "cart" by
        // uppercasing its first letter, giving "CartApp".
        viewModel.viewModelScope.launch {
            val isCartBrand = CartBrandFinder.findCartBrand().brandName == Brand.CART.brandName
            val tokenManager = viewModel.notificationTokenManager
            if (isCartBrand) {
                tokenManager.subscribeToTopic("MarketplaceApp")
            } else {
                tokenManager.subscribeToTopic(
                    "cart".replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() } + "App"
                )
            }
        }

        // The receiver listens for local "cart_logout" broadcasts, and the reference is kept so
        // onDestroy can unregister it.
        logoutReceiver = LogoutReceiver()
        logoutReceiver?.let {
            val intentFilter = IntentFilter("cart_logout")
            LocalBroadcastManager.getInstance(applicationContext)
                .registerReceiver(it, intentFilter)
        }

        // The extra defaults to false. The wallet tab is selected only after the bar has been
        // bound to the controller above.
        if (intent.getBooleanExtra("startInWalletMenu", false)) {
            navigateTo(HomePageScreen.WALLET)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate, so appSettings and logService are set before anything
        // can read them.
        getInjector().injectHome(this)

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        CompatConfig.apply()

        // The open event is logged once per creation, while onResume logs a select event on every
        // resume.
        logService.trackFirebase(FirebaseEvents.OPEN_HOME,
            listOf(FirebaseEventParam("OPEN_HOME", "screen_view")))
    }

    override fun onDestroy() {
        logoutReceiver?.let {
            LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(it)
        }
        super.onDestroy()
    }
    override fun onResume() {
        super.onResume()
        logService.trackSelect("OPEN_HOME",
            "HomeActivity",
            listOf(FirebaseEventParam("OPEN_HOME", "screen_view")))
    }

    /**
     * Setting selectedItemId fires the listener installed by setupWithNavController, which
     * navigates to that tab. Before onAttachedToWindow binds the bar, this only changes the
     * selection.
     */
    fun navigateTo(screen: HomePageScreen) {
        binding.bottomNav.selectedItemId = screen.screenId
    }

    companion object {
        /** The start state the home screen's lazy component reads (no state kept yet). */
        const val INITIAL_STATE = 0
    }
}
