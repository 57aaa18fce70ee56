/*
 * Static helpers for HTTP method checks, null-tolerant equality, single-entry map copies and
 * hash-map sizing, all reached through the companion object.
 */
package app.common

import java.util.Collections

open class HttpUtils {
    companion object {
        val instance = HttpUtils()

        fun isUnsafeMethod(method: String): Boolean {
            return method != "GET" && method != "HEAD"
        }

        /**
         * Copies the first entry in the map's iteration order into an immutable one-entry map; an
         * empty map throws NoSuchElementException from next().
         */
        fun singleEntry(map: Map<*, *>): Map<*, *> {
            val entry: Map.Entry<*, *> = map.entries.iterator().next()
            return Collections.singletonMap(entry.key, entry.value)

        }

        fun equalsString(types: String?, obj: Any?): Boolean {
            if (types !== obj) {
                if (types == null) {
                    return false
                }
                if (types != obj) {
                    return false
                }
            }
            return true
        }

        fun equalsNullable(a: Any?, b: Any?): Boolean {
            if (a !== b) {
                if (a != null) {
                    if (a != b) {
                        return false
                    }
                } else {
                    return false
                }
            }
            return true
        }

        /**
         * Sizes a hash map for i entries at load factor 0.75: 12 gives 12 / 0.75 + 1 = 17, values
         * below 3 just add 1, negatives pass through, and 2^30 or more gives Int.MAX_VALUE.
         */
        fun growCapacity(i: Int): Int {
            if (i < 0) {
                return i
            }
            if (i < 3) {
                return i + 1
            }
            return if (i < 1073741824) {
                (i.toFloat() / 0.75f + 1.0f).toInt()
            } else Int.MAX_VALUE
        }

    }

    constructor()
}
