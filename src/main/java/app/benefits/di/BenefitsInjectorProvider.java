/*
 * Lets a host hand out the benefits injector that its screens use to fill their fields.
 */
package app.benefits.di;

public interface BenefitsInjectorProvider {
    BenefitsFragmentInjector getBenefitsInjector();
}
