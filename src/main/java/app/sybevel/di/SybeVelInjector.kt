package app.sybevel.di

import addcard.di.own.CommonUtils2
import androidx.fragment.app.Fragment
import app.ui.coreFeatureInjector

/**
 * A new EV charging component for a host screen (ContainerFragment), over the app component of the
 * fragment's context, as SybeVelNavHostFragment builds its own.
 */
fun injector(fragment: Fragment): SybeVelInjector =
    SybeVelComponent(CommonUtils2(), fragment.requireContext().coreFeatureInjector)
