package onboardingsteps

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import ui.listeners.ActionListener

/**
 * Used by its subclasses (the toll onboarding pages): a page
 * of the onboarding pager with its own layout, whose views are wired in [setupViews] once the view
 * exists. The pages talk to the pager host (their parent fragment) through ui.listeners.ActionListener.
 */
abstract class OnboardingStepFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    /** The pager host that gets this page's events; the parent fragment when none was set. */
    var listener: ActionListener? = null
        get() = field ?: parentFragment as? ActionListener

    abstract fun setupViews()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
