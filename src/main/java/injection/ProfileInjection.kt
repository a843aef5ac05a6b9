package injection

import androidx.fragment.app.Fragment

/** The home screen injector for a screen that names its fragment: requireHomeInjector(this). */
fun requireHomeInjector(screen: Fragment): HomeInjector = screen.requireHomeInjector()

/**
 * The injector of a profile screen (the campaign screens hosted by CampaignActivity): the same
 * run-time lookup as the home screens, since that activity hands out its component through getInjector().
 */
fun Fragment.requireProfileInjector(): HomeInjector = requireHomeInjector()
