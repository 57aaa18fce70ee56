/*
 * Kotlin/JVM interop helpers: mapping KClass to Java classes, building lazies, running a suspend
 * block directly on a scope coroutine for MiscUtils.runInContext, and ASCII lowercasing. The class
 * itself is a disk cache that stores nothing and finds nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.interop

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState

class JvmHelpers : DiskCache {
    companion object {
        val instance = JvmHelpers()

        val secondInstance = JvmHelpers()

        /**
         * Works only for KClass values that implement ClassBasedDeclarationContainer; others fail
         * the cast with ClassCastException.
         */
        fun getJavaClass(kClass: KClass<*>): Class<*> {
            return (kClass as ClassBasedDeclarationContainer).jClass
        }

        /**
         * Boxes primitives: Int::class gives java.lang.Integer and the void type gives Void, while
         * reference types come back unchanged.
         */
        fun getJavaObjectType(classType: KClass<*>): Class<*> {
                val type =  (classType as ClassBasedDeclarationContainer).jClass
                if (!type.isPrimitive) {
                    return type
                } else {
                    when (type.name) {
                        "boolean" -> return Boolean::class.javaObjectType
                        "char" -> return Char::class.javaObjectType
                        "byte" -> return Byte::class.javaObjectType
                        "short" -> return Short::class.javaObjectType
                        "int" -> return Int::class.javaObjectType
                        "float" -> return Float::class.javaObjectType
                        "long" -> return Long::class.javaObjectType
                        "double" -> return Double::class.javaObjectType
                        "void" -> return Void::class.javaObjectType
                        else -> return type
                    }
                }
        }

        /**
         * Uses the default synchronized mode, so initializer runs at most once even across
         * threads.
         */
        fun createLazy(initializer: () -> Any?): Lazy<Any?> {
            return lazy(initializer)
        }

        fun initLazy(initializer: () -> Any?) {
            lazy(LazyThreadSafetyMode.NONE, initializer)
        }

        /**
         * Runs [block] on [receiver] without dispatching and returns its result,
         * or [COROUTINE_SUSPENDED] if it suspended or is still waiting for children.
         */
        @Suppress("UNCHECKED_CAST")
        internal fun <T> runCoroutine(
            coroutine: ScopeCoroutine<T>,
            receiver: ScopeCoroutine<T>,
            block: suspend CoroutineScope.() -> T
        ): Any? {
            // The block is called directly with coroutine as its continuation, so it starts on the
            // current thread; a thrown exception becomes a CompletedExceptionally state instead of
            // escaping.
            val result: Any? = try {
                (block as Function2<CoroutineScope, Continuation<T>, Any?>).invoke(receiver, coroutine)
            } catch (throwable: Throwable) {
                CompletedExceptionally(throwable)
            }
            var state: Any? = COROUTINE_SUSPENDED
            if (result !== state) {
                // A finished result completes the coroutine: if it failed, the cause is thrown to
                // the caller, otherwise the boxed state is unwrapped into the value.
                val completion = coroutine.makeCompletingOnce(result)
                if (completion !== COMPLETING_WAITING_CHILDREN) {
                    if (completion is CompletedExceptionally) {
                        throw completion.cause
                    }
                    state = completion.unboxState()
                }
            }
            return state
        }

        /**
         * Returns the same instance when there is no A-Z. Otherwise it copies into a char array
         * from the first uppercase letter on and flips bit 0x20 of each A-Z, so aBc becomes abc;
         * other characters, including non-ASCII letters, are untouched.
         */
        fun toLowerCaseAscii(string: String): String {
            val length = string.length
            var i = 0
            while (i < length) {
                val char: Char = string.get(i)
                if (char in 'A'..'Z') {
                    val charArray: CharArray = string.toCharArray()
                    while (i < length) {
                        val char2: Char = charArray[i]
                        if (char2 in 'A'..'Z') {
                            charArray[i] = char2.code.xor(0x20).toChar()
                        }
                        i++
                    }
                    return String(charArray)
                }
                i++
            }
            return string
        }
    }

    /**
     * Every lookup misses and put never calls the writer, so nothing is ever stored.
     */
    override fun get(key: Key): File? {
        return null
    }

    override fun put(key: Key, writer: DiskCache.Writer) {}

    override fun delete(key: Key) {}

    override fun clear() {}
}
