/*
 * Immutable value holder for a phone notification's title, message, icon resource and optional tap
 * target. Equality compares all four fields null-safely, and hashCode lets a null destination
 * contribute zero, so two instances without a destination still hash alike. The second constructor
 * resolves a defaults mask into concrete values before delegating to the first.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;

import android.app.PendingIntent;

public final class MobileNotificationParams {
    public final int icon;
    public final PendingIntent destination;
    public final String title;
    public final String message;

    public MobileNotificationParams(String title, String message, int icon, PendingIntent destination) {
        this.title = title;
        this.message = message;
        this.icon = icon;
        this.destination = destination;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileNotificationParams)) {
            return false;
        }
        MobileNotificationParams mobileNotificationParams = (MobileNotificationParams) obj;
        if (!Intrinsics.areEqual(this.title, mobileNotificationParams.title) || !Intrinsics.areEqual(this.message, mobileNotificationParams.message) || this.icon != mobileNotificationParams.icon || !Intrinsics.areEqual(this.destination, mobileNotificationParams.destination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Title, message and icon are folded together first with multiplier 31; the nullable
        // destination is added last.
        int combine = HashCombiner.combineHash(this.icon, HashCombiner.combine(this.title.hashCode() * 31, 31, this.message), 31);
        PendingIntent destination = this.destination;
        return combine + (destination == null ? 0 : destination.hashCode());
    }

    @Override
    public final String toString() {
        return "MobileNotificationParams(title=" + this.title + ", message=" + this.message + ", icon=" + this.icon + ", destination=" + this.destination + ")";
    }

    // Bit 4 of defaultsMask selects the default icon, bit 8 a null destination.
    public MobileNotificationParams(String title, String message, int icon, PendingIntent destination, int defaultsMask) {
        // For example defaultsMask 12 sets both flags, giving the fixed default icon and a null
        // destination; defaultsMask 0 keeps both given values, and any other bits are ignored.
        this(title, message, (defaultsMask & 4) != 0 ? 2131231396 : icon, (defaultsMask & 8) != 0 ? null : destination);
    }
}
