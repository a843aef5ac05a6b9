/*
 * Immutable user profile made of identity and contact strings, a gender, an optional birthday,
 * credential and role lists, and a nullable certification flag. The constructor also derives two
 * display strings from the birthday. copy builds a new User that keeps or replaces selected fields
 * according to a bit mask. getEmail and getLoginId both search the credential list for the first
 * entry of type EMAIL with brand CART. equals and hashCode cover the fourteen constructor inputs
 * but not the two derived strings, which follow from the birthday.
 */
package user3;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import app.ui.DateFormatter;

import com.zaldetra.cart.user.CredentialBrand;
import com.zaldetra.cart.user.CredentialType;
import com.zaldetra.cart.user.GenderType;

import java.time.LocalDateTime;
import java.util.Iterator;
import java.util.List;

public final class User {
    public final String birthdayDate;

    public final String id;

    public final String fullName;

    public final String firstName;

    public final String lastName;

    public final List<UserCredential> credentials;

    public final GenderType gender;

    public final LocalDateTime birthday;

    public final String birthdayText;

    public final String cpf;

    public final String email;

    public final String motherName;

    public final String phone;

    public final Boolean certified;

    public final String rg;

    public final List<Role> roles;

    /**
     * Only id, fullName, credentials and roles are null-checked, and the roles check reports the
     * name role. The lists are stored as passed in.
     */
    public User(
            String id,
            String fullName,
            String firstName,
            String lastName,
            String cpf,
            String email,
            String phone,
            String rg,
            String motherName,
            GenderType gender,
            LocalDateTime localDateTime,
            List<UserCredential> credentials,
            List<Role> roles,
            Boolean certified
    ) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        Intrinsics.checkNotNullParameter(roles, "role");
        String str;
        this.id = id;
        this.fullName = fullName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.cpf = cpf;
        this.email = email;
        this.phone = phone;
        this.rg = rg;
        this.motherName = motherName;
        this.gender = gender;
        this.birthday = localDateTime;
        this.credentials = credentials;
        this.roles = roles;
        this.certified = certified;

        // birthdayText is the formatDateOnly result. It falls back to the empty string when the
        // birthday is null or the formatter returns null, so it is never null.
        if (localDateTime != null) {
            str = DateFormatter.formatDateOnly(localDateTime);
        } else {
            str = null;
        }

        if (str == null) {
            str = "";
        }

        this.birthdayText = str;

        // birthdayDate follows the same rule using the yyyy-MM-dd pattern; str is reused from the
        // previous step.
        if (localDateTime != null) {
            str = DateFormatter.formatWithPattern(localDateTime, "yyyy-MM-dd");
        } else {
            str = null;
        }

        if (str == null) {
            str = "";
        }

        this.birthdayDate = str;
    }

    /**
     * A set flag bit keeps the original value and a clear bit takes the argument: 2 fullName, 4
     * firstName, 16 cpf, 64 phone, 128 rg, 256 motherName, 512 gender, 1024 birthday. For example,
     * flags 6 keeps the old fullName and firstName and takes cpf, phone, rg, motherName, gender
     * and birthday from the arguments. id, lastName, email, credentials, roles and certified are
     * always carried over.
     */
    public static User copy(
            User user,
            String fullName,
            String firstName,
            String cpf,
            String phone,
            String rg,
            String motherName,
            GenderType gender,
            LocalDateTime birthday,
            int flags
    ) {
        String id = user.id;
        String fullName2 = (flags & 2) != 0 ? user.fullName : fullName;
        String firstName2 = (flags & 4) != 0 ? user.firstName : firstName;
        String lastName = user.lastName;
        String cpf2 = (flags & 16) != 0 ? user.cpf : cpf;
        String email = user.email;
        String phone2 = (flags & 64) != 0 ? user.phone : phone;
        String rg2 = (flags & 128) != 0 ? user.rg : rg;
        String motherName2 = (flags & 256) != 0 ? user.motherName : motherName;
        GenderType genderType = (flags & 512) != 0 ? user.gender : gender;
        LocalDateTime birthday2 = (flags & 1024) != 0 ? user.birthday : birthday;
        List credentials = user.credentials;
        List roles = user.roles;
        Boolean certified = user.certified;

        user.getClass();

        // These checks fail fast before construction. A null fullName argument only fails here
        // when bit 2 is clear, since otherwise the original value is used.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fullName2, "fullName");
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        Intrinsics.checkNotNullParameter(roles, "role");

        // The new User recomputes birthdayText and birthdayDate from the chosen birthday.
        return new User(id, fullName2, firstName2, lastName, cpf2, email, phone2, rg2, motherName2, genderType, birthday2, credentials, roles, certified);
    }

    // Id of the first CART e-mail credential, falling back to the email field
    public final String getEmail() {
        Object obj;
        // The scan stops at the first match, so earlier entries win, and obj is left null when the
        // iterator runs out. The fallback email field may itself be null.
        Iterator it = this.credentials.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            UserCredential userCredential = (UserCredential) obj;

            if (userCredential.type == CredentialType.EMAIL) {
                if (userCredential.brand == CredentialBrand.CART) {
                    break;
                }
            }
        }

        UserCredential userCredential2 = (UserCredential) obj;
        String str = null;
        if (userCredential2 != null) {
            str = userCredential2.id;
        }
        return str != null ? str : this.email;
    }

    /**
     * Runs the same search as getEmail but falls back to the literal "self", so the result is
     * never null. For credentials [(a, EMAIL, another brand), (b, EMAIL, CART)] both methods
     * return b. With no CART e-mail entry, this one returns self.
     */
    public final String getLoginId() {
        Object obj;
        Iterator it = this.credentials.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            UserCredential userCredential = (UserCredential) obj;

            if (userCredential.type != CredentialType.EMAIL) {
                continue;
            }

            if (userCredential.brand != CredentialBrand.CART) {
                continue;
            }

            break;
        }

        UserCredential userCredential2 = (UserCredential) obj;
        String str = null;
        if (userCredential2 != null) {
            str = userCredential2.id;
        }
        return str != null ? str : "self";
    }

    /**
     * Compares the fields in constructor order and stops at the first difference. Lists are
     * compared with List.equals, which is element-wise and order-sensitive, so the same
     * credentials in another order make two users unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof User)) {
            return false;
        }
        User user = (User) other;

        if (!Intrinsics.areEqual(this.id, user.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, user.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, user.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, user.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cpf, user.cpf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, user.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, user.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rg, user.rg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.motherName, user.motherName)) {
            return false;
        }
        if (this.gender != user.gender) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, user.birthday)) {
            return false;
        }
        if (Intrinsics.areEqual(this.credentials, user.credentials)) {
            if (!Intrinsics.areEqual(this.roles, user.roles)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.certified, user.certified)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies the id hash by 31 and folds in each optional string through
        // HashCombiner.combine. A null gender or birthday contributes 0 before the next multiply
        // by 31.
        String str = this.id;

        int c = HashCombiner.combine(str.hashCode() * 31, 31, this.fullName);
        int c2 = HashCombiner.combine(c, 31, this.firstName);
        int c3 = HashCombiner.combine(c2, 31, this.lastName);
        int c4 = HashCombiner.combine(c3, 31, this.cpf);
        int c5 = HashCombiner.combine(c4, 31, this.email);
        int c6 = HashCombiner.combine(c5, 31, this.phone);
        int c7 = HashCombiner.combine(c6, 31, this.rg);
        int c8 = HashCombiner.combine(c7, 31, this.motherName);

        GenderType gender = this.gender;
        int i = 0;
        if (gender != null) {
            i = gender.hashCode();
        }
        int i2 = (c8 + i) * 31;
        LocalDateTime birthday = this.birthday;
        i = 0;
        if (birthday != null) {
            i = birthday.hashCode();
        }
        int i3 = (i2 + i) * 31;
        List<UserCredential> credentials = this.credentials;
        // The credential and role lists are folded in with combineHash. The certified flag is
        // added last without a multiply, and contributes 0 when null.
        int b = HashCombiner.combineHash(credentials, i3, 31);

        List<Role> role = this.roles;

        int b2 = HashCombiner.combineHash(role, b, 31);
        Boolean certified = this.certified;

        if (certified == null) {
            i = 0;
        } else {
            i = certified.hashCode();
        }

        return i + b2;
    }

    /**
     * The roles list is labelled role=, and every field, including cpf and rg, is printed as
     * stored. The derived birthday strings are not printed.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("User(id=");
        sb.append(this.id);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", cpf=");
        sb.append(this.cpf);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", rg=");
        sb.append(this.rg);
        sb.append(", motherName=");
        sb.append(this.motherName);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", birthday=");
        sb.append(this.birthday);
        sb.append(", credentials=");
        sb.append(this.credentials);
        sb.append(", role=");
        sb.append(this.roles);
        sb.append(", certified=");
        sb.append(this.certified);
        sb.append(")");
        return sb.toString();
    }
}
