package profiling

import android.content.Context

import com.threatmetrix.TrustDefender.TMXConfig
import com.threatmetrix.TrustDefender.TMXProfiling
import com.threatmetrix.TrustDefender.TMXProfilingOptions

import java.math.BigInteger
import java.security.MessageDigest
import java.util.concurrent.TimeUnit

import kotlin.coroutines.suspendCoroutine

import app.identity.IdGeneratorBase

class ThreatMetrixProfiler {
    suspend fun profile(context: Context, transaction: IdGeneratorBase, merchantId: String) =
        suspendCoroutine<String> { continuation ->

            val sessionName = transaction.fingerprint()
            val digest = MessageDigest.getInstance("MD5")
            // BigInteger drops leading zero bytes, so padStart keeps 32 hex digits: a digest
            // starting 0x0a would otherwise give 31.
            val sessionNameResult = BigInteger(1, digest.digest(sessionName.toByteArray())).toString(16).padStart(32, '0')
            // The session ID is the merchant id followed by those 32 hex digits of the MD5 of the
            // request id.
            val sessionId = merchantId + sessionNameResult

            val options = TMXProfilingOptions().setSessionID(sessionId)

            val tmxConfig =
                TMXConfig()
                    .setOrgId("YOUR_ORG_ID")
                    .setFPServer("h.online-metrix.net")
                    .setContext(context)
                    .setProfileTimeout(60, TimeUnit.SECONDS)
                    .setRegisterForLocationServices(true)
                    .setRegisterForPush(true)

            val profiler = TMXProfiling.getInstance()
            profiler.init(tmxConfig)
            profiler.profile(options, ProfilingEndNotifier(this, continuation))
        }
}
