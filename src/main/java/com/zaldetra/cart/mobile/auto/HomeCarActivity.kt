/*
 * Runs the car-screen home UI. On create it injects its services, inflates the layout, connects
 * the car monitor, installs the root menu and a day-style status bar, and registers deep-link
 * handlers. It then checks for a mandatory update to choose between the update screen and the
 * navigation host. The driver-distraction and blockable listeners each rerun the same rule to show
 * or remove a driving alert. Dialogs are added with their class name as both tag and back-stack
 * name, which is how they are later found and removed. The recorder callbacks close the recorder
 * and then show alerts or open a restaurant through the host's navigator.
 */
package com.zaldetra.cart.mobile.auto

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import blockable.Blockable
import blockable.BlockableListener
import carcore.CarComponent
import carcore.CarComponentOwner
import carcore.CarScopes
import app.cart.actions.CarMenuAdapter
import carhome.DriverDistractionToggle
import app.car.monitor.CarMonitor
import carsdk.BaseCarActivity
import com.zaldetra.cart.audio.model.AudioData
import com.zaldetra.cart.audio.ui.AudioRecorderCarDialog
import com.zaldetra.cart.components.auto.CarAlertFragment
import com.zaldetra.cart.error.UnableToCheckUpdateException
import com.zaldetra.cart.flags.CartFlag
import com.zaldetra.cart.flags.CartFlagsService
import com.zaldetra.cart.food.foodcore.cart.car.CarCartFragment
import com.zaldetra.cart.velmetro.shell.fuel.fendalio.FendaLioCarDialog
import com.zaldetra.cart.mobile.R
import com.zaldetra.cart.mobile.auto.container.HomeCarNavHostFragment
import com.zaldetra.cart.mobile.ui.dashboard.car.CarInMovementForFoodDialog
import com.zaldetra.cart.provider.device.model.CartDeviceType
import com.zaldetra.cart.update.CarUpdateFragment
import deeplink.DashboardDeepLinkHandler
import deeplink.TollDeepLinkHandler
import deviceinfo.DeviceInfo
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.analytics3.AnalyticsContract as LogService
import app.cart.host.CartHostFragment as NestedNavHostFragment
import notification.CarNotificationNavigator

class HomeCarActivity : BaseCarActivity(), CarComponentOwner, CoroutineScope,
    AudioRecorderCarDialog.AudioRecorderCallbacks {
    private val scope = MainScope()
    /**
     * The coroutineContext required by CoroutineScope comes from the MainScope above, while the
     * methods in this class launch their work in CarScopes.scopeOf(this).
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    @Inject
    lateinit var carNotificationNavigator: CarNotificationNavigator

    @Inject
    lateinit var cartCarManager: CarMonitor

    @Inject
    lateinit var featureFlagsService: CartFlagsService

    @Inject
    lateinit var logService: LogService

    /**
     * Passes each distraction change to toggleDriveDistractionAlert; toggleBlockable reads this
     * listener's isDistracted, so each handler pairs its own new value with the other listener's
     * last value.
     */
    val driverDistractionListener = DriverDistractionToggle(::toggleDriveDistractionAlert)

    /**
     * Passes each blockable change to toggleBlockable; toggleDriveDistractionAlert reads its
     * isBlockable in the same way.
     */
    val blockableListener = BlockableListener(::toggleBlockable)

    private val component: CarComponent by lazy { CarComponent.create(this) }

    /**
     * A single host instance is used by the menu adapter, intent handling, showNavHostFragment and
     * every recorder callback.
     */
    val navHostFragment = HomeCarNavHostFragment()

    override fun carComponent(): CarComponent = component

    /**
     * Rereads the voice-chat flag on every change, passing whether the device type is AUTO and
     * whether the device is internal. The alert shows only if the driver is distracted, the screen
     * is blockable and no recorder is open; otherwise both possible alert classes are removed.
     */
    private fun toggleDriveDistractionAlert(isDistracted: Boolean) {
        CarScopes.scopeOf(this).launch {
            val isVoiceChatActive = featureFlagsService.checkFlag(
                CartFlag.CART_ANDROID_VOICE_CHAT_ACTIVE,
                DeviceInfo.component(this@HomeCarActivity).deviceTypeProvider().deviceType() == CartDeviceType.AUTO,
                DeviceInfo.isInternal(this@HomeCarActivity)
            )
            val fragment = driverDistractionAlertFragment(isVoiceChatActive)
            // The alert class can differ between calls, because it depends on the flag and the
            // cart screen. Removal clears a fragment of either alert class.
            if (isDistracted && blockableListener.isBlockable && !isRecorderCarDisplayed())
                showFragment(fragment)
            else {
                // removeFragment only uses the argument's class name as a tag, so new instances
                // here act only as class keys.
                removeFragment(CarInMovementForFoodDialog())
                removeFragment(CarAlertFragment())
            }
        }
    }

    /**
     * Same rule as toggleDriveDistractionAlert, driven from the other side. For example, if
     * blockable turns true while isDistracted is already true and no recorder is open, the alert
     * is shown; if blockable turns false, the alerts are removed.
     */
    private fun toggleBlockable(isBlockable: Boolean) {
        CarScopes.scopeOf(this).launch {
            val isVoiceChatActive = featureFlagsService.checkFlag(
                CartFlag.CART_ANDROID_VOICE_CHAT_ACTIVE,
                DeviceInfo.component(this@HomeCarActivity).deviceTypeProvider().deviceType() == CartDeviceType.AUTO,
                DeviceInfo.isInternal(this@HomeCarActivity)
            )
            val fragment = driverDistractionAlertFragment(isVoiceChatActive)
            if (isBlockable && driverDistractionListener.isDistracted && !isRecorderCarDisplayed())
                showFragment(fragment)
            else {
                removeFragment(CarInMovementForFoodDialog())
                removeFragment(CarAlertFragment())
            }
        }
    }

    /**
     * Checks whether the car recorder is currently displayed or not
     */
    private fun isRecorderCarDisplayed(): Boolean {
        // The activity fragment manager is checked for the full class-name tag, then children of
        // the topmost activity fragment are searched. There the recorder counts if its
        // tag starts with the class's simple name or if it is an instance of that class.
        val fragment = supportFragmentManager.fragments.lastOrNull()
        return supportFragmentManager.findFragmentByTag(AudioRecorderCarDialog::class.java.name) != null ||
            fragment?.childFragmentManager?.fragments?.any {
            it.tag?.startsWith(AudioRecorderCarDialog::class.simpleName ?: "") == true || it is AudioRecorderCarDialog
        } ?: false
    }

    /**
     * Dialog shown while driving: the voice order prompt when voice chat is active and the cart
     * is not displayed, the generic warning otherwise
     */
    private fun driverDistractionAlertFragment(isVoiceChatActive: Boolean): DialogFragment {
        // The voice prompt needs the flag and a NestedNavHostFragment among the children of the
        // topmost activity fragment. The cart check goes one level deeper, into the children of
        // that fragment's last child.
        if (isVoiceChatActive &&
            supportFragmentManager.fragments.lastOrNull()
                ?.childFragmentManager?.fragments?.any { it is NestedNavHostFragment } == true
        ) {
            val isCartDisplayed = supportFragmentManager.fragments.lastOrNull()
                ?.childFragmentManager?.fragments?.lastOrNull()
                ?.childFragmentManager?.fragments?.any { it is CarCartFragment } == true
            if (!isCartDisplayed) {
                val dialog = CarInMovementForFoodDialog()
                // Tapping the mic replaces this prompt with the audio recorder.
                dialog.onMicButtonClick = ::onInCarMovementMicButtonClicked
                return dialog
            }
        }
        val fragment = CarAlertFragment()
        fragment.title = getString(R.string.voice_chat_dialog_title)
        fragment.description = getString(R.string.voice_chat_dialog_description)
        fragment.type = CarAlertFragment.Type.WARNING
        return fragment
    }

    /**
     * The prompt is removed first so the recorder takes its place. Setting callbacks to this
     * routes the recorder's results to the overrides below.
     */
    private fun onInCarMovementMicButtonClicked() {
        removeFragment(CarInMovementForFoodDialog())
        val dialog = AudioRecorderCarDialog()
        dialog.callbacks = this
        showFragment(dialog)
    }

    /**
     * Sets the theme and runs injection before super.onCreate. The container is cleared before the
     * layout is inflated into it, so the home layout is its only content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_Car)
        carComponent().inject(this)
        super.onCreate(savedInstanceState)
        contentContainer.removeAllViews()
        host.layoutInflater.inflate(
            R.layout.home_car_activity,
            contentContainer,
            true
        )

        cartCarManager.connect(applicationContext)

        // Install the root menu adapter and register the menu callbacks with the car service
        val menuAdapter = CarMenuAdapter(this) {
            // Each menu selection is forwarded to the host's navigator.
            navHostFragment.navigator.navigateTo(it)
        }
        val carUiComponents = carUi
        val menuControl = carUiComponents.menuControl
        Log.d("CSL.MenuController", "setRootMenuAdapter $menuAdapter")
        val handler = menuControl.handler
        menuControl.rootMenuAdapter = menuAdapter
        val savedState = menuControl.savedState
        // Restores the menu adapter from saved state only when some state was kept.
        if (savedState != null) {
            menuAdapter.restoreState(savedState)
        }
        // Callbacks are created and sent to the car service only if none are set yet. A
        // RemoteException is logged and not rethrown, so onCreate carries on.
        if (menuControl.callbacks == null) {
            val callbacks = menuControl.MenuCallbacks(handler)
            menuControl.callbacks = callbacks
            try {
                menuControl.service.setCallbacks(callbacks)
            } catch (e: RemoteException) {
                Log.e("CSL.MenuController", "Error setting menu callbacks", e)
            }
        }

        // Force the day style of the status bar
        val statusBarControl = carUiComponents.statusBarControl
        Log.d("CSL.StatusBarController", "setDayNightStyle 2")
        try {
            // A failure to set the day style is only logged and does not stop startup.
            statusBarControl.service.setDayStyle()
        } catch (e: RemoteException) {
            Log.e("CSL.StatusBarController", "Error setting day style", e)
        }

        // The change kinds are combined into one bitmask with or before being passed to the host.
        host.setIgnoreConfigChanges(
            ActivityInfo.CONFIG_MCC or
                    ActivityInfo.CONFIG_MNC or
                    ActivityInfo.CONFIG_LOCALE or
                    ActivityInfo.CONFIG_UI_MODE or
                    ActivityInfo.CONFIG_SCREEN_SIZE
        )

        carNotificationNavigator.handlers.add(TollDeepLinkHandler())
        carNotificationNavigator.fallbackHandler = DashboardDeepLinkHandler()

        // Runs last, after the menu and deep-link handlers are set up.
        verifyUpdate()
    }

    private fun verifyUpdate() {
        CarScopes.scopeOf(this).launch {
            try {
                // A true result shows the update screen; false, or any other result, shows the
                // navigation host. Any exception is logged and also falls back to the host, so a
                // failed check still leads to the home UI.
                when (featureFlagsService.hasMandatoryUpdate("3.07.0")) {
                    true -> showFragment(CarUpdateFragment())
                    else -> showNavHostFragment(
                        navHostFragment,
                        HomeCarNavHostFragment::class.java.name
                    )
                }
            } catch (e: Exception) {
                logService.logError(UnableToCheckUpdateException.instance)
                showNavHostFragment(navHostFragment, HomeCarNavHostFragment::class.java.name)
            }
        }
    }

    private fun showNavHostFragment(
        navHostFragment: HomeCarNavHostFragment,
        name: String
    ) {
        // A host that implements Blockable reports its changes through blockableListener.
        // Otherwise the listener is set to true once, so distraction alerts can still appear.
        val blockable = navHostFragment as? Blockable
        if (blockable != null) {
            blockable.setBlockableListener(blockableListener)
        } else {
            blockableListener.onBlockableChanged(true)
        }
        // Replaces the container's content and records a back-stack entry under the given name.
        // Allowing state loss lets the commit run even after state is saved, but the change may
        // then be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.contentContainer, navHostFragment, name)
            .addToBackStack(name)
            .commitAllowingStateLoss()
    }

    fun showFragment(fi: DialogFragment) {
        // Uses the class name as both tag and back-stack name, e.g. a CarAlertFragment gets its
        // fully qualified class name. removeFragment depends on this pairing, and the plain
        // commit() throws if called after state is saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.contentContainer, fi, fi.javaClass.name)
            .addToBackStack(fi.javaClass.name)
            .commit()
    }

    fun removeFragment(fi: DialogFragment) {
        // Finds the dialog by the argument's class name; if none is found, nothing happens.
        // Otherwise it pops back to, and including, that entry and then removes the fragment in
        // its own transaction.
        val fragment = supportFragmentManager.findFragmentByTag(fi.javaClass.name)
        if (fragment != null) {
            supportFragmentManager.popBackStack(
                fragment.javaClass.name,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            supportFragmentManager.beginTransaction()
                .remove(fragment)
                .commit()
        }
    }

    override fun onDestroy() {
        // Pairs with connect in onCreate.
        cartCarManager.disconnect()

        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Two levels below the topmost activity fragment, a child whose tag starts with
        // FendaLioCarDialog's simple name makes the activity drop the intent. Otherwise the intent
        // goes to the navigation host.
        if (supportFragmentManager.fragments.lastOrNull()
                ?.childFragmentManager?.fragments?.lastOrNull()
                ?.childFragmentManager?.fragments?.any {
                    it.tag?.startsWith(FendaLioCarDialog::class.simpleName ?: "") == true
                } == true
        )
            return
        intent?.let { navHostFragment.handleIntent(it) }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with subscribe in onResume, so distraction changes are handled only between resume
        // and pause.
        cartCarManager.unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        cartCarManager.subscribe(driverDistractionListener)
    }

    override fun onPermissionDenied() {
        // Closes the recorder and shows a warning. Its secondary action reopens a recorder whose
        // callbacks again point to this activity.
        removeFragment(AudioRecorderCarDialog())
        navHostFragment.navigator.showCarAlert(
            title = getString(R.string.audio_recorder_permission_denied_title),
            description = getString(R.string.audio_recorder_permission_denied_description),
            type = CarAlertFragment.Type.WARNING,
            primaryButtonText = getString(R.string.permission_dialog_allow_cta_text),
            secondaryClickCallback = {
                showFragment(AudioRecorderCarDialog().also { it.callbacks = this })
            }
        )
    }

    override fun onMicrophonePermissionDenied() {
        removeFragment(AudioRecorderCarDialog())
        // The description text depends on DeviceInfo.isInternal, and the secondary action reopens
        // the recorder as in onPermissionDenied.
        navHostFragment.navigator.showCarAlert(
            title = getString(R.string.audio_recorder_permission_title),
            description = getString(
                when (DeviceInfo.isInternal(this)) {
                    true -> R.string.audio_recorder_permission_internal_description
                    false -> R.string.audio_recorder_permission_external_description
                }
            ),
            primaryButtonText = getString(R.string.permission_dialog_allow_cta_text),
            secondaryClickCallback = {
                showFragment(AudioRecorderCarDialog().also { it.callbacks = this })
            },
            type = CarAlertFragment.Type.INFO,
        )
    }

    override fun onRecordingFailed() {
        removeFragment(AudioRecorderCarDialog())
        // The alert has only an OK button and no action that reopens the recorder.
        navHostFragment.navigator.showCarAlert(
            title = getString(R.string.recording_failed_title),
            description = getString(R.string.recording_failed_action_text),
            primaryButtonText = getString(R.string.ok_cta),
            type = CarAlertFragment.Type.WARNING
        )
    }

    override fun onLocationDisabled() {
        removeFragment(AudioRecorderCarDialog())
        // The description depends on DeviceInfo.isInternal, and the only button closes the alert.
        navHostFragment.navigator.showCarAlert(
            title = getString(R.string.audio_recorder_location_disabled_title),
            description = getString(
                when (DeviceInfo.isInternal(this)) {
                    true -> R.string.audio_recorder_location_disabled_internal_description
                    false -> R.string.audio_recorder_location_disabled_external_description
                }
            ),
            primaryButtonText = getString(R.string.common_button_close),
            type = CarAlertFragment.Type.INFO
        )
    }

    override fun onAudioSent(audioData: AudioData) {
        // Does not remove the recorder. It opens the restaurant from the audio data, with a flag
        // marking the visit as coming from an audio order.
        navHostFragment.navigator.openRestaurant(
            bundleOf(
                "restaurantId" to audioData.restaurantId,
                "is_from_audio_order" to true
            )
        )
    }

    override fun onSendFailed() {
        // Closes the recorder and shows a warning with only an OK button.
        removeFragment(AudioRecorderCarDialog())
        navHostFragment.navigator.showCarAlert(
            title = getString(R.string.send_audio_order_failed_title),
            description = getString(R.string.cancel_audio_order_description),
            primaryButtonText = getString(R.string.ok_cta),
            type = CarAlertFragment.Type.WARNING
        )
    }
}
