/*
 * Drives GIF playback by loading one decoded frame at a time through Glide and handing each to
 * registered callbacks at its scheduled time. loadNextFrame reads the current frame's delay,
 * advances the decoder, and starts a request whose DelayTarget posts message 1 to the main-looper
 * handler at the target time once the bitmap arrives. onFrameReady then swaps in the new frame,
 * notifies callbacks, posts message 2 to clear the previous target, and calls loadNextFrame again,
 * so the loop continues while isRunning stays true. isLoadPending keeps at most one frame request
 * in flight.
 */
package app.gif;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import addcard.di.CommonUtils2;
import app.compat.IdentityTransformation;
import app.engine.DiskCacheStrategy;
import image.gifdecoder.GifFrame;
import image.gifdecoder.GifHeader;
import image.gifdecoder.StandardGifDecoder;
import image.pipeline.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.request.target.CustomTarget;
import image.util.Utils;

public final class GifFrameLoader {

    public final RequestManager requestManager;
    public final Handler handler;
    /**
     * Holds FrameCallback instances, which are notified from the last index to the first on each
     * frame change.
     */
    public final ArrayList callbacks;
    public boolean isRunning;
    public RequestBuilder<Bitmap> requestBuilder;
    public final StandardGifDecoder gifDecoder;
    public boolean isLoadPending;
    public final BitmapPool bitmapPool;
    public boolean isCleared;
    public Transformation<Bitmap> transformation;
    /**
     * The initial bitmap passed in, which is returned to the pool once the first decoded frame is
     * shown.
     */
    public Bitmap firstFrame;
    public int firstFrameSize;
    public int width;
    public int height;
    public DelayTarget next;
    /**
     * The target whose bitmap is on display; onFrameReady replaces it and clears its predecessor.
     */
    public DelayTarget currentFrame;
    /**
     * A frame that arrived while stopped; the next loadNextFrame shows it instead of decoding a
     * new one.
     */
    public DelayTarget pendingTarget;

    public interface FrameCallback {
        void onFrameChanged();
    }

    public final class FrameLoaderCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            int what = message.what;
            GifFrameLoader gifFrameLoader = GifFrameLoader.this;
            // 1: a frame finished loading
            if (what == 1) {
                gifFrameLoader.onFrameReady((DelayTarget) message.obj);
                return true;
            }
            // 2: a target is no longer needed and gets cleared
            if (what != 2) {
                return false;
            }
            DelayTarget delayTarget = (DelayTarget) message.obj;
            // Clearing the target runs its onLoadCleared, which drops the bitmap reference.
            gifFrameLoader.requestManager.clear(delayTarget);
            return false;
        }
    }

    public static final class DelayTarget extends CustomTarget<Bitmap> {

        public final Handler handler;
        /**
         * This is an absolute uptimeMillis value, the same time base that sendMessageAtTime uses.
         */
        public final long targetTime;
        public Bitmap resource;
        public final int index;

        public DelayTarget(Handler handler, int index, long targetTime) {
            this.handler = handler;
            this.index = index;
            this.targetTime = targetTime;
        }

        @Override
        public final void onResourceReady(Object obj) {
            this.resource = (Bitmap) obj;
            Handler handler = this.handler;
            // deliver the frame no earlier than its scheduled display time
            handler.sendMessageAtTime(handler.obtainMessage(1, this), this.targetTime);
        }

        @Override
        public final void onLoadCleared(Drawable drawable) {
            this.resource = null;
        }
    }

    public GifFrameLoader(Glide glide, StandardGifDecoder gifDecoder, int width, int height, IdentityTransformation transformation, Bitmap bitmap) {
        BitmapPool bitmapPool = glide.bitmapPool;
        ContextWrapper glideContext = glide.glideContext;
        RequestManager frameRequestManager = Glide.with(glideContext.getBaseContext());
        RequestManager bitmapRequestManager = Glide.with(glideContext.getBaseContext());
        // Frame requests skip both the disk and memory caches, use the animation pool, and are
        // sized to the given width and height.
        RequestBuilder frameRequestBuilder = new RequestBuilder<>(bitmapRequestManager.glide, bitmapRequestManager, Bitmap.class, bitmapRequestManager.context).apply(RequestManager.DECODE_TYPE_BITMAP).apply(((RequestOptions) ((RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).useAnimationPool()).skipMemoryCache()).override(width, height));
        ArrayList arrayList = new ArrayList();
        this.callbacks = arrayList;
        this.requestManager = frameRequestManager;
        // Uses a main-looper handler, so frame swaps and target clears run on the UI thread.
        this.handler = new Handler(Looper.getMainLooper(), new FrameLoaderCallback());
        this.bitmapPool = bitmapPool;
        this.requestBuilder = frameRequestBuilder;
        this.gifDecoder = gifDecoder;
        setFrameTransformation(transformation, bitmap);
    }

    public final void loadNextFrame() {
        if (this.isRunning && !this.isLoadPending) {
            DelayTarget delayTarget = this.pendingTarget;
            if (delayTarget != null) {
                this.pendingTarget = null;
                onFrameReady(delayTarget);
                return;
            }
            this.isLoadPending = true;
            StandardGifDecoder decoder = this.gifDecoder;
            GifHeader header = decoder.header;
            int frameCount = header.frameCount;
            // The delay is that of the frame currently pointed at, before advance. With frameCount
            // 3, framePointer 1 and frames[1].delay 100, targetTime is now + 100. A negative
            // pointer gives 0, and a pointer at or past frameCount gives -1.
            int delay = 0;
            if (frameCount > 0) {
                int framePointer = decoder.framePointer;
                if (framePointer >= 0) {
                    if (framePointer >= 0 && framePointer < frameCount) {
                        delay = ((GifFrame) header.frames.get(framePointer)).delay;
                    } else {
                        delay = -1;
                    }
                }
            }
            long targetTime = SystemClock.uptimeMillis() + delay;
            decoder.advance();
            // The index is read after advance, so the target records the frame this request
            // produces.
            int index = decoder.framePointer;
            this.next = new DelayTarget(this.handler, index, targetTime);
            // a random signature keeps every frame out of the shared caches
            ObjectKey signature = new ObjectKey(Math.random());
            // The options carry a fresh signature for every request, and the decoder itself is the
            // model that is loaded.
            RequestBuilder<Bitmap> request = this.requestBuilder.apply((RequestOptions) new RequestOptions().signature(signature)).load(decoder);
            request.B(this.next, request);
        }
    }

    public final void onFrameReady(DelayTarget delayTarget) {
        this.isLoadPending = false;
        boolean cleared = this.isCleared;
        Handler handler = this.handler;
        // Once the loader is cleared, each arriving frame is released through message 2 instead of
        // being shown.
        if (cleared) {
            handler.obtainMessage(2, delayTarget).sendToTarget();
            return;
        }
        // While stopped, the frame is kept for the next loadNextFrame and no new load starts,
        // because the method returns before loadNextFrame.
        if (!this.isRunning) {
            this.pendingTarget = delayTarget;
            return;
        }
        // A target whose resource was nulled by onLoadCleared is not shown, but the next load
        // still starts.
        if (delayTarget.resource != null) {
            Bitmap previousFirstFrame = this.firstFrame;
            if (previousFirstFrame != null) {
                this.bitmapPool.put(previousFirstFrame);
                this.firstFrame = null;
            }
            DelayTarget previous = this.currentFrame;
            this.currentFrame = delayTarget;
            ArrayList frameCallbacks = this.callbacks;
            for (int i = frameCallbacks.size() - 1; i >= 0; i--) {
                ((FrameCallback) frameCallbacks.get(i)).onFrameChanged();
            }
            // The previous target is cleared by a posted message, so its bitmap is released only
            // after every callback has been told of the new frame.
            if (previous != null) {
                handler.obtainMessage(2, previous).sendToTarget();
            }
        }
        loadNextFrame();
    }

    public final void setFrameTransformation(Transformation<Bitmap> transformation, Bitmap bitmap) {
        CommonUtils2.requireNonNullMessage(transformation, "Argument must not be null");
        this.transformation = transformation;
        CommonUtils2.requireNonNullMessage(bitmap, "Argument must not be null");
        this.firstFrame = bitmap;
        // The transformation is folded into the shared builder, so every later frame request
        // applies it.
        this.requestBuilder = this.requestBuilder.apply(new RequestOptions().transform(transformation, true));
        // The size and dimensions come from the first-frame bitmap, not from the constructor's
        // width and height.
        this.firstFrameSize = Utils.getBitmapByteSize(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }
}
