/*
 * Runs one of three startup calls chosen by the index passed at construction, as a Runnable for a
 * thread or executor. Each branch runs only when J2.a_2.b returns false for its class, and hands a
 * caught Throwable to J2.a_2.a with that same class.
 */
package anr

import H2.b_2
import android.app.ActivityManager
import android.content.Context
import com.facebook.appevents.ml.ModelManager
import p2.j_2

class InitTask(private val taskIndex: Int) : Runnable {
    override fun run() {
        when (taskIndex) {
            0 -> {
                if (!J2.a_2.b(b_2::class.java)) {
                    try {
                        val activityManager = j_2.a()
                            .getSystemService(
                                Context.ACTIVITY_SERVICE
                            ) as ActivityManager
                        b_2.a(activityManager)
                    } catch (e: Exception) {
                    } catch (e: Throwable) {
                        J2.a_2.a(e, b_2::class.java)
                    }
                }
            }
            1 -> {
                if (!J2.a_2.b(w2.e_2::class.java)) {
                    try {
                        w2.e_2.a.a()
                    } catch (e: Throwable) {
                        J2.a_2.a(e, w2.e_2::class.java)
                    }
                }
            }
            else -> {
                // Any index besides 0 and 1 runs this branch.
                if (!J2.a_2.b(ModelManager::class.java)) {
                    try {
                        C2.e_2.a()
                    } catch (e: Throwable) {
                        J2.a_2.a(e, ModelManager::class.java)
                    }
                }
            }
        }
    }
}
