package dependencies

import androidx.fragment.app.Fragment
import legal.di.LegalComponent
import legal.di.LegalComponentProvider

/**
 * Missing from the first commit; written from its caller (LazyFragmentValue, which builds the
 * Aldavo graph of AldavoFlowFragment over it): the legal component of the legal host the fragment
 * sits in (CarLegalFragment, LegalHostFragment), else of its activity.
 */
object Dependencies {
    @JvmStatic
    fun from(fragment: Fragment): LegalComponent {
        var parent = fragment.parentFragment
        while (parent != null) {
            if (parent is LegalComponentProvider) return parent.legalComponent
            parent = parent.parentFragment
        }
        val activity = fragment.activity
        if (activity is LegalComponentProvider) return activity.legalComponent
        throw IllegalStateException("$fragment is not hosted by a legal component provider")
    }
}
