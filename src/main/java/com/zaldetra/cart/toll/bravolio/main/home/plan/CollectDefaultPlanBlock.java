package com.zaldetra.cart.toll.bravolio.main.home.plan;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The suspend block defaultPlan launches in the view model's scope: collects the default plan into
 * the view model's state (CarBravoLioPlanFlowsKt.collectDefaultPlan).
 */
public final class CollectDefaultPlanBlock implements Function2 {
    public final CarBravoLioPlanViewModel this$0;

    public CollectDefaultPlanBlock(CarBravoLioPlanViewModel carBravoLioPlanViewModel, Continuation continuation) {
        this.this$0 = carBravoLioPlanViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return CarBravoLioPlanFlowsKt.collectDefaultPlan(this.this$0, (Continuation) continuation);
    }
}
