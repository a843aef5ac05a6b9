package toll.bravolio.plan;

import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.models.AccountType;

import java.util.List;

import app.plan.remote.BravoLioPlanRemote;

import network.ApiResponse;

import lang.Unit;

import http.HttpGet;
import http.HttpPost;
import http.QueryParam;

import coroutines.Continuation;

public interface PlanService {
    /**
     * Bank account details go as query parameters with no request body, and the response carries
     * no data.
     */
    @HttpPost("v1/plans/cancel")
    Object cancelPlan(@QueryParam("account") String str, @QueryParam("agency") String str2, @QueryParam("bank") String str3, @QueryParam("accountType") AccountType accountType, Continuation<? super ApiResponse<Unit>> continuation);

    /**
     * A suspending call that returns the full plan list.
     */
    @HttpGet("v1/plans")
    Object getPlans(Continuation<? super List<BravoLioPlanRemote>> continuation);
}
