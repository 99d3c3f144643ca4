/*
 * Runs one of many small behaviours behind a single Function1 call, chosen by the fixed [mode]
 * number. Each behaviour works from the [target] captured at construction and from the one
 * argument. Each branch casts the target and the argument to the types that mode expects, so
 * pairing a mode with the wrong objects fails at that cast on the first call. The branches share
 * no state in this class. Filter branches return Boolean, mapping branches return a new object or
 * null, and side-effect branches return Unit.
 */
package unnamed

import com.mapbox.maps.Snapshotter
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicInteger

/**
 * [mode] is read on every call and never changes, so one instance always runs the same branch;
 * [target] is the receiver for that branch.
 */
class LambdaDispatcher2(
    @JvmField val target: Any,
    @JvmField val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            // Returns null in four cases: self.e is set and j8l.p0 accepts the old value, the old
            // value is null, o0 finds nothing, or j8l.T yields null. Otherwise it builds one l5
            // per aligned pair of elements.
            0 -> {
                val self = target as g0h
                val typeSystem = yp5.k
                val result = p1 as l5
                val oldValue = result.a
                if (self.e && oldValue != null && j8l.p0(oldValue)) {
                    null
                } else {
                    val oldValue1 = result.a
                    val oldRule = result.b
                    if (oldValue1 != null) {
                        val oldDerivation = typeSystem.o0(oldValue1)
                        if (oldDerivation == null) {
                            null
                        } else {
                            val partition1 = j8l.T(oldDerivation)
                            if (partition1 == null) {
                                null
                            } else {
                                val partition2 = j8l.Q(oldValue1)
                                val out1Iter = partition1.iterator()
                                val out2Iter = partition2.iterator()
                                // The capacity is only a size hint. The loop below walks both
                                // sequences together and stops at the shorter one, so extra
                                // elements in the longer one are dropped.
                                val minSize = minOf(bd3.o(partition1, 10), bd3.o(partition2, 10))
                                val results = ArrayList<l5>(minSize)
                                while (out1Iter.hasNext() && out2Iter.hasNext()) {
                                    val out1 = out1Iter.next() as jri
                                    val out2 = out2Iter.next() as gqi
                                    val newInput = j8l.V(typeSystem, out2)
                                    // When j8l.V yields null, the pair keeps the old rule with no
                                    // value. Otherwise the rule is recombined with the new input's
                                    // annotations through ow0.b.
                                    val newInner = if (newInput == null) {
                                        l5(null, oldRule, out1)
                                    } else {
                                        val variables = (self.c.b as lia).q
                                        val newRule = ow0.b(variables, oldRule, newInput.annotations)
                                        l5(newInput, newRule, out1)
                                    }
                                    results.add(newInner)
                                }
                                results
                            }
                        }
                    } else {
                        null
                    }
                }
            }
            // Returns false when h74.J accepts the argument or when the argument's resolved o() is
            // not an hri. Otherwise it returns true only if that hri's n_3() differs from the
            // target.
            1 -> {
                val self = target as jc5
                val result = p1 as exi
                if (h74.J(result)) {
                    false
                } else {
                    val t = result.r0().o() as? hri
                    if (t == null) {
                        false
                    } else {
                        t.n_3() != self
                    }
                }
            }
            2 -> {
                val self = target as sua
                val result = p1 as hec
                result.e()
                    .h(
                        self.v(),
                    )
            }
            // The argument is ignored. The answer depends only on whether the key derived from the
            // target is present in hbh.i.
            3 -> {
                val self = target as q0h
                val result = p1 as et2?
                hbh.i.containsKey(ml3.z(self))
            }
            // Anything the target's own predicate rejects is rejected. For members of an interface
            // it also rejects three members: toString() with no parameters, hashCode() with no
            // parameters, and equals whose first parameter resolves to java.lang.Object. Every
            // other member passes.
            4 -> {
                val self = target as o83
                val result = p1 as t5f
                if (!(self.b as Function1<t5f, Boolean>)(result)) {
                    false
                } else {
                    val needsThisArgument = result.M().j.isInterface
                    if (needsThisArgument && (result.O().b() == "toString" && result.W()
                            .isEmpty() || result.O().b() == "hashCode"
                        && result.W().isEmpty() || result.O().b() == "equals" && run {
                            val expectedClass = ((result.W()
                                .firstOrNull() as z5f?)?.j as? n5f)?.b as? l5f
                            if (expectedClass == null) {
                                false
                            } else {
                                val fqName = expectedClass.O()
                                fqName != null && fqName.a.a == "java.lang.Object"
                            }
                        })
                    ) {
                        false
                    } else {
                        true
                    }
                }
            }
            5 -> {
                val self = target as tee
                val result = p1 as hec
                result.e().r(self)
            }
            6 -> {
                val self = target as cb5
                val result = p1 as et2
                self.g.h(result)
                Unit
            }
            // Each element of the target's b is mapped through w0. An empty result keeps the
            // target itself. Otherwise a new tfa is built over a LinkedHashSet of the mapped
            // items, which drops duplicates and keeps first-seen order, and it takes the mapped a.
            // Either way, b() of the chosen object is returned.
            7 -> {
                val self = target as tfa
                val result = p1 as uwa
                val annotations = (self.b as Iterable<owa>)
                    .map { it.w0(result) }
                    .let { outer ->
                        val outer1 = outer
                        if (outer1.isEmpty()) null else {
                            val originalType = self.a?.w0(result)
                            tfa(LinkedHashSet(outer1)).also {
                                it.a = originalType
                            }
                        }
                    } ?: self
                annotations.b()
            }
            // The target is never null here, so a null argument gives false.
            8 -> {
                val self = target as goa
                val result = p1 as goa?
                result == self
            }
            // Whatever throwable arrives, including null, the target is cancelled.
            9 -> {
                val self = target as vs2
                val result = p1 as Throwable?
                self.cancel()
                Unit
            }
            // The argument is ignored. The result is built from the target's own fields, and its
            // fourth argument is true whenever self.i is non-null.
            10 -> {
                val self = target as f3b
                val result = p1 as uwa?
                j3b(
                    self.j,
                    self,
                    self.h,
                    self.i != null,
                    self.q
                )
            }
            // Looks the argument up in the map held in self.d, and absent keys give null. A found
            // start is offset by self.a: for example, self.a of 2 and a start of 3 put index 5
            // into the new z3b.
            11 -> {
                val self = target as pci
                val result = p1 as y5f
                val typeParameters = self.d as LinkedHashMap<*, *>
                val owner = self.c as sr4
                val start = typeParameters[result] as Int?
                if (start == null) {
                    null
                } else {
                    val startInt = start
                    val level = de4.q(
                        yag(
                            (self.b as yag).b as lia,
                            self,
                            (self.b as yag).d as l1b
                        ),
                        owner.annotations
                    )
                    z3b(
                        level,
                        result,
                        self.a + startInt,
                        owner
                    )
                }
            }
            // This is an identity comparison, not equals: it is true only when n_3() returns the
            // very instance held as target.
            12 -> {
                val result = p1 as et2
                result.n_3() === (target as qr4)
            }
            // A null argument throws at the !! before add runs.
            13 -> {
                val self = target as h5h

                self.add(p1!!)
                Unit
            }
            // Synthetic methods are always excluded. For a non-enum class every other method
            // passes. For an enum, values() with no parameters and valueOf(String) are excluded as
            // well.
            14 -> {
                val self = target as l5f
                val result = p1 as Method
                if (result.isSynthetic) {
                    false
                } else {
                    if (!self.j.isEnum) {
                        true
                    } else {
                        val isObjectMethod =
                            if (result.name == "values" && result.parameterTypes.isEmpty()) {
                                true
                            } else if (result.name == "valueOf"
                                && result.parameterTypes.contentEquals(arrayOf(String::class.java))
                            ) {
                                true
                            } else {
                                false
                            }
                        if (isObjectMethod) false else true
                    }
                }
            }
            // cancel is called before destroy, and the throwable, even when null, is ignored.
            15 -> {
                val result = p1 as Throwable?
                val self = target as Snapshotter
                self.cancel()
                self.destroy()
                Unit
            }
            // Picks the element at the target's own index from result.P() and returns that
            // element's type.
            16 -> {
                val self = target as afk
                val result = p1 as et2
                val propertyValues = result.P()
                val valueParameters = propertyValues[self.index] as afk as efk
                valueParameters.type
            }
            // Wraps the argument in suh and passes it to the function stored as the target's
            // value. That function's result is discarded.
            17 -> {
                val result = p1 as kuh
                ((target as cjc<*>).value as Function1<Any?, Any?>).invoke(suh(result))
                Unit
            }
            // The argument's a is forwarded to k only when self.h() is true; otherwise the call
            // has no effect.
            18 -> {
                val self = target as gza
                val result = p1 as n1c
                val ms = result.a
                if (self.h()) {
                    t41.y(self).k(self, ms)
                }
                Unit
            }
            19 -> {
                val self = target as sqi
                val result = p1 as yje
                g41.F(result, self.a.d as ijf)
            }
            // The string is ignored. getAndIncrement returns the counter value from before the
            // increment, so a counter starting at 0 gives 0, 1 and 2 on successive calls.
            20 -> {
                val self = target as cbc
                val result = p1 as String?
                (self.c as AtomicInteger).getAndIncrement()
            }
            else -> {
                // Any mode without its own branch lands here and returns the target unchanged,
                // ignoring the argument.
                val self = target as owa
                val result = p1 as hec?
                self
            }
        }
    }
}
