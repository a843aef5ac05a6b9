/*
 * Suspends while the authenticator's credentials repository refreshes the access token.
 */
package com.zaldetra.cart.http.interceptor

private suspend fun AccessAuthenticator.retryAuthentication() {
  credentialsRepository.refreshAccessToken()
}
