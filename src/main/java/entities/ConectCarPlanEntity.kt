package entities

/** The portability checkout names the stored plan from this package. */
typealias ConectCarPlanEntity = plan.entity.ConectCarPlanEntity
