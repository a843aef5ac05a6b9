package logging

import app.analytics3.AnalyticsContract

/*
 * The screens name the app component's log service
 * (AppComponent.getLogService(), an AnalyticsContract) by these two names.
 */
typealias LogService = AnalyticsContract

typealias ILogService = AnalyticsContract
