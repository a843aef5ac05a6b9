// Part of the back-end stand-in (see Backend): accounts: the e-mail check of
// MarketplaceAuthApi, sign-up with password and its e-mail code, password reset, the marketplace
// user of UserAccountApi/UserApi/UserValidationApi, account recovery by phone (AccountRecoveryApi,
// PhoneCredentialApi) and the car login code. Codes sent "by e-mail" are rows of the collection
// "codes" ({email, code, purpose}), which a test reads as the user would read the mail.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

final class AccountRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void add(Backend b) {
        Db db = b.db;
        b.route("GET", "/*/mktp/auth/check/{email}", r -> {
            JsonObject user = db.find("users", "email", r.param("email"));
            JsonObject out = new JsonObject();
            out.addProperty("status", user == null ? "NOT_FOUND" : text(user, "status", "CONFIRMED"));
            out.addProperty("legacy", user == null ? "NOT_FOUND" : text(user, "legacy", "NEW_LOGIN"));
            return out;
        });
        b.route("POST", "/*/v2/signup/password", r -> {
            JsonObject in = obj(r);
            String email = need(in, "email");
            // an account without a password (a phone's, its e-mail just registered) gets this one
            JsonObject known = db.find("users", "email", email);
            if (known != null && known.has("password")) throw new Backend.Fail(409, "e-mail already registered");
            String[] names = text(in, "name", "").trim().split("\\s+", 2);
            JsonObject user = known != null ? known : new JsonObject();
            user.addProperty("email", email);
            user.addProperty("password", need(in, "password"));
            user.addProperty("firstName", names[0]);
            if (known == null || names.length > 1) user.addProperty("lastName", names.length > 1 ? names[1] : "");
            if (known == null) {
                user.addProperty("status", "UNCONFIRMED");
                db.insert("users", user);
            }
            sendCode(db, email, "signup");
            return new JsonObject();
        });
        b.route("POST", "/*/v2/signup/password/resend-email", r -> {
            sendCode(db, userOf(db, need(obj(r), "email")).get("email").getAsString(), "signup");
            return new JsonObject();
        });
        b.route("PUT", "/*/v2/signup/password/confirm", r -> {
            JsonObject in = obj(r);
            JsonObject user = userOf(db, need(in, "email"));
            useCode(db, user.get("email").getAsString(), "signup", need(in, "code"));
            user.addProperty("status", "CONFIRMED");
            return new JsonObject();
        });
        // Without a code it mails one; with the code and a new password it sets the password.
        Backend.Handler reset = r -> {
            JsonObject in = obj(r);
            JsonObject user = userOf(db, need(in, "email"));
            String email = user.get("email").getAsString();
            if (!in.has("code") || in.get("code").isJsonNull()) {
                sendCode(db, email, "password");
                if (r.path.endsWith("/reset")) user.addProperty("status", "RESET_REQUIRED");
                return new JsonObject();
            }
            useCode(db, email, "password", in.get("code").getAsString());
            user.addProperty("password", need(in, "newPassword"));
            user.addProperty("status", "CONFIRMED");
            return new JsonObject();
        };
        b.route("POST", "/*/v2/signup/password/forgot", reset);
        b.route("POST", "/*/v2/signup/password/reset", reset);
        Backend.Handler create = r -> {
            JsonObject in = obj(r);
            JsonArray emails = in.getAsJsonArray("emails");
            String email = emails == null || emails.isEmpty() ? null : emails.get(0).getAsJsonObject().get("email").getAsString();
            if (email == null) throw new Backend.Fail(400, "an e-mail is required");
            if (db.find("users", "email", email) != null) throw new Backend.Fail(409, "user already exists");
            JsonObject user = new JsonObject();
            user.addProperty("email", email);
            user.addProperty("password", "");
            user.addProperty("firstName", text(in, "name", ""));
            user.addProperty("lastName", "");
            db.insert("users", user);
            return new JsonObject();
        };
        b.route("POST", "/*/v2/user", create);
        b.route("POST", "/*/v3/users", r -> {
            // the e-mail step's password (UserRepository.inputUserCredentials) posts a held account's
            // e-mail with its credential type: the type is kept on the account (the password itself
            // is checked by the next token exchange); a new e-mail is created as by v2/user
            JsonObject in = obj(r);
            JsonArray emails = in.getAsJsonArray("emails");
            JsonObject held = emails == null || emails.isEmpty() ? null : db.find("users", "email", emails.get(0).getAsJsonObject().get("email").getAsString());
            if (held == null) return create.handle(r);
            JsonArray types = held.has("credentialTypes") ? held.getAsJsonArray("credentialTypes") : new JsonArray();
            for (com.google.gson.JsonElement c : in.getAsJsonArray("credentials")) {
                if (!types.contains(c.getAsJsonObject().get("type"))) types.add(c.getAsJsonObject().get("type"));
            }
            held.add("credentialTypes", types);
            return new JsonObject();
        });
        b.authed("POST", "/*/v3/app-login/register", r -> new JsonObject());
        b.authed("GET", "/*/v2/user/self/marketplace_user", r -> {
            // the login's status check (LoginInteractor.prepareUserStatus): an account bound to
            // another device than the one its token was issued for answers DEVICE_ID_MISSMATCH
            JsonObject device = db.find("accessDevices", "token", r.header("Authorization").replaceFirst("^Bearer ", ""));
            String bound = text(r.user, "deviceId", "");
            if (device != null && !bound.isEmpty() && !bound.equals(device.get("deviceId").getAsString())) {
                throw new Backend.Fail(401, "DEVICE_ID_MISSMATCH", "the account is bound to another device");
            }
            return userRemote(r.user);
        });
        b.authed("GET", "/*/v2/users/self", r -> userRemote(r.user));
        b.authed("POST", "/*/v2/user/self/marketplace_user", r -> {
            copy(obj(r), r.user, "email", "phone", "deviceId");
            return userRemote(r.user);
        });
        b.authed("POST", "/*/v3/user/self/marketplace_user", r -> {
            copy(obj(r), r.user, "firstName", "lastName", "email");
            JsonArray roles = r.user.has("roles") ? r.user.getAsJsonArray("roles") : new JsonArray();
            if (!roles.toString().contains("marketplace_user")) roles.add("marketplace_user");
            r.user.add("roles", roles);
            return new JsonObject();
        });
        b.authed("GET", "/*/v2/user", r -> marketplaceUser(r.user));
        b.authed("PUT", "/*/v2/users/self", r -> {
            copy(obj(r), r.user, "cpf", "phone");
            return new JsonObject();
        });
        b.authed("PATCH", "/*/v2/user/self/marketplace_user", r -> {
            JsonObject in = obj(r);
            if (in.has("cpf") && !Cpf.valid(in.get("cpf").getAsString())) throw new Backend.Fail(400, "invalid CPF");
            copy(in, r.user, "firstName", "lastName", "phone", "cpf", "rg", "motherName", "birthday", "gender");
            JsonArray emails = in.getAsJsonArray("emails");
            if (emails != null && !emails.isEmpty()) r.user.addProperty("email", emails.get(0).getAsJsonObject().get("email").getAsString());
            return new JsonObject();
        });
        b.authed("GET", "/*/v3/user/self/marketplace_user/verify", r -> {
            List<String> linked = new ArrayList<>();
            for (JsonObject u : db.all("users")) {
                if (u != r.user && r.query("cpf").replaceAll("\\D", "").equals(text(u, "cpf", ""))) linked.add(text(u, "email", ""));
            }
            return linked;
        });
        b.authed("GET", "/*/v2/users/self/validate", r -> new JsonObject());
        // Account recovery: the recovery e-mails of the account that holds a phone number.
        b.route("GET", "/*/v3/account-recovery/{phoneNumber}", r -> {
            JsonObject user = db.find("users", "phone", r.param("phoneNumber").replaceAll("[^+0-9]", ""));
            if (user == null) throw new Backend.Fail(404, "no account for this phone number");
            JsonArray out = new JsonArray();
            int i = 0;
            for (String email : recoveryEmails(user)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", user.get("id").getAsInt() * 100 + i);
                row.addProperty("email", email);
                row.addProperty("preferred", i++ == 0);
                out.add(row);
            }
            return out;
        });
        b.route("POST", "/*/v3/account-recovery/email", r -> {
            String email = need(obj(r), "email");
            if (db.find("users", "email", email) == null && ownerOfRecovery(db, email) == null) throw new Backend.Fail(404, "unknown e-mail");
            sendCode(db, email, "recovery");
            return new JsonObject();
        });
        b.route("PUT", "/*/v3/account-recovery", r -> {
            JsonObject in = obj(r);
            String email = need(in, "email");
            JsonObject user = db.find("users", "email", email);
            if (user == null) user = ownerOfRecovery(db, email);
            if (user == null) throw new Backend.Fail(404, "unknown e-mail");
            useCode(db, email, "recovery", need(in, "code"));
            copy(in, user, "deviceId");
            return new JsonObject();
        });
        // PhoneCredentialApi: {emailId, phoneNumber} mails a code to that recovery e-mail (ids as the
        // GET above gives them: user id * 100 + index);
        // {email, code, deviceId} with the code moves the account to the new phone and device.
        b.route("PUT", "/*/v2/phone-credential", r -> {
            JsonObject in = obj(r);
            if (in.has("phoneNumber")) {
                int emailId = in.get("emailId").getAsInt();
                JsonObject user = db.find("users", "id", emailId / 100);
                List<String> emails = user == null ? List.of() : recoveryEmails(user);
                if (emailId % 100 >= emails.size()) throw new Backend.Fail(404, "unknown recovery e-mail");
                String email = emails.get(emailId % 100);
                db.all("phoneChanges").removeIf(c -> c.get("email").getAsString().equals(email));
                JsonObject change = new JsonObject();
                change.addProperty("email", email);
                change.addProperty("phone", in.get("phoneNumber").getAsString().replaceAll("[^+0-9]", ""));
                change.addProperty("userId", user.get("id").getAsString());
                db.insert("phoneChanges", change);
                sendCode(db, email, "phone");
                return new JsonObject();
            }
            String email = need(in, "email");
            useCode(db, email, "phone", need(in, "code"));
            JsonObject change = db.find("phoneChanges", "email", email);
            if (change == null) throw new Backend.Fail(404, "no phone change asked for this e-mail");
            JsonObject user = db.find("users", "id", change.get("userId").getAsString());
            user.addProperty("phone", change.get("phone").getAsString());
            copy(in, user, "deviceId");
            db.all("phoneChanges").remove(change);
            return new JsonObject();
        });
        b.authed("POST", "/*/v3/account-recovery/email/{user}", r -> {
            sendCode(db, need(obj(r), "email"), "email-change");
            return new JsonObject();
        });
        b.authed("PUT", "/*/v3/mktp/credentials/email/{user}", r -> {
            JsonObject in = obj(r);
            String email = need(in, "email");
            useCode(db, email, "email-change", need(in, "code"));
            r.user.addProperty("email", email);
            return new JsonObject();
        });
        // Car login: the car asks for a code (8 digits, what the phone's field takes); a signed-in
        // phone user authorises it.
        b.route("POST", "/*/v2/automotive/generateCode", r -> {
            String code = String.format("%08d", RANDOM.nextInt(100_000_000));
            JsonObject row = new JsonObject();
            row.addProperty("code", code);
            row.addProperty("cognitoSubId", r.query("cognitoSubId"));
            db.insert("carCodes", row);
            return code;
        });
        b.authed("PUT", "/*/v2/automotive/code/{code}", r -> {
            JsonObject row = db.find("carCodes", "code", r.param("code"));
            if (row == null || row.has("userId")) throw new Backend.Fail(404, "unknown or used code");
            row.addProperty("userId", r.user.get("id").getAsString());
            return new JsonObject();
        });

        // Invite friends and invite-code sign-up: each user's own code, given on
        // first request; a code registered once per campaign by someone else counts for its owner.
        b.authed("GET", "/*/v1/invite/code", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("code", inviteCode(db, r.user));
            return out;
        });
        b.authed("GET", "/*/v1/invite/counter/{campaign}", r -> {
            String code = inviteCode(db, r.user);
            long count = db.all("inviteRegistrations").stream()
                    .filter(row -> code.equals(text(row, "code", null)) && r.param("campaign").equals(text(row, "campaign", null)))
                    .count();
            JsonObject out = new JsonObject();
            out.addProperty("count", count);
            return out;
        });
        b.authed("POST", "/*/v1/invite/register", r -> {
            JsonObject in = obj(r);
            String campaign = need(in, "campaign");
            String code = need(in, "inviteCode").trim().toUpperCase(java.util.Locale.ROOT);
            JsonObject owner = db.find("users", "inviteCode", code);
            // A refused code is a bad request with the error code the toll sign-up maps
            // (RegisterIndicationCodeBlock): "01" unknown, "04" the user's own, "03" already registered.
            if (owner == null) throw new Backend.Fail(400, "01", "unknown invite code");
            String userId = r.user.get("id").getAsString();
            if (owner.get("id").getAsString().equals(userId)) throw new Backend.Fail(400, "04", "own invite code");
            if (registeredInvite(db, userId, campaign) != null) throw new Backend.Fail(400, "03", "already registered for " + campaign);
            JsonObject row = new JsonObject();
            row.addProperty("campaign", campaign);
            row.addProperty("code", code);
            row.addProperty("userId", userId);
            row.addProperty("deviceId", text(in, "deviceId", ""));
            db.insert("inviteRegistrations", row);
            return new JsonObject();
        });
        // The invite campaign of the dynamic link the app was opened with, sent after the sign-up's
        // e-mail (LoginViewModel.registerInviteCampaign): a campaign the back end holds (collection
        // inviteCampaigns) is recorded for the user in "invites"; an unknown one is refused.
        b.authed("POST", "/*/v1/invite", r -> {
            JsonObject in = obj(r);
            String campaign = need(in, "campaign");
            if (db.find("inviteCampaigns", "campaign", campaign) == null) throw new Backend.Fail(404, "unknown invite campaign");
            JsonObject row = new JsonObject();
            row.addProperty("campaign", campaign);
            row.add("parameter1", in.get("parameter1"));
            row.add("parameter2", in.get("parameter2"));
            row.addProperty("deviceId", text(in, "deviceId", ""));
            row.addProperty("userId", r.user.get("id").getAsString());
            db.insert("invites", row);
            return new JsonObject();
        });
        b.authed("GET", "/*/v1/invite/register/{campaign}", r -> {
            JsonObject row = registeredInvite(db, r.user.get("id").getAsString(), r.param("campaign"));
            if (row == null) throw new Backend.Fail(404, "no invite code registered");
            JsonObject out = new JsonObject();
            out.addProperty("code", text(row, "code", ""));
            return out;
        });
    }

    /** The user's invite code: kept on the user, made on first use (letters of the name and digits). */
    static String inviteCode(Db db, JsonObject user) {
        synchronized (db) {
            if (!user.has("inviteCode")) {
                String name = text(user, "firstName", "CART").replaceAll("[^A-Za-z]", "").toUpperCase(java.util.Locale.ROOT);
                String code;
                do {
                    code = (name + "XXXX").substring(0, 4) + String.format("%04d", RANDOM.nextInt(10000));
                } while (db.find("users", "inviteCode", code) != null);
                user.addProperty("inviteCode", code);
            }
            return user.get("inviteCode").getAsString();
        }
    }

    static JsonObject registeredInvite(Db db, String userId, String campaign) {
        return db.all("inviteRegistrations").stream()
                .filter(row -> userId.equals(text(row, "userId", null)) && campaign.equals(text(row, "campaign", null)))
                .findFirst().orElse(null);
    }

    static JsonObject obj(Backend.Request r) {
        return r.body(JsonObject.class);
    }

    static String text(JsonObject o, String field, String otherwise) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : otherwise;
    }

    static String need(JsonObject o, String field) {
        String value = text(o, field, "");
        if (value.isEmpty()) throw new Backend.Fail(400, "missing " + field);
        return value;
    }

    static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String f : fields) {
            if (from.has(f) && !from.get(f).isJsonNull()) to.add(f, from.get(f));
        }
    }

    static JsonObject userOf(Db db, String email) {
        JsonObject user = db.find("users", "email", email);
        if (user == null) throw new Backend.Fail(404, "unknown e-mail");
        return user;
    }

    static List<String> recoveryEmails(JsonObject user) {
        List<String> emails = new ArrayList<>();
        emails.add(text(user, "email", ""));
        if (user.has("recoveryEmails")) user.getAsJsonArray("recoveryEmails").forEach(e -> emails.add(e.getAsString()));
        return emails;
    }

    static JsonObject ownerOfRecovery(Db db, String email) {
        for (JsonObject u : db.all("users")) {
            if (recoveryEmails(u).contains(email)) return u;
        }
        return null;
    }

    /** Mails a new code: the row a test reads. An older code for the same purpose stops working. */
    static void sendCode(Db db, String email, String purpose) {
        db.all("codes").removeIf(c -> c.get("email").getAsString().equals(email) && c.get("purpose").getAsString().equals(purpose));
        JsonObject row = new JsonObject();
        row.addProperty("email", email);
        row.addProperty("purpose", purpose);
        row.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
        db.insert("codes", row);
    }

    /** A wrong or used code answers 422, as the app's error handling expects. */
    static void useCode(Db db, String email, String purpose, String code) {
        JsonObject row = null;
        for (JsonObject c : db.all("codes")) {
            if (c.get("email").getAsString().equals(email) && c.get("purpose").getAsString().equals(purpose)) row = c;
        }
        if (row == null || !row.get("code").getAsString().equals(code)) throw new Backend.Fail(422, "invalid or expired code");
        db.all("codes").remove(row);
    }

    static JsonObject userRemote(JsonObject user) {
        JsonObject out = new JsonObject();
        out.add("id", user.get("id"));
        for (String f : new String[] {"firstName", "lastName", "email", "phone", "deviceId", "cpf"}) out.addProperty(f, text(user, f, ""));
        return out;
    }

    static JsonObject marketplaceUser(JsonObject user) {
        JsonObject out = userRemote(user);
        out.addProperty("fullName", (text(user, "firstName", "") + " " + text(user, "lastName", "")).trim());
        JsonArray emails = new JsonArray();
        JsonObject email = new JsonObject();
        email.addProperty("email", text(user, "email", ""));
        emails.add(email);
        out.add("emails", emails);
        for (String f : new String[] {"rg", "motherName", "gender", "birthday"}) {
            if (user.has(f)) out.add(f, user.get(f));
        }
        JsonArray roles = new JsonArray();
        if (user.has("roles")) {
            for (JsonElement role : user.getAsJsonArray("roles")) {
                JsonObject row = new JsonObject();
                row.add("role", role);
                roles.add(row);
            }
        }
        out.add("roles", roles);
        out.add("credentials", new JsonArray());
        out.addProperty("certified", user.has("certified") && user.get("certified").getAsBoolean());
        return out;
    }

    /** Brazilian CPF check digits. */
    static final class Cpf {
        static boolean valid(String text) {
            String d = text.replaceAll("\\D", "");
            if (d.length() != 11 || d.chars().distinct().count() == 1) return false;
            for (int n = 9; n <= 10; n++) {
                int sum = 0;
                for (int i = 0; i < n; i++) sum += (d.charAt(i) - '0') * (n + 1 - i);
                int check = sum * 10 % 11 % 10;
                if (check != d.charAt(n) - '0') return false;
            }
            return true;
        }
    }
}
