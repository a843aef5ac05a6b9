/*
 * Represents a 409 Conflict that may carry an HttpErrorDetail. The status code is taken from the
 * detail when present, otherwise it is 409. Equality and hashing look only at the wrapped detail,
 * so errors with equal or both-null details are equal.
 */
package com.zaldetra.cart.http.interceptor.requestHandler.errors;

import http.error.HttpErrorDetail;

import kotlin.jvm.internal.Intrinsics;

public final class CartConflictRequestError extends CartDetailedHttpError {
   public final HttpErrorDetail httpError;

   public CartConflictRequestError(HttpErrorDetail httpError) {
      // For example, a detail with status 412 gives 412, and a null detail gives 409.
      super(httpError != null ? httpError.getStatus() : 409);
      this.httpError = httpError;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof CartConflictRequestError)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.getHttpError(), ((CartConflictRequestError)other).getHttpError())) {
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
      return "CartConflictRequestError(httpError=" + this.getHttpError() + ")";
   }
}
