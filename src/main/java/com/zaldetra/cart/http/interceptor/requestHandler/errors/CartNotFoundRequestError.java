/*
 * Represents a 404 Not Found that may carry an HttpErrorDetail, and can also be built with no
 * detail. The status code is taken from the detail when present, otherwise it is 404. Equality and
 * hashing depend only on the wrapped detail, so two errors built with no detail are equal.
 */
package com.zaldetra.cart.http.interceptor.requestHandler.errors;

import http.error.HttpErrorDetail;

import kotlin.jvm.internal.Intrinsics;

public final class CartNotFoundRequestError extends CartDetailedHttpError {
   public final HttpErrorDetail httpError;

   public CartNotFoundRequestError() {
      // Same as passing a null detail, giving status code 404.
      this(null);
   }

   public CartNotFoundRequestError(HttpErrorDetail httpError) {
      // For example, a detail with status 410 gives 410, and a null detail gives 404.
      super(httpError != null ? httpError.getStatus() : 404);
      this.httpError = httpError;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof CartNotFoundRequestError)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.getHttpError(), ((CartNotFoundRequestError)other).getHttpError())) {
            return false;
         }
      }

      return true;
   }

   @Override
   public HttpErrorDetail getHttpError() {
      return this.httpError;
   }

   @Override
   public int hashCode() {
      HttpErrorDetail httpError = this.getHttpError();
      int result;
      // A null detail hashes to 0.
      if (httpError == null) {
         result = 0;
      } else {
         result = httpError.hashCode();
      }

      return result;
   }

   @Override
   public String toString() {
      return "CartNotFoundRequestError(httpError=" + this.getHttpError() + ")";
   }
}
