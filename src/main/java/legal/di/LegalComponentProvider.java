/*
 * Gives access to the legal dependency graph without exposing how it is built.
 */
package legal.di;

public interface LegalComponentProvider {
    LegalComponent getLegalComponent();
}
