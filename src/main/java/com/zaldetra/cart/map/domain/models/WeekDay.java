package com.zaldetra.cart.map.domain.models;

// Ordered like Calendar.DAY_OF_WEEK, starting on Sunday.
public enum WeekDay {
    /**
     * getTodayBusinessHours indexes values() by DAY_OF_WEEK minus one, so order matters.
     */
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY;
}
