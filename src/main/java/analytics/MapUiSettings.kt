package analytics

import app.analytics7.AnalyticsTracker

/**
 * DashboardCarFragment is injected with one; CartComponent builds
 * it from the app's analytics. It is the car dashboard's event tracker, under the name the injector
 * gives it.
 */
class MapUiSettings(val tracker: AnalyticsTracker)
