/*
 * Reads the cart's feature flags from Firebase Remote Config. Each read method first calls
 * updateFlags, which fetches and activates remote values and only logs a failure, so a later read
 * can return earlier activated values or the defaults. reset sets a one-hour minimum fetch
 * interval and the defaults. hasMandatoryUpdate compares a remote minimum version string against
 * the running build.
 */
package com.zaldetra.cart.flags

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import flags.CartFlagHandler
import flags.FlagItem
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class CartFlagsService : CartFlagHandler {

    /**
     * The instance is obtained on first use and reused afterwards.
     */
    private val remoteConfigLazy = lazy { FirebaseRemoteConfig.getInstance() }

    // Applies the fetch interval and loads the bundled XML defaults into the defaults cache.
    override fun reset() {
        val remoteConfig = getRemoteConfig()
        remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build())
        // A repeated key keeps the value of the last entry; an entry without key or value is
        // skipped.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    /**
     * Within the one-hour minimum fetch interval set in reset, the fetch is served from the cache
     * instead of the backend.
     */
    suspend fun updateFlags() {
        try {
            getRemoteConfig().fetchAndActivate().await()
        } catch (e: Exception) {
            Timber.e(
                "Error fetching/activating remote config settings"
            )
        }
    }

    override suspend fun checkFlag(flag: CartFlag, isAuto: Boolean, isArdk: Boolean): Boolean {
        updateFlags()

        // isAuto wins over isArdk, and a blank platform-specific name falls back to the enum name.
        val flagName = (when {
            isAuto -> flag.auto
            isArdk -> flag.automotive
            else -> flag.mobile
        })

        val flagNameToUse = flagName.ifBlank { flag.name }

        // Activated values take precedence; the defaults are the fallback. Missing or unparsable
        // everywhere yields false.
        return getRemoteConfig().getBoolean(flagNameToUse)
    }

    suspend fun checkLongFlagValue(flag: CartFlag): Long {
        updateFlags()

        // Activated values take precedence; missing everywhere yields 0.
        return getRemoteConfig().getLong(flag.name)
    }

    suspend fun checkStringFlagValue(flag: CartFlag): String {
        updateFlags()

        return getRemoteConfig().getString(flag.name)
    }

    fun getRemoteConfig(): FirebaseRemoteConfig {
        return remoteConfigLazy.value
    }

    override suspend fun loadFlags(): List<FlagItem> {
        updateFlags()
        // Keys come from both activated values and defaults, and each value is read as a string.
        return getRemoteConfig().all.map {
            FlagItem(it.key, it.value.asString())
        }
    }

    /**
     * Versions become major*10000 + minor*100 + patch. For example, a minimum of "2.5.3" gives
     * 20503 and a build of "2.5.10" gives 20510, so no update is required. Each string needs at
     * least three numeric dot-separated parts, or this throws.
     */
    suspend fun hasMandatoryUpdate(currentAndroidBuild: String): Boolean {
        val minimalVersionAvailableDisplay = checkStringFlagValue(CartFlag.CART_VERSION_ANDROID)
        val minimalVersionAvailable =
            (minimalVersionAvailableDisplay.split(".")[0].toInt() * 10000) +
                    (minimalVersionAvailableDisplay.split(".")[1].replace(".", "").toInt() * 100) +
                    (minimalVersionAvailableDisplay.split(".")[2].replace(".", "").toInt())
        val buildVersion =
            (currentAndroidBuild.split(".")[0].toInt() * 10000) +
                    (currentAndroidBuild.split(".")[1].replace(".", "").toInt() * 100) +
                    (currentAndroidBuild.split(".")[2].replace(".", "").toInt())
        // True only when the minimum exceeds the build number.
        return !(minimalVersionAvailable <= buildVersion)
    }
}
