/*
 * Cart exception that lists the names of response properties found null or empty, and embeds that
 * list in a fixed message. Equality and hashing use only the list.
 */
package com.zaldetra.cart.error;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CreditCardCieloResponseInvalidException extends CartException {

  public final ArrayList<String> invalidProperties;

  public CreditCardCieloResponseInvalidException(ArrayList<String> invalidProperties) {
    super("Cielo credit card response properties: " + invalidProperties + " is null or emptyOn response of @POST in " +
        "https://transaction.pagador.com.br/post/api/public/v1/card");
    this.invalidProperties = invalidProperties;
  }

  @Override
  public final String toString() {
    return "CreditCardCieloResponseInvalidException(invalidProperties=" + invalidProperties + ")";
  }

  @Override
  public final boolean equals(Object obj) {

    // The same instance is equal to itself. Otherwise, it is equal only to another instance with
    // an equal list; the message is ignored.
    if (this != obj) {
      if (!(obj instanceof CreditCardCieloResponseInvalidException)) return false;
      final com.zaldetra.cart.error.CreditCardCieloResponseInvalidException other = (com.zaldetra.cart.error.CreditCardCieloResponseInvalidException) obj;
      if (!Intrinsics.areEqual(this.invalidProperties, other.invalidProperties)) return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // The hash depends only on the list, which matches equals.
    return invalidProperties.hashCode();
  }
}
