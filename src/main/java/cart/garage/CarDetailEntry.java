/*
 * An immutable car detail entry that compares, hashes and prints by all three fields.
 */
package cart.garage;

/**
 * One label of a car's details: title, value and whether the value can be copied.
 */
public final class CarDetailEntry {
    public final String title;
    public final String value;
    public final boolean copyable;

    public CarDetailEntry(String title, String value, boolean copyable) {
        this.title = title;
        this.value = value;
        this.copyable = copyable;
    }

    @Override
    public boolean equals(Object o) {
        // A null argument fails instanceof, so equals(null) returns false.
        if (!(o instanceof CarDetailEntry)) return false;
        CarDetailEntry e = (CarDetailEntry) o;
        // A null title or value in this entry throws NullPointerException here.
        return title.equals(e.title) && value.equals(e.value) && copyable == e.copyable;
    }

    @Override
    public int hashCode() {
        // For example, title hash 1, value hash 2 and copyable true give (1*31+2)*31+1 = 1024.
        return (title.hashCode() * 31 + value.hashCode()) * 31 + (copyable ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CarDetailEntry(title=" + title + ", value=" + value + ", copyable=" + copyable + ")";
    }
}
