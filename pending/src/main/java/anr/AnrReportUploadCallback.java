/*
 * Handles the reply to the ANR report upload. When the response's c is null and its JSON body d
 * has "success" true, it calls h.g with the a field of every report it was given. A JSONException
 * from reading "success" is swallowed; any other Throwable goes to J2.a_2.a.
 */
package anr;

import Fq.h;
import kotlin.jvm.internal.Intrinsics;

import com.facebook.GraphRequest;
import com.facebook.internal.instrument.InstrumentData;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import p2.m_2;

public final class AnrReportUploadCallback implements GraphRequest.b_2 {
    /**
     * The list handed over by the collector. It can hold more reports than the five that were
     * sent.
     */
    public final List reports;

    public AnrReportUploadCallback(List reports) {
        this.reports = reports;
    }

    @Override
    public final void a(m_2 response) {
        List list = this.reports;
        if (J2.a_2.b(AnrReportCollector.class)) {
            return;
        }
        try {
            if (response.c == null) {
                JSONObject jSONObject = response.d;
                // getBoolean throws JSONException when "success" is missing or cannot be read as a
                // boolean. The catch below ends the call, and h.g is never reached.
                if (Intrinsics.areEqual(jSONObject == null ? null : Boolean.valueOf(jSONObject.getBoolean("success")), Boolean.TRUE)) {
                    // The upload succeeded, so the sent report files are deleted.
                    for (InstrumentData instrumentData : (List<InstrumentData>) list) {
                        h.g(instrumentData.a);
                    }
                }
            }
        } catch (JSONException unused) {
        } catch (Throwable th) {
            J2.a_2.a(th, AnrReportCollector.class);
        }
    }
}
