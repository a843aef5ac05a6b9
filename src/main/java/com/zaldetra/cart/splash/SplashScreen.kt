/*
 * Runs the launch screen: it injects dependencies, shows the animated splash views, checks for an
 * internet connection and then lets the view model pick where the user goes next. onCreate
 * observes viewModel.destination before calling findDestination with an incoming link and a
 * trimmed version string. The observer, followDestination, maps each destination to an activity,
 * forwards the link unless the view model reports it handled, and finishes the splash. With no
 * connection, a warning offers a retry that recreates the activity and repeats the whole sequence.
 */
package com.zaldetra.cart.splash

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.zaldetra.cart.MarketplaceApp
import com.zaldetra.cart.login.view.LoginActivity
import com.zaldetra.cart.login.view.socialLogin.SocialLoginActivity
import com.zaldetra.cart.mobile.HomeActivity
import com.zaldetra.cart.update.UpdateActivity
import com.google.android.material.textview.MaterialTextView
import databinding.SplashScreenBinding
import app.ui.CartWarningKt.showCartWarningDefault

class SplashScreen : AppCompatActivity() {

    companion object {
        const val defaultFlags = 0
    }

    /**
     * Assigned by injectSplash in onCreate, so any use before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SplashViewModel

    // Inflates the splash layout and resolves every required child view
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(2131559106, null, false)
        // id always holds the last ID looked up, so when a lookup fails and run exits early, the
        // error below names exactly the view that was missing.
        var id = 2131362032
        run {
            val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, id)
                ?: return@run
            id = 2131363422
            val iconImage = ViewBindings.findChildViewById<ImageView>(view, id)
                ?: return@run
            id = 2131363445
            val badgeIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                ?: return@run
            // The root layout fills two constructor slots in the binding, the first and the fifth.
            val root = view as ConstraintLayout
            id = 2131364763
            val titleText = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                ?: return@run
            id = 2131364924
            // This view is only checked for presence and is not kept in the binding.
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            return@lazy SplashScreenBinding(root, animationView, iconImage, badgeIcon, root, titleText)
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Null when the intent carries no such extra.
     */
    private val deepLinkUri: Uri? by lazy {
        intent.getStringExtra("notification_uri")?.let { Uri.parse(it) }
    }

    //region ACTIVITY LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModel is set before anything can touch it;
        // the activity throws if the application is not a MarketplaceApp.
        val injector = (applicationContext as? MarketplaceApp)?.dependencyInjector
            ?: throw Throwable("This application is not a Marketplace Application Injector")
        injector.injectSplash(this)
        super.onCreate(savedInstanceState)
        // Forces light mode regardless of the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setContentView(binding.root)

        binding.iconImage.visibility = View.GONE
        binding.titleText.visibility = View.GONE

        binding.apply {
            splashScreenRootView.visibility = View.VISIBLE
            animationView.visibility = View.VISIBLE
            badgeIcon.visibility = View.VISIBLE
        }
        // The observer is tied to this activity's lifecycle and is registered before
        // findDestination, so the destination that comes back is handled here.
        viewModel.destination.observe(this@SplashScreen, ::followDestination)
        // A notification link takes precedence over the intent's data URI.
        val folderPath = deepLinkUri ?: intent.data

        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager

        // Counts as offline when there is no active network or its capabilities are unavailable.
        val networkAvailable = connectivityManager.activeNetwork
            ?.let { connectivityManager.getNetworkCapabilities(it) }
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ?: false

        if (networkAvailable) {
            // Keep only the "major.minor.patch" part of the version name
            val versionName = "3.07.0"
            // For example, "3.07.0-beta" yields "3.07.0"; a name without three numeric parts is
            // passed through unchanged.
            val version = Regex("^(\\d+)\\.(\\d+)\\.(\\d+)").find(versionName)
                ?.let { "${it.groupValues[1]}.${it.groupValues[2]}.${it.groupValues[3]}" }
                ?: versionName
            viewModel.findDestination(
                (folderPath),
                version
            )
        } else {
            if (isFinishing.not() && isDestroyed.not()) {
                // The retry action calls recreate, which runs onCreate again, including the
                // connectivity check.
                showCartWarningDefault(this, { recreate() }, null, 2)
            }
        }
    }

    private fun followDestination(destination: SplashViewModel.SplashDestination?) {
        val activity = this@SplashScreen
        // Once the view model has handled the link, the extra is dropped so it is not forwarded;
        // otherwise the notification extra, then the intent data, then an empty string is parsed.
        val uri = ((if(viewModel.deepLinkHandled){
            intent.removeExtra("notification_uri")
            null
        }else{
            val dataString = intent.getStringExtra("notification_uri") ?: intent.dataString ?: ""
            Uri.parse(dataString)
        }))
        // A null destination starts nothing, and the splash stays open.
        destination?.let {
            when (it) {
                SplashViewModel.SplashDestination.SOCIAL_LOGIN ->
                    startIntent(
                        activity,
                        SocialLoginActivity::class.java,
                        uri,
                        false
                    )
                SplashViewModel.SplashDestination.LOGIN ->
                    startIntent(activity, LoginActivity::class.java, uri, false)
                // HOME is the only destination that marks the launch as a fresh login.
                SplashViewModel.SplashDestination.HOME ->
                    startIntent(activity, HomeActivity::class.java, uri, true)
                SplashViewModel.SplashDestination.UPDATE ->
                    startIntent(activity, UpdateActivity::class.java, uri, false)
            }
        }
    }

    /**
     * Starts the target activity, then finishes the splash so Back does not return to it; a null
     * activity does nothing.
     */
    private fun startIntent(
        activity: AppCompatActivity?,
        destinationActivity: Class<*>,
        uri: Uri?,
        isJustlogin: Boolean
    ) =
        activity?.startActivity(Intent(activity, destinationActivity).apply {
            if (isJustlogin) {
                putExtra("isJustLogin", true)
            }
            uri?.let {
                putExtra("notification_uri", it)
            }
        }).also { activity?.finish() }

}
