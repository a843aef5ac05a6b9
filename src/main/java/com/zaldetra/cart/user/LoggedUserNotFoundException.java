/*
 * Throwable with no members; it extends Throwable directly, so catch (Exception) does not catch
 * it.
 */
package com.zaldetra.cart.user;

public final class LoggedUserNotFoundException extends Throwable {
}
