package profiling;

import kotlin.jvm.internal.Intrinsics;

import app.fraud.model.TmxStatusResult;

import com.zaldetra.cart.purchase.payment.data.model.ProfilingException;
import com.threatmetrix.TrustDefender.TMXEndNotifier;
import com.threatmetrix.TrustDefender.TMXProfilingHandle;
import com.threatmetrix.TrustDefender.TMXStatusCode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;

/**
 * Turns the TMX profiling callback into a single call on continuation.f. Status 1 passes the
 * session ID, and every other mapped status passes a failure wrapping ProfilingException.
 */
public final class ProfilingEndNotifier implements TMXEndNotifier {

  public final ThreatMetrixProfiler profiler;
  public final kotlin.coroutines.Continuation continuation;

  public ProfilingEndNotifier(ThreatMetrixProfiler profiler, kotlin.coroutines.Continuation continuation) {
    this.profiler = profiler;
    this.continuation = continuation;
  }

  @Override
  public void complete(TMXProfilingHandle.Result result) {
    Intrinsics.checkNotNull(result);
    this.profiler.getClass();
    TMXStatusCode statusCode = result.getStatus();
    // A null status maps to -1, which falls to default and throws NoWhenBranchMatchedException.
    // Any mapped value outside 1 to 27 throws the same way.
    switch(statusCode == null ? -1 : statusCode == TMXStatusCode.THM_OK ? 1 : 2) {
      case 1:
        String sessionId = result.getSessionID();
        continuation.resumeWith(sessionId);
        return;
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
        Intrinsics.checkNotNull(statusCode);
        // The raw status code is kept inside TmxStatusResult.Failure, so a caller can tell which
        // status ended profiling.
        TmxStatusResult.Failure failure = new TmxStatusResult.Failure(statusCode);
        continuation.resumeWith(ResultKt.createFailure(new ProfilingException(failure)));
        return;
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
        Intrinsics.checkNotNull(statusCode);
        TmxStatusResult.Failure failure2 = new TmxStatusResult.Failure(statusCode);
        continuation.resumeWith(ResultKt.createFailure(new ProfilingException(failure2)));
        return;
      default:
        throw new NoWhenBranchMatchedException();
    }
  }
}
