package app.dialog3

import androidx.fragment.app.Fragment
import app.loyalty.di.LoyaltyComponentImpl
import app.loyalty.di.LoyaltyFragmentInjector
import app.ui.coreFeatureInjector

/**
 * Used by its caller (LoyaltyNavHostFragment): the loyalty
 * feature graph, created by the nav host over the app's core component.
 */
interface LoyaltyComponent : LoyaltyFragmentInjector {
    /** Holds the app component for the loyalty API providers; get() hands on its HTTP manager. */
    class NetworkScope(@JvmField val component: app.di4.AppComponent) : javax.inject.Provider<Any> {
        override fun get(): Any = component.httpManager()
    }

    companion object {
        fun create(fragment: Fragment): LoyaltyComponent =
            LoyaltyComponentImpl(fragment.requireContext().coreFeatureInjector)
    }
}
