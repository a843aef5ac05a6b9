/*
 * Holds the six fields of a login or sign-up form and builds changed copies of it. The constructor
 * stores the values as given, and its field checks do not change what is stored. Equality, hashing
 * and printing cover all six fields. The masked copy checks every value for null, while the
 * constructor and the three-argument copy do not.
 */
package app.auth.model;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class UserLoginInfo {
    public final String name;
    public final String lastName;
    public final String email;
    public final String password;
    public final String confirmPass;
    public final String codeForgotPassword;

    public UserLoginInfo(String str, String str2, String str3, String str4, String str5, String str6) {
        this.name = str;
        this.lastName = str2;
        this.email = str3;
        this.password = str4;
        this.confirmPass = str5;
        this.codeForgotPassword = str6;
        // The validation results are computed but not kept.
        StringsKt.isBlank(str);
        StringsKt.isBlank(str2);
        if (!StringsKt.isBlank(str3)) {
            android.util.Patterns.EMAIL_ADDRESS.matcher(str3).matches();
        }
        int length = str4.length();
        // The regex test runs for a password of 8 to 16 characters, or for a blank one. Length 8
        // or 16 qualifies; length 7 or 17 does not unless it is blank, for example seventeen
        // spaces.
        if (8 <= length && length < 17 || StringsKt.isBlank(str4)) {
            new Regex("[<>+|/?*]").containsMatchIn(str4);
        }
        // The confirmation is compared with the password only when the confirmation is not blank.
        if (!StringsKt.isBlank(str5)) {
            str5.equals(str4);
        }
    }

    /** A copy with a new name, last name and e-mail (what a social provider gives); the rest kept. */
    public UserLoginInfo copy(String name, String lastName, String email) {
        // No null check runs on this path, unlike the masked copy.
        return new UserLoginInfo(name, lastName, email, password, confirmPass, codeForgotPassword);
    }

    // Each bit of the mask keeps the current value of the matching field instead of the argument.
    public static UserLoginInfo copy(UserLoginInfo userLoginInfo, String str, String str2, String str3, String str4, String str5, String str6, int i) {
        // For example, mask 6 sets bits 2 and 4, so lastName and email keep this object's values
        // while the other four come from the arguments. Mask 63 sets every bit and returns an
        // equal copy.
        String str7 = (i & 1) != 0 ? userLoginInfo.name : str;
        String str8 = (i & 2) != 0 ? userLoginInfo.lastName : str2;
        String str9 = (i & 4) != 0 ? userLoginInfo.email : str3;
        String str10 = (i & 8) != 0 ? userLoginInfo.password : str4;
        String str11 = (i & 16) != 0 ? userLoginInfo.confirmPass : str5;
        String str12 = (i & 32) != 0 ? userLoginInfo.codeForgotPassword : str6;
        // Nulls are checked after the mask is applied. A null argument passes when its bit is set,
        // but a null taken from either source throws.
        Intrinsics.checkNotNullParameter(str7, "name");
        Intrinsics.checkNotNullParameter(str8, "lastName");
        Intrinsics.checkNotNullParameter(str9, "email");
        Intrinsics.checkNotNullParameter(str10, "password");
        Intrinsics.checkNotNullParameter(str11, "confirmPass");
        Intrinsics.checkNotNullParameter(str12, "codeForgotPassword");
        return new UserLoginInfo(str7, str8, str9, str10, str11, str12);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserLoginInfo)) {
            return false;
        }
        UserLoginInfo userLoginInfo = (UserLoginInfo) obj;
        if (!Intrinsics.areEqual(this.name, userLoginInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, userLoginInfo.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, userLoginInfo.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, userLoginInfo.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmPass, userLoginInfo.confirmPass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codeForgotPassword, userLoginInfo.codeForgotPassword)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // name and codeForgotPassword are dereferenced directly, so hashCode expects both to be
        // non-null; the middle four go through HashCombiner.combine with 31.
        int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.name.hashCode() * 31, 31, this.lastName), 31, this.email), 31, this.password), 31, this.confirmPass);
        return this.codeForgotPassword.hashCode() + hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserLoginInfo(name=");
        sb.append(this.name);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", confirmPass=");
        sb.append(this.confirmPass);
        sb.append(", codeForgotPassword=");
        return NavArgsHelper.appendAndBuild(sb, this.codeForgotPassword, ")");
    }
}
