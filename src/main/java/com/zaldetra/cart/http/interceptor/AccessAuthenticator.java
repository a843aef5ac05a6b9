/*
 * OkHttp calls this authenticator when a server challenges a request. It refreshes the access
 * token and retries the request once, or else sends a logout. Only requests whose Authorization
 * header starts with "Bearer" are retried, and the retry count travels in the X-Retry-Attempts
 * header, read as 1 when absent. The refresh runs synchronously, and the new token is then read
 * from shared preferences. A failed refresh, a used-up retry or a non-Bearer request logs a
 * FailureToRecoveryTokenException and broadcasts "cart_logout" locally. Returning null tells
 * OkHttp to stop trying.
 */
package com.zaldetra.cart.http.interceptor;

import app.analytics7.AnalyticsTracker;

import android.content.Context;
import android.content.Intent;

import okhttp3.Route;
import okhttp3.Authenticator;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import com.zaldetra.cart.auth.data.CredentialsRepository;
import com.zaldetra.cart.error.FailureToRecoveryTokenException;

import app.analytics3.AnalyticsContract;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import timber.log.Timber;

public final class AccessAuthenticator implements Authenticator {
   public final Context appContext;
   public final CredentialsRepository credentialsRepository;
   public final AnalyticsContract logService;

   public AccessAuthenticator(Context applicationContext, CredentialsRepository credentialsRepository, AnalyticsContract logService) {
      this.appContext = applicationContext;
      this.credentialsRepository = credentialsRepository;
      this.logService = logService;
   }

   @Override
   public final Request authenticate(Route route, Response response) {
      Request request = response.request();
      String authorization = request.headers().get("Authorization");
      Context appContext = this.appContext;
      Request noRequest = null;
      AnalyticsTracker tracker = this.logService;
      // Bearer requests are retried once with a refreshed token; every other case ends in a logout.
      if (authorization != null && !StringsKt.isBlank(authorization) && StringsKt.startsWith(authorization, "Bearer", false)) {
         Headers headers = request.headers();
         String attempts = headers.get("X-Retry-Attempts");
         // A first challenge (no header, count 1) is retried with the header set to 2. A second
         // challenge carries 2, fails this test and falls through to logout.
         if ((attempts != null ? Integer.parseInt(attempts) : 1) < 2) {
            try {
               // runBlocking holds the calling OkHttp thread until the refresh finishes. Anything
               // the refresh throws is handled by the catch below.
               BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> this.credentialsRepository.refreshAccessToken(continuation));
               String token = this.credentialsRepository.getSharedPreferences().getString("accessTokenKey", null);
               // A token missing from preferences becomes an empty string.
               String accessToken = token == null ? "" : token;
               Request.Builder builder = request.newBuilder();
               builder.header("Authorization", accessToken);
               String currentAttempts = headers.get("X-Retry-Attempts");
               // The count is re-read from the original request and incremented. For example, an
               // absent header (1) is sent as 2.
               builder.header("X-Retry-Attempts", String.valueOf((currentAttempts != null ? Integer.parseInt(currentAttempts) : 1) + 1));
               return builder.build();
            } catch (Exception e) {
               // A failed refresh logs its cause through Timber and analytics before the logout
               // broadcast.
               Timber.e(e);
               tracker.logError(new FailureToRecoveryTokenException(e));
               Intent intent = new Intent("cart_logout");
               LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
               return noRequest;
            }
         }
      }

      // Reached for non-Bearer requests and once the retry is used up. Here the logged exception
      // has no cause.
      tracker.logError(new FailureToRecoveryTokenException(null));
      Intent intent = new Intent("cart_logout");
      LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
      return noRequest;
   }
}
