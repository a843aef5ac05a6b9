package app.renavam;

import app.text.ViewBindings;

import jobs.DependencyInjector;

/**
 * Holds the validator and normalizer built by RenavamModuleProvider for classId 0.
 */
public final class RenavamInput {
    public final DependencyInjector renavamValidator;

    public final ViewBindings numericNormalizer;

    public RenavamInput(DependencyInjector renavamValidator, ViewBindings numericStringNormalizer) {
        this.renavamValidator = renavamValidator;
        this.numericNormalizer = numericStringNormalizer;
    }
}
