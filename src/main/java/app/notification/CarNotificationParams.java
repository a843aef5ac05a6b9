/*
 * Immutable value holder for the title, subtitle and launch intent of a car-screen notification,
 * with equality, hashing and a debug string built from them. The thumbnail is not stored; it is a
 * constant that appears only in hashCode and toString, so two instances are equal exactly when all
 * three fields are equal.
 */
package app.notification;

import hashing.HashCombiner;

import android.content.Intent;

public final class CarNotificationParams {
    public final Intent actionIntent;
    public final String title;
    public final String subtitle;

    public CarNotificationParams(String title, String subtitle, Intent actionIntent) {
        this.title = title;
        this.subtitle = subtitle;
        this.actionIntent = actionIntent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarNotificationParams)) {
            return false;
        }
        CarNotificationParams carNotificationParams = (CarNotificationParams) obj;
        // Calls equals on this object's own fields directly, so a null title, subtitle or intent
        // on this side throws NullPointerException.
        return this.title.equals(carNotificationParams.title) && this.subtitle.equals(carNotificationParams.subtitle) && this.actionIntent.equals(carNotificationParams.actionIntent);
    }

    @Override
    public final int hashCode() {
        // The thumbnail is always the fixed drawable resource 2131230964.
        return Integer.hashCode(2131230964) + ((this.actionIntent.hashCode() + HashCombiner.combine(this.title.hashCode() * 31, 31, this.subtitle)) * 31);
    }

    @Override
    public final String toString() {
        return "CarNotificationParams(title=" + this.title + ", subtitle=" + this.subtitle + ", actionIntent=" + this.actionIntent + ", thumbnail=2131230964)";
    }
}
