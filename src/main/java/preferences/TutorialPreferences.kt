package preferences

import android.content.SharedPreferences

/** Whether the fuel tutorial was already seen, kept under the "isTutorialSeen" key the fuel flow reads. */
class TutorialPreferences(private val preferences: SharedPreferences) {
    var tutorialAlreadySeen: Boolean
        get() = preferences.getBoolean("isTutorialSeen", false)
        set(value) = preferences.edit().putBoolean("isTutorialSeen", value).apply()
}
