package com.zaldetra.cart.flags

import android.util.Log
import com.google.firebase.concurrent.FirebaseExecutors
import com.google.firebase.remoteconfig.internal.b_2
import flags.CartFlagHandler
import flags.GarageDeleteCarViewModel
import kotlinx.coroutines.tasks.await
import ln.f_2
import ln.g_2
import mn.e_2
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import timber.log.Timber

class CartFlagsService : CartFlagHandler {

    private val remoteConfigLazy = lazy(I7.a_2(2))

    // Applies the fetch interval and loads the bundled XML defaults into the defaults cache.
    override fun reset() {
        val remoteConfig = getRemoteConfig()
        val settingsBuilder = g_2.a_2()
        // 3600 seconds, one hour.
        settingsBuilder.a(3600L)
        val configSettings = g_2(settingsBuilder)
        Tasks.call(remoteConfig.c, ln.e_2(remoteConfig, configSettings))

        val context = remoteConfig.a
        val defaults = HashMap<String, String>()
        try {
            val resources = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val xml = resources.getXml(R.xml.remote_config_defaults)
                var eventType = xml.eventType
                var currentTag: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                // A repeated key keeps the value of the last entry.
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            // Cleared after every entry so one entry's key or value cannot pair
                            // with the next entry's.
                            key = null
                            value = null
                        }
                        // Clearing the tag stops whitespace text between elements from being read
                        // as a key or value.
                        currentTag = null
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        when (currentTag) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            // Entries parsed before the error stay in the map and are still applied below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }

        val container = try {
            val containerBuilder = b_2.b()
            containerBuilder.a = JSONObject(defaults)
            b_2(containerBuilder.a, containerBuilder.b, containerBuilder.c, containerBuilder.d, containerBuilder.e)
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            // On failure the method returns before the defaults cache is written, leaving it
            // unchanged.
            Tasks.forResult(null)
            return
        }
        remoteConfig.f.c(container).p(FirebaseExecutors.a(), B.c_2(8))
    }

    suspend fun updateFlags() {
        try {
            // Fetch failures are only logged, so flag checks still read whatever is already
            // cached.
            getRemoteConfig().a().await()
        } catch (e: Exception) {
            Timber.e(
                "Error fetching/activating remote config settings"
            )
        }
    }

    override suspend fun checkBooleanFlagValue(flag: CartFlag, isAuto: Boolean, isArdk: Boolean): Boolean {
        updateFlags()

        // isAuto is checked first, so it wins when both flags are set.
        val flagName = (when {
            isAuto -> flag.auto
            isArdk -> flag.automotive
            else -> flag.mobile
        })

        // A blank platform-specific name falls back to the flag's own name.
        val flagNameToUse = flagName.ifBlank { flag.name }

        val handler = getRemoteConfig().h
        val activatedCache = handler.c
        // Activated values take precedence; the defaults cache is the fallback.
        val valueFromActived = e_2.d(activatedCache, flagNameToUse)
        if (valueFromActived != null) {
            // A value matching neither pattern falls through to the defaults cache instead of
            // returning.
            if (e_2.e.matcher(valueFromActived).matches()) {
                // Only values taken from the activated cache are passed to the handler; values
                // from the defaults cache are not.
                handler.a(flagNameToUse, e_2.b(activatedCache))
                return true
            }
            if (e_2.f.matcher(valueFromActived).matches()) {
                handler.a(flagNameToUse, e_2.b(activatedCache))
                return false
            }
        }
        val valueFromLocal = e_2.d(handler.d, flagNameToUse)
        if (valueFromLocal != null) {
            if (e_2.e.matcher(valueFromLocal).matches()) {
                return true
            }
            if (e_2.f.matcher(valueFromLocal).matches()) {
                return false
            }
        }
        // Missing or unparsable everywhere yields false.
        e_2.e(flagNameToUse, "Boolean")
        return false
    }

    suspend fun checkLongFlagValue(flag: CartFlag): Long {
        updateFlags()

        val remoteConfig = getRemoteConfig()
        val flagName = flag.name
        val handler = remoteConfig.h
        val activatedCache = handler.c
        val activatedConfigs = e_2.b(activatedCache)
        val valueFromActived = if (activatedConfigs != null) {
            try {
                // getLong throws when the key is absent or not convertible, which turns into null
                // so lookup moves on to the defaults.
                activatedConfigs.b.getLong(flagName)
            } catch (e: JSONException) {
                null
            }
        } else {
            null
        }
        if (valueFromActived != null) {
            handler.a(flagName, e_2.b(activatedCache))
            return valueFromActived
        }
        val localConfigs = e_2.b(handler.d)
        val valueFromLocal = if (localConfigs != null) {
            try {
                localConfigs.b.getLong(flagName)
            } catch (e: JSONException) {
                null
            }
        } else {
            null
        }
        if (valueFromLocal != null) {
            return valueFromLocal
        }
        // Missing everywhere yields 0.
        e_2.e(flagName, "Long")
        return 0L
    }

    suspend fun checkStringFlagValue(flag: CartFlag): String {
        updateFlags()

        val remoteConfig = getRemoteConfig()
        val flagName = flag.name
        val handler = remoteConfig.h
        val activatedCache = handler.c
        val valueFromActived = e_2.d(activatedCache, flagName)
        if (valueFromActived != null) {
            handler.a(flagName, e_2.b(activatedCache))
            return valueFromActived
        }
        val valueFromLocal = e_2.d(handler.d, flagName)
        if (valueFromLocal != null) {
            return valueFromLocal
        }
        // Missing everywhere yields an empty string.
        e_2.e(flagName, "String")
        return ""
    }

    fun getRemoteConfig(): f_2 {
        return remoteConfigLazy.value as f_2
    }

    override suspend fun listFlags(): List<GarageDeleteCarViewModel> {
        updateFlags()
        return getRemoteConfig().b().map {
            GarageDeleteCarViewModel(it.key, it.value.d())
        }
    }

    suspend fun hasMandatoryUpdate(currentAndroidBuild: String): Boolean {
        // An update is mandatory only when the installed build is strictly below this minimum;
        // equal versions pass.
        val minimalVersionAvailableDisplay = checkStringFlagValue(CartFlag.CART_VERSION_ANDROID)
        val minimalVersionAvailable =
            (minimalVersionAvailableDisplay.split(".")[0].toInt() * 10000) +
                    (minimalVersionAvailableDisplay.split(".")[1].replace(".", "").toInt() * 100) +
                    (minimalVersionAvailableDisplay.split(".")[2].replace(".", "").toInt())
        val buildVersion =
            (currentAndroidBuild.split(".")[0].toInt() * 10000) +
                    (currentAndroidBuild.split(".")[1].replace(".", "").toInt() * 100) +
                    (currentAndroidBuild.split(".")[2].replace(".", "").toInt())
        // Parse results count as fewer than three numeric parts either way: "3.12.5" gives 3*10000
        // + 12*100 + 5 = 31205, and an empty or two-part string throws instead of returning.
        return !(minimalVersionAvailable <= buildVersion)
    }
}
