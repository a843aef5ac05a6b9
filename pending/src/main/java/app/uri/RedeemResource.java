/*
 * Maps a Uri whose scheme is file, content or android.resource to a Glide DataFetcher, so its
 * bytes can be loaded as an AssetFileDescriptor, a ParcelFileDescriptor or an InputStream. Each
 * nested factory keeps a ContentResolver. Its build method wraps the factory itself in a new
 * RedeemResource, and that loader calls back into createFetcher for every Uri it is asked to load.
 * The loader answers handles by scheme alone and pairs each fetcher with a UriKey built from the
 * same Uri.
 */
package app.uri;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import image.pipeline.Options;
import cachekeys.UriKey;

public final class RedeemResource<Data>
        implements ModelLoader {
    /**
     * Matching is an exact, case-sensitive test on the string from getScheme. A Uri with no scheme
     * gives null, which is not in the set, so handles returns false.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"file",
            "content", "android.resource"})));
    /**
     * Typed as Object but only ever set from a UriFetcherFactory, which buildLoadData casts it
     * back to.
     */
    public final Object factory;

    public static final class AssetFileDescriptorLoaderFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, RedeemResource.UriFetcherFactory<AssetFileDescriptor> {
        public final ContentResolver resolver;

        public AssetFileDescriptorLoaderFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public final DataFetcher<AssetFileDescriptor> createFetcher(Uri uri) {
            return new AssetFileDescriptorLocalUriFetcher(resolver, uri);
        }

        @Override
        public final ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            // multiFactory is not used. Every call returns a new loader that shares this factory
            // and its resolver.
            return new RedeemResource(this);
        }
    }

    public static final class ParcelFileDescriptorLoaderFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, RedeemResource.UriFetcherFactory<ParcelFileDescriptor> {
        public final ContentResolver resolver;

        public ParcelFileDescriptorLoaderFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public final DataFetcher<ParcelFileDescriptor> createFetcher(Uri uri) {
            return new FileDescriptorLocalUriFetcher(resolver, uri);
        }

        @Override
        public final ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new RedeemResource(this);
        }
    }

    public static final class InputStreamLoaderFactory implements ModelLoaderFactory<Uri, InputStream>, RedeemResource.UriFetcherFactory<InputStream> {
        public final ContentResolver resolver;

        public InputStreamLoaderFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public final DataFetcher<InputStream> createFetcher(Uri uri) {
            return new StreamLocalUriFetcher(resolver, uri);
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new RedeemResource(this);
        }
    }

    public RedeemResource(RedeemResource.UriFetcherFactory<Data> factory) {
        this.factory = factory;
    }

    /**
     * Width, height and options are ignored, so one Uri yields the same key at any size. The cast
     * throws ClassCastException if the model is not a Uri.
     */
    @Override
    public final ModelLoader.LoadData buildLoadData(Object o, int p2, int p3, Options p4) {
        Uri uri = (Uri) o;
        return new LoadData(new UriKey(uri), ((UriFetcherFactory) factory).createFetcher(uri));
    }

    @Override
    public final boolean handles(Object o) {
        Uri uri = (Uri) o;
        return SCHEMES.contains(uri.getScheme());
    }

    public interface UriFetcherFactory<Data> {
        DataFetcher<Data> createFetcher(Uri uri);
    }
}
