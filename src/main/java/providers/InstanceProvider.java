package providers;

import javax.inject.Provider;

/**
 * A provider of one dependency, as the hand-wired components build them (javax.inject.Provider).
 */
public interface InstanceProvider<T> extends Provider<T> {
}
