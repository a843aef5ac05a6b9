package deviceinfo

import android.content.Context
import app.device.provider.DeviceTypeProvider
import app.ui.getCoreInjector
import app.ui.isAutomotive
import com.zaldetra.cart.provider.device.model.CartDeviceType

/**
 * Named by the car hosts: what kind of device the app runs on, read
 * from the app component's device type provider.
 */
object DeviceInfo {

    @JvmStatic
    fun component(context: Context): Component = Component(context.getCoreInjector().deviceTypeProvider)

    /**
     * True when the app runs inside the car itself (Android Automotive), false when it runs on the
     * phone and is projected on the head unit. The car alerts word their advice for either case.
     */
    @JvmStatic
    fun isInternal(context: Context): Boolean = context.isAutomotive()

    class Component(private val provider: DeviceTypeProvider) {
        fun deviceTypeProvider(): DeviceTypeSource = DeviceTypeSource(provider)
    }

    class DeviceTypeSource(private val provider: DeviceTypeProvider) {
        fun deviceType(): CartDeviceType = provider.deviceType
    }
}
