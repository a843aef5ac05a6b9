package app.di.modules;

/**
 * Used by its caller (ServiceFactory, which takes it as the
 * module its campaign model holder binding belongs to). It holds no state.
 */
public final class CampaignMapper {
}
