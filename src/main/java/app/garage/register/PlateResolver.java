/*
 * Declares a resolver from country and language codes to a ColdFlow.
 */
package app.garage.register;

import flow.ColdFlow;

public interface PlateResolver {
    ColdFlow resolve(String countryCode, String languageCode);
}
