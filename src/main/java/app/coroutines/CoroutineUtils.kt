/*
 * Argument validators that throw IllegalArgumentException naming the bad parameter, plus coroutine
 * plumbing for MiscUtils.runInContext. There, createCoroutineUnintercepted builds a continuation
 * for a suspend block and intercept wraps it for its dispatcher before it is resumed. It also
 * builds colon-joined strings and holds shared lock-state tokens.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.internal.Symbol
import org.apache.http.util.TextUtils

class CoroutineUtils {
    companion object {
        val instance = CoroutineUtils()

        val secondInstance = CoroutineUtils()

        /**
         * Zero fails as well as negatives; only i > 0 passes.
         */
        fun requirePositive(i: Int, s: String) {
            require(i > 0) { "$s may not be negative or zero" }
        }

        fun checkArgument(s: String, condition: Boolean) {
            require(condition) { s }
        }

        /**
         * Null and blank get different messages, and text of only whitespace counts as blank.
         */
        fun requireNotBlank(s: String, obj: CharSequence?) {
            if (obj == null) throw IllegalArgumentException("$s may not be null")
            if (TextUtils.isBlank(obj)) throw IllegalArgumentException("$s may not be blank")
        }

        fun requireNonNegative(i: Int, param: String) {
            if ((i < 0)) {
                throw IllegalArgumentException("$param may not be negative")
            }
        }

        /**
         * Unlike requireNotBlank, whitespace-only text passes; only null and zero length fail.
         */
        fun requireNotEmpty(name: String, obj: CharSequence?) {
            if (obj == null) throw IllegalArgumentException("$name may not be null")
            require(obj.isNotEmpty()) { "$name may not be empty" }
        }

        fun requireNotEmptyList(list: List<*>?, name: String) {
            if (list == null) throw IllegalArgumentException("$name may not be null")
            if (list.isEmpty()) throw IllegalArgumentException("$name may not be empty")
        }

        @JvmStatic
        fun requireNonNull(obj: Any?, name: String) {
            if (obj == null) {
                throw IllegalArgumentException("$name may not be null")
            }
        }

        /**
         * A supervisor job: a failing child does not cancel the job or its other children.
         */
        fun createJob(): CompletableJob {
            return SupervisorJob()
        }

        fun requireNonNegativeLength(L: Long) {
            require(L >= 0) { "Content length may not be negative" }
        }

        /**
         * Creates a coroutine that runs [block] on [receiver] and resumes [completion]
         * when it is done, without intercepting it.
         */
        @Suppress("UNCHECKED_CAST")
        fun <R, T> createCoroutineUnintercepted(
            block: suspend R.() -> T,
            receiver: R,
            completion: Continuation<T>
        ): Continuation<Unit> {
            // A compiled suspend lambda creates its own fresh continuation; any other function
            // value is wrapped in the small state machine below.
            return if (block is BaseContinuationImpl)
                block.create(receiver, completion)
            else {
                val context = completion.context
                // An empty context has no dispatcher, so a restricted continuation is used;
                // otherwise ContinuationImpl carries the context and can be intercepted.
                if (context === EmptyCoroutineContext) {
                    object : RestrictedContinuationImpl(
                        completion as Continuation<Any?>
                    ) {
                        private var label = 0

                        override fun invokeSuspend(result: Result<Any?>): Any? =
                            when (label) {
                                // Label 0 runs the block once, after getOrThrow rethrows a start
                                // failure. If the block suspends, its later value arrives as
                                // result under label 1 and is returned; any third resume is an
                                // error.
                                0 -> {
                                    label = 1
                                    result.getOrThrow()
                                    (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
                                }

                                1 -> {
                                    label = 2
                                    result.getOrThrow()
                                }

                                else -> error("This coroutine had already completed")
                            }
                    }
                } else {
                    object : ContinuationImpl(
                        completion as Continuation<Any?>,
                        context
                    ) {
                        private var label = 0

                        override fun invokeSuspend(result: Result<Any?>): Any? =
                            when (label) {
                                // Same two-step state machine as the restricted variant above.
                                0 -> {
                                    label = 1
                                    result.getOrThrow()
                                    (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
                                }

                                1 -> {
                                    label = 2
                                    result.getOrThrow()
                                }

                                else -> error("This coroutine had already completed")
                            }
                    }
                }
            }
        }

        /**
         * Capacity is the three lengths plus two separators, so a:b:c is built without growing the
         * buffer.
         */
        fun formatTriple(serviceName: String, action: String, service: String): String {
            return buildString(
                serviceName.length + action.length + service.length + 2,
                { append(serviceName).append(':').append(action).append(':').append(service)
                }
            )
        }

        fun formatPair(
            prefix: String,
            suffix: String,
        ): String {
            // Joins with one colon, pre-sized for both lengths plus one.
            return prefix.length.plus(suffix.length + 1).let { minimumCapacity ->
                buildString(
                    minimumCapacity, { append(prefix
                ).append(':').append(suffix)
                }
            )
        }
        }

        /**
         * Distinct Symbol instances; the two mutex values below wrap the locked and unlocked
         * tokens.
         */
        val unlockFailToken: Any = Symbol("UNLOCK_FAIL")
        val lockedToken: Any = Symbol("LOCKED")
        val unlockedToken: Any = Symbol("UNLOCKED")


        val lockedMutex = Empty(lockedToken)

        val unlockedMutex = Empty(unlockedToken)

        /**
         * Only a ContinuationImpl is intercepted; any other continuation is returned unchanged.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> intercept(con: Continuation<T>): Continuation<T> =
            ((con as? ContinuationImpl)?.intercepted() ?: con) as Continuation<T>
    }
}
