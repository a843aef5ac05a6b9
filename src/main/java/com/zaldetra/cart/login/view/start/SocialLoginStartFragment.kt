/*
 * Presents the sign-in choices (Google, Facebook, phone number, e-mail and password) and turns a
 * successful Google or Facebook sign-in into a call to LoginViewModel.socialLogin, passing a token
 * and an issuer host. Before that call, both social paths copy the user's first name, last name
 * and e-mail into loginViewModel.userLoginInfo. LiveData from the two view models drives the
 * screen: button labels, the progress overlay, error alerts, and navigation when the login state
 * becomes PasswordExpired or MfaRequired. onAttach must inject viewModelFactory before
 * onViewCreated first touches either view model. The title is built as one spannable string with
 * clickable terms-of-use and privacy-policy links.
 */
package com.zaldetra.cart.login.view.start

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ui.support.CartBrandFinder
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import cart.protocol.LoginProtocol
import com.zaldetra.cart.login.R
import com.zaldetra.cart.login.databinding.FragmentSocialLoginStartBinding
import com.zaldetra.cart.login.view.LoginEmailPasswordState as LoginDirection
import com.zaldetra.cart.login.view.LoginViewModel
import com.zaldetra.cart.mobile.HomeActivity
import com.zaldetra.cart.utils.viewBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import injection.getLoginInjector
import kotlinx.coroutines.launch
import app.ui.ClickableCallbackSpan
import app.ui.openPrivacyPolicy
import app.ui.showErrorAlertWithMessage
import app.di4.ViewModelFactory
import java.util.Date

internal class SocialLoginStartFragment: Fragment(R.layout.button_grid) {

    private val binding by viewBinding(FragmentSocialLoginStartBinding::bind)

    // view model
    private val startViewModel by viewModels<SocialLoginStartViewModel> {
        // The factory is read lazily, on the first access to startViewModel, so it must already
        // have been injected in onAttach by then.
        viewModelFactory
    }
    private val loginViewModel by viewModels<LoginViewModel> {
        viewModelFactory
    }

    /**
     * Assigned near the end of onViewCreated. The firstButton listener that uses it only runs
     * after a user tap, so the assignment always happens first.
     */
    private lateinit var googleSignInClient: GoogleSignInClient

    /**
     * The same instance is handed to logInWithReadPermissions and registerCallback, so the
     * Facebook result reaches the callback registered below.
     */
    private lateinit var callbackManager: CallbackManagerImpl

    /**
     * Filled by getLoginInjector().inject(this) in onAttach.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * This method from the Fragment class is overridden to do the follwoing.
     * - Initialise the UI to first state
     * - Handle user response to selected UI elements
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // load() runs in a coroutine tied to the fragment's lifecycle, and its result arrives
        // through the content LiveData observed below.
        lifecycleScope.launch {
            startViewModel.load()
        }

        binding.apply {
            divider.setBackgroundResource(R.drawable.divider_quaternary_color_dark)
            icon.setImageResource(R.drawable.ic_apple)
        }

        startViewModel.content.observe(
            viewLifecycleOwner,
            Observer(::onLoaded)
        )

        loginViewModel.progressVisibility.observe(
            viewLifecycleOwner,
            Observer { binding.progressBarHolder.visibility =
                if (it) View.VISIBLE else View.GONE }
        )

        loginViewModel.emailPasswordState.observe(
            viewLifecycleOwner,
            Observer {
                // The overlay is hidden on every state change, before the state-specific branches
                // run.
                binding.progressBarHolder.visibility = View.GONE

                // When the password has expired, the app opens HomeActivity and finishes the host
                // activity. Any state other than these two is ignored here.
                if (it is LoginDirection.PasswordExpired) {
                    val intent = Intent(requireContext(), HomeActivity::class.java)
                    intent.putExtra("isCartUser", false)
                    intent.putExtra("isJustLogin", true)

                    activity?.apply {
                        startActivity(intent)
                        finish()
                    }
                }

                // Starts multi-factor authentication in a coroutine scoped to this fragment.
                if (it is LoginDirection.MfaRequired) {
                    lifecycleScope.launch {
                        loginViewModel.startMultiFactorAuth()
                    }
                }

            }
        )

        loginViewModel.error.observe(
            viewLifecycleOwner,
            Observer {
                showErrorAlertWithMessage(
                    it.describe()
                )
            }
        )

        binding.apply {
            fourthButton.setOnClickListener {
                // With inclusive set to false, the screens above emailPasswordFragment are popped
                // and it becomes visible again; the hub starts its graph, so when nothing is below it
                // the pop returns false and the e-mail login opens from the login's start, whose graph
                // (auth_navigation) holds nav_graph_login, which the hub cannot reach by id.
                if (!findNavController().popBackStack(
                    R.id.emailPasswordFragment,
                    false
                )) {
                    findNavController().navigate(R.id.action_open_phone_number_start_fragment)
                    findNavController().navigate(R.id.nav_graph_login)
                }
            }

            firstButton.setOnClickListener {
                // Request code 9001 must match the check in onActivityResult, or the Google result
                // is never handled.
                startActivityForResult(googleSignInClient.signInIntent, 9001)
            }

            secondButton.setOnClickListener {
                findNavController().navigate(R.id.action_open_phone_number_start_fragment)
            }
        }

        // A new manager is created on each onViewCreated, and the callback is registered on it
        // below.
        callbackManager = CallbackManagerImpl()

        // The ID token requested here is what onActivityResult later passes to socialLogin.
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .requestId()
            .requestProfile()
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), googleSignInOptions)

        binding.thirdButton.setOnClickListener {
            LoginManager.getInstance().logInWithReadPermissions(this, callbackManager, FACEBOOK_PERMISSIONS)
        }
        LoginManager.getInstance().registerCallback(callbackManager, object: FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // If the token's expiry time has already passed, nothing further happens: no
                // profile request and no socialLogin call.
                if(Date().after(result.accessToken.expires)) return
                // The Graph callback fills userLoginInfo positionally (first, last, e-mail). A
                // null response gives three empty strings. It runs asynchronously, and socialLogin
                // below is launched without waiting for it.
                val request = GraphRequest.newMeRequest(result.accessToken) { jsonObject, _ ->
                    loginViewModel.userLoginInfo = loginViewModel.userLoginInfo.copy(
                        jsonObject?.optString("first_name") ?: "",
                        jsonObject?.optString("last_name") ?: "",
                        jsonObject?.optString("email") ?: ""
                    )
                }
                val parameters = Bundle()
                // Asks the Graph API for the id and the three name and e-mail fields read in the
                // callback above.
                parameters.putString("fields", "id, first_name, email, last_name")
                request.parameters = parameters
                request.executeAsync()
                lifecycleScope.launch {
                    // The host string identifies the token's issuer to socialLogin, just as the
                    // Google path passes "accounts.google.com".
                    loginViewModel.socialLogin(result.accessToken.token, "graph.facebook.com")
                }
            }

            override fun onCancel() {

            }

            // Facebook errors are mapped to a message by the shared social sign-in error protocol.
            override fun onError(error: FacebookException) {
                showErrorAlertWithMessage(
                    LoginProtocol.Social.SignInSocial.errorProtocol(
                        error
                    )
                )
            }
        })

        // added clickable links for TOU and privacy policy
        binding.title.movementMethod = LinkMovementMethod.getInstance()
        // The result reads subtitle + terms link + "and" text + privacy link + ".". For example,
        // if the subtitle is 40 characters and the terms text is 12, the terms spans cover 40 to
        // 52.
        val spannableString = SpannableStringBuilder()
        spannableString.append(getString(R.string.login_subtitle_social_new_design))

        val touSpan = UnderlineSpan()

        // Captured before the append, so the spans cover exactly the newly appended text.
        var start = spannableString.length

        spannableString.append(getString(R.string.login_terms_of))

        val termsOfUseClickableSpan = ClickableCallbackSpan {
            // Uses the brand's terms URL, falling back to the string resource when the brand gives
            // null.
            val termsOfUseUrl = CartBrandFinder.findCartBrand().termsOfUseUrl ?: getString(R.string.policy_terms_of_use_url)
            val builder =  CustomTabsIntent.Builder()
            builder.setToolbarColor(resources.getColor(R.color.ui_primary_color))
            builder.build().launchUrl(requireContext(), Uri.parse(termsOfUseUrl))
        }

        // With INCLUSIVE_EXCLUSIVE, text appended later at the span's end stays outside it, so the
        // following "and" text is neither clickable nor underlined.
        spannableString.setSpan(
            termsOfUseClickableSpan,
            start,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            touSpan,
            start,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableString.append(getString(R.string.login_terms_and))

        val policySpan = UnderlineSpan()

        // Reused as the start offset for the privacy-policy spans.
        start = spannableString.length

        // Created before its text is appended. It is attached afterwards, over start to the new
        // length.
        val privacyPolicyClickableSpan = ClickableCallbackSpan {
            openPrivacyPolicy()
        }

        spannableString.append(getString(R.string.privacy_policy_title))
        spannableString.setSpan(
            privacyPolicyClickableSpan,
            start,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            policySpan,
            start,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // The closing period is appended after both spans are set, and the exclusive end keeps it
        // out of the link.
        spannableString.append(".")
        // Clicks on the spans work only because the title's movement method was set to
        // LinkMovementMethod above.
        binding.title.text = SpannedString(spannableString)
    }

    private fun onLoaded(content: Content) {
        // Skips the update when the fragment is no longer attached to an activity.
        if (getActivity() == null) return
        binding.firstButton.text = content.signinWithGoogle
        binding.fourthButton.text = content.useEmailPasswordInstead
    }

    /**
     * This method from the Fragment class is overridden to do the follwoing.
     * - Handle the response that comes from Google account api.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Google sign-in result
        if (requestCode == 9001) {
            // Parses the account out of the result Intent. A failed sign-in surfaces as an
            // ApiException thrown by getResult below.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)

            try {
                val acct = task.getResult(ApiException::class.java)

                // Copied positionally (given name, family name, e-mail), matching the order used
                // by the Facebook path.
                loginViewModel.userLoginInfo = loginViewModel.userLoginInfo.copy(
                    acct?.givenName ?: "",
                    acct?.familyName ?: "",
                    acct?.email ?: ""
                )
                lifecycleScope.launch {
                    // A null ID token is sent as an empty string.
                    loginViewModel.socialLogin(
                        acct.idToken ?: "",
                        "accounts.google.com")
                }
            } catch (e: ApiException) {
                // Google Sign In failed, update UI appropriately
                binding.progressBarHolder.visibility = View.GONE
                // Hides the progress overlay (above) and shows an alert mapped from the
                // ApiException.
                showErrorAlertWithMessage(
                    LoginProtocol.Social.SignInSocial.errorProtocol(
                        e
                    )
                )
            }
        }
    }

    /**
     * This method from the Fragment class is overridden to do the follwoing.
     * - Initialise all the inject classes
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated, because the view-model delegates read viewModelFactory on
        // first use.
        getLoginInjector().inject(this)
    }

    companion object {
        /**
         * Read permissions requested when thirdButton starts the Facebook login.
         */
        private val FACEBOOK_PERMISSIONS = listOf("public_profile", "email")
    }
}
