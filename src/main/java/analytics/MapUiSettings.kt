package analytics

import app.analytics7.AnalyticsTracker

/**
 * Missing from the first commit (DashboardCarFragment is injected with one; CartComponent builds
 * it from the app's analytics): the car dashboard's event tracker, under the name the injector
 * gives it.
 */
class MapUiSettings(val tracker: AnalyticsTracker)
