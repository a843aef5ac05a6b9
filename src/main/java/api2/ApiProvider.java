/*
 * Gives callers one ApiService instance through a single getter method.
 */
package api2;

import service.ApiService;

public interface ApiProvider {
    ApiService getApi();
}
