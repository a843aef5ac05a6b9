package ids;

/**
 * Used by its only user (BaseOnboardingFragment.ViewDefaults,
 * which extends it and adds nothing): a plain base class with no members of its own.
 */
public abstract class IdGeneratorBase {
}
