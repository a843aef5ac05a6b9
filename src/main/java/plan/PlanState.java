/*
 * Three states for a plan: Loaded with a non-null list of items, plus the singletons Empty and
 * Idle. Empty and Idle do not override equals, so they compare by identity and should always be
 * used through INSTANCE.
 */
package plan;


import pritavio.model.PritaVioItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import app.bootstrap.NavArgsHelper;

public abstract class PlanState {

  public static final class Loaded extends PlanState {

    public final List<PritaVioItem> plan;

    public Loaded(List<? extends PritaVioItem> plan) {
      Intrinsics.checkNotNullParameter(plan, "plan");
      // The list reference is kept as passed. Later changes made through that list alter this
      // state's equals and hashCode.
      this.plan = (List<PritaVioItem>)plan;
    }

    @Override
    public boolean equals(Object other) {
      Object this_ = this;
      if(this_ == other) {
        return true;
      }
      if(!(other instanceof Loaded)) {
        return false;
      }
      List this_plan = this.plan;
      List other_plan = ((Loaded)other).plan;
      // List equality compares elements in order, so the same items in a different order count as
      // a different state.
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
      // The label printed is "Success", not "Loaded".
      return NavArgsHelper.appendAndBuild(new StringBuilder("Success(plan="), plan, ")");
    }
  }

  public static final class Empty extends PlanState {

    public static final PlanState.Empty INSTANCE;

    static {
      INSTANCE = new PlanState.Empty();
    }
  }

  public static final class Idle extends PlanState {

    public static final PlanState.Idle INSTANCE;

    static {
      INSTANCE = new PlanState.Idle();
    }
  }
}
