/*
 * Declares two decoder options with their defaults: a decode format set to DecodeFormat.DEFAULT,
 * and an animation switch set to false that StreamGifDecoder.handles reads.
 */
package app.gif;

import com.bumptech.glide.load.DecodeFormat;

import image.pipeline.Option;

public final class GifOptions {

    public static final Option<DecodeFormat> DECODE_FORMAT = Option.of(DecodeFormat.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");

    public static final Option<Boolean> DISABLE_ANIMATION = Option.of(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
