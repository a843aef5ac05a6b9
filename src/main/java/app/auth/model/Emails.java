package app.auth.model;

import app.bootstrap.NavArgsHelper;

/**
 * email is mutable and not null-checked; equals and hashCode throw while it is null, and changing
 * it moves the hash.
 */
public final class Emails {
    public String email;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Emails)) {
            return false;
        }
        Emails emails = (Emails) obj;
        if (!this.email.equals(emails.email)) {
            return false;
        }
        return true;
    }

    // The preferred flag is always true, so it is hashed and printed as a constant.
    public int hashCode() {
        return (this.email.hashCode() * 31) + Boolean.hashCode(true);
    }

    public String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("Emails(email="), this.email, ", preferred=true)");
    }
}
