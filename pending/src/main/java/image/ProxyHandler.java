/*
 * Adapts a single target object to many callback interfaces. Each method casts target to the type
 * its role needs, so the caller must pair the target with the interface it calls, or the cast
 * throws ClassCastException. Only get() reads kind. SizedThumbnailProducer builds one with kind 0
 * and uses apply to decode thumbnails. The other methods forward network, progress, analytics,
 * cancellation, query and settings callbacks to their targets.
 */
package image;

import analytics.AnalyticsLogger;
import app.analytics4.AnalyticsService;
import app.analytics7.AnalyticsTracker;
import analytics.EventListener;
import analytics.EventLogTask;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import await.Resumable;

import binding.InstanceBinding;

import app.settings.SettingsHelper;

import collection.CompactMap;

import com.google.android.gms.internal.measurement.Q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;
import com.google.firebase.crashlytics.internal.common.CommonUtils;

import common.CancellationToken;

import core.AppModule;
import core.ContextComponent;

import functional.Transform;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import inject.DependencyProvider;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Result;

import app.layout.ViewBounds;

import media.DecodedImage;
import media.ImageRequest;

import network.GetRequest;

import org.json.JSONObject;

import progress.ProgressSource;

import settings.SettingsCall;

import settingsdata.SettingsRequestData;
import settingsdata.SettingsSnapshot;

import tasks.CancelListener;
import com.google.android.gms.tasks.Task;
import tasks.TaskContinuation;
import tasks.TaskResults;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

// Serves several callback roles; kind tells which role the target object plays
public final class ProxyHandler implements Transform, ViewBounds, TaskContinuation, CancelListener, DependencyProvider, Callback, EventListener {
	/**
	 * Role selector read only by get(): 7 builds a ContextComponent, and any other value delegates
	 * to a provider. The WorkDatabase constructor sets 11.
	 */
	public final int kind;
	public final Object target;

	public ProxyHandler(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Point[] getPoints() {
		return ((zzq) target).e;
	}

	/**
	 * Kind 7 makes a new ContextComponent on every call, from the context of the bound AppModule
	 * instance.
	 */
	@Override
	public final Object get() {
		switch (kind) {
			case 7:
				return new ContextComponent(((AppModule) ((InstanceBinding) target).instance).context);
			default:
				return ((javax.inject.Provider) target).get();
		}
	}

	/**
	 * Decodes a downsampled thumbnail for the SizedThumbnailProducer in target. It reads the
	 * bounds, rewinds, then decodes with inSampleSize = height / sampleSize using integer
	 * division. Height 3000 with sampleSize 300 gives 10, which BitmapFactory lowers to 8. Results
	 * below 2 decode at full size, and a sampleSize of 0 throws ArithmeticException.
	 */
	@Override
	public Object apply(Object o) {
		InputStream input = (InputStream) o;
		SizedThumbnailProducer mSource = ((SizedThumbnailProducer) target);

		mSource.query.getClass();
		int available;
		try {
			available = input.available();
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
		// The mark limit is the byte count available up front; the reset below depends on the
		// bounds pass staying within it.
		input.mark(available);

		mSource.executor.getClass();

		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(input, null, opts);
		int height = opts.outHeight;
		mSource.query.getClass();

		try {
			input.reset();
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}

		int sampleSize = (int) Math.floor(height / mSource.sampleSize);
		opts = new BitmapFactory.Options();
		opts.inSampleSize = sampleSize;
		opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
		Bitmap thumbnailImage = BitmapFactory.decodeStream(input, null, opts);

		try {
			input.close();
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}

		// Rotate the image if there's a defined rotation angle
		ImageRequest request = mSource.request;
		// A failed decode is not an error here: rotation is skipped and the DecodedImage carries a
		// null bitmap.
		if (request != null && thumbnailImage != null) {
			float rotationAngle = request.rotationOptions.degrees;
			Matrix matrix = new Matrix();
			matrix.postRotate(rotationAngle);
			thumbnailImage = Bitmap.createBitmap(thumbnailImage, 0, 0, thumbnailImage.getWidth(), thumbnailImage.getHeight(), matrix, true);
		}

		return new DecodedImage(request, thumbnailImage);
	}

	/**
	 * A null or empty event id only logs an error, and only when the tracker has a service. Any
	 * other id is posted to the tracker's scheduler as an EventLogTask built with this handler.
	 */
	@Override
	public final void onEvent(String eventId, Bundle extras) {
		AnalyticsTracker analyticsTracker = ((AnalyticsTracker) target);
		if (TextUtils.isEmpty(eventId)) {
			AnalyticsService eventHandler = analyticsTracker.service;
			if (eventHandler != null) {
				AnalyticsLogger logger = eventHandler.logger;
				AnalyticsService.ensureInitialized(logger);
				logger.errorLog.log("_err", "AppId not known when logging event");
			}
		} else {
			analyticsTracker.scheduler().post(new EventLogTask(this, eventId, extras, 1));
		}
	}

	/**
	 * Progress with a total of zero or less is dropped rather than forwarded; onBytesWritten
	 * follows the same rule.
	 */
	public void onBytesRead(int read, int count) {
		if (count > 0) {
			((ProgressSource) target).listener.onRead(read, count);
		}
	}

	public void onBytesWritten(int written, int count) {
		if (count > 0) {
			((ProgressSource) target).listener.onWritten(written, count);
		}
	}

	/**
	 * Resumes target with a Kotlin Result failure that wraps the I/O exception; a null call throws
	 * before resuming.
	 */
	@Override
	public final void onFailure(Call call, IOException ex) {
		Intrinsics.checkNotNull(call, "call");
		Result.Failure failure = ResultKt.createFailure(ex);
		((Resumable) target).resume(failure);
	}

	/**
	 * Maps column 0 to column 1 for each row of the target's content query, and later duplicate
	 * keys overwrite earlier ones. A null cursor or zero rows gives an empty map. Any cursor that
	 * was opened is closed on every path.
	 */
	public Object queryToMap() {
		Q1_2 queryProvider = ((Q1_2) target);
		ContentResolver resolver = queryProvider.a;
		Cursor cursor = resolver.query(queryProvider.b, Q1_2.i, null, null, null);
		Map<Object, Object> map;

		Map resources;
		if (cursor == null) {
			resources = Collections.emptyMap();
		} else {
			try {
				int count = cursor.getCount();
				if (count == 0) {
					map = Collections.emptyMap();
					return map;
				}

				// Small results go into a compact map, larger ones into a HashMap
				if (count <= 256) {
					// Above 256 rows the HashMap uses load factor 1.0, so its rounded-up capacity
					// (512 for 300 rows) holds every row without resizing.
					resources = new CompactMap<>(count);
				} else {
					resources = new HashMap<>(count, 1.0F);
				}

				while (cursor.moveToNext()) {
					Map<Object, Object> provider = resources;
					String resourceId = cursor.getString(0);
					provider.put(resourceId, cursor.getString(1));
				}
			} finally {
				cursor.close();
			}
		}

		return resources;
	}

	/**
	 * Reads the Authorization header, which is null when absent. The response is closed in
	 * finally, even if reading throws, before target is resumed with the value.
	 */
	@Override
	public final void onResponse(Call call, Response response) {
		Intrinsics.checkNotNull(call, "call");
		String accessToken;
		try {
			accessToken = response.header("Authorization");
		} finally {
			response.close();
		}
		((Resumable) target).resume(accessToken);
	}

	/**
	 * A RemoteException from cancel is swallowed, so it does not reach the caller of onCanceled.
	 */
	@Override
	public final void onCanceled() {
		CancellationToken cancellationToken = ((CancellationToken) target);
		try {
			cancellationToken.cancel();
		} catch (RemoteException ignored) {
		}
	}

	/**
	 * Fetches remote settings with a GET built from the app data, logs the URL and the query
	 * parameters, and parses the body. An IOException is logged and leaves mSettings null, which
	 * skips everything below. On success, the JSON is cached to a file with an expires_at value
	 * from the parsed snapshot, and the instance id is saved to shared preferences. The returned
	 * task always completes with null.
	 */
	@Override
	public final Task then(Object o) {
		Void unused = (Void) o;
		com.google.firebase.crashlytics.internal.settings.a_2 mProvider = ((com.google.firebase.crashlytics.internal.settings.a_2) target);
		SettingsCall mSettingsJsonTransform = mProvider.f;
		SettingsRequestData mAppData = mProvider.b;
		String url = (String) mSettingsJsonTransform.url;
		JSONObject mSettings = null;

		try {
			HashMap queryParams = SettingsCall.queryParams(mAppData);
			GetRequest request = new GetRequest(url, queryParams);
			Map<String, String> headers = request.headers;
			headers.put("User-Agent", "Crashlytics Android SDK/18.3.7");
			headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_DEVELOPER_TOKEN");
			SettingsCall.applyHeaders(request, mAppData);
			String message = "Requesting settings from " + url;
			if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
				Log.d("FirebaseCrashlytics", message, null);
			}

			message = "Settings query params were: " + queryParams;
			if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
				Log.v("FirebaseCrashlytics", message, null);
			}

			mSettings = mSettingsJsonTransform.parseResponse(request.execute());
		} catch (IOException ex) {
			Log.e("FirebaseCrashlytics", "Settings request failed.", ex);
		}

		if (mSettings != null) {
			SettingsSnapshot descriptor = mProvider.c.parse(mSettings);
			long receivedAt = descriptor.expiresAt;
			SettingsHelper mCacheDataHelper = mProvider.e;
			mCacheDataHelper.getClass();

			if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
				Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
			}

			FileWriter writer = null;

			try {
				mSettings.put("expires_at", receivedAt);
				writer = new FileWriter((File) mCacheDataHelper.value);
				writer.write(mSettings.toString());
				writer.flush();
			} catch (Exception ex) {
				Log.e("FirebaseCrashlytics", "Failed to cache settings", ex);
			} finally {
				CommonUtils.a(writer, "Failed to close settings writer.");
			}

			com.google.firebase.crashlytics.internal.settings.a_2.d("Loaded settings: ", mSettings);

			String instanceIdentifier = mAppData.instanceId;
			SharedPreferences settings = mProvider.a.getSharedPreferences("com.google.firebase.crashlytics", 0);
			SharedPreferences.Editor editor = settings.edit();
			editor.putString("existing_instance_identifier", instanceIdentifier);
			editor.apply();
			mProvider.h.set(descriptor);
			mProvider.i.get().complete(descriptor);
		}

		return TaskResults.completed(null);
	}

	@Override
	public final int getWidth() {
		return ((zzq) target).a;
	}

	/**
	 * Bounding box of the corner points: (1,5), (4,2) and (3,7) give Rect(1, 2, 4, 7). With no
	 * point array the result is null. An empty array keeps the start values and gives
	 * Rect(MAX_VALUE, MAX_VALUE, MIN_VALUE, MIN_VALUE).
	 */
	@Override
	public final Rect getRect() {
		Rect boundingBox = null;
		zzq barcode = ((zzq) target);
		if (barcode.e != null) {
			int minX = Integer.MAX_VALUE;
			int minY = Integer.MAX_VALUE;
			int maxX = Integer.MIN_VALUE;
			int maxY = Integer.MIN_VALUE;
			int cornerPointsCount = 0;

			while (true) {
				Point[] cornerPoints = barcode.e;
				int length = cornerPoints.length;
				if (cornerPointsCount >= length) {
					break;
				}

				Point cornerPoint = cornerPoints[cornerPointsCount];
				minX = Math.min(minX, cornerPoint.x);
				maxX = Math.max(maxX, cornerPoint.x);
				minY = Math.min(minY, cornerPoint.y);
				maxY = Math.max(maxY, cornerPoint.y);
				++cornerPointsCount;
			}

			boundingBox = new Rect(minX, minY, maxX, maxY);
		}

		return boundingBox;
	}

	@Override
	public final String getLabel() {
		return ((zzq) target).b;
	}

	@Override
	public final int getHeight() {
		return ((zzq) target).d;
	}

	/**
	 * Throws if workDb is null, before target is set.
	 */
	public ProxyHandler(WorkDatabase workDb) {
		kind = 11;
		Intrinsics.checkNotNull(workDb, "workDatabase");
		target = workDb;
	}
}
