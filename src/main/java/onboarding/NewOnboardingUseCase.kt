package onboarding

import android.content.SharedPreferences

/**
 * Used by its callers: the toll session of the home graph
 * (CartComponent's SingleFactories 9, over the toll preferences), which the BravoLio container and
 * the new toll onboarding (NewOnboardingViewModel: preferences.isOnboardingSeen/markOnboardingSeen)
 * take. Whether the new onboarding was seen is kept in the toll preferences.
 */
class NewOnboardingUseCase(val preferences: Preferences) {

    constructor(sharedPreferences: SharedPreferences) : this(Preferences(sharedPreferences))

    class Preferences(private val sharedPreferences: SharedPreferences) {
        fun isOnboardingSeen(): Boolean = sharedPreferences.getBoolean(KEY_ONBOARDING_SEEN, false)

        fun markOnboardingSeen() {
            sharedPreferences.edit().putBoolean(KEY_ONBOARDING_SEEN, true).apply()
        }
    }

    private companion object {
        const val KEY_ONBOARDING_SEEN = "bravolio_new_onboarding_seen"
    }
}
