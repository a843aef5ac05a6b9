/*
 * Acts on the reply to a deletion request. A reply whose c field is set, whose d body is null, or
 * whose body lacks a true success flag deletes nothing. Otherwise each GarageDeleteCarViewModel in
 * list has its key passed to NavControllerFinder.delete.
 */
package app.cache;

import app.navigation.NavControllerFinder;

import com.facebook.GraphRequest;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import p2.m_2;

public final class CacheDeleteCallback implements GraphRequest.b_2 {

    /**
     * Must hold only GarageDeleteCarViewModel items, or the cast in the loop throws
     * ClassCastException, which the catch here does not cover.
     */
    public final ArrayList list;

    public CacheDeleteCallback(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public final void a(m_2 response) {
        ArrayList list = this.list;
        try {
            if (response.c != null) {
                return;
            }
            JSONObject body = response.d;
            boolean success = false;
            if (body != null) {
                // getBoolean throws JSONException when success is absent or not boolean-like, and
                // the empty catch turns that into a silent no-op.
                success = body.getBoolean("success");
                Boolean successValue;
                if (success) {
                    successValue = Boolean.valueOf(success);
                } else {
                    successValue = null;
                }
                success = Intrinsics.areEqual(successValue, Boolean.TRUE);
            }
            if (!success) {
                return;
            }
            // The server confirmed, so every sent entry is deleted
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String str = ((GarageDeleteCarViewModel) it.next()).key;
                NavControllerFinder.delete(str);
            }
        } catch (JSONException unused) {
        }
    }
}
