/*
 * Mutable paging state made of a current page and a total page count; equality and hashing use
 * both fields.
 */
package paging;

public final class RequestContainer {
    public int currentPage;
    public int totalPages;

    public RequestContainer() {
        // 3 has bit 0 set, so this instance starts at page 0 with totalPages -1.
        this(0, 3);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestContainer)) {
            return false;
        }
        RequestContainer other = (RequestContainer) o;
        if (currentPage != other.currentPage) {
            return false;
        }
        return totalPages == other.totalPages;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(currentPage) * 31;
        return Integer.hashCode(totalPages) + hash;
    }

    @Override
    public final String toString() {
        return "RequestContainer(currentPage=" + currentPage + ", totalPages=" + totalPages + ")";
    }

    // Bit 0 of defaultsMask selects the default current page
    public RequestContainer(int currentPage, int defaultsMask) {
        // For example, (5, 0) keeps page 5, while (5, 1) resets it to 0.
        int page = (defaultsMask & 1) != 0 ? 0 : currentPage;
        this.currentPage = page;
        // Neither argument feeds this, so every new instance starts at -1.
        totalPages = -1;
    }
}
