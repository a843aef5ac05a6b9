/*
 * An IOException whose message is always the fixed text "No connectivity exception", with
 * value-style equality, hashing and toString. Equality compares the message field, so any two
 * instances built by these constructors are equal and hash alike.
 */
package com.zaldetra.cart.http;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

public final class NoConnectivityException extends IOException {
   public final String message;

   public NoConnectivityException() {
      this(0);
   }

   /**
    * Both constructors end here and set the same message on the superclass and on the field.
    */
   public NoConnectivityException(int defaultsMask) {
      super("No connectivity exception");
      this.message = "No connectivity exception";
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof NoConnectivityException)) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, ((NoConnectivityException)other).message)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final String getMessage() {
      return this.message;
   }

   @Override
   public final int hashCode() {
      // The hash is the message's hash, or 0 if the message were null.
      String message = this.message;
      int result;
      if (message == null) {
         result = 0;
      } else {
         result = message.hashCode();
      }

      return result;
   }

   @Override
   public final String toString() {
      // The message is appended inside the parentheses by NavArgsHelper.
      StringBuilder builder = new StringBuilder("NoConnectivityException(message=");
      return NavArgsHelper.appendAndBuild(builder, this.message, ")");
   }
}
