package tagresponse

/** The answer to a physical tag order (POST v1/tag-requests): the new request's id. */
data class TagResponse(val requestId: String)
