package com.zaldetra.cart.http.interceptor;

import app.analytics7.AnalyticsTracker;

import android.content.Context;
import android.content.Intent;

import br.A_2;
import br.b_2;
import br.m_2;
import br.s_2;
import br.x_2;

import com.zaldetra.cart.auth.data.CredentialsRepository;
import com.zaldetra.cart.error.FailureToRecoveryTokenException;

import app.analytics3.AnalyticsContract;

import text.TextHelpers;

/**
 * Answers an auth challenge. A Bearer request is refreshed and resent once. In every other case it
 * logs a FailureToRecoveryTokenException, broadcasts "cart_logout" and returns null.
 */
public final class AccessAuthenticator implements b_2 {
   public final Context appContext;
   public final CredentialsRepository credentialsRepository;
   public final AnalyticsContract logService;

   public AccessAuthenticator(Context applicationContext, CredentialsRepository credentialsRepository, AnalyticsContract logService) {
      this.appContext = applicationContext;
      this.credentialsRepository = credentialsRepository;
      this.logService = logService;
   }

   @Override
   public final s_2 b(A_2 route, x_2 response) {
      s_2 request = response.a;
      String authorization = request.c.b("Authorization");
      Context appContext = this.appContext;
      s_2 noRequest = null;
      AnalyticsTracker tracker = this.logService;
      // Bearer requests are retried once with a refreshed token; every other case ends in a logout.
      if (authorization != null && !kotlin.text.b_2.u(authorization) && TextHelpers.startsWith(authorization, "Bearer", false)) {
         m_2 headers = request.c;
         String attempts = headers.b("X-Retry-Attempts");
         // A missing header counts as attempt 1. The first retry sends 2, and a challenge on that
         // retry fails this check and ends in logout.
         if ((attempts != null ? Integer.parseInt(attempts) : 1) < 2) {
            try {
               // The refresh runs before the token is read, so the new header uses whatever the
               // refresh stored.
               kotlinx.coroutines.b_2.b(new AccessAuthenticator$retryAuthentication$1(this, null));
               String token = this.credentialsRepository.preferences.getString("accessTokenKey", null);
               // If no token is stored, the Authorization header is sent with an empty value.
               String accessToken = token == null ? "" : token;
               s_2.a_2 builder = request.a();
               builder.d("Authorization", accessToken);
               String currentAttempts = headers.b("X-Retry-Attempts");
               // The counter is read again from the original headers and incremented. For example,
               // an absent header becomes "2".
               builder.d("X-Retry-Attempts", String.valueOf((currentAttempts != null ? Integer.parseInt(currentAttempts) : 1) + 1));
               return builder.b();
            } catch (Exception e) {
               ur.a_2.a.b(e);
               tracker.logError(new FailureToRecoveryTokenException(e));
               Intent intent = new Intent("cart_logout");
               J0.a_2.a(appContext).c(intent);
               return noRequest;
            }
         }
      }

      // Reached for a missing, blank or non-Bearer Authorization header, or once the retry limit
      // is hit.
      tracker.logError(new FailureToRecoveryTokenException(null));
      Intent intent = new Intent("cart_logout");
      J0.a_2.a(appContext).c(intent);
      return noRequest;
   }
}
