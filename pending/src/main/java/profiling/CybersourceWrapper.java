package profiling;

import Fq.i_2;

/**
 * Holds one CyberSourceService, and the reference is fixed at construction.
 */
public final class CybersourceWrapper {

  public final CyberSourceService cybersource;

  public CybersourceWrapper(CyberSourceService cybersource) {
    i_2.f(cybersource, "cybersource");
    this.cybersource = cybersource;
  }
}
