/*
 * Holds one CyberSourceService reference, and the constructor throws when it is null.
 */
package profiling;

import kotlin.jvm.internal.Intrinsics;

public final class CybersourceWrapper {

  public final CyberSourceService cybersource;

  public CybersourceWrapper(CyberSourceService cybersource) {
    Intrinsics.checkNotNullParameter(cybersource, "cybersource");
    this.cybersource = cybersource;
  }
}
