/*
 * Groups several unrelated helpers under one class and its companion. The instance methods are
 * callbacks: one publishes a profile from a Graph "me" reply, one declines OkHttp authentication
 * challenges, and one logs failed Play Services tasks. The shared coroutine helpers work as a set:
 * createCoroutineFromSuspend wraps a suspend block in one of the two private ContinuationImpl
 * classes so it starts on the first resume, intercepted finds a continuation's dispatching
 * wrapper, and resumeOnEventLoop uses that wrapper to give up the thread. The remaining static
 * helpers are independent conversions, camera rotation math, fragment-result plumbing, form-field
 * styling and a Graph upload request, and none of them keep state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")

package app.di.modules

import com.facebook.internal.Utility
import com.facebook.ProfileManager
import com.google.firebase.heartbeatinfo.HeartBeatConsumer
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.YieldContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.internal.DispatchedContinuation
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import okhttp3.Request
import okhttp3.Response
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.Profile
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.model.TagItem
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.model.TagRequestItem
import com.google.android.material.textfield.TextInputLayout
import formatting.formatCents
import dashboard.model.Tag
import dashboard.model.Dashboard
import app.ui.DateFormatter
import garage.injection.GarageInjector
import garage.injection.GarageInjectorProvider
import java.io.File
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import app.ui2.ErrorIconTinter
import org.json.JSONObject
import cart.tolldashboard.DashboardItem
import results.ResultState
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.camera.core.Logger
import com.google.android.gms.tasks.Task
import okhttp3.Authenticator
import okhttp3.Route

// (R8 had also merged in grpc-okhttp's write-buffer allocator, which no library here serves and
// nothing in the app calls; it was dropped.)
open class AppHelpers : com.google.android.gms.tasks.Continuation<Any?, Any?>, Authenticator, Utility.GraphMeRequestWithCacheCallback, HeartBeatConsumer {

    /**
     * Turns the JSON of a "me" request into a Profile and makes it current. A null reply only logs
     * a warning and leaves the current profile unchanged. Keys read with optString that are
     * missing become empty strings, so {"id":"7"} yields a profile with id "7" and empty names.
     */
    override fun onSuccess(json: JSONObject?) {
        val id: String? = json?.optString("id")
        if (json == null || id == null) {
            Log.w("Profile", "No user ID returned on Me request")
            return
        }
        val link = json.optString("link")
        // The null fallback makes a missing key return null, so the picture Uri stays null rather
        // than being parsed from an empty string.
        val picture = json.optString("profile_picture", null)
        val profile = Profile(
            id,
            json.optString("first_name"),
            json.optString("middle_name"),
            json.optString("last_name"),
            json.optString("name"),
            if (link != null) Uri.parse(link) else null,
            if (picture != null) Uri.parse(picture) else null
        )
        Profile.setCurrentProfile(profile)
    }

    /**
     * Returning null tells OkHttp not to retry with credentials, so a 401 or 407 response goes
     * back to the caller unchanged.
     */
    override fun authenticate(route: Route?, response: Response): Request? = null

    /**
     * A failed request is only logged; the current profile is left as it was.
     */
    override fun onFailure(error: FacebookException?) {
        Log.e("Profile", "Got unexpected exception: $error")
    }

    /**
     * Used as a task continuation: a failure is logged with the task's exception, and the next
     * task in the chain always receives null, whether or not this one succeeded.
     */
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.exception)
        }
        return null
    }

    companion object {

        /**
         * A compiled suspend lambda is a BaseContinuationImpl, so its own create builds a fresh
         * state machine tied to completion. Any other block is called as a plain function that
         * takes a continuation, wrapped so it starts only on the first resume. An empty context
         * selects the wrapper that takes its context from completion. Nothing runs until the
         * returned continuation is resumed.
         */
        @JvmStatic
        fun createCoroutineFromSuspend(block: suspend () -> Any?, completion: Continuation<Any?>): Continuation<Any?> {
            return if (block is BaseContinuationImpl) block.create(completion) as Continuation<Any?> else {
                val context = completion.context
                if (context === EmptyCoroutineContext) {
                    UncontextedCoroutine(completion) { (block as (Continuation<Any?>) -> Any?).invoke(it) }
                } else {
                    ContextedCoroutine(completion, context) { (block as (Continuation<Any?>) -> Any?).invoke(it) }
                }
            }
        }

        /**
         * Works the same as the overload without a receiver; the receiver is bound at creation and
         * passed as the block's first argument when it starts.
         */
        @JvmStatic
        fun createCoroutineFromSuspend(block: suspend Any?.() -> Any?, receiver: Any?, completion: Continuation<Any?>): Continuation<Any?> {
            return if (block is BaseContinuationImpl) block.create(receiver, completion) as Continuation<Any?> else {
                val context = completion.context
                if (context === EmptyCoroutineContext) {
                    UncontextedCoroutine(completion) { (block as (Any?, Continuation<Any?>) -> Any?).invoke(receiver, it) }
                } else {
                    ContextedCoroutine(completion, context) { (block as (Any?, Continuation<Any?>) -> Any?).invoke(receiver, it) }
                }
            }
        }

        /**
         * Example: flags 2 with value "x" gives a null message, while flags 0 with "x" keeps "x".
         * The first ResultState field is always null.
         */
        @JvmStatic
        fun createResultState(flags: Int, value: String?): ResultState {
            // Bit 2 of the flags means the value was left at its default
            val message = if ((flags and 2) != 0) null else value
            return ResultState(null, message)
        }

        /**
         * Pairs the spec's id with its generation, so the key names one generation of the work
         * rather than every run of that id.
         */
        @JvmStatic
        fun WorkSpec.toWorkId(): WorkGenerationalId = WorkGenerationalId(id, generation)

        /**
         * The grandparent fragment is asked first and the direct parent second. If neither is a
         * GarageInjectorProvider, a plain Throwable is thrown, which a catch of Exception will not
         * intercept.
         */
        @JvmStatic
        fun requireGarageComponent(fragment: Fragment): GarageInjector =
            (fragment.parentFragment?.parentFragment as? GarageInjectorProvider)?.getGarageInjector()
                ?: (fragment.parentFragment as? GarageInjectorProvider
                    ?: throw Throwable("Context is not a GarageInjector")).getGarageInjector()

        /**
         * Example: source 90 and dest 270, opposite facing, gives (90-270+360)%360 = 180; the same
         * angles not opposite give (90+270)%360 = 0. Adding 360 keeps the result non-negative when
         * dest exceeds source, for inputs in 0..359.
         */
        @JvmStatic
        fun getRelativeImageRotation(destRotationDegrees: Int, sourceRotationDegrees: Int, isOppositeFacing: Boolean): Int {
            val result = if (isOppositeFacing) {
                (sourceRotationDegrees - destRotationDegrees + 360) % 360
            } else {
                (sourceRotationDegrees + destRotationDegrees) % 360
            }
            // The debug check skips building the long message string when debug logging is off.
            if (Logger.isDebugEnabled("CameraOrientationUtil")) {
                Logger.d(
                    "CameraOrientationUtil",
                    "getRelativeImageRotation: destRotationDegrees=$destRotationDegrees, sourceRotationDegrees=$sourceRotationDegrees, isOppositeFacing=$isOppositeFacing, result=$result"
                )
            }
            return result
        }

        /**
         * For a ContinuationImpl this returns its cached, interceptor-wrapped continuation, which
         * is the DispatchedContinuation that resumeOnEventLoop looks for. Other continuations come
         * back unchanged.
         */
        @JvmStatic
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> =
            (continuation as? ContinuationImpl)?.intercepted() ?: continuation

        /**
         * A file Uri is opened as a read-only descriptor, which throws FileNotFoundException if
         * the file is absent. A content Uri is passed through as is. Any other scheme, or a file
         * Uri with a null path, reaches the scheme check and throws FacebookException. Both
         * accepted paths POST one "file" parameter to me/staging_resources, always labelled
         * image/png.
         */
        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun newUploadStagingResourceRequest(token: AccessToken?, uri: Uri, callback: GraphRequest.Callback?): GraphRequest {
            val path = uri.path
            val utility = Utility
            if ("file".equals(uri.scheme, ignoreCase = true) && path != null) {
                val descriptor = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
                val resource = GraphRequest.ParcelableResourceWithMimeType(descriptor, "image/png")
                val bundle = Bundle(1)
                bundle.putParcelable("file", resource)
                return GraphRequest(token, "me/staging_resources", bundle, HttpMethod.POST, callback)
            }
            if (!"content".equals(uri.scheme, ignoreCase = true)) {
                throw FacebookException("The image Uri must be either a file:// or content:// Uri")
            }
            val resource = GraphRequest.ParcelableResourceWithMimeType(uri, "image/png")
            val bundle = Bundle(1)
            bundle.putParcelable("file", resource)
            return GraphRequest(token, "me/staging_resources", bundle, HttpMethod.POST, callback)
        }

        /**
         * The comparison is case-sensitive, so "get" or "head" count as allowing a body.
         */
        @JvmStatic
        fun allowsRequestBody(method: String): Boolean = method != "GET" && method != "HEAD"

        /**
         * Only CompletedExceptionally becomes a failure carrying its cause; every other state,
         * null included, is a success.
         */
        @JvmStatic
        fun stateToResult(state: Any?): Result<Any?> =
            if (state is CompletedExceptionally) Result.failure(state.cause) else Result.success(state)

        /**
         * Math.round gives a Long, and toInt on an out-of-range Long would wrap, so large values
         * are clamped first: 3e9 returns Int.MAX_VALUE, and infinities clamp the same way. Halves
         * round up: 2.5 gives 3 and -2.5 gives -2.
         */
        @JvmStatic
        fun roundToInt(value: Double): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return when {
                value > Int.MAX_VALUE -> Int.MAX_VALUE
                value < Int.MIN_VALUE -> Int.MIN_VALUE
                else -> Math.round(value).toInt()
            }
        }

        /**
         * Posts on the parent's manager, the same manager observeFragmentResult listens on, so a
         * sibling registered under the same requestKey receives the bundle.
         */
        @JvmStatic
        fun sendFragmentResult(bundle: Bundle, fragment: Fragment, requestKey: String) {
            val fragmentManager = fragment.parentFragmentManager
            // Delivered right away while the listener's lifecycle is at least started, else kept
            // for it (FragmentManager.setFragmentResult, which also logs at VERBOSE).
            fragmentManager.setFragmentResult(requestKey, bundle)
        }

        /**
         * This fragment is the lifecycle owner of the listener. The callback only forwards the key
         * and bundle to the lambda.
         */
        @JvmStatic
        fun Fragment.observeFragmentResult(requestKey: String, listener: (String, Bundle) -> Unit) {
            parentFragmentManager.setFragmentResultListener(requestKey, this) { key, result -> listener(key, result) }
        }

        /**
         * A non-null messageRes shows that text with an icon tinted in the positive or negative
         * color. A null messageRes clears the text and icon and turns the error off. Text, stroke
         * and icon tint colors are set in both cases. ErrorIconTinter is posted with the same
         * color, so it runs after these calls on the view's message queue.
         */
        @JvmStatic
        fun setFieldMessage(layout: TextInputLayout, messageRes: Int?, positive: Boolean) {
            val positiveColor = ContextCompat.getColor(layout.context, 2131101354)
            val negativeColor = ContextCompat.getColor(layout.context, 2131099901)
            val (icon, enabled, message) = if (messageRes != null) {
                val text = layout.context.getString(messageRes)
                var drawable: Drawable? = null
                // If the drawable fails to load, the message is shown without an icon rather than
                // failing.
                val loaded = ContextCompat.getDrawable(layout.context, 2131231287)
                if (loaded != null) {
                    loaded.setTint(if (positive) positiveColor else negativeColor)
                    drawable = loaded
                }
                Triple(drawable, true, text)
            } else {
                Triple(null, false, null)
            }
            layout.setErrorIconDrawable(icon)
            layout.setErrorIconTintList(ColorStateList.valueOf(if (positive) positiveColor else negativeColor))
            layout.setError(message)
            layout.setErrorEnabled(enabled)
            val color = if (positive) positiveColor else negativeColor
            layout.setErrorTextColor(ColorStateList.valueOf(color))
            layout.setBoxStrokeErrorColor(ColorStateList.valueOf(color))
            layout.post(ErrorIconTinter(layout, color))
        }

        /**
         * Maps the four surface rotation values to degrees, for example 3 to 270. Any other value
         * throws.
         */
        @JvmStatic
        fun surfaceRotationToDegrees(rotation: Int): Int =
            when (rotation) {
                0 -> 0
                1 -> 90
                2 -> 180
                3 -> 270
                else -> throw IllegalArgumentException("Unsupported surface rotation: $rotation")
            }

        /**
         * A null balance gives the fixed text "R$ -" and a null payment status gives "". Every tag
         * is cast to Tag, which throws if an element has another type, and its date is formatted
         * as dd/MM/yyyy. Null statements or tag requests stay null, and a request without a date
         * gets an empty string.
         */
        @JvmStatic
        fun toDashboardItem(dashboard: Dashboard): DashboardItem {
            val balance = dashboard.balance
            val formattedBalance = if (balance != null) formatCents(balance) else "R$ -"
            val name = dashboard.paymentStatus ?: ""
            val tags = ArrayList(dashboard.tags.map { tag ->
                tag as Tag
                TagItem(tag.plate, tag.status, DateFormatter.formatWithPattern(tag.transactionDate, "dd/MM/yyyy"), tag.serialNumber)
            })
            val entries = dashboard.statements?.let { ArrayList(it) }
            val requests = dashboard.tagRequest?.let { tagRequests ->
                ArrayList(tagRequests.map { request ->
                    TagRequestItem(request.label, request.requestDate?.let { DateFormatter.formatWithPattern(it, "dd/MM/yyyy") }.orEmpty())
                })
            }
            return DashboardItem(formattedBalance, name, tags, entries, requests)
        }

        /**
         * Checks cancellation first, which throws if the job is cancelled. Without a
         * DispatchedContinuation there is nothing to yield to, so it returns Unit at once. A
         * dispatcher that needs dispatch gets the continuation and the caller suspends. Otherwise
         * the YieldContext marker reveals whether an unconfined dispatcher took it. If it did not,
         * the dispatcher kept it and the caller suspends.
         */
        @JvmStatic
        fun resumeOnEventLoop(cont: ContinuationImpl): Any {
            val context = cont.context
            context.ensureActive()
            val dispatched = intercepted(cont as Continuation<Any?>) as? DispatchedContinuation<*> ?: return Unit
            val result: Any
            val dispatcher = dispatched.dispatcher
            if (dispatcher.isDispatchNeeded(context)) {
                // Unit is the value the continuation is resumed with once the dispatcher runs it;
                // the same two assignments come before each dispatch below.
                dispatched._state = Unit
                dispatched.resumeMode = 1
                dispatcher.dispatch(context, dispatched)
                result = COROUTINE_SUSPENDED
            } else {
                // Dispatch with a marker that reports whether the dispatcher ran it unconfined
                val yieldContext = YieldContext()
                val markedContext = context + yieldContext
                dispatched._state = Unit
                dispatched.resumeMode = 1
                dispatcher.dispatch(markedContext, dispatched)
                if (yieldContext.dispatcherWasUnconfined) {
                    val eventLoop = ThreadLocalEventLoop.eventLoop
                    // With an empty unconfined queue there is no other work to give way to, so the
                    // caller just continues.
                    if (!eventLoop.isUnconfinedQueueEmpty) {
                        if (eventLoop.isUnconfinedLoopActive) {
                            dispatched._state = Unit
                            dispatched.resumeMode = 1
                            eventLoop.dispatchUnconfined(dispatched)
                            result = COROUTINE_SUSPENDED
                        } else {
                            // incrementUseCount(true) is paired with decrementUseCount(true) on both exits, including the one
                            // that rethrows a fatal error.
                            eventLoop.incrementUseCount(true)
                            try {
                                dispatched.run()
                                // The empty body is intended: the loop keeps calling processUnconfinedEvent until it
                                // returns false.
                                while (eventLoop.processUnconfinedEvent()) {
                                }
                            } catch (e: Throwable) {
                                try {
                                    dispatched.handleFatalException(e)
                                } catch (fatal: Throwable) {
                                    eventLoop.decrementUseCount(true)
                                    throw fatal
                                }
                            }
                            eventLoop.decrementUseCount(true)
                            result = Unit
                        }
                    } else {
                        result = Unit
                    }
                } else {
                    result = COROUTINE_SUSPENDED
                }
            }
            // Every result other than COROUTINE_SUSPENDED is reported as Unit.
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        /**
         * Attaches suppressed to exception through reflection. Any failure, such as a null
         * exception or a missing method, is swallowed, so the caller goes on with the original
         * exception unchanged.
         */
        @JvmStatic
        fun addSuppressed(exception: Throwable?, suppressed: Throwable?) {
            try {
                Throwable::class.java.getDeclaredMethod("addSuppressed", Throwable::class.java).invoke(exception, suppressed)
            } catch (e: Exception) {
            }
        }
    }

    // Starts the block on the first resume and passes its outcome on after that
    private class UncontextedCoroutine(
        completion: Continuation<Any?>,
        private val start: (Continuation<Any?>) -> Any?
    ) : ContinuationImpl(completion) {
        /**
         * Label 0 means not started. The first resume rethrows a failure passed to the start, then
         * runs start with this continuation as its completion and moves to 1. When the block later
         * resumes this, label 1 returns its result or rethrows its failure. Any further resume
         * throws.
         */
        private var label = 0

        override fun invokeSuspend(result: Result<Any?>): Any? =
            when (label) {
                0 -> {
                    label = 1
                    result.getOrThrow()
                    start(this)
                }
                1 -> {
                    label = 2
                    result.getOrThrow()
                }
                else -> throw IllegalStateException("This coroutine had already completed")
            }
    }

    // Same as UncontextedCoroutine, but running in the given context
    private class ContextedCoroutine(
        completion: Continuation<Any?>,
        context: CoroutineContext,
        private val start: (Continuation<Any?>) -> Any?
    ) : ContinuationImpl(completion, context) {
        /**
         * Follows the same phases as UncontextedCoroutine.
         */
        private var label = 0

        override fun invokeSuspend(result: Result<Any?>): Any? =
            when (label) {
                0 -> {
                    label = 1
                    result.getOrThrow()
                    start(this)
                }
                1 -> {
                    label = 2
                    result.getOrThrow()
                }
                else -> throw IllegalStateException("This coroutine had already completed")
            }
    }
}
