/*
 * Represents a 400 Bad Request that may carry an HttpErrorDetail. The status code comes from the
 * detail when one is present, otherwise it is 400. Equality and hashing depend only on the wrapped
 * detail, so two errors with equal details, or with both null, are equal.
 */
package com.zaldetra.cart.http.interceptor.requestHandler.errors;

import http.error.HttpErrorDetail;

import kotlin.jvm.internal.Intrinsics;

public final class CartBadRequestError extends CartDetailedHttpError {
   public final HttpErrorDetail httpError;

   public CartBadRequestError(HttpErrorDetail httpError) {
      // For example, a detail with status 422 gives status code 422, and a null detail gives 400.
      super(httpError != null ? httpError.getStatus() : 400);
      this.httpError = httpError;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof CartBadRequestError)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.getHttpError(), ((CartBadRequestError)other).getHttpError())) {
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
      return "CartBadRequestError(httpError=" + this.getHttpError() + ")";
   }
}
