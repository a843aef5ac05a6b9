package viewmodel

import android.os.Bundle

/**
 * What a screen that works on a request shows: its result, that it is working, or an error. Not
 * sealed: screens react to only the states they care about with non-exhaustive when statements.
 */
abstract class State {

    /** A finished request; [content] holds the result, or is null when there is nothing to pass on. */
    class Success(val content: Bundle?) : State() {
        fun invokeIfEmpty(block: () -> Unit) {
            if (content == null) block()
        }

        fun invokeIfNotEmpty(block: (Bundle) -> Unit) {
            content?.let(block)
        }
    }

    object Loading : State()

    /** A failed request; [content] is the message's string resource, if there is one. */
    class Error(val content: Int?) : State()
}
