/*
 * Builds the scheduler configuration as a map from Priority to a b_2 built from two long values
 * and a flag set, then wraps that map together with a MapsInitializer2 in an a_2. DEFAULT and
 * HIGHEST get empty flag sets, while VERY_LOW carries only DEVICE_IDLE.
 */
package scheduling;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.a_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2;

import dagger.internal.Factory;

import maps.MapsInitializer2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SchedulerConfigFactory implements Factory {
    @Override
    public final Object get() {
        final HashMap hashMap = new HashMap();
        final MapsInitializer2 mapsInitializer2 = new MapsInitializer2(20);
        final Set emptySet = Collections.emptySet();
        if (emptySet == null) {
            throw new NullPointerException("Null flags");
        }
        // All three entries share 86400000 as the second argument; only the first differs, 30000
        // here, 1000 for HIGHEST and 86400000 for VERY_LOW.
        hashMap.put(Priority.DEFAULT, new b_2(30000L, 86400000L, emptySet));
        final Set emptySet2 = Collections.emptySet();
        if (emptySet2 == null) {
            throw new NullPointerException("Null flags");
        }
        hashMap.put(Priority.HIGHEST, new b_2(1000L, 86400000L, emptySet2));
        final Set emptySet3 = Collections.emptySet();
        if (emptySet3 == null) {
            throw new NullPointerException("Null flags");
        }
        final Set flags = Collections.unmodifiableSet(new HashSet(Arrays.asList(SchedulerConfig.Flag.DEVICE_IDLE)));
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        hashMap.put(Priority.VERY_LOW, new b_2(86400000L, 86400000L, flags));
        // The map must hold at least as many keys as Priority has constants; with the three
        // entries put above, a Priority type with four or more constants makes this throw
        // IllegalStateException.
        if (hashMap.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap();
        return new a_2(mapsInitializer2, hashMap);
    }
}
