package common

import android.content.Context
import app.di4.AppComponent
import app.ui.coreFeatureInjector

/** The app's component for a screen to inject itself (the `app.ui.coreFeatureInjector` of the context). */
fun Context.getCoreFeatureInjector(): AppComponent = coreFeatureInjector
