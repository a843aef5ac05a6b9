/*
 * Tries a fixed, non-empty list of decode paths in order and returns the first non-null resource
 * any of them yields. Each load borrows an error list from the shared pool and adds to it every
 * GlideException a path throws. The list goes back to the pool in a finally block whether the load
 * succeeds or fails. When no path yields a resource, the collected errors are wrapped in one
 * GlideException.
 */
package app.engine;

import app.pool.ObjectPools;
import com.bumptech.glide.load.engine.DecodeJob;
import com.bumptech.glide.load.engine.GlideException;
import image.pipeline.Options;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LoadPath<Data, ResourceType, Transcode> {
    public final String failureMessage;
    public final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;
    public final ObjectPools.Pool pool;

    /**
     * An empty list is rejected with IllegalArgumentException. The failure message names the three
     * classes by simple name, for example Failed LoadPath{A->B->C}.
     */
    public LoadPath(Class cls, Class cls2, Class cls3, List list, ObjectPools.Pool pool) {
        this.pool = pool;
        if (!list.isEmpty()) {
            this.decodePaths = list;
            this.failureMessage = "Failed LoadPath{" + cls.getSimpleName() + "->" + cls2.getSimpleName() + "->" + cls3.getSimpleName() + "}";
            return;
        }
        throw new IllegalArgumentException("Must not be empty.");
    }

    public final Resource load(int width, int height, Options options, com.bumptech.glide.load.data.e_2 fetcher, DecodeJob.b_2 factory) throws GlideException {
        // The pooled list is cast without a check and must be handed back in the finally block
        // below.
        List<Throwable> exceptions = (List) this.pool.acquire();
        try {
            List<? extends DecodePath<Data, ResourceType, Transcode>> paths = this.decodePaths;
            int size = paths.size();
            Resource finalResource = null;
            for (int i = 0; i < size; i++) {
                DecodePath<Data, ResourceType, Transcode> path = paths.get(i);
                try {
                    finalResource = path.decode(width, height, options, fetcher, factory);
                } catch (GlideException e) {
                    exceptions.add(e);
                }
                // A path that returns null without throwing is passed over without recording an
                // error.
                if (finalResource != null) {
                    break;
                }
            }
            if (finalResource != null) {
                return finalResource;
            }
            // The errors are copied before the finally block releases the pooled list, so the
            // exception does not hold the pooled list itself.
            throw new GlideException(this.failureMessage, new ArrayList(exceptions));
        } finally {
            this.pool.release(exceptions);
        }
    }

    @Override
    public final String toString() {
        return "LoadPath{decodePaths=" + Arrays.toString(this.decodePaths.toArray()) + '}';
    }
}
