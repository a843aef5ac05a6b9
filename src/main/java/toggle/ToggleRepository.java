package toggle;

import app.toggle.Toggleable;

/**
 * Keeps the toll account's toggle, as MarketingServiceProvider builds it from the toll API.
 */
public final class ToggleRepository {
    public final Toggleable toggleable;

    public ToggleRepository(Toggleable toggleable) {
        this.toggleable = toggleable;
    }
}
