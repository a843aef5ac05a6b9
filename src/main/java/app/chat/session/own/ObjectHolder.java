package app.chat.session.own;

import app.ui.DefaultValueSupplier;

import com.google.zxing.oned.EAN13Writer;

import java.util.LinkedHashSet;

import kotlin.LazyKt;

import services.providers.own.ServiceProviderFactory;

/**
 * The app's own case of the R8-merged app.chat.session.ObjectHolder grab-bag (its library cases
 * stay there): the holder built with 9, whose value is the lazy coroutine context the aldavo
 * garage and payment interactors run their work on.
 */
public final class ObjectHolder {
    /**
     * The type stored here depends on how the holder is built.
     */
    public Object value;

    /**
     * 7 stores an empty LinkedHashSet, 9 stores what LazyKt.lazy returns for a
     * ServiceProviderFactory(8), and any other value stores an Ean13CodeWriter for encode.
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
}
