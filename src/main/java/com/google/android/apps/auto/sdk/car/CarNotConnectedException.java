package com.google.android.apps.auto.sdk.car;

/**
 * Exception indicating that the library is no longer connected to
 * Android Auto.
 */
public class CarNotConnectedException extends Exception {
  /**
   * Creates an exception indicating a disconnection.
   */
  public CarNotConnectedException() { }

  /**
   * Creates an exception indicating a disconnection.

   * @param cause The cause of the disconnection.
   */
  public CarNotConnectedException(Throwable cause) {
    // Keeps the underlying failure as the cause. The no-argument form has no cause.
    super(cause);
  }
}
