/*
 * Collects unrelated helpers in a companion object: script-value checks and conversions, including
 * a capped instruction counter kept under "runtime.counter"; parameter-count and index checks; %s
 * message formatting; composable functions; a fixed-rate Unit ticker and its producer; and
 * reflection helpers for value-class calls. Most composables combine their changed flags into a
 * dirty value and run their body through the Composer. Each one that completes ends, when u()
 * returns non-null, by storing a value built from its own arguments in that object's d field.
 * ObservedContent feeds SnackbarPane, checkRangeIndexes builds messages through badPositionIndex,
 * and formatWithPlaceholders converts each argument with lenientToString.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.content.Context
import android.graphics.Typeface
import androidx.compose.foundation.layout.FillElement
import com.norraren.android.R
import com.mapbox.bindgen.Value
import java.lang.reflect.Method
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.sign
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

/**
 * Subclasses must supply setLevel and applyTypeface; every other member sits in the companion
 * object and is called without an instance.
 */
abstract class InternalUtils {
        abstract fun setLevel(level: Int)

        abstract fun applyTypeface(typeface: Typeface?, fake: Boolean)

        companion object {
            // A size equal to maxAmount passes; only a larger list throws. With maxAmount 2 and
            // three parameters the message reads "<source> operation requires at most 2 parameters
            // found 3", and a null source prints as "null". The argument order here, count first
            // and then source, differs from checkMinParameters and checkExactParameters, which
            // take source first.
            fun checkAtMostParameters(maxAmount: Int, source: String?, parameters: ArrayList<*>) {
                if (parameters.size > maxAmount) {
                    throw IllegalArgumentException("$source operation requires at most $maxAmount parameters found ${parameters.size}")
                }
            }

            // Null and NaN give false; otherwise the value must be at least zero and equal its own
            // floor. So 3.0 passes, while 3.5 and -1.0 fail. -0.0 passes because it compares equal
            // to zero, and positive infinity passes because floor leaves it unchanged.
            fun isNonNegativeInteger(value: ScriptObject2?): Boolean {
                if (value == null) return false
                val dvalue = value.toNumber()
                return !dvalue.isNaN() && dvalue >= 0 && dvalue == floor(dvalue)
            }

            // The id must parse with toInt, so a non-numeric id throws NumberFormatException
            // before the null check. A null or empty id, or a W0 lookup that yields null, ends in
            // requireNotNull, which throws IllegalArgumentException with a message such as
            // "Unsupported commandId 7".
            fun commandFromId(id: String?): Command {
                val command =
                    if (!id.isNullOrEmpty()) Command.W0[id.toInt()] else null

                requireNotNull(command) { "Unsupported commandId $id" }

                return command
            }

            // Values of different runtime classes are never equal, so a JsNumber and a JsString
            // with the same text compare false. Undefined and null values equal any value of their
            // own class. Numbers compare by toNumber once NaN is ruled out, strings by asString
            // and booleans by toBoolean. Every other type compares only by reference identity.
            fun valuesEqual(a: ScriptObject2, b: ScriptObject2): Boolean {
                if (a.javaClass != b.javaClass) {
                    return false
                } else if (a is UndefinedValue || a is NullValue) {
                    return true
                } else if (a is JsNumber) {
                    return if (a.toNumber().isNaN() || b.toNumber().isNaN()) {
                        false // NaN == NaN is always false
                    } else a.toNumber().equals(b.toNumber())
                } else if (a is JsString) {
                    return a.asString() == b.asString()
                } else if (a is JsBoolean) {
                    return a.toBoolean() == b.toBoolean()
                }
                return a === b
            }

            // Truncates toward zero, takes the remainder modulo 2^32, which keeps the sign, then
            // keeps the low 32 bits by going through Long to Int. Examples: -2.7 gives -2;
            // 4294967297.0 gives 1; 3000000000.0 stays 3000000000 after the remainder and wraps to
            // -1294967296 in toInt. NaN, infinities and zero all give 0.
            fun toInt32(d: Double): Int {
                return if (d.isNaN() || d.isInfinite() || d == 0.0) {
                    0
                } else (sign(d) * floor(abs(d)) % 2.0.pow(32.0)).toLong().toInt()
            }

            // Unlike toInt32, infinities and signed zeros come back unchanged and no 32-bit
            // wrapping happens; only NaN maps to 0.0. Finite values drop their fraction toward
            // zero: 3.9 gives 3.0, -3.9 gives -3.0, and -0.5 gives -0.0.
            fun truncateDouble(d: Double): Double {
                return if (d.isNaN()) {
                    0.0
                } else if (d.isInfinite() || d == 0.0) {
                    d
                } else sign(d) * floor(abs(d))
            }

            // Converts recursively. Script null becomes Kotlin null, undefined becomes an empty
            // string, ScriptObject3 values go through toNativeMap, and arrays become ArrayLists.
            // Anything else comes back as a Double when its toNumber is not NaN, otherwise as its
            // asString text. The ScriptObject3 test runs before the JsArray test, so the order
            // decides the result for a value that is both.
            fun toNativeObject(value: ScriptObject2): Any? {
                if (ScriptObject2.NULL == value) {
                    return null
                } else if (ScriptObject2.UNDEFINED == value) {
                    return ""
                } else if (value is ScriptObject3) {
                    return toNativeMap(value)
                } else if (value is JsArray) {
                    val array: ArrayList<Any> = ArrayList()
                    // Elements that convert to null are skipped rather than stored, so positions
                    // shift: an array of 1, null, 2 comes back as a two-element list of 1.0 and
                    // 2.0.
                    for (i in 0 until value.length()) {
                        val item: Any? = toNativeObject(value.get(i))
                        if (item != null) {
                            array.add(item)
                        }
                    }
                    return array
                } else {
                    return if (!value.toNumber().isNaN()) {
                        value.toNumber()
                    } else value.asString()
                }
            }

            // Entries whose values convert to null are left out, so a script property holding null
            // is absent from the map rather than mapped to null. Nested objects and arrays are
            // converted through toNativeObject.
            fun toNativeMap(map: ScriptObject3): HashMap<String?, Any> {
                val nativeMap = HashMap<String?, Any>()
                // The keys are copied into a new list first, so changes to properties while
                // getFunction reads values do not disturb the iteration.
                for (key in ArrayList(map.properties.keys)) {
                    val value: Any? = toNativeObject(map.getFunction(key))
                    if (value != null) {
                        nativeMap[key] = value
                    }
                }
                return nativeMap
            }

            // The counter read from "runtime.counter" is incremented and stored back. If its
            // toNumber is NaN, the sum is NaN and toInt32 turns the count into 0. The limit check
            // runs before the store, so a stored 999999 becomes 1000000 and is kept. The next call
            // computes 1000001, throws IllegalStateException and leaves 1000000 stored.
            fun incrementInstructionCount(cx: JsContext) {
                val count = toInt32(cx.get("runtime.counter").toNumber() + 1.0)
                if (count > 1_000_000) {
                    throw IllegalStateException("Instructions allowed exceeded")
                }
                cx.put("runtime.counter", JsNumber(count.toDouble()))
            }

            // Renders one item per key, and the keys accumulate from every current value seen.
            // Each pass with a new current adds it to the list kept in the remembered fd6. Item
            // content is built with m5h from each key, the current value, the state and the pane
            // title string. Nothing in this method removes a key from that list.
            fun SnackbarPane(current: k5h?, modifier: Modifier, content: wy8, composer: Composer, changed: Int) {
                val composerImpl = composer as Composer
                composerImpl.i0(-977568115)
                // The changed flags hold two bits per parameter: mask 6 for current, 0x30 for
                // modifier and 0x180 for content. A slot the caller left at zero is filled here
                // with 4, 32 or 256 when g or i returns true, and with 2, 16 or 128 otherwise. A
                // slot the caller already set is taken as given.
                var dirty = if ((changed and 6) == 0) {
                    (if (composerImpl.g(current)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
                }
                if ((changed and 0x180) == 0) {
                    dirty = dirty or (if (composerImpl.i(content)) 256 else 128)
                }
                // 0x93 keeps bit 0 and the low bit of each slot, and 146 is 0x92. The second
                // argument is false only when bit 0 is clear and the three slots hold 2, 16 and
                // 128. For example, dirty 146 gives false, while dirty 148 (current slot 4) masks
                // to 0x90 and gives true. When W returns false, the else branch calls Z() instead
                // of the body.
                if (composerImpl.W(dirty and 1, (dirty and 0x93) != 146)) {
                    val paneTitle = qh4.b0(composerImpl, R.string.m3c_snackbar_pane_title)
                    var remembered = composerImpl.T()
                    // A new fd6 starts with a fresh Any() as its previous value, so even a null
                    // current differs from it on the first pass and the item list gets built.
                    if (remembered === vr3.a) {
                        val newState = fd6()
                        remembered = newState
                        newState.a = Any()
                        newState.b = ArrayList()
                        composerImpl.r0(remembered)
                    }
                    val state = remembered as fd6
                    val previous = state.a
                    val items = state.b
                    // Example: items for key A exist and current becomes B. The keys are then A
                    // and B, so items are rebuilt for both, each with content made with current B.
                    // If current later turns null, null is appended and then filtered out, leaving
                    // items for A and B.
                    if (current != previous) {
                        // Both branches pair a g0 call with q(false), under different keys, so the
                        // calls stay balanced whichever branch runs.
                        composerImpl.g0(1154891761)
                        state.a = current
                        // Rebuild the item list so it holds every previous key plus the current one
                        val keys = ArrayList<k5h?>(items.size)
                        val itemCount = items.size
                        for (index in 0 until itemCount) {
                            keys.add((items[index] as ed6).a as k5h?)
                        }
                        val updatedKeys = ArrayList(keys)
                        if (!updatedKeys.contains(current)) {
                            updatedKeys.add(current)
                        }
                        items.clear()
                        val presentKeys = ArrayList<k5h>(updatedKeys.size)
                        val keyCount = updatedKeys.size
                        for (index in 0 until keyCount) {
                            val key = updatedKeys[index]
                            if (key != null) {
                                presentKeys.add(key)
                            }
                        }
                        val presentCount = presentKeys.size
                        for (index in 0 until presentCount) {
                            val key = presentKeys[index]
                            items.add(ed6(key, bdk.u(-1952400805, m5h(key, current, state, paneTitle), composerImpl)))
                        }
                        composerImpl.q(false)
                    } else {
                        composerImpl.g0(1443908949)
                        composerImpl.q(false)
                    }
                    val measurePolicy = me2.d(bi2.c_3, false)
                    val compoundKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = t41.H(composerImpl, modifier)
                    val constructor = mr3.b
                    composerImpl.k0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.u0()
                    }
                    fd2.k0(composerImpl, measurePolicy, mr3.g)
                    fd2.k0(composerImpl, localMap, mr3.f)
                    val setCompositeKeyHash = mr3.j
                    if (composerImpl.S || composerImpl.T() != compoundKeyHash) {
                        oza.j(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                    }
                    fd2.k0(composerImpl, materialized, mr3.d)
                    // A missing scope throws IllegalStateException. The scope is stored in
                    // state.c, and state is passed to every m5h, so item content can reach it.
                    val scope = composerImpl.D() ?: throw IllegalStateException("no recompose scope found")
                    scope.g()
                    state.c = scope
                    composerImpl.g0(-1888182177)
                    val itemTotal = items.size
                    // Each item runs between d0, keyed by its k5h, and q(false). The caller's
                    // content reaches the item only through a82, built with that key.
                    for (index in 0 until itemTotal) {
                        val item = items[index] as ed6
                        val key = item.a as k5h
                        val itemContent = item.b
                        composerImpl.d0(1325010085, key)
                        itemContent.invoke(bdk.u(-1893791890, a82(8, content, key), composerImpl), composerImpl, 6)
                        composerImpl.q(false)
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                } else {
                    composerImpl.Z()
                }
                // The value stored in d is built from the original changed rather than dirty,
                // together with the same arguments.
                val endScope = composerImpl.u()
                if (endScope != null) {
                    endScope.d = alg(current, modifier, content, changed)
                }
            }

            // Shows totalPrice.a, a space, and then the common_total string resource under a style
            // built from qah.a. Unlike most composables here, both slots (masks 6 and 0x30) are
            // always filled from g, whatever the caller passed in changed.
            fun TotalText(totalPrice: lgj, modifier: Modifier, composer: Composer, changed: Int) {
                val composerImpl = composer as Composer
                composerImpl.i0(1407682230)
                val dirty = changed or (if (composerImpl.g(totalPrice)) 4 else 2) or
                        (if (composerImpl.g(modifier)) 32 else 16)
                // 0x13 keeps bit 0 and the low bits of both slots; 18 means both slots hold 2 and
                // 16 and bit 0 is clear.
                if (composerImpl.W(dirty and 1, (dirty and 0x13) != 18)) {
                    val builder = oza.e(composerImpl, -132069503)
                    builder.d(totalPrice.a)
                    builder.d(" ")
                    composerImpl.g0(-132066692)
                    val styleIndex = builder.h(qah.a(y31.y(composerImpl).l.a, bv4.c(composerImpl).a().b(), 65534))
                    // The index returned by h is handed to f only if the resource lookup throws,
                    // and the exception is then rethrown. On success, styleIndex goes to p8.g
                    // together with the builder.
                    try {
                        builder.d(ie4.G(composerImpl, R.string.common_total))
                    } catch (e: Throwable) {
                        builder.f(styleIndex)
                        throw e
                    }
                    // Only the modifier slot, dirty and 0x70, is forwarded to r3i.e.
                    r3i.e(
                        p8.g(builder, styleIndex, composerImpl, false, false), modifier, oza.w(composerImpl), null,
                        0L, 0L, null, 0L, 0, false, 0, 0, null, null, y31.y(composerImpl).f, composerImpl,
                        dirty and 0x70, 0, 262136
                    )
                } else {
                    composerImpl.Z()
                }
                val endScope = composerImpl.u()
                if (endScope != null) {
                    endScope.d = wyg(changed, 10, totalPrice, modifier)
                }
            }

            // Bit 4 of defaults marks content as not supplied: its slot is set to 0x180 and gq3.a
            // takes its place. The current k5h comes from hostState.b.value and is read again when
            // SnackbarPane is called.
            fun ObservedContent(
                hostState: s5h,
                modifier: Modifier,
                content: wy8?,
                composer: Composer,
                changed: Int,
                defaults: Int
            ) {
                val composerImpl = composer as Composer
                composerImpl.i0(-1077081618)
                var dirty = (if (composerImpl.g(modifier)) 32 else 16) or changed
                val contentDefaulted = defaults and 4
                if (contentDefaulted != 0) {
                    dirty = dirty or 0x180
                } else if ((changed and 0x180) == 0) {
                    dirty = dirty or (if (composerImpl.i(content)) 256 else 128)
                }
                var snackbar = content
                if (composerImpl.W(dirty and 1, (dirty and 0x93) != 146)) {
                    if (contentDefaulted != 0) {
                        snackbar = gq3.a
                    }
                    val currentData = hostState.b.value as k5h?
                    val accessibilityManager = composerImpl.k(ht3.a) as e7
                    // Uses or rather than ||, so g and i both run on every pass; short-circuiting
                    // would skip i whenever g returns true. The zgd value is rebuilt when either
                    // returns true or nothing is stored yet, and is then handed to h84.g with the
                    // current data.
                    val invalid = composerImpl.g(currentData) or composerImpl.i(accessibilityManager)
                    var remembered = composerImpl.T()
                    if (invalid || remembered === vr3.a) {
                        remembered = zgd(currentData, accessibilityManager, null, 18)
                        composerImpl.r0(remembered)
                    }
                    h84.g(composerImpl, currentData, remembered as Function2<Any?, Any?, Any?>)
                    // dirty and 0x3f0 keeps bits 4 to 9. The modifier and content slots carry
                    // over, while SnackbarPane's current slot (mask 6) arrives as zero and is
                    // filled there from g.
                    SnackbarPane(hostState.b.value as k5h?, modifier, snackbar, composerImpl, dirty and 0x3f0)
                } else {
                    composerImpl.Z()
                }
                val endScope = composerImpl.u()
                if (endScope != null) {
                    // snackbar is passed here, so a defaulted content is stored as gq3.a rather
                    // than the original null, together with the unchanged defaults.
                    endScope.d = m70(hostState, modifier, snackbar, changed, defaults, 8)
                }
            }

            // Has no skip check, so the body runs on every call. It requires the applier a_5 to be
            // an rtb. Otherwise result stays null and IllegalStateException is thrown, after the
            // remembered scope has already been created.
            fun MapStyleCard(
                mapButtonName: String,
                mapStyleName: String,
                resourceId: Value,
                composer: Composer,
                changed: Int
            ) {
                val composerImpl = composer as Composer
                composerImpl.i0(-809104639)
                val applier = composerImpl.a_5
                val isMapApplier = applier is rtb
                var result: Unit? = null
                val mapApplier = if (isMapApplier) applier as rtb else null
                composerImpl.h0(773894976)
                composerImpl.h0(-492369756)
                // The holder wrapping h84.r's scope is created only when T() returns vr3.a. Later
                // passes reuse the same coroutineScope, which y8 receives together with the map
                // applier and both names.
                var remembered = composerImpl.T()
                if (remembered === vr3.a) {
                    val scope = h84.r(EmptyCoroutineContext, composerImpl)
                    val scopeHolder = androidx.compose.runtime.b(scope)
                    composerImpl.r0(scopeHolder)
                    remembered = scopeHolder
                }
                composerImpl.q(false)
                val coroutineScope = (remembered as androidx.compose.runtime.b).a
                composerImpl.q(false)
                if (mapApplier != null) {
                    val factory = y8(mapButtonName, mapStyleName, mapApplier, coroutineScope, 4)
                    composerImpl.h0(1886828752)
                    if (!isMapApplier) {
                        c41.p()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.l(n40(factory, 25))
                    } else {
                        composerImpl.u0()
                    }
                    fd2.k0(composerImpl, resourceId, um0(resourceId, 7))
                    composerImpl.q(true)
                    composerImpl.q(false)
                    result = Unit
                }
                if (result == null) {
                    throw IllegalStateException("Illegal use of StyleConfig composable outside of MapboxMapComposable")
                }
                // The value stored in d is set only when the body finished without throwing.
                val endScope = composerImpl.u() ?: return
                endScope.d = bg0(mapButtonName, mapStyleName, resourceId, changed, 4)
            }

            // Builds a column holding bd1.a content for items.a, followed by be4.n with
            // fillMaxSize. Both receive the same listState from y6b.a, so they share one state
            // object.
            fun ItemColumn(
                items: xgj,
                onClick: Function1<Any?, Unit>,
                modifier: Modifier,
                composer: Composer,
                changed: Int
            ) {
                val composerImpl = composer as Composer
                composerImpl.i0(1663941829)
                // Only two slots are computed here, always from g and i, yet the skip test masks
                // 0x93, which includes bit 7 that only the caller can set. With changed 0 and both
                // tests false, dirty is 18, which differs from 146, so the body runs. With changed
                // 128 it would be 146.
                val dirty = changed or (if (composerImpl.g(items)) 4 else 2) or
                        (if (composerImpl.i(onClick)) 32 else 16)
                if (composerImpl.W(dirty and 1, (dirty and 0x93) != 146)) {
                    val columnModifier = v13.s(be4.y(modifier, oza.c(composerImpl), he4.e), composerImpl, 1)
                    val measurePolicy = af3.a(uf1.c, bi2.o, composerImpl, 0)
                    val compoundKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = t41.H(composerImpl, columnModifier)
                    val constructor = mr3.b
                    composerImpl.k0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.u0()
                    }
                    fd2.k0(composerImpl, measurePolicy, mr3.g)
                    fd2.k0(composerImpl, localMap, mr3.f)
                    fd2.k0(composerImpl, compoundKeyHash, mr3.j)
                    fd2.d0(composerImpl, mr3.k)
                    fd2.k0(composerImpl, materialized, mr3.d)
                    val listState = y6b.a(0, 3, composerImpl)
                    bd1.a(
                        items.a, listState, 16, null, null, bdk.u(266570467, v3g(16, onClick), composerImpl), null,
                        null, null, composerImpl, 196992, 472
                    )
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.b.c
                    val contentPadding = g41.h(0.0f, 0.0f, 0.0f, t4c.n(composerImpl), 7)
                    // The ore value is rebuilt when the items slot reads 4 or the onClick slot
                    // reads 32, so it is recreated alongside the arguments it captures. Otherwise
                    // the stored value is reused.
                    val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
                    var remembered = composerImpl.T()
                    if (invalid || remembered === vr3.a) {
                        remembered = ore(27, items, onClick)
                        composerImpl.r0(remembered)
                    }
                    be4.n(
                        fillMaxSize, listState, contentPadding, null, null, null, false, null,
                        remembered as Function1<Any?, Unit>, composerImpl, 6, 504
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.Z()
                }
                val endScope = composerImpl.u()
                if (endScope != null) {
                    endScope.d = jxh(items, onClick, modifier, changed, 11)
                }
            }

            // Stacks bd1.a content for text.a above a button built by a8a.d from text.b, in a
            // column whose modifier adds fillMaxSize. The pij wrapper captures only onClick, so
            // only the onClick slot reading 32 rebuilds it.
            fun ActionButton(
                text: mwj,
                onClick: Function1<Any?, Unit>,
                modifier: Modifier,
                composer: Composer,
                changed: Int
            ) {
                val composerImpl = composer as Composer
                composerImpl.i0(1758713028)
                var dirty = if ((changed and 6) == 0) {
                    (if (composerImpl.g(text)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.i(onClick)) 32 else 16)
                }
                if ((changed and 0x180) == 0) {
                    dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
                }
                if (composerImpl.W(dirty and 1, (dirty and 0x93) != 146)) {
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.b.c
                    val columnModifier = v13.r(
                        v13.s(be4.y(modifier.then(fillMaxSize), oza.c(composerImpl), he4.e), composerImpl, 1),
                        composerImpl,
                        1
                    )
                    val measurePolicy = af3.a(uf1.c, bi2.o, composerImpl, 0)
                    val compoundKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = t41.H(composerImpl, columnModifier)
                    val constructor = mr3.b
                    composerImpl.k0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.u0()
                    }
                    fd2.k0(composerImpl, measurePolicy, mr3.g)
                    fd2.k0(composerImpl, localMap, mr3.f)
                    fd2.k0(composerImpl, compoundKeyHash, mr3.j)
                    fd2.d0(composerImpl, mr3.k)
                    fd2.k0(composerImpl, materialized, mr3.d)
                    bd1.a(
                        text.a, null, 0, null, null, bdk.u(1918229094, v3g(21, onClick), composerImpl), null, null,
                        null, composerImpl, 197040, 472
                    )
                    val buttonState = text.b
                    c41.l(composerImpl)
                    // fillMaxSize is applied to the button modifier as well, after g41.J with
                    // vw4.h.
                    val buttonModifier = g41.J(vw4.h, 0.0f, 2, tdc.a).then(fillMaxSize)
                    val invalid = (dirty and 0x70) == 32
                    var remembered = composerImpl.T()
                    if (invalid || remembered === vr3.a) {
                        remembered = pij(6, onClick)
                        composerImpl.r0(remembered)
                    }
                    a8a.d(buttonState, remembered as Function0<Unit>, buttonModifier, null, composerImpl, 0, 8)
                    composerImpl.q(true)
                } else {
                    composerImpl.Z()
                }
                val endScope = composerImpl.u()
                if (endScope != null) {
                    endScope.d = alg(text, onClick, modifier, changed, 17)
                }
            }

            // After bd1.a content for details.a, which here also receives ral.k, three gyk.a
            // blocks follow. The outer two use color yu4.k and the middle one yu4.g, with p8.r
            // spacers of vw4.g and vw4.o between them.
            fun DetailsSection(
                details: ftj,
                onClick: Function1<Any?, Unit>,
                modifier: Modifier,
                composer: Composer,
                changed: Int
            ) {
                val composerImpl = composer as Composer
                composerImpl.i0(164354655)
                var dirty = if ((changed and 6) == 0) {
                    (if (composerImpl.g(details)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.i(onClick)) 32 else 16)
                }
                if ((changed and 0x180) == 0) {
                    dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
                }
                if (composerImpl.W(dirty and 1, (dirty and 0x93) != 146)) {
                    val columnModifier = v13.s(
                        be4.y(modifier.then(androidx.compose.foundation.layout.b.c), oza.c(composerImpl), he4.e),
                        composerImpl,
                        1
                    )
                    val measurePolicy = af3.a(uf1.c, bi2.o, composerImpl, 0)
                    val compoundKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = t41.H(composerImpl, columnModifier)
                    val constructor = mr3.b
                    composerImpl.k0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.u0()
                    }
                    fd2.k0(composerImpl, measurePolicy, mr3.g)
                    fd2.k0(composerImpl, localMap, mr3.f)
                    fd2.k0(composerImpl, compoundKeyHash, mr3.j)
                    fd2.d0(composerImpl, mr3.k)
                    fd2.k0(composerImpl, materialized, mr3.d)
                    bd1.a(
                        details.a, null, 0, null, null, bdk.u(-853188227, v3g(27, onClick), composerImpl), ral.k,
                        null, null, composerImpl, 1769904, 408
                    )
                    c41.l(composerImpl)
                    val horizontalPadding = vw4.h
                    val base = tdc.a
                    // Three placeholder blocks of heights 30, 400 and 60
                    val firstModifier = androidx.compose.foundation.layout.b.g(
                        androidx.compose.foundation.layout.b.e(g41.J(horizontalPadding, 0.0f, 2, base), 1.0f),
                        30
                    )
                    bm0.r(composerImpl)
                    val primaryColor = yu4.k
                    gyk.a(firstModifier, jyk.z(go3(primaryColor, null, null), composerImpl, 1), composerImpl, 0, 0)
                    c41.l(composerImpl)
                    p8.r(vw4.g, composerImpl, composerImpl, base)
                    val secondModifier = androidx.compose.foundation.layout.b.g(
                        androidx.compose.foundation.layout.b.e(g41.J(horizontalPadding, 0.0f, 2, base), 1.0f),
                        400
                    )
                    bm0.r(composerImpl)
                    val secondaryColor = yu4.g
                    gyk.a(secondModifier, jyk.z(go3(secondaryColor, null, null), composerImpl, 1), composerImpl, 0, 0)
                    c41.l(composerImpl)
                    p8.r(vw4.o, composerImpl, composerImpl, base)
                    val thirdModifier = androidx.compose.foundation.layout.b.g(
                        androidx.compose.foundation.layout.b.e(g41.J(horizontalPadding, 0.0f, 2, base), 1.0f),
                        60
                    )
                    bm0.r(composerImpl)
                    gyk.a(thirdModifier, jyk.z(go3(primaryColor, null, null), composerImpl, 1), composerImpl, 0, 0)
                    composerImpl.q(true)
                } else {
                    composerImpl.Z()
                }
                val endScope = composerImpl.u()
                if (endScope != null) {
                    endScope.d = alg(details, onClick, modifier, changed, 23)
                }
            }

            // Dark mode normally comes from the system night mode, not from darkTheme. dirty
            // always sets bit 1 of the parameter slot, and isDark is overwritten unless changed
            // has bit 0 set and E() returns false. In that case Z() runs and the argument stands.
            fun ThemeWrapper(
                darkTheme: Boolean,
                content: lo3,
                composer: Composer,
                changed: Int
            ) {
                val composerImpl = composer as Composer
                composerImpl.i0(1978116521)
                var isDark = darkTheme
                val dirty = changed or 2
                if (composerImpl.W(dirty and 1, (dirty and 0x13) != 18)) {
                    composerImpl.b0()
                    if ((changed and 1) != 0 && !composerImpl.E()) {
                        composerImpl.Z()
                    } else if (((composerImpl.k(ft3.b) as Context).resources.configuration.uiMode and 0x30) == 32) {
                        isDark = true
                    } else {
                        isDark = false
                    }
                    composerImpl.r()
                    l24.b(ce1.a.a(if (isDark) vzc.a else dr4.a), content, composerImpl, 56)
                } else {
                    composerImpl.Z()
                }
                val endScope = composerImpl.u()
                if (endScope != null) {
                    // isDark is stored, so a later call made through this value receives the
                    // resolved mode rather than the original argument.
                    endScope.d = n32(isDark, content, changed, 6)
                }
            }

            // Never returns normally: the loop has no exit and ends only through an exception from
            // channel.a or t41.u. Values from a66.a are treated as nanoseconds, added to
            // System.nanoTime() and divided by 1000000 before reaching t41.u, which also receives
            // the raw initialDelayMillis. Each period moves the deadline forward before Unit is
            // sent, so time spent in channel.a counts against the period.
            suspend fun fixedRateLoop(
                delayMillis: Long,
                initialDelayMillis: Long,
                channel: b9g
            ) {
                var deadline = System.nanoTime() + a66.a(initialDelayMillis)
                t41.u(initialDelayMillis)
                val delayNanos = a66.a(delayMillis)
                while (true) {
                    deadline += delayNanos
                    channel.a(Unit)
                    val now = System.nanoTime()
                    var nextDelay = deadline - now
                    if (nextDelay < 0L) {
                        nextDelay = 0L
                    }
                    // nextDelay is zero both when late and when exactly on time. A zero period
                    // skips this branch, so sends follow each other with t41.u(0).
                    if (nextDelay == 0L && delayNanos != 0L) {
                        // Behind schedule: realign the deadline to the next period boundary
                        val adjustedDelay = delayNanos - (now - deadline) % delayNanos
                        // Example with a 100 ms period: if now is 250 ms past the deadline, the
                        // remainder is 50 ms and the new deadline is now plus 50 ms. The ticks
                        // that fell 100 and 200 ms after the missed deadline are dropped instead
                        // of sent in a burst. Exactly 200 ms late gives a remainder of 0 and a
                        // full 100 ms wait.
                        deadline = now + adjustedDelay
                        t41.u(adjustedDelay / 1000000L)
                    } else {
                        // Integer division drops sub-millisecond parts, so 1.9 ms of remaining
                        // time becomes 1.
                        t41.u(nextDelay / 1000000L)
                    }
                }
            }

            // The mapping goes by ordinal, so it depends on the declaration order of ffk.
            // Reordering its constants would silently change the result, and any ordinal above 2
            // throws NoWhenBranchMatchedException.
            fun ffk.toVariance(): csi = when (this.ordinal) {
                0 -> csi.INV
                1 -> csi.IN
                2 -> csi.OUT
                else -> throw NoWhenBranchMatchedException()
            }

            // Each parameter is cast to f6f, which throws ClassCastException for any other type.
            // If only the return type satisfies ldk.h, the call is still wrapped by pek with the
            // same arguments.
            fun wrapValueClassCall(
                caller: rt2,
                callable: b6f,
                argumentTypes: List<*>,
                isDefault: Boolean
            ): rt2 {
                // Wrap only when a parameter type or the return type needs it
                val parameters = callable.parameters
                if (parameters.none { ldk.h((it as f6f).y()) } && !ldk.h(callable.returnType)) {
                    return caller
                }
                return pek(caller, callable, argumentTypes, isDefault)
            }

            // getDeclaredMethod finds only a no-argument method named "unbox-impl" declared on
            // inlineClass itself, not an inherited one. A missing method becomes
            // KotlinReflectionInternalError, with descriptor used only in its message; other
            // reflection exceptions pass through.
            fun getUnboxMethod(inlineClass: Class<*>, descriptor: b6f): Method {
                return try {
                    val methodName = "unbox-impl"
                    inlineClass.getDeclaredMethod(methodName)
                } catch (e: NoSuchMethodException) {
                    throw KotlinReflectionInternalError(
                        "No unbox method found in inline class: $inlineClass (calling $descriptor)",
                        0
                    )
                }
            }

            // An empty source, a header that is not a goa, a null nr4.v result or primitive void
            // (Void.TYPE) all give false. The boxed java.lang.Void class is a different Class
            // object and gives true.
            fun ItemsSource.hasJavaReturnType(): Boolean {
                if (!isEmpty()) {
                    val classifier = (getHeader() as? goa)
                    val javaClass = if (classifier != null) nr4.v(classifier) else null
                    if (javaClass != null && javaClass != Void.TYPE) {
                        return true
                    }
                }
                return false
            }

            // Every parameter must have a specialType identical to wpa.INSTANCE, and with no
            // parameters that test passes. The name is then compared with the property name of the
            // containing descriptor. When that descriptor is not a ReflectClassImpl or has no
            // property, the right side is null and only a null name matches.
            fun isBackingFieldGetter(field: JavaFieldDescriptor): Boolean {
                val parameters = field.parameters
                if (parameters.any { (it as f6f).specialType !== wpa.INSTANCE }) {
                    return false
                }
                return field.name ==
                        (field.containingDescriptor as? ReflectClassImpl)?.getProperty()?.name

            }

            // Both delays must be zero or more; a negative one throws IllegalArgumentException
            // with a message built by l8e.m. rg5.a is added to the producer context when the
            // combined context has no ContinuationInterceptor. producer.n0 starts block with
            // ya4.DEFAULT before the producer is returned.
            fun changes(
                delayMillis: Long,
                initialDelayMillis: Long
            ): ofe {
                val context = EmptyCoroutineContext
                if (delayMillis < 0L) {
                    throw IllegalArgumentException(l8e.m(delayMillis, "Expected non-negative delay, but has ", " ms"))
                }
                if (initialDelayMillis < 0L) {
                    throw IllegalArgumentException(
                        l8e.m(initialDelayMillis, "Expected non-negative initial delay, but has ", " ms")
                    )
                }
                // Adding EmptyCoroutineContext leaves rg5.b unchanged, because plus returns the
                // receiver for an empty context.
                val tickerContext: CoroutineContext = rg5.b.plus(context)
                val block = o6i(delayMillis, initialDelayMillis, null)
                val channel = bdk.a(0, 4, ug2.SUSPEND)
                val newContext = ma4.a(EmptyCoroutineContext, tickerContext, true)
                val dispatcher = rg5.a
                // Add the default dispatcher when the context has no interceptor
                val producerContext =
                    if (newContext !== dispatcher && newContext[ContinuationInterceptor] == null) newContext.plus(dispatcher)
                    else newContext
                val producer = ofe(producerContext, channel)
                producer.n0(ya4.DEFAULT, producer, block)
                return producer
            }

            // Returns nr4.t of the original classifier, never of the unwrapped type. The
            // classifier must be a goa whose l() returns true. The class is then returned directly
            // when ldk.j(type) is false. When it is true, the class is returned only if ldk.r
            // yields a type for which ldk.j and hasJavaReturnType are both false. All other cases
            // give null.
            fun ItemsSource?.getJavaClassOrNull(): Class<*>? {
                val type = this ?: return null
                val classifier = type.getHeader() as? goa
                if (classifier != null && classifier.l()) {
                    if (!ldk.j(type)) {
                        return nr4.t(classifier)
                    }
                    val unwrapped = ldk.r(type)
                    if (unwrapped != null && !ldk.j(unwrapped) && !unwrapped.hasJavaReturnType()) {
                        return nr4.t(classifier)
                    }
                }
                return null
            }

            // The result reaches the caller only through resultHolder.a, read after d returns. If
            // it is still null, UninitializedPropertyAccessException is thrown, and a value that
            // is not an hka fails the cast with ClassCastException.
            fun era_json_resolveResult(json: sja, data: Any?, serializer: gqa): hka {
                val resultHolder = z2f(0)
                bla(json, i0i(resultHolder, 4), 1).d(serializer, data)
                val result = resultHolder.a
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                return result as hka
            }

            // Only the literal two characters %s count as placeholders; any other % sequence is
            // copied as text. A null logText throws NullPointerException through !!. Examples:
            // "a=%s" with 1 and 2 gives "a=1 [2]". "%s+%s" with only 1 gives "1+%s", because the
            // loop stops when the arguments run out. "x" with 1 and 2 gives "x [1, 2]".
            fun formatWithPlaceholders(logText: String?, vararg args: Any?): String {
                val logCount = args.size

                // The 16 characters per argument are only a starting capacity; StringBuilder grows
                // beyond it when needed.
                val builder = StringBuilder(logText!!.length + (logCount * 16))

                var templateStart = 0
                var i = 0
                while (i < args.size) {
                    // Find the next placeholder starting from where we left off
                    val placeholderStart: Int = logText.indexOf("%s", templateStart)

                    // A missing placeholder stops the loop with i at the first unused argument,
                    // which the bracketed tail below picks up.
                    if (placeholderStart == -1) {
                        break
                    }

                    // Append the text between the previous placeholder and this one
                    builder.append(logText, templateStart, placeholderStart)

                    // Append the lenient string value of the argument
                    builder.append(lenientToString(args[i]))

                    // Move the template pointer past the placeholder
                    templateStart = placeholderStart + 2

                    i++
                }

                // Append the remainder of the template string after the last placeholder
                builder.append(logText, templateStart, logText.length)

                // If we didn't use all of the provided arguments, add them as trailing context inside brackets
                if (i < args.size) {
                    builder.append(" [")
                    builder.append(lenientToString(args[i++]))
                    while (i < args.size) {
                        builder.append(", ")
                        builder.append(lenientToString(args[i++]))
                    }
                    builder.append(']')
                }

                return builder.toString()
            }

            // Builds the message without throwing, except that a negative size throws
            // IllegalArgumentException. A negative index is checked first, so it is reported even
            // when size is also negative. Any other index gets the greater-than-size message, so
            // the callers here call it only after finding the position outside 0 to size.
            fun badPositionIndex(index: Int, errorType: String, size: Int): String {
                return when {
                    index < 0 -> r7h.A("%s (%s) must not be negative", errorType, index)
                    size < 0 -> throw IllegalArgumentException("negative size: $size")
                    else -> r7h.A(
                        "%s (%s) must not be greater than size (%s)",
                        errorType, index, size
                    )
                }
            }

            // The valid range runs from 0 to size minus one, so index 3 with size 3 fails. With a
            // negative size and an index that is not negative, building the message throws
            // IllegalArgumentException instead of IndexOutOfBoundsException.
            fun checkIndex(index: Int, size: Int) {
                if (!(index >= 0 && index < size)) {
                    throw IndexOutOfBoundsException(
                        if (index < 0) {
                            r7h.A("%s (%s) must not be negative", "index", index)
                        } else if (size < 0) {
                            throw IllegalArgumentException("negative size: $size")
                        } else {
                            r7h.A(
                                "%s (%s) must be less than size (%s)",
                                "index", index, size
                            )
                        }
                    )
                }
            }

            // A range is valid when 0 <= start <= end <= size, so start equal to end, even at
            // size, is an empty but accepted range. The message checks start first, then end, then
            // order. Start 2, end 1, size 5 reports end below start; start 6, end 7, size 5
            // reports the start index.
            fun checkRangeIndexes(start: Int, end: Int, size: Int) {
                if (start < 0 || end < start || end > size) {
                    throw IndexOutOfBoundsException(
                        if (start < 0 || start > size) {
                            badPositionIndex(start, "start index", size)
                        } else if (end < 0 || end > size) {
                            badPositionIndex(end, "end index", size)
                        } else {
                            r7h.A(
                                "end index (%s) must not be less than start index (%s)",
                                end,
                                start
                            )
                        }
                    )
                }
            }

            // A null o yields "null" through Kotlin's Any?.toString() without throwing. When
            // toString throws an Exception, a WARNING is logged with it and the result reads
            // "<ClassName@hexHash threw ExceptionClass>", using the identity hash. Errors are not
            // caught.
            fun lenientToString(o: Any?): String {
                return try {
                    o.toString()
                } catch (e: Exception) {
                    val objectToString = o?.javaClass?.getName() + '@' + Integer.toHexString(
                        System.identityHashCode(o)
                    )

                    Logger.getLogger("com.google.common.base.Strings").logp(
                        Level.WARNING,
                        "com.google.common.base.Strings",
                        "lenientToString",
                        "Exception during lenientFormat for $objectToString",
                        e
                    )

                    ("<" + objectToString + " threw " + e.javaClass.getName() + ">")
                }
            }

            // A list of exactly minAmmount passes. Minimum 2 with one parameter throws "<source>
            // operation requires at least 2 parameters found 1".
            fun checkMinParameters(
                source: String?,
                minAmmount: Int,
                parameters: List<*>
            ) {
                if (parameters.size < minAmmount) {
                    throw IllegalArgumentException("$source operation requires at least $minAmmount parameters found ${parameters.size}")
                }
            }

            // Any size other than amount, larger or smaller, throws. For example, amount 2 with
            // three parameters gives "<source> operation requires 2 parameters found 3".
            fun checkExactParameters(
                source: String?,
                amount: Int,
                parameters: List<*>
            ) {
                if (parameters.size != amount) {
                    throw IllegalArgumentException("$source operation requires $amount parameters found ${parameters.size}")
                }
            }

        }
    }
