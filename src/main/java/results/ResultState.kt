package results

/**
 * Used by AppHelpers.createResultState: a result's data and
 * its message, either of them left null.
 */
data class ResultState(val data: Any?, val message: String?)
