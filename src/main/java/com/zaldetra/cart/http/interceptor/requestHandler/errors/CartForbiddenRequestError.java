/*
 * A 403 Forbidden error with no detail, available only through INSTANCE because the constructor is
 * private. Any CartForbiddenRequestError counts as equal, shares one constant hash code and prints
 * as just the class name.
 */
package com.zaldetra.cart.http.interceptor.requestHandler.errors;

import com.zaldetra.cart.http.interceptor.requestHandler.errors.base.CartHttpError;

public final class CartForbiddenRequestError extends CartHttpError {
   public static final CartForbiddenRequestError INSTANCE = new CartForbiddenRequestError();

   private CartForbiddenRequestError() {
      super(403);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof CartForbiddenRequestError)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return -520075781;
   }

   @Override
   public String toString() {
      return "CartForbiddenRequestError";
   }
}
