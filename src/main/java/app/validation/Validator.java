/*
 * Contract for a yes-or-no check of a single string value.
 */
package app.validation;

public interface Validator {
    boolean isValid(String value);
}
