/*
 * Hosts the car-screen UI. After injection, a mandatory-update check decides whether to show an
 * update dialog or install the navigation host, and a failed check falls back to the host. A
 * driver-distraction alert is wanted only while both driverDistractionState and blockableState are
 * on. Each state's change callback checks the pair again, then either adds an alert fragment to
 * the back stack or removes the one it finds. When the host is installed, blockableState is either
 * handed to it through BlockableFragment or switched on directly.
 */
package com.zaldetra.cart.mobile.auto

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.analytics7.AnalyticsTracker
import app.cart.actions.DriverDistractionState
import app.di.modules.FragmentInjector
import app.di.modules.InjectorComponent
import app.toggle.BlockableFragment
import app.toggle2.BooleanToggle
import notification.CarNotificationNavigator
import deeplink.DashboardDeepLinkHandler
import deeplink.TollDeepLinkHandler
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.zaldetra.cart.components.auto.CarAlertFragment
import com.zaldetra.cart.error.UnableToCheckUpdateException
import com.zaldetra.cart.flags.CartFlagsService
import com.zaldetra.cart.mobile.auto.container.HomeCarNavHostFragment
import com.zaldetra.cart.update.CarUpdateFragment

class HomeAutomotiveActivity : AppCompatActivity(), InjectorComponent, CoroutineScope by MainScope() {
    /**
     * The callback gets the new distraction flag, and the alert is added only if blockableState is
     * also checked.
     */
    val driverDistractionState = DriverDistractionState(::toggleDriveDistractionAlert)
    val blockableState = BooleanToggle(::toggleBlockable)
    /**
     * Lazy, so the application injector is asked for the fragment component on first use, which is
     * the injection call in onCreate.
     */
    private val component: FragmentInjector by lazy {
        ApplicationActivity.injector.fragment(this)
    }
    override fun getInjector(): FragmentInjector = component

    @Inject
    lateinit var featureFlagsService: CartFlagsService

    @Inject
    lateinit var carNotificationNavigator: CarNotificationNavigator

    @Inject
    lateinit var logService: AnalyticsTracker

    private val navHostFragment = HomeCarNavHostFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before the lateinit services below are read, or they throw
        // UninitializedPropertyAccessException.
        injector.injectHomeAutomotive(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_auto)
        carNotificationNavigator.handlers.add(TollDeepLinkHandler())
        carNotificationNavigator.fallbackHandler = DashboardDeepLinkHandler()

        // The coroutine is tied to the activity lifecycle, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            try {
                if (featureFlagsService.hasMandatoryUpdate("3.07.0")) {
                    addFragment(CarUpdateFragment())
                } else {
                    replaceFragment(this@HomeAutomotiveActivity, navHostFragment, HomeCarNavHostFragment::class.java.name)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that a destroyed activity neither logs a false
                // failure nor commits a fragment.
                if (e is CancellationException) throw e
                // Any other failure is logged, and the normal host is shown anyway.
                logService.logFailure(UnableToCheckUpdateException.instance)
                replaceFragment(
                    this@HomeAutomotiveActivity,
                    navHostFragment,
                    HomeCarNavHostFragment::class.java.name
                )
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let {
            navHostFragment.handleIntent(it)
        }
    }

    /**
     * Adds on top of nav_host instead of replacing it. The back-stack entry is named after the
     * class, which is the same name removeAlertFragment uses to find and pop it.
     * commitAllowingStateLoss lets this run even after state has been saved.
     */
    fun addFragment(fragment: DialogFragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.nav_host, fragment, fragment.javaClass.name)
        transaction.addToBackStack(fragment.javaClass.name)
        transaction.commitAllowingStateLoss()
    }

    private fun createAlertFragment(): CarAlertFragment =
        CarAlertFragment().apply {
            title = this@HomeAutomotiveActivity.getString(R.string.driver_distraction_warning_title)
            message = this@HomeAutomotiveActivity.getString(R.string.driver_distraction_warning_message)
            type = CarAlertFragment.Type.WARNING
        }

    /**
     * A new fragment is built on every change. The remove branch does not use it, because removal
     * looks up the existing alert by tag. For example, distracted=true with blockable checked adds
     * an alert, and a later distracted=false removes it.
     */
    private fun toggleDriveDistractionAlert(isDistracted: Boolean) {
        val fragment = createAlertFragment()
        if (isDistracted && blockableState.checked) {
            addFragment(fragment)
        } else {
            removeAlertFragment(fragment)
        }
    }

    /**
     * Mirrors toggleDriveDistractionAlert with the roles of the two states swapped.
     */
    private fun toggleBlockable(isBlockable: Boolean) {
        val fragment = createAlertFragment()
        if (isBlockable && driverDistractionState.isChecked) {
            addFragment(fragment)
        } else {
            removeAlertFragment(fragment)
        }
    }

    fun removeAlertFragment(fragment: CarAlertFragment) {
        // Does nothing when no alert is shown. Otherwise it pops the back stack up to and
        // including the entry addFragment made, then removes the fragment in a separate
        // transaction.
        val existing = supportFragmentManager.findFragmentByTag(CarAlertFragment::class.java.name)
        if (existing != null) {
            supportFragmentManager.popBackStack(existing.javaClass.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(existing)
            transaction.commit()
        }
    }

    companion object {
        private fun replaceFragment(
            activity: HomeAutomotiveActivity,
            fragment: HomeCarNavHostFragment,
            tag: String
        ) {
            // Fragments that accept the toggle get it; otherwise it is switched on directly
            val blockableFragment = fragment as? BlockableFragment
            if (blockableFragment != null) {
                blockableFragment.setBlockableToggle(activity.blockableState)
            } else {
                // With no fragment controlling the toggle, blocking is turned on, so from then on
                // an alert appears whenever driverDistractionState reports distraction.
                activity.blockableState.setChecked(true)
            }
            // Replace clears whatever else is in nav_host and adds no back-stack entry, so the
            // host becomes the base screen.
            activity.supportFragmentManager.beginTransaction().apply {
                replace(R.id.nav_host, fragment, tag)
            }.commitAllowingStateLoss()
        }
    }
}
