/*
 * Turns a Restaurant domain model into a flat, immutable row for a restaurant list.
 * Factory.fromRestaurant copies the address into a RestaurantItemAddress and takes the hours label
 * for today. It also picks today's opening and closing times from the hours map, using the current
 * weekday. The constructor then derives a distance label and an open-now flag, reading the clock a
 * second time, so both derived values reflect the moment of construction and are never refreshed.
 * equals and hashCode cover the ten constructor inputs and leave out the two derived fields.
 */
package com.zaldetra.cart.food.foodcore.restaurant.list;


import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;

import restaurant.list.RestaurantItemAddress;
import restaurant.list.WorkingHours;

import com.zaldetra.cart.food.foodcore.restaurant.domain.models.Address;
import com.zaldetra.cart.food.foodcore.restaurant.domain.models.Restaurant;
import com.zaldetra.cart.map.domain.models.BusinessHours;
import com.zaldetra.cart.map.domain.models.BusinessHoursMap;
import com.zaldetra.cart.map.domain.models.LocalTime;
import com.zaldetra.cart.map.domain.models.WeekDay;

import java.util.Arrays;
import java.util.Calendar;
import app.bootstrap.NavArgsHelper;

public final class RestaurantItemView {

    public static final Factory factory = new Factory();

    public final String id;

    public final String name;

    public final String restaurantType;

    public final String imageUrl;

    public final RestaurantItemAddress address;

    public final String displayWorkingHours;

    /**
     * Today's opening and closing times, or null when the hours map has no entry for today. A null
     * value always yields isOpen false.
     */
    public final WorkingHours workingHours;

    public final boolean offersPickupService;

    public final double distanceFromSearchPositionInKm;

    /**
     * Built in the constructor from distanceFromSearchPositionInKm; see the format rule there.
     */
    public final String distanceText;

    /**
     * Snapshot, taken at construction, of whether now falls inside workingHours. A view kept past
     * closing time or midnight keeps its old value.
     */
    public final boolean isOpen;

    public final boolean hasCartItems;

    public static final class Factory {
        public Factory() {
        }

        /**
         * Reads every display field straight from the restaurant. The restaurant, its address and
         * its working hours map must all be non-null.
         */
        public static RestaurantItemView fromRestaurant(Restaurant restaurant) {
            WorkingHours workingHours;

            Intrinsics.checkNotNullParameter(restaurant, "restaurant");
            Address address = restaurant.address;
            RestaurantItemAddress restaurantItemAddress = new RestaurantItemAddress(address.street, address.streetNumber, address.neighborhood, address.city, address.coordinates);
            BusinessHoursMap businessHoursMap = restaurant.workingHours;
            String displayWorkingHours = businessHoursMap.getTodayHoursLabel();
            // Calendar.DAY_OF_WEEK runs 1..7 starting with Sunday. Subtracting 1
            // gives an index into WeekDay.values(), so WeekDay's declaration order must start on
            // Sunday to hit the right day.
            int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            WeekDay weekDay = WeekDay.values()[dayOfWeek - 1];
            BusinessHours businessHours = (BusinessHours) businessHoursMap.get(weekDay);
            if (businessHours != null) {
                LocalTime openingTime = businessHours.openingTime;
                // A missing bound becomes 00:00:00, so WorkingHours always receives two non-null
                // times.
                if (openingTime == null) {
                    openingTime = new LocalTime(0, 0, 0);
                }
                LocalTime closingTime = businessHours.closingTime;
                if (closingTime == null) {
                    closingTime = new LocalTime(0, 0, 0);
                }
                workingHours = new WorkingHours(openingTime, closingTime);
            } else {
                workingHours = null;
            }
            String id = restaurant.id;
            String name = restaurant.name;
            String restaurantType = restaurant.restaurantType;
            String imageUrl = restaurant.imageUrl;
            // The restaurant's hasCartItem flag becomes hasCartItems here.
            return new RestaurantItemView(id, name, restaurantType, imageUrl, restaurantItemAddress, displayWorkingHours, workingHours, restaurant.offersPickupService, restaurant.distanceFromSearchPositionInKm, restaurant.hasCartItem);
        }
    }

    public RestaurantItemView(String id, String name, String restaurantType, String imageUrl, RestaurantItemAddress address, String displayWorkingHours, WorkingHours workingHours, boolean offersPickupService, double distanceFromSearchPositionInKm, boolean hasCartItems) {
        this.id = id;
        this.name = name;
        this.restaurantType = restaurantType;
        this.imageUrl = imageUrl;
        this.address = address;
        this.displayWorkingHours = displayWorkingHours;
        this.workingHours = workingHours;
        this.offersPickupService = offersPickupService;
        this.distanceFromSearchPositionInKm = distanceFromSearchPositionInKm;
        this.hasCartItems = hasCartItems;
        // Distances above 1 km print in kilometres with one decimal, and anything up to and
        // including 1 km prints as whole metres. For example, 2.345 gives "2.3 Km" and 0.25
        // becomes 250.0 and so "250 m". Exactly 1.0 takes the metre branch as "1,000 m" in an
        // English locale, since String.format uses the default locale for grouping and decimal
        // marks.
        this.distanceText = distanceFromSearchPositionInKm > 1.0d ? String.format("%,.1f Km", Arrays.copyOf(new Object[]{Double.valueOf(distanceFromSearchPositionInKm)}, 1)) : String.format("%,.0f m", Arrays.copyOf(new Object[]{Double.valueOf(distanceFromSearchPositionInKm * 1000)}, 1));
        boolean open = false;
        if (workingHours != null) {
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNull(calendar);
            // Open when now is at or after the start and before the end.
            open = workingHours.startTime.compareTo(calendar) <= 0 && workingHours.endTime.compareTo(calendar) > 0;
        }
        this.isOpen = open;
    }

    /**
     * Two views are equal when all ten constructor inputs match, even if they were built at
     * different times and so differ in isOpen. Distances use Double.compare, so NaN equals NaN
     * while 0.0 and -0.0 differ.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestaurantItemView)) {
            return false;
        }
        RestaurantItemView restaurantItemView = (RestaurantItemView) other;
        if (!Intrinsics.areEqual(this.id, restaurantItemView.id) || !Intrinsics.areEqual(this.name, restaurantItemView.name) || !Intrinsics.areEqual(this.restaurantType, restaurantItemView.restaurantType) || !Intrinsics.areEqual(this.imageUrl, restaurantItemView.imageUrl) || !Intrinsics.areEqual(this.address, restaurantItemView.address) || !Intrinsics.areEqual(this.displayWorkingHours, restaurantItemView.displayWorkingHours) || !Intrinsics.areEqual(this.workingHours, restaurantItemView.workingHours) || this.offersPickupService != restaurantItemView.offersPickupService || Double.compare(this.distanceFromSearchPositionInKm, restaurantItemView.distanceFromSearchPositionInKm) != 0 || this.hasCartItems != restaurantItemView.hasCartItems) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields equals compares, in declaration order with multiplier 31. id and
        // address are dereferenced directly and must be non-null, while a null workingHours
        // contributes 0.
        int result = HashCombiner.combine((this.address.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.name), 31, this.restaurantType), 31, this.imageUrl)) * 31, 31, this.displayWorkingHours);
        WorkingHours workingHours = this.workingHours;
        return Boolean.hashCode(this.hasCartItems) + HashCombiner.combineHash(this.distanceFromSearchPositionInKm, HashCombiner.combine((result + (workingHours == null ? 0 : workingHours.hashCode())) * 31, 31, this.offersPickupService), 31);
    }

    /**
     * Prints the constructor inputs only; distanceText and isOpen are not shown.
     */
    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        String restaurantType = this.restaurantType;
        String imageUrl = this.imageUrl;
        RestaurantItemAddress address = this.address;
        String displayWorkingHours = this.displayWorkingHours;
        WorkingHours workingHours = this.workingHours;
        boolean offersPickupService = this.offersPickupService;
        double distance = this.distanceFromSearchPositionInKm;
        boolean hasCartItems = this.hasCartItems;
        StringBuilder sb = new StringBuilder("RestaurantItemView(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", restaurantType=");
        sb.append(restaurantType);
        sb.append(", imageUrl=");
        sb.append(imageUrl);
        sb.append(", address=");
        sb.append(address);
        sb.append(", displayWorkingHours=");
        sb.append(displayWorkingHours);
        sb.append(", workingHours=");
        sb.append(workingHours);
        sb.append(", offersPickupService=");
        sb.append(offersPickupService);
        sb.append(", distanceFromSearchPositionInKm=");
        sb.append(distance);
        sb.append(", hasCartItems=");
        return NavArgsHelper.appendAndBuild(sb, hasCartItems, ")");
    }
}
