/*
 * Map from WeekDay to BusinessHours that answers questions about today. It finds today by indexing
 * WeekDay with the device Calendar's day of week. getTodayHoursLabel and isOpenNow both build on
 * that lookup, and isOpenNow falls back to isOpenByDefault when today's hours are incomplete. Keys
 * that are not WeekDay are ignored by the lookup and removal overrides. Parceling writes the flag
 * and then each entry's day ordinal and hours.
 */
package com.zaldetra.cart.map.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.HashMap;

public final class BusinessHoursMap extends HashMap<WeekDay, BusinessHours> implements Parcelable {
    public static final Parcelable.Creator<BusinessHoursMap> CREATOR = new ParcelCreator();

    /**
     * Fixed at construction and carried through parceling; the no-argument constructor sets it to
     * false.
     */
    public final boolean isOpenByDefault;

    public BusinessHoursMap() {
        this(false);
    }

    // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday).
    public final BusinessHours getTodayBusinessHours() {
        // Relies on WeekDay being declared in Calendar order. For example, Calendar returns 2 on
        // Monday, which gives index 1 and so MONDAY. Calendar.getInstance uses the default time
        // zone, so "today" follows the device clock.
        return get(WeekDay.values()[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]);
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Returns false for any non-WeekDay argument, including null, without consulting the map.
        if (obj instanceof WeekDay) {
            return super.containsKey((WeekDay) obj);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (obj instanceof BusinessHours) {
            return super.containsValue((BusinessHours) obj);
        }
        return false;
    }

    /**
     * Returns "" when today has no entry and "24h" when isOpen24Hours holds. Otherwise it joins
     * the two times, so 08:00 and 18:00 give "08:00-18:00h".
     */
    public final String getTodayHoursLabel() {
        String label;
        if (getTodayBusinessHours() == null) {
            label = "";
        } else {
            BusinessHours hours = getTodayBusinessHours();
            if (hours != null && hours.isOpen24Hours()) {
                label = "24h";
            } else {
                BusinessHours openingHours = getTodayBusinessHours();
                String closingTimeString = null;
                LocalTime openingTime;
                String openingTimeString;
                if (openingHours != null && (openingTime = openingHours.openingTime) != null) {
                    openingTimeString = openingTime.timeString;
                } else {
                    openingTimeString = null;
                }
                BusinessHours closingHours = getTodayBusinessHours();
                if (closingHours != null) {
                    LocalTime closingTime = closingHours.closingTime;
                    if (closingTime != null) {
                        closingTimeString = closingTime.timeString;
                    }
                }
                label = openingTimeString + "-" + closingTimeString + "h";
            }
        }
        return label;
    }

    /**
     * For example, with 08:00:00–18:00:00 at 17:59:59, the opening comparison gives 80000 vs
     * 175959, which is negative, and the closing comparison gives 180000 vs 175959, which is
     * positive, so the result is open. At exactly 18:00:00 the closing comparison is 0, so the
     * result is closed. Opening time is inclusive and closing time is exclusive.
     */
    public final boolean isOpenNow() {
        Calendar currentTime = Calendar.getInstance();
        BusinessHours hours = getTodayBusinessHours();
        // isOpenByDefault applies only when today's entry or either of its times is missing and the
        // day is not marked open 24 hours.
        boolean open = this.isOpenByDefault;
        if (hours != null) {
            if (hours.isOpen24Hours()) {
                open = true;
            }
            LocalTime openingTime = hours.openingTime;
            if (openingTime != null) {
                BusinessHours closingHours = getTodayBusinessHours();
                if (closingHours != null) {
                    LocalTime closingTime = closingHours.closingTime;
                    if (closingTime != null) {
                        open = true;
                        // True when now is before opening or at or after closing.
                        if (openingTime.compareTo(currentTime) > 0 || closingTime.compareTo(currentTime) <= 0) {
                            BusinessHours todayHours = getTodayBusinessHours();
                            // A day that isOpen24Hours stays open even when its times place now
                            // outside the span.
                            if (todayHours == null || !todayHours.isOpen24Hours()) {
                                open = false;
                            }
                        }
                    }
                }
            }
        }
        return open;
    }

    @Override
    public final BusinessHours get(Object obj) {
        if (obj instanceof WeekDay) {
            return (BusinessHours) super.get((WeekDay) obj);
        }
        return null;
    }

    @Override
    public final BusinessHours getOrDefault(Object obj, BusinessHours businessHours) {
        // Non-WeekDay keys return the supplied default rather than null.
        if (!(obj instanceof WeekDay)) {
            return businessHours;
        }
        return (BusinessHours) super.getOrDefault((WeekDay) obj, businessHours);
    }

    @Override
    public final BusinessHours remove(Object obj) {
        if (obj instanceof WeekDay) {
            return (BusinessHours) super.remove((WeekDay) obj);
        }
        return null;
    }

    /**
     * Both constructors end here; the flag cannot change afterwards.
     */
    public BusinessHoursMap(boolean isOpenByDefault) {
        this.isOpenByDefault = isOpenByDefault;
    }

    @Override
    public final boolean remove(Object obj, Object value) {
        // Removes only when the key is a WeekDay and the value is a BusinessHours; any other
        // pairing is a no-op returning false.
        if (!(obj instanceof WeekDay)) {
            return false;
        }
        if (!(value instanceof BusinessHours)) {
            return false;
        }
        return super.remove((WeekDay) obj, (BusinessHours) value);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    // The default flag, then the entry count and each entry's day and hours.
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isOpenByDefault ? 1 : 0);
        dest.writeInt(size());
        for (Entry<WeekDay, BusinessHours> entry : entrySet()) {
            // Days travel as ordinals, and the reader maps them back with WeekDay.values(), so
            // reordering WeekDay changes what parcelled data decodes to.
            dest.writeInt(entry.getKey().ordinal());
            // Calls writeToParcel on the value with no presence marker, so every stored value must
            // be non-null.
            entry.getValue().writeToParcel(dest, flags);
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            BusinessHoursMap map = new BusinessHoursMap(parcel.readInt() != 0);
            // Reads exactly the number of entries that was written; a count of 0 yields an empty
            // map that keeps the flag.
            for (int count = parcel.readInt(); count > 0; count--) {
                // Each value is read from the same parcel position immediately after its day
                // ordinal.
                map.put(WeekDay.values()[parcel.readInt()], BusinessHours.CREATOR.createFromParcel(parcel));
            }
            return map;
        }

        @Override
        public final Object[] newArray(int size) {
            return new BusinessHoursMap[size];
        }
    }
}
