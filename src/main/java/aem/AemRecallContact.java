/*
 * Holds up to three optional recall contact channels (phone, WhatsApp and website) and works out
 * once whether any of them is present. equals and hashCode cover only the three strings and accept
 * nulls. hasAnyContact is left out of both because it follows from those strings.
 */
package aem;

import app.bootstrap.NavArgsHelper;

import java.util.Objects;

public final class AemRecallContact {
    public final String phone;
    public final String whatsapp;
    public final String website;
    /**
     * True when at least one channel is non-null. An empty string still counts as a contact.
     */
    public final boolean hasAnyContact;

    /**
     * Gives an instance with every channel null, so hasAnyContact is false.
     */
    public AemRecallContact() {
        this(null, null, null);
    }

    public AemRecallContact(String phone, String whatsapp, String website) {
        this.phone = phone;
        this.whatsapp = whatsapp;
        this.website = website;
        this.hasAnyContact = (phone == null && whatsapp == null && website == null) ? false : true;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AemRecallContact)) return false;
        AemRecallContact aemRecallContact = (AemRecallContact) o;
        if (!Objects.equals(this.phone, aemRecallContact.phone)) return false;
        if (!Objects.equals(this.whatsapp, aemRecallContact.whatsapp)) return false;
        if (!Objects.equals(this.website, aemRecallContact.website)) return false;
        return true;
    }

    public final int hashCode() {
        String phone = this.phone;
        // A null field adds 0. For example, if all three are null, the hash is 0.
        int hash = (phone == null ? 0 : phone.hashCode()) * 31;
        String whatsapp = this.whatsapp;
        int hash2 = (hash + (whatsapp == null ? 0 : whatsapp.hashCode())) * 31;
        String website = this.website;
        return hash2 + (website != null ? website.hashCode() : 0);
    }

    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("AemRecallContact(phone=").append(this.phone).append(", whatsapp=").append(this.whatsapp)
                .append(", website="), this.website, ")");
    }
}
