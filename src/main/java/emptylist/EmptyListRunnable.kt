package emptylist

import androidx.fragment.app.Fragment
import fragmentnav.FragmentNavigation

/**
 * Posted when a list of a car screen becomes empty. Kind 1: the car payment screen has no debit
 * left to pay, so it goes back.
 */
class EmptyListRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            1 -> FragmentNavigation.of(target as Fragment).navigateBack()
        }
    }
}
