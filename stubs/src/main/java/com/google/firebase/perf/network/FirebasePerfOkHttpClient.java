// Stand-in for com.google.firebase.perf.network.FirebasePerfOkHttpClient (firebase-perf): runs the
// OkHttp call as asked and notes each request's method, URL and outcome in
// FirebasePerformance.networkRequests.
package com.google.firebase.perf.network;

import com.google.firebase.perf.FirebasePerformance;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {}

    public static Response execute(Call call) throws IOException {
        try {
            Response response = call.execute();
            note(call, String.valueOf(response.code()));
            return response;
        } catch (IOException e) {
            note(call, "failed: " + e.getMessage());
            throw e;
        }
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                note(c, "failed: " + e.getMessage());
                callback.onFailure(c, e);
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                note(c, String.valueOf(response.code()));
                callback.onResponse(c, response);
            }
        });
    }

    private static void note(Call call, String outcome) {
        FirebasePerformance.getInstance().networkRequests.add(call.request().method() + " " + call.request().url() + " -> " + outcome);
    }
}
