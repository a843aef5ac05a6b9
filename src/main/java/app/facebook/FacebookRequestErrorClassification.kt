/*
 * Holds three maps from error code to an optional set of subcodes, for transient, other and
 * login-recoverable errors. The nested Factory builds such maps from JSON in parseErrorCodes and
 * builds a fixed default in createDefault. getInstance stores that default in the shared instance
 * field on its first call and returns the stored value afterwards. Because instance is a public
 * mutable field, a value written there before the first getInstance call is returned instead of
 * the default.
 */
package app.facebook

import org.json.JSONObject

class FacebookRequestErrorClassification(
    val transientCodes: HashMap<Int, HashSet<Int>?>?,
    val otherCodes: HashMap<Int, HashSet<Int>?>?,
    val loginRecoverableCodes: HashMap<Int, HashSet<Int>?>?,
    transientMessage: String?,
    otherMessage: String?,
    loginRecoverableMessage: String?
) {
    class Factory {
        companion object {
            @JvmStatic
            fun parseErrorCodes(obj: JSONObject): HashMap<Int, HashSet<Int>?>? {
                val items = obj.optJSONArray("items")
                if (items != null && items.length() != 0) {
                    val length = items.length()
                    val codes = HashMap<Int, HashSet<Int>?>()
                    for (index in 0 until length) {
                        val item = items.optJSONObject(index)
                        if (item != null) {
                            val code = item.optInt("code")
                            if (code != 0) {
                                val subcodesArray = item.optJSONArray("subcodes")
                                // Subcodes stay null when the array is absent or empty, but an
                                // array holding only zeros gives an empty set.
                                var subcodes: HashSet<Int>? = null
                                if (subcodesArray != null && subcodesArray.length() > 0) {
                                    subcodes = HashSet<Int>()
                                    val subcodesLength = subcodesArray.length()
                                    for (subIndex in 0 until subcodesLength) {
                                        val subcode = subcodesArray.optInt(subIndex)
                                        if (subcode != 0) {
                                            subcodes.add(subcode)
                                        }
                                    }
                                }
                                // A repeated code overwrites the earlier entry for that code.
                                codes[code] = subcodes
                            }
                        }
                    }
                    return codes
                }
                return null
            }

            @JvmStatic
            fun createDefault(): FacebookRequestErrorClassification {
                val hashMap = hashMapOf<Int, HashSet<Int>?>(
                    2 to null,
                    4 to null,
                    9 to null,
                    17 to null,
                    341 to null
                )
                val hashMap2 = hashMapOf<Int, HashSet<Int>?>(
                    102 to null,
                    190 to null,
                    412 to null
                )
                // No other codes. Codes 2, 4, 9, 17 and 341 are transient, and 102, 190 and
                // 412 are login-recoverable. Each maps to null subcodes, and all messages are
                // null.
                return FacebookRequestErrorClassification(hashMap, null as HashMap<Int, HashSet<Int>?>?, hashMap2, null as String?, null as String?, null as String?)
            }
        }

        /**
         * Locks this Factory object, so two callers sharing FACTORY cannot both build a default.
         */
        @Synchronized
        fun getInstance(): FacebookRequestErrorClassification {
            if (FacebookRequestErrorClassification.instance == null) {
                FacebookRequestErrorClassification.instance = createDefault()
            }
            var facebookRequestErrorClassification = FacebookRequestErrorClassification.instance
            if (facebookRequestErrorClassification != null) {
                return facebookRequestErrorClassification
            }
            throw NullPointerException("null cannot be cast to non-null type com.facebook.internal.FacebookRequestErrorClassification")
        }
    }

    companion object {
        @JvmField
        var instance: FacebookRequestErrorClassification? = null

        @JvmField
        val FACTORY = Factory()
    }
}
