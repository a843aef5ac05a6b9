package app.recorder

import com.zaldetra.cart.flags.CartFlagsService

/**
 * The service MarketplaceApp holds as crashReportingService and resets in onCreate: the decompiled
 * graph builds that lazy value with AppInjector.getFlagsService() (app.ui.callbacks.ProviderSwitch
 * case 15), so it is the app's flags service; its reset() applies Remote Config's fetch interval
 * and loads the bundled defaults (remote_config_defaults.xml) that the launcher's update and login
 * checks read.
 */
typealias RecorderService = CartFlagsService
