/*
 * Holds a TagRemoteService as tagPaymentService; the constructor rejects null and names
 * "tagPaymentService" in the error.
 */
package app.di.providers;

import kotlin.jvm.internal.Intrinsics;

import tags.remote.TagRemoteService;

public final class TagPaymentServiceProvider {
    public final TagRemoteService tagPaymentService;

    public TagPaymentServiceProvider(TagRemoteService tagRemoteService) {
        Intrinsics.checkNotNullParameter(tagRemoteService, "tagPaymentService");
        this.tagPaymentService = tagRemoteService;
    }
}
