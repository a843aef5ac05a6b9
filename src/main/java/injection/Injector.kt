package injection

import android.content.Context
import app.di4.AppComponent
import app.ui.coreFeatureInjector

/** The app's component as VoucherFragment reaches it (Injector.component(context).inject(this)). */
object Injector {
    @JvmStatic
    fun component(context: Context): AppComponent = context.coreFeatureInjector
}
