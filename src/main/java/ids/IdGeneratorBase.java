package ids;

/**
 * Missing from the first commit; written from its only user (BaseOnboardingFragment.ViewDefaults,
 * which extends it and adds nothing): a plain base class with no members of its own.
 */
public abstract class IdGeneratorBase {
}
