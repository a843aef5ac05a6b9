// Stand-in for com.google.firebase.dynamiclinks.FirebaseDynamicLinks (firebase-dynamic-links; the
// service is shut down): reads the link from the intent that opened the app. A short or long
// Dynamic Link URL that carries a "link" query parameter gives that deep link; any other URL is
// taken as the link itself; no URL gives null, as the real SDK does.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static FirebaseDynamicLinks instance;

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) instance = new FirebaseDynamicLinks();
        return instance;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        return Tasks.forResult(data == null ? null : getDynamicLinkOf(data));
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Uri dynamicLinkUri) {
        return Tasks.forResult(dynamicLinkUri == null ? null : getDynamicLinkOf(dynamicLinkUri));
    }

    private static PendingDynamicLinkData getDynamicLinkOf(Uri uri) {
        String link = uri.isHierarchical() ? uri.getQueryParameter("link") : null;
        return new PendingDynamicLinkData(link != null ? Uri.parse(link) : uri, System.currentTimeMillis());
    }
}
