/*
 * Base type for field checks; the subclasses here each store one string and answer isValid.
 */
package validation;

public abstract class FieldValidator {
    public abstract boolean isValid();
}
