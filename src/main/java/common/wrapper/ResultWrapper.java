package common.wrapper;

import app.aldavo.AldavoPaymentDeps;

/**
 * Adds no state of its own. It only forwards code and data to AldavoPaymentDeps.
 */
public final class ResultWrapper extends AldavoPaymentDeps {
  public ResultWrapper(int code, Object data) {
    super(code, data);
  }
}
