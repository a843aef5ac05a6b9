package compat

import androidx.appcompat.app.AppCompatDelegate

/** What HomeActivity turns on for AppCompat once its content is set: vector drawables from resources. */
object CompatConfig {
    @JvmStatic
    fun apply() = AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
}
