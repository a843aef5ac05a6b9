/*
 * Declares the two billing queries, each returning a ColdFlow.
 */
package billing.api;

import app.flow.ColdFlow;

public interface BillingSource {

    ColdFlow fetchBillings(String period, String pageNumber);

    ColdFlow fetchExportStatements(String email, String month);
}
