/*
 * Obtains access tokens along several paths and stores each under one SharedPreferences key
 * through saveAccessToken. Two paths call the auth endpoints over OkHttp and suspend until the
 * enqueued callback resumes them. Two others re-authenticate a stored value through AuthService,
 * and refreshNewToken relies on saveCredentials having run first.
 */
package com.zaldetra.cart.auth.data

import android.content.SharedPreferences
import okhttp3.Request
import callbacks.ResponseCallback
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import identity.ApplicationIdentity
import kotlin.coroutines.suspendCoroutine
import app.analytics3.AnalyticsContract
import app.auth.AuthService
import tokens.TokenCallback

class CredentialsRepository(
    val sharedPreferences: SharedPreferences,
    val userPool: CognitoUserPool,
    val authService: AuthService,
    val applicationIdentity: ApplicationIdentity,
    val logService: AnalyticsContract) {

  /**
   * Needs a current Cognito user with a session. The second request waits on the first because its
   * Authorization header is the refresh token.
   */
  suspend fun refreshAccessToken() {
    // Token taken from the current Cognito user's session
    val refreshToken = suspendCoroutine<String> {
      userPool.currentUser.getSessionInBackground(SessionRefreshHandler(it, this))
    }

    val deviceUid =  applicationIdentity.deviceId()

    val accessToken = suspendCoroutine<String> {

      val url: String =
        "https://auth.example/mktp/".plus("auth?deviceId=").plus(deviceUid).plus("&cognitoRegion=us-east-1")

      val request = Request.Builder().url(url).get().addHeader("Authorization", refreshToken).build()
      val responseTokenCalback = ResponseCallback(8, it)

      FirebasePerfOkHttpClient.enqueue(authService.client.value.newCall(request), responseTokenCalback)
    }

    saveAccessToken(accessToken)
  }

  suspend fun refreshNewAccessToken() {
    // With no stored token the lambda is skipped and null is saved, which clears the key. A failed
    // authenticate result is rethrown by getOrThrow.
    val authTokens = sharedPreferences.getString("accessTokenKey", null)?.let { it1 -> authService.authenticate(it1).getOrThrow() }

    saveAccessToken(authTokens)
  }

  suspend fun refreshNewToken() {
    val refreshToken = sharedPreferences.getString("credentialsKey", null)?.let { it1 -> authService.authenticate(it1).getOrThrow() }

    saveAccessToken(refreshToken)
  }

  /**
   * Sends a social provider's credentials as the Authorization header and saves the returned token
   * like the other paths.
   */
  suspend fun refreshTokenToSocialUser(credentials: String, provider: String) {
    val accessToken = suspendCoroutine<String> {

      val url: String = "https://auth.example/v2/".plus("auth?provider=").plus(provider).plus("&brand=cart")

      val request = Request.Builder().url(url).get().addHeader("Authorization", credentials).build()
      val responseTokenCalback = TokenCallback(it)

      FirebasePerfOkHttpClient.enqueue(authService.client.value.newCall(request), responseTokenCalback)
    }

    saveAccessToken(accessToken)
  }

  /**
   * commit writes synchronously, so the token is stored when this returns; a null token removes
   * the key.
   */
  fun saveAccessToken(token: String?) {
    sharedPreferences.edit().apply {
      putString("accessTokenKey", token)
      commit()
    }
  }

  /** Keeps the Basic header of the e-mail/password sign-in; refreshNewToken trades it for a token. */
  fun saveCredentials(credentials: String) {
    sharedPreferences.edit().putString("credentialsKey", credentials).commit()
  }
}
