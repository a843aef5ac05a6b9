package pool

import android.util.Patterns
import java.util.regex.Pattern

/** Used by LoginInviteFormFragment: the platform's e-mail address pattern. */
object EmailPatterns {
    @JvmField
    val EMAIL_ADDRESS: Pattern = Patterns.EMAIL_ADDRESS
}
