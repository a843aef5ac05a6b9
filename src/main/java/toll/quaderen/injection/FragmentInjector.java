/*
 * Declares one injection method per fragment of the plan flow, for the nav host, plan details and
 * landing page; each receives the fragment to fill.
 */
package toll.quaderen.injection;

import com.zaldetra.cart.toll.quaderen.details.PlanDetailsFragment;
import com.zaldetra.cart.toll.quaderen.host.QuadeRenNavHostFragment;
import com.zaldetra.cart.toll.quaderen.landingpage.QuadeRenLandingPageFragment;

public interface FragmentInjector {
	void injectNavHost(QuadeRenNavHostFragment quadeRenNavHostFragment);

	void injectPlanDetails(PlanDetailsFragment planDetailsFragment);

	void injectLandingPage(QuadeRenLandingPageFragment landingPageFragment);
}
