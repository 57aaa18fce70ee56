/*
 * Unrelated static helpers: a suspend runner that switches context, split-APK name parsing, byte
 * and bounds checks, lock-free request counters, string validators and formatters, and tagged
 * logging. runInContext relies on CoroutineUtils to create and intercept a coroutine and on
 * JvmHelpers to run it undispatched. The class body itself is a cookie jar that stores nothing and
 * an object constructor that yields a new ArrayDeque.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.common

import android.text.TextUtils
import android.util.Log
import app.coroutines.CoroutineUtils
import app.interop.JvmHelpers
import app.logging.LogSink
import app.logging.SimpleLogSink
import app.logging.StandardLogSink
import app.support.Marker
import com.google.gson.internal.ObjectConstructor
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern
import kotlin.collections.builders.SetBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner

class MiscUtils : CookieJar, ObjectConstructor<Any>, Marker {
    companion object {
        val instance = MiscUtils()

        /**
         * Runs [block] in [context] merged into the caller's context, switching dispatchers only when needed.
         */
        suspend fun <T> runInContext(
            block: suspend CoroutineScope.() -> T,
            context: CoroutineContext
        ): T = suspendCoroutineUninterceptedOrReturn { continuation ->
            val oldContext = continuation.context
            // Merging keeps the caller's elements and lets context override them; a Job in the
            // result that is no longer active aborts before block runs.
            val newContext = oldContext.newCoroutineContext(context)
            val job = newContext[Job]
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
            // Identical context: block runs inline on a ScopeCoroutine with no dispatcher or
            // thread-context change.
            if (newContext === oldContext) {
                val coroutine = ScopeCoroutine(newContext, continuation)
                JvmHelpers.runCoroutine(coroutine, coroutine, block)
            } else if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
                // Same dispatcher but other elements: block still runs inline, but the new
                // context's thread-local elements are installed first and the old values are
                // restored in finally, even if block throws.
                val coroutine = UndispatchedCoroutine(newContext, continuation)
                val oldValue = updateThreadContext(newContext, null)
                try {
                    JvmHelpers.runCoroutine(coroutine, coroutine, block)
                } finally {
                    restoreThreadContext(newContext, oldValue)
                }
            } else {
                // Different dispatcher: the block's continuation is wrapped for the target
                // dispatcher and resumed there, and getResult gives the value if it already
                // finished or COROUTINE_SUSPENDED so the caller waits.
                val coroutine = DispatchedCoroutine(newContext, continuation)
                try {
                    CoroutineUtils.intercept(CoroutineUtils.createCoroutineUnintercepted(block, coroutine, coroutine))
                        .resumeCancellableWith(Result.success(Unit), null)
                } catch (e: Throwable) {
                    // If starting fails, the coroutine is completed with the same failure before
                    // the exception reaches the caller.
                    coroutine.resumeWith(Result.failure(e))
                    throw e
                }
                coroutine.getResult()
            }
        }

        /**
         * An optional _N suffix and .apk are cut first; base-master and base-main give an empty
         * string, base-xxhdpi.apk gives config.xxhdpi, and feature-master_2.apk goes
         * feature-master, feature.config.master, feature. A name not ending in .apk throws.
         */
        fun getSplitName(found: File): String {
            if (!found.name.endsWith(".apk")) {
                throw IllegalArgumentException("Non-apk found in splits directory.")
            } else {
                var apkName = found.name.replaceFirst("(_\\d+)?\\.apk".toRegex(), "")
                return if (apkName != "base-master" && apkName != "base-main") {
                    if (apkName.startsWith("base-")) apkName.replace("base-", "config.") else apkName.replace("-", ".config.").replace(".config.master", "").replace(".config.main", "")
                } else {
                    ""
                }
            }
        }

        /**
         * There is no bounds check, so callers must keep both ranges inside their arrays; a
         * byteCount of zero returns true.
         */
        fun regionMatches(data: ByteArray, offsetA: Int, offsetB: Int, b: ByteArray, byteCount: Int): Boolean {
            for (i in 0 until byteCount) {
                if (data[i + offsetA] != b[i + offsetB]) {
                    return false
                }
            }

            return true
        }

        /**
         * Rethrows only VM errors, ThreadDeath and LinkageError; any other throwable returns
         * normally so the caller can handle it.
         */
        fun rethrowFatal(r: Throwable) {
            if (r is VirtualMachineError) {
                throw r
            } else if (r is ThreadDeath) {
                throw r
            } else if (r is LinkageError) {
                throw r
            }
        }

        /** Check offset and count */
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // or binds tighter than <, so this tests (offset or byteCount) < 0, which is negative
            // when either value is. Example: size 10, offset 4, byteCount 7 fails because 10 - 4 =
            // 6 < 7.
            if (offset or byteCount < (0L) || offset> size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        /**
         * Retries with compare-and-set so concurrent updates are not lost; Long.MAX_VALUE marks an
         * unbounded request and is never decreased.
         */
        fun subtractClamped(requested: AtomicLong, n: Long) {
            var current: Long
            var update: Long
            do {
                current = requested.get()
                if (current == Long.MAX_VALUE) {
                    return
                }
                update = current - n
                // Going below zero is reported and clamped: current 5 with n 7 gives -2, which is
                // reported, and 0 is stored.
                if (update < 0) {
                    RxJavaPlugins.onError(IllegalStateException("More produced than requested: $update"))
                    update = 0
                }
            } while (!requested.compareAndSet(current, update))
        }

        /**
         * Returns the value before the add; once the count reaches Long.MAX_VALUE it stays there.
         */
        fun getAndAddSaturated(requested: AtomicLong, n: Long): Long {
            var current: Long
            do {
                current = requested.get()
                if (current == Long.MAX_VALUE) {
                    return Long.MAX_VALUE
                }
            } while (!requested.compareAndSet(current, saturatedAdd(current, n)))
            return current
        }

        /**
         * For non-negative inputs an overflowed sum wraps negative and becomes Long.MAX_VALUE,
         * e.g. Long.MAX_VALUE - 1 plus 5.
         */
        fun saturatedAdd(a: Long, b: Long): Long {
            val sum: Long = a + b
            return if (sum < 0) Long.MAX_VALUE else sum
        }

        /**
         * Null or empty returns false. An optional leading minus, at least one digit and an
         * optional fraction with digits are accepted: -12.5 matches, while 1., .5 and +1 do not.
         */
        @JvmStatic
        fun isNumeric(value: CharSequence?): Boolean {
            if (TextUtils.isEmpty(value)) return false
            val pattern = Pattern.compile("^-?[0-9]\\d*(\\.\\d+)?$")
            return pattern.matcher(value).matches()
        }

        /**
         * Only ASCII letters, digits, whitespace and underscore pass, so a b_1 matches and a-b
         * does not; empty or null returns false although the pattern alone would accept it.
         */
        @JvmStatic
        fun isAlphanumeric(value: String?): Boolean {
            if (TextUtils.isEmpty(value)) return false
            val pattern = Pattern.compile("^[a-zA-Z0-9\\s_]*$")
            return pattern.matcher(value).matches()
        }

        /**
         * Rounds half away from zero by adding half a unit to positives and subtracting it from
         * negatives, since integer division truncates. Example: 1499 gives 1 µs, 999500 becomes 1
         * ms, 1500000000 gives 2 s. Output is right-aligned to six characters, and seconds carry a
         * trailing space.
         */
        fun formatDuration(nanoVal: Long): String {
            val formattedValue: StringBuilder = if (nanoVal > -999500000L) {
                if (nanoVal > -999500L) {
                    if (nanoVal <= 0L) {
                        StringBuilder().append((nanoVal - 500L) / 1000).append(" \u00b5s")
                    } else if (nanoVal >= 999500L) {
                        if (nanoVal < 999500000L) {
                            StringBuilder().append((nanoVal + 500000L) / 1000000).append(" ms")
                        } else {
                            StringBuilder().append((nanoVal + 500000000L) / 1000000000).append(" s ")
                        }
                    } else {
                        StringBuilder().append((nanoVal + 500L) / 1000).append(" \u00b5s")
                    }
                } else {
                    StringBuilder().append((nanoVal - 500000L) / 1000000).append(" ms")
                }
            } else {
                StringBuilder().append((nanoVal - 500000000L) / 1000000000).append(" s ")
            }
            return String.format("%6s", formattedValue.toString())
        }

        /**
         * A continuation is reused only when a dispatched delegate has one to claim and its state
         * resets; otherwise a new one is built, with mode 1 for other delegates and 2 for
         * dispatched ones.
         */
        internal fun <T> getCancellableContinuation(delegate: Continuation<T>): CancellableContinuationImpl<T> {
            if (delegate !is DispatchedContinuation<T>) {
                return CancellableContinuationImpl(delegate, 1)
            }
            val result: CancellableContinuationImpl<T>? = delegate.claimReusableCancellableContinuation()
            val reusable: CancellableContinuationImpl<T>? = result?.takeIf { it.resetStateReusable() }
            return reusable ?: CancellableContinuationImpl(delegate, 2)
        }


        fun launchCoroutine(
            scope: CoroutineScope,
            context: CoroutineContext = EmptyCoroutineContext,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend CoroutineScope.() -> Unit
        ): Job {
            // A context without an interceptor gets Dispatchers.Default. A lazy coroutine waits for
            // start or join before running the block.
            return scope.launch(context, start, block)
        }

        /**
         * Logs at FINE as the queue name, the message left-aligned to 22 characters, a colon and
         * the task name.
         */
        fun logDebug(task: Task, queue: TaskQueue, message: String) {
            val logger = TaskRunner.logger
            val padded = String.format("%-22s", message)
            logger.fine(queue.name + " " + padded + ": " + task.name)
        }

        /**
         * The result of build is discarded and the same builder object is returned.
         */
        internal fun markReady(set: SetBuilder<*>): SetBuilder<*> {
            set.build()
            return set
        }

        fun createLogSink(): LogSink {
            if (StandardLogSink.current == null) {
                return StandardLogSink()
            }
            return SimpleLogSink()
        }

        /**
         * Errors under the FIAM.Display tag are always logged; the info and debug variants check
         * Log.isLoggable for that tag first.
         */
        fun logDisplayError(msg: String) {
            Log.e("FIAM.Display", msg)
        }

        fun logDisplayInfo(msg: String) {
            if (Log.isLoggable("FIAM.Display", Log.INFO)) {
                Log.i("FIAM.Display", msg)
            }
        }

        fun logDisplayDebug(s: String) {
            if (Log.isLoggable("FIAM.Display", Log.DEBUG)) {
                Log.d("FIAM.Display", s)
            }
        }

        /**
         * Both float helpers format label: values and go through logDisplayDebug, so they share
         * its debug-level gate.
         */
        fun logDisplayPair(s: String, d1: Float, d2: Float) { logDisplayDebug("$s: ($d1, $d2)") }
    fun logDisplayFloat(s: String, d: Float) { logDisplayDebug("$s: $d") }

        /**
         * An empty set throws NoSuchElementException from next(). With more elements, the message
         * lists at most five, then ", ..." if any remain: a set a..f gives <a, b, c, d, e, ...>.
         */
        fun getSingle(set: Set<*>): Any? {
            val iterator = set.iterator()
            val first = iterator.next()
            if (!iterator.hasNext()) {
                return first
            } else {
                val sb = StringBuilder("expected one element but was: <")
                sb.append(first)
                var i = 0
                while (i < 4 && iterator.hasNext()) {
                    sb.append(", ")
                    sb.append(iterator.next())
                    i++
                }

                if (iterator.hasNext()) {
                    sb.append(", ...")
                }

                sb.append('>')
                throw IllegalArgumentException(sb.toString())
            }
        }

    }

    constructor()

    /**
     * Response cookies are dropped and requests always get an empty list, so no cookie carries
     * from one call to the next.
     */
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {}

    override fun loadForRequest(url: HttpUrl): List<Cookie> = emptyList()

    override fun construct(): Any {
        return ArrayDeque<Any>()
    }
}
