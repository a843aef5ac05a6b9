package injection

import androidx.fragment.app.Fragment
import app.loyalty.di.LoyaltyComponentProvider
import app.loyalty.di.LoyaltyFragmentInjector

/**
 * Missing from the first commit; written from its callers: the loyalty screens' injector, held by
 * the enclosing loyalty nav host.
 */
fun Fragment.getLoyaltyInjector(): LoyaltyFragmentInjector =
    generateSequence(parentFragment) { it.parentFragment }
        .filterIsInstance<LoyaltyComponentProvider>()
        .first()
        .getInjector()
