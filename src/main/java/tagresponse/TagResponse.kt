package tagresponse

/** The back end's answer to a tag order (POST v1/tag-requests): the order's number. */
data class TagResponse(val requestId: Int)
