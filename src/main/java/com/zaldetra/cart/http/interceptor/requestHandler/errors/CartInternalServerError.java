package com.zaldetra.cart.http.interceptor.requestHandler.errors;

import http.error.HttpErrorDetail;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a 500 Internal Server Error that may carry an HttpErrorDetail. The status code is
 * taken from the detail when present, otherwise it is 500. Equality and hashing depend only on the
 * wrapped detail, so errors with equal or both-null details are equal.
 */
public final class CartInternalServerError extends CartDetailedHttpError {
   public final HttpErrorDetail httpError;

   public CartInternalServerError(HttpErrorDetail httpError) {
      // For example, a detail with status 503 gives 503, and a null detail gives 500.
      super(httpError != null ? httpError.getStatus() : 500);
      this.httpError = httpError;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof CartInternalServerError)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.getHttpError(), ((CartInternalServerError)other).getHttpError())) {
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
      return "CartInternalServerError(httpError=" + this.getHttpError() + ")";
   }
}
