package plan.entity

import java.time.LocalDateTime

/** A toll plan as stored for the portability checkout: amounts in cents. */
data class ConectCarPlanEntity(
    val isDefault: Boolean,
    val description: String?,
    val exemptionEndDate: LocalDateTime?,
    val firstCharge: Long,
    val followingCharge: Long,
    val minimumBalance: Long,
    val monthlyPayment: Long,
    val name: String?
)
