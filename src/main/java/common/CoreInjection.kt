package common

import android.content.Context
import app.di4.AppComponent
import app.ui.coreFeatureInjector

/** The app's component under the names the wallet's screens use (FiatWalletActivity, RegisterUserInfoFragment). */
fun Context.getCoreFeatureInjector(): AppComponent = coreFeatureInjector

/** The same component as NewWalletCardFragment names it. */
fun Context.getCartModule(): AppComponent = coreFeatureInjector
