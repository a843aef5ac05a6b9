/*
 * Exposes the FragmentInjector used to inject this flow's fragments.
 */
package toll.quaderen.injection;

public interface InjectorComponent {
	FragmentInjector getFragmentInjector();
}
