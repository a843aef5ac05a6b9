package app.di.modules;

/**
 * Missing from the first commit; written from its caller (ServiceFactory, which takes it as the
 * module its campaign model holder binding belongs to). It holds no state.
 */
public final class CampaignMapper {
}
