/*
 * Holds the totals CartViewModel publishes for the current selection. numOfItems is the sum of
 * line quantities, with a discount counting as one, and totalPrice is the signed sum of line
 * totals.
 */
package app.cart.model;

public final class CartResume {
    public final int numOfItems;
    public final double totalPrice;

    public CartResume(int numOfItems, double totalPrice) {
        this.numOfItems = numOfItems;
        this.totalPrice = totalPrice;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartResume)) {
            return false;
        }
        CartResume cartResume = (CartResume) obj;
        // Double.compare treats NaN as equal to itself here.
        return this.numOfItems == cartResume.numOfItems && Double.compare(this.totalPrice, cartResume.totalPrice) == 0;
    }

    public int hashCode() {
        return Double.hashCode(this.totalPrice) + (Integer.hashCode(this.numOfItems) * 31);
    }

    public String toString() {
        return "CartResume(numOfItems=" + this.numOfItems + ", totalPrice=" + this.totalPrice + ")";
    }
}
