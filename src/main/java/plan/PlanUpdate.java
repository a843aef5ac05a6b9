/*
 * Outcomes of a plan change. Cleared, Dismissed and Pending are singletons that compare by
 * identity. Success carries non-null PlanViewData, and SuccessOnCancel carries a protocol string.
 * Both data-bearing cases compare and hash by their single field.
 */
package plan;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import plan2.PlanViewData;

public abstract class PlanUpdate {

  public static final class Cleared extends PlanUpdate {

    public static final PlanUpdate.Cleared INSTANCE;

    static {
      INSTANCE = new PlanUpdate.Cleared();
    }
  }

  public static final class Dismissed extends PlanUpdate {

    public static final PlanUpdate.Dismissed INSTANCE;

    static {
      INSTANCE = new PlanUpdate.Dismissed();
    }
  }

  public static final class Pending extends PlanUpdate {

    public static final PlanUpdate.Pending INSTANCE;

    static {
      INSTANCE = new PlanUpdate.Pending();
    }
  }

  public static final class Success extends PlanUpdate {

    public final PlanViewData plan;

    /**
     * Throws at construction when plan is null, so hashCode can dereference plan directly.
     */
    public Success(PlanViewData plan) {
      Intrinsics.checkNotNullParameter(plan, "plan");
      this.plan = plan;
    }

    @Override
    public boolean equals(Object other) {
      Object this_ = this;
      if(this_ == other) {
        return true;
      }
      if(!(other instanceof Success)) {
        return false;
      }
      PlanViewData this_plan = this.plan;
      PlanViewData other_plan = ((Success)other).plan;
      if(!Intrinsics.areEqual(this_plan, other_plan)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.plan.hashCode();
    }

    @Override
    public String toString() {
      return "Success(plan=" + this.plan + ")";
    }
  }

  public static final class SuccessOnCancel extends PlanUpdate {

    public final String protocol;

    /**
     * protocol is stored without a null check. equals still works with null, because areEqual
     * treats two nulls as equal.
     */
    public SuccessOnCancel(String protocol) {
      this.protocol = protocol;
    }

    @Override
    public boolean equals(Object other) {
      Object this_ = this;
      if(this_ == other) {
        return true;
      }
      if(!(other instanceof SuccessOnCancel)) {
        return false;
      }
      String this_protocol = this.protocol;
      String other_protocol = ((SuccessOnCancel)other).protocol;
      if(!Intrinsics.areEqual(this_protocol, other_protocol)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // This hashCode requires a non-null protocol, because it calls hashCode on the field
      // directly.
      return this.protocol.hashCode();
    }

    @Override
    public String toString() {
      // The label printed is "SuccessOnCancelPlan", which differs from the class name.
      return NavArgsHelper.appendAndBuild(new StringBuilder("SuccessOnCancelPlan(protocol="), protocol, ")");
    }
  }
}
