/*
 * Static helpers that build new insertion-ordered sets from a given set without changing it, with
 * capacity sized through MapCapacity.forSize.
 */
package unnamed

import kotlin.collections.CollectionsKt

open class SetOperations : SetOperationsBase(0) {
    companion object {
        /**
         * Drops only the first element equal to o. Since a set holds no duplicates this is plain
         * removal, so {a, b, c} with b gives {a, c}.
         */
        @JvmStatic
        fun minusElementOnce(o: Any?, set: Set<Any?>): LinkedHashSet<Any?> {
            val res = LinkedHashSet<Any?>(MapCapacity.forSize(set.size))
            var done = false
            for (e in set) { if (!done && e == o) { done = true } else res.add(e) }
            return res
        }

        @JvmStatic
        fun subtractAll(set: Set<Any?>, elements: Iterable<Any?>): Set<Any?> {
            // A non-collection iterable is first made into a collection by CollectionsKt.s0 so it
            // can be checked for emptiness and membership.
            val other = if (elements is Collection<*>) elements else CollectionsKt.s0(elements)
            if (other.isEmpty()) return CollectionsKt.u0(set)
            // A set argument is tested element by element with contains, while other collections
            // are removed from a copy with removeAll.
            if (other is Set<*>) {
                val res = LinkedHashSet<Any?>()
                for (e in set) { if (!other.contains(e)) res.add(e) }
                return res
            }
            val res = LinkedHashSet<Any?>(set)
            res.removeAll(other)
            return res
        }

        @JvmStatic
        fun plusElement(o: Any?, set: Set<Any?>): LinkedHashSet<Any?> =
            LinkedHashSet<Any?>(MapCapacity.forSize(set.size + 1)).also {
                it.addAll(set); it.add(o)
            }

        @JvmStatic
        fun plusAll(set: Set<Any?>, iterable: Iterable<Any?>): LinkedHashSet<Any?> {
            // Without a known size the capacity guess is twice set.size, so 5 elements gives
            // forSize(10).
            val size = if (iterable is Collection<*>) { set.size + iterable.size } else { set.size * 2 }
            val res = LinkedHashSet<Any?>(MapCapacity.forSize(size))
            // Elements of set keep their order, and new elements follow in iteration order.
            res.addAll(set); ListIndexBase.addAll(res, iterable)
            return res
        }
    }
}
