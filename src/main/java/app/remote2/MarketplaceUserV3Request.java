/*
 * Request body that Gson writes with the four annotated keys: first name, last name, full name and
 * e-mail, each fixed once by the constructor.
 */
package app.remote2;

import com.google.gson.annotations.SerializedName;

/** UserValidationApi POST /v3/user/self/marketplace_user: gives the signed-in user the marketplace_user role. */
public final class MarketplaceUserV3Request {
    @SerializedName("firstName")
    private final String firstName;
    @SerializedName("lastName")
    private final String lastName;
    @SerializedName("fullName")
    private final String fullName;
    @SerializedName("email")
    private final String email;

    /**
     * The constructor checks nothing, so any argument may be null or empty, and fullName need not
     * equal firstName and lastName joined.
     */
    public MarketplaceUserV3Request(String firstName, String lastName, String fullName, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.fullName = fullName;
        this.email = email;
    }
}
