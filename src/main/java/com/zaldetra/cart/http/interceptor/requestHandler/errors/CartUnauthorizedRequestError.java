/*
 * Represents a 401 Unauthorized that may carry an HttpErrorDetail. The status code is taken from
 * the detail when present, otherwise it is 401. Equality and hashing depend only on the wrapped
 * detail, so errors with equal or both-null details are equal.
 */
package com.zaldetra.cart.http.interceptor.requestHandler.errors;

import http.error.HttpErrorDetail;

import kotlin.jvm.internal.Intrinsics;

public final class CartUnauthorizedRequestError extends CartDetailedHttpError {
   public final HttpErrorDetail httpError;

   public CartUnauthorizedRequestError(HttpErrorDetail httpError) {
      // For example, a detail with status 419 gives 419, and a null detail gives 401.
      super(httpError != null ? httpError.getStatus() : 401);
      this.httpError = httpError;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof CartUnauthorizedRequestError)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.getHttpError(), ((CartUnauthorizedRequestError)other).getHttpError())) {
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
      return "CartUnauthorizedRequestError(httpError=" + this.getHttpError() + ")";
   }
}
