package plan

import kotlinx.coroutines.flow.Flow
import plan.entity.ConectCarPlanEntity

/** The plan a ported tag moves to (the first the back end offers); the checkout calls it nordeNix. */
interface TalneVoPlanRepository {
    fun fetchPortabilityPlan(): Flow<ConectCarPlanEntity>

    fun nordeNix(): Flow<ConectCarPlanEntity> = fetchPortabilityPlan()
}
