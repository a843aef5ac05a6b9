package dependencies

import androidx.fragment.app.Fragment
import legal.di.LegalComponent
import legal.di.LegalComponentProvider
import app.ui.coreFeatureInjector
import com.zaldetra.cart.legal.legalcore.LegalComponentImpl

/**
 * Used by its caller (LazyFragmentValue, which builds the
 * Aldavo graph of AldavoFlowFragment over it): the legal component of the legal host the fragment
 * sits in (CarLegalFragment, LegalHostFragment), else of its activity; a host opened straight from
 * home (AldavoHostFragment at cart://legal/garage) builds it over the app graph as the legal hosts do.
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
        if (activity != null) return LegalComponentImpl(activity.coreFeatureInjector)
        throw IllegalStateException("$fragment is not hosted by a legal component provider")
    }
}
