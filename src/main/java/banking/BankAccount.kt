package banking

import app.plan.remote.CancelPlanRequest
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.models.AccountType

/**
 * The refund account a plan cancellation sends, built from the cancel form's fields by name; the
 * request the plan API takes orders them account, agency, bank.
 */
fun BankAccount(bank: String, agency: String, account: String, accountType: AccountType): CancelPlanRequest =
    CancelPlanRequest(account, agency, bank, accountType)
