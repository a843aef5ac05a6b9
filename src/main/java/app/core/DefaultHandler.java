/*
 * Declares an empty final ViewModelFactoryHolder implementation with no fields or methods of its
 * own.
 */
package app.core;

public final class DefaultHandler implements ViewModelFactoryHolder {
}
