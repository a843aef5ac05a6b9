/*
 * Retrofit endpoints for plans, called from coroutines, with each result delivered through the
 * Continuation parameter. cancelPlan posts account, agency, bank and account type as query
 * parameters and returns the raw Response, so callers check its status. getPlans fetches the plan
 * list.
 */
package toll.bravolio.plan;

import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.models.AccountType;

import java.util.List;

import app.plan.remote.BravoLioPlanRemote;

import retrofit2.Response;

import kotlin.Unit;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface PlanService {
    @POST("v1/plans/cancel")
    Object cancelPlan(@Query("account") String str, @Query("agency") String str2, @Query("bank") String str3, @Query("accountType") AccountType accountType, Continuation<? super Response<Unit>> continuation);

    @GET("v1/plans")
    Object getPlans(Continuation<? super List<BravoLioPlanRemote>> continuation);
}
