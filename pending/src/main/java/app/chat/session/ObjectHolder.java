/*
 * Holds one value whose type depends on which callback runs. Each method casts value to the type
 * it needs, so an instance only works in the role its constructor prepared, and any other use
 * throws ClassCastException. The int constructor builds a set, a lazy provider or a barcode
 * writer, and the other constructors copy a list or take any object. The roles are a type search
 * over a list, a parcel call to a module install service, a job that reads a connection, UPC-A
 * encoding, a feed accessibility announcement and task cancellation.
 */
package app.chat.session;

import app.binder.ParcelWriter;
import app.ui.DefaultValueSupplier;

import connection.ConnectionProvider;

import com.google.zxing.Writer;

import jobs.Job;
import androidx.work.Worker;

import com.google.zxing.common.BitMatrix;

import moduleinstall.client.ModuleAvailabilityCallback;
import moduleinstall.client.ModuleInstallServiceClient;
import moduleinstall.client.ModuleInstallServiceProxy;

import com.google.zxing.oned.EAN13Writer;

import ref.HeldAction;

import remote.ServiceCall;

import services.providers.ServiceProviderFactory;

import com.google.android.gms.tasks.OnCanceledListener;
import tasks.TaskSource;

import android.os.Parcel;
import android.view.View;

import androidx.camera.core.impl.U_2;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.zxing.BarcodeFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import app.bootstrap.NavArgsHelper;
import kotlin.LazyKt;

/** Holds a single value that several small callbacks work on. */
public final class ObjectHolder implements HeldAction, ServiceCall,
        Job,
        Writer, OnCanceledListener {
    public Object value;

    /**
     * Case 7 builds a LinkedHashSet and case 9 builds a lazy provider. Any other number builds the
     * EAN-13 writer that encode relies on.
     */
    public ObjectHolder(int i) {
        switch (i) {
            case 7:
                this.value = new LinkedHashSet();
                return;
            case 9:
                LazyKt.lazy(new DefaultValueSupplier(7));
                this.value = LazyKt.lazy(new ServiceProviderFactory(8));
                return;
            default:
                this.value = new EAN13Writer();
                return;
        }
    }

    public ObjectHolder(Object obj) {
        this.value = obj;
    }

    /**
     * This also matches subclasses. If the list holds only an instance of B, where B extends A,
     * this returns true for A, while findItemOfType(A) returns null because it requires the exact
     * class.
     */
    public boolean hasItemOfType(Class cls) {
        for (U_2 item : (ArrayList<U_2>) this.value) {
            if (cls.isAssignableFrom(item.getClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Puts the interface token, a callback binder that reports into the given TaskSource, and the
     * held request into one parcel, then sends it with transaction code 1.
     */
    @Override
    public void call(Object p0, Object p1) {
        ModuleInstallServiceClient client = (ModuleInstallServiceClient) p0;
        TaskSource taskSource = (TaskSource) p1;
        ModuleAvailabilityCallback moduleAvailabilityCallback = new ModuleAvailabilityCallback(taskSource);
        ModuleInstallServiceProxy moduleInstallServiceProxy = (ModuleInstallServiceProxy) client.getService();
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(moduleInstallServiceProxy.descriptor);
        ParcelWriter.writeBinder(obtain, moduleAvailabilityCallback);
        ParcelWriter.writeParcelable(obtain, (ApiFeatureRequest) this.value);
        moduleInstallServiceProxy.transact(obtain, 1);
    }

    public U_2 findItemOfType(Class cls) {
        Iterator it = ((ArrayList<U_2>) this.value).iterator();
        while (it.hasNext()) {
            U_2 item = (U_2) it.next();
            if (item.getClass() == cls) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void execute(Worker.Result result) {
        try {
            if (false) {
                throw (IOException) null;
            }
            // Any IOException from opening or reading the held connection is passed to the result
            // as an error instead of being thrown.
            result.setResult(((ConnectionProvider) this.value).open().source.read());
        } catch (IOException e) {
            result.setError(e);
        }
    }

    @Override
    public BitMatrix encode(String str, BarcodeFormat barcodeFormat, int i, int i2) {
        // Delegates to the five-argument overload with a null hints map.
        return encode(str, barcodeFormat, i, i2, null);
    }

    @Override
    public BitMatrix encode(String str, BarcodeFormat barcodeFormat, int i, int i2, Map map) {
        // A UPC-A code is an EAN-13 code with a leading zero, so 036000291452 is encoded as the
        // EAN-13 code 0036000291452. Any other format throws IllegalArgumentException.
        if (barcodeFormat == BarcodeFormat.UPC_A) {
            return ((EAN13Writer) this.value).encode(NavArgsHelper.concat("0", str), BarcodeFormat.EAN_13, i, i2, map);
        }
        throw new IllegalArgumentException("Can only encode UPC-A, but got " + barcodeFormat);
    }

    /**
     * Receives the feed object held by ChatSession and announces the held string on its view. It
     * does nothing when that view is null.
     */
    @Override
    public void apply(Object p0) {
        com.salesforce.android.chat.ui.internal.chatfeed.a_2 feed = (com.salesforce.android.chat.ui.internal.chatfeed.a_2) p0;
        View view = feed.f;
        if (view != null) {
            view.announceForAccessibility((String) this.value);
        }
    }

    @Override
    public void onCanceled() {
        ((TaskSource) this.value).task.cancel();
    }

    /**
     * Copies the given list, so later changes to the caller's list are not seen by the two type
     * searches.
     */
    public ObjectHolder(ArrayList list) {
        this.value = new ArrayList(list);
    }

    public ObjectHolder() {}
}
