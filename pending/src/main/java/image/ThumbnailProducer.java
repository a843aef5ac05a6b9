/*
 * Produces JPEG bytes within a byte limit for a request. produce opens the request's URI as a
 * stream promise and forwards it through a JpegDownscaler holding this producer. It subscribes the
 * consumer and then starts it.
 */
package image;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import async.Promise;
import concurrent.TaskExecutor;
import media.EncodedImage;
import media.ImageRequest;
import pipeline.Pipeline;
import pipeline.Producer;
import util.ViewBindings;

public final class ThumbnailProducer implements Producer<EncodedImage> {
	public final ImageRequest request;
	public final ContentResolver resolver;
	public final ViewBindings query;
	public final TaskExecutor executor;

	public ThumbnailProducer(Builder builder) {
		this.request = builder.request;
		this.resolver = builder.resolver;
		this.query = builder.query;
		this.executor = builder.executor;
	}

	@Override
	public final void produce(Pipeline.Consumer consumer) {
		Uri uri = this.request.uri;
		this.query.getClass();
		Promise promise = ViewBindings.openInputStream(resolver, uri);
		// The downscaler reads query, executor and request from this instance; a null query or
		// executor makes its getClass checks throw.
		JpegDownscaler downscaler = new JpegDownscaler(this);
		new Promise.Forwarder<>(promise, downscaler).subscribe(consumer);

		consumer.start();
	}

	public static final class Builder {
		public Context context;
		public ImageRequest request;
		public ContentResolver resolver;
		public ViewBindings query;
		public TaskExecutor executor;
	}
}
