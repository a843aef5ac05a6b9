/*
 * Holds one Request.Builder, set at construction and never replaced.
 */
package app.bootstrap;

import app.proto.Request;

public final class RequestHolder {
    public final Request.Builder request;

    public RequestHolder(Request.Builder request) {
        this.request = request;
    }
}
