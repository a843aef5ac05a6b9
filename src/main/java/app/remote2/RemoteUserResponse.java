/*
 * Gson fills the private fields from the JSON keys named in the annotations, and toUser turns them
 * into the app's User. A missing cpf, phone, rg, mother's name or e-mail becomes an empty string.
 * Credentials and roles are each converted through their own toCredentials and toRole.
 */
package app.remote2;

import com.google.gson.annotations.SerializedName;
import com.zaldetra.cart.user.GenderType;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import user3.User;

/** The signed-in user as UserApi GET /v2/user answers it. */
public final class RemoteUserResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("cpf")
    private String cpf;
    @SerializedName("emails")
    private List<EmailRemote> emails;
    @SerializedName("phone")
    private String phone;
    @SerializedName("rg")
    private String rg;
    @SerializedName("motherName")
    private String motherName;
    @SerializedName("gender")
    private String gender;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("credentials")
    private List<CredentialsRemote> credentials;
    @SerializedName("roles")
    private List<RoleRemote> roles;
    @SerializedName("certified")
    private Boolean certified;

    /** The birthday travels as yyyy-MM-dd; a missing list is an empty one. */
    public final User toUser() {
        String first = firstName == null ? "" : firstName;
        String last = lastName == null ? "" : lastName;
        // fullName wins whenever it is present. Without it, the first and last names are joined
        // with a space and trimmed, so first "Ana" with no last name gives "Ana", not "Ana ".
        String name = fullName != null ? fullName : (first + " " + last).trim();
        // Only the first e-mail of the list is kept. A null list, an empty list or a null address
        // in the first entry gives an empty string.
        String email = emails == null || emails.isEmpty() || emails.get(0).getEmail() == null ? "" : emails.get(0).getEmail();
        // Both lists keep the remote order, and a null remote list still yields an empty, non-null
        // list.
        List<user3.UserCredential> userCredentials = new ArrayList<>();
        if (credentials != null) {
            for (CredentialsRemote credential : credentials) userCredentials.add(credential.toCredentials());
        }
        List<user3.Role> userRoles = new ArrayList<>();
        if (roles != null) {
            for (RoleRemote role : roles) userRoles.add(role.toRole());
        }
        // id and certified pass through as given, so either may be null. A non-empty birthday that
        // LocalDate.parse cannot read makes it throw. A valid one such as 1990-05-17 becomes
        // 1990-05-17T00:00.
        return new User(id, name, first, last, cpf == null ? "" : cpf, email, phone == null ? "" : phone, rg == null ? "" : rg,
                motherName == null ? "" : motherName, GenderType.GenderTypeCompanion.fromString(gender),
                birthday == null || birthday.isEmpty() ? null : LocalDate.parse(birthday).atStartOfDay(), userCredentials, userRoles, certified);
    }
}
