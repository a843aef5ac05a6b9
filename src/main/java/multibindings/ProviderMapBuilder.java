package multibindings;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects a component's view model providers by class, in insertion order.
 */
public final class ProviderMapBuilder {
    public final LinkedHashMap entries;

    public ProviderMapBuilder(int size) {
        this.entries = new LinkedHashMap(size);
    }

    public final Map build() {
        return Collections.unmodifiableMap(this.entries);
    }
}
