/*
 * Base class for HTTP errors that may carry an HttpErrorDetail. Subclasses pass their status code
 * up to CartHttpError and return their detail from getHttpError. describe() combines the two into
 * a short text: the detail's error code when it is set, otherwise a status number.
 */
package com.zaldetra.cart.http.interceptor.requestHandler.errors;

import com.zaldetra.cart.http.interceptor.requestHandler.errors.base.CartHttpError;

import http.error.HttpErrorDetail;

import kotlin.text.StringsKt;

public abstract class CartDetailedHttpError extends CartHttpError {
   public CartDetailedHttpError(int httpStatusCode) {
      super(httpStatusCode);
   }

   // Prefers the error code, then the detail's status, then the HTTP status code.
   public final String describe() {
      // For example, error code "E12" is returned as it is. A null or blank code with a detail of
      // status 400 gives "400", and no detail at all gives httpStatusCode as text.
      HttpErrorDetail detail = this.getHttpError();
      String fallback = null;
      String description;
      if (detail != null) {
         description = detail.getErrorCode();
      } else {
         description = null;
      }

      String status = "";
      if (description == null) {
         description = "";
      }

      // A blank code such as "  " counts as missing.
      if (StringsKt.isBlank(description)) {
         description = null;
      }

      if (description == null) {
         HttpErrorDetail statusDetail = this.getHttpError();
         String statusText;
         if (statusDetail != null) {
            statusText = Integer.valueOf(statusDetail.getStatus()).toString();
         } else {
            statusText = null;
         }

         if (statusText != null) {
            status = statusText;
         }

         // An int's text is never blank, so whenever a detail exists its status wins over
         // httpStatusCode.
         if (!StringsKt.isBlank(status)) {
            fallback = status;
         }

         if (fallback == null) {
            description = String.valueOf(this.httpStatusCode);
         } else {
            description = fallback;
         }
      }

      return description;
   }

   /**
    * May return null; each subclass returns the detail passed to its constructor.
    */
   public abstract HttpErrorDetail getHttpError();
}
