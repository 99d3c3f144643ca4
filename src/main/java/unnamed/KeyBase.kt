/*
 * Gathers unrelated static helpers in the companion object of an abstract class whose subclasses
 * supply getDurationMillis. The Compose helpers take a Composer plus int flag words. They build
 * per-argument bits from those words, run their body only when n.W allows it, and finally assign
 * scope.d from the original arguments when n.u() is non-null; RememberedContent passes shifted
 * bits on to ComposeNodeContent. The Task helpers build kcm objects and block on Google Play
 * services Task objects through a CountDownLatch held by ukk, mapping outcomes through
 * getTaskResult. The Mapbox helpers recursively turn Value contents into Serializable data or ia6
 * expressions, and parseStyleValue dispatches on the property kind to them. The mutable
 * classLoader and loaderThread fields are cached state read and written by the @Synchronized
 * getDynamiteClassLoader, while heapPop and heapInsert keep a max-heap in a uhc.
 */
package unnamed

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.os.Bundle
import android.os.Looper

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.google.android.gms.tasks.Task
import com.mapbox.bindgen.Value
import com.mapbox.maps.StylePropertyValue
import com.mapbox.maps.StylePropertyValueKind

import java.io.Serializable
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import kotlin.coroutines.CoroutineContext

/**
 * Only getDurationMillis is abstract here; every other member is a static helper in the companion
 * and touches no instance state.
 */
abstract class KeyBase {
    abstract fun getDurationMillis(): Long

    companion object {

        /**
         * Cached result of getDynamiteClassLoader. It stays null, and the lookup is retried, for
         * as long as the found thread reports no context class loader.
         */
        @JvmField
        var classLoader: ClassLoader? = null

        /**
         * Thread found or started by getDynamiteClassLoader. Once it is non-null, later calls skip
         * the thread-group search and read the class loader from this thread again.
         */
        @JvmField
        var loaderThread: Thread? = null

        @JvmField
        val sharedScheduler = lo3(676831080, mp3(6), false)

        @JvmField
        val defaultState = x8f(19)

        @JvmField
        val lock = Any()

        /**
         * From API 29 the mode goes through hx0 untouched, with null passed on as null. Below 29,
         * ii9.r must map it to a PorterDuff.Mode; a null result or a null mode clears the
         * xfermode.
         */
        @JvmStatic
        fun setBlendMode(paint: ywa, mode: za2?) {
            if (Build.VERSION.SDK_INT >= 29) {
                hx0.D(paint, if (mode != null) hx0.x(mode) else null)
            } else {
                if (mode != null) {
                    val porterDuffMode = ii9.r(mode)
                    paint.setXfermode(if (porterDuffMode != null) PorterDuffXfermode(porterDuffMode) else null)
                } else {
                    paint.setXfermode(null)
                }
            }
        }

        /**
         * When j.a is null, the result depends only on j.b: a non-empty j.b gives ma8(j.b, a.b),
         * and an empty one gives the shared la8.a. Otherwise w7a.e.y resolves a.a against j.a, and
         * the result must be a zd7 or the cast throws.
         */
        @JvmStatic
        suspend fun resolveSuspending(j: j98, a: s88): Any? {
            val scope = j.a
            return if (scope == null) {
                if (j.b.isNotEmpty()) ma8(j.b, a.b) else la8.a
            } else {
                w7a.e.y(scope, a.a).let { na8(it as zd7, a.b) }
            }
        }

        @JvmStatic
        fun withDisabledAlpha(modifier: Modifier, enabled: Boolean): Modifier {
            // enabled = true passes 0.5f to withScale; false passes 1.0f, which withScale returns
            // unchanged.
            val alpha = if (enabled) 0.5f else 1.0f
            return withScale(modifier, alpha)
        }

        @JvmStatic
        fun withAlpha(modifier: Modifier, alpha: Float): Modifier {
            // An alpha of exactly 0.0f returns the same modifier instance, so he4.J is not called
            // for it.
            if (alpha == 0.0f) return modifier
            return he4.J(modifier, 0.0f, alpha, null, 524031)
        }

        /**
         * The parameters reach xdc in a different order: f1 first, then f, a fixed 0, f2 and then
         * l.
         */
        @JvmStatic
        fun shadow(modifier: Modifier, l: Long, f: Float, f1: Float, f2: Float): Modifier {
            val shadow = xdc(f1, f, 0, f2, l)
            return fd2.I(modifier, shadow)
        }

        @JvmStatic
        fun applyShadow(modifier: Modifier, f: Float, l: Long, f1: Float): Modifier {
            // then appends dm4 after everything already in the chain, so the order of modifiers
            // before this call is kept.
            return modifier.then(dm4(f, f1, l))
        }

        @JvmStatic
        fun withScale(modifier: Modifier, scale: Float): Modifier {
            // A scale of exactly 1.0f returns the same modifier instance, and no he4.J element is
            // added.
            if (scale == 1.0f) return modifier
            return he4.J(modifier, scale, 0.0f, null, 520187)
        }

        @JvmStatic
        fun TriStateCheckbox(state: dsc, function: Function1<*, *>, modifier: Modifier, composer: Composer, i: Int) {
            val n = composer as Composer
            n.i0(-239377178)
            // The state bit is 4 when n.g(state) is true and 2 otherwise. The function bit is 32
            // or 16, from n.i(function). Both are ORed onto the caller's i.
            val i1 = i or (if (n.g(state)) 4 else 2) or (if (n.i(function)) 32 else 16)
            // The second argument is false only when the bits under 0x93 equal 146: bits 2, 16 and
            // 128 set and bit 1 clear. For example i1 = 146 gives false, and i1 = 148 gives true.
            if (n.W(i1 and 1, (i1 and 0x93) != 146)) {
                val refreshState = ene.d(n)
                val modifier2 = modifier.then(androidx.compose.foundation.layout.b.c)
                val refreshing = state.a()
                val enabled = state.c()
                val changed = (i1 and 0x70) == 32
                var o = n.T()
                // A new ulc wrapping function is built and passed to n.r0 only when the function
                // bit changed (i1 and 0x70 equal 32) or when n.T() returned the vr3.a marker.
                if (changed || o === vr3.a) {
                    o = ulc(0, function)
                    n.r0(o)
                }
                // The measure policy, composition locals, hash and modifier are written through
                // fd2.k0 in a fixed order, between the n.k0 and n.q(true) calls, so the order of
                // those calls is kept as is.
                val modifier3 = ene.c(modifier2, refreshing, refreshState, enabled, o as Function0<*>, 8)
                val measurePolicy = me2.d(bi2.c_3, false)
                val hashCode = n.T.hashCode()
                val locals = n.m()
                val modifier4 = t41.H(n, modifier3)
                val factory = mr3.b
                n.k0()
                if (n.S) {
                    n.l(factory)
                } else {
                    n.u0()
                }
                fd2.k0(n, measurePolicy, mr3.g)
                fd2.k0(n, locals, mr3.f)
                fd2.k0(n, hashCode, mr3.j)
                fd2.d0(n, mr3.k)
                fd2.k0(n, modifier4, mr3.d)
                // Only csc and bsc are handled. Any other dsc subtype throws the exception built
                // by l8e.t, after n.k0 has already been called.
                if (state is csc) {
                    n.g0(-1561781799)
                    yh4.b(modifier, n, 6)
                    n.q(false)
                } else {
                    if (state !is bsc) {
                        throw l8e.t(-1561783548, n, false)
                    }
                    n.g0(-1170471294)
                    // Only the low bits 0x3fe of i1 are passed on, so bit 1 is dropped and the
                    // state and function bits reach amc.c.
                    amc.c(state, function, modifier, n, i1 and 0x3fe)
                    n.q(false)
                }
                // The indicator reads state.a() a second time instead of reusing refreshing, so it
                // sees the current value. It is placed with alignment bi2.d over tdc.a, through
                // v13.s.
                val indicator = bne.a
                val modifier5 = v13.s(tdc.a, n, 1)
                val alignment = bi2.d
                val modifier6 = ze2.a.a(modifier5, alignment)
                indicator.a(refreshState, state.a(), modifier6, 0L, 0L, 0.0f, n, 0)
                n.q(true)
            } else {
                n.Z()
            }
            // scope.d is built from the original state, function, modifier and the caller's
            // unmodified i, not from i1.
            val scope = n.u()
            if (scope != null) {
                scope.d = wz0(state, function, modifier, i, 4)
            }
        }

        /**
         * Bits of i2 pick defaults: 4 forces enabled to true, 8 replaces wn with null, and 0x10
         * replaces onClick with a cjb(9) that is built and passed to n.r0 only when n.T() returns
         * vr3.a.
         */
        @JvmStatic
        fun ElevatedToggleButton(
            modifier: Modifier,
            enabled: Boolean,
            wn: wn9?,
            onClick: Function0<*>?,
            onLongClick: Function0<*>,
            composer: Composer,
            i: Int,
            i2: Int
        ): Modifier {
            val bgColor = jd3.c(0.2f, i01.e)
            val contentColor = jd3.c(0.2f, i01.b)
            val z: Boolean = if ((i2 and 4) != 0) true else enabled
            val wn2: wn9? = if ((i2 and 8) != 0) null else wn
            val empty = vr3.a
            val n = composer as Composer
            // When bit 0x10 of i2 is clear, onClick is used as given, including null.
            val clickHandler: Function0<*>?
            if ((i2 and 0x10) != 0) {
                var o = n.T()
                if (o === empty) {
                    o = cjb(9)
                    n.r0(o)
                }
                clickHandler = o as Function0<*>
            } else {
                clickHandler = onClick
            }
            // n.k(ht3.l) must yield a vn9; nw1 gets it together with wn2 and onLongClick.
            val interactionHolder = n.k(ht3.l) as vn9
            // onLongClick counts as changed when bits 0x180000 of i equal 1048576. It also counts
            // as changed when the field under 0x380000, XORed with 0x180000, exceeds 1048576 and
            // n.g(onLongClick) reports true.
            val changed = (((i and 0x380000) xor 0x180000) > 1048576 && n.g(onLongClick)) ||
                (i and 0x180000) == 1048576
            var o = n.T()
            if (changed || o === empty) {
                o = nw1(wn2, interactionHolder, onLongClick, 3)
                n.r0(o)
            }
            val longClickHandler = o as Function0<*>
            // The i argument of 0 means both colors passed in here are used, not replaced by the
            // defaults.
            val indication = defaultRippleColor(bgColor, contentColor, composer, 0)
            // When n.T() returns vr3.a, a fresh wf0.d(n) is used. The result is not passed to n.r0
            // here.
            val o1 = n.T()
            return androidx.compose.foundation.b.e(
                modifier, (if (o1 === empty) wf0.d(n) else o1) as yhc, indication,
                z, clickHandler, longClickHandler, 440
            )
        }

        @JvmStatic
        fun createFlow(context: CoroutineContext, function: Function2<*, *, *>): ot2 {
            // Wraps function and context in fc3 and hands it to bm0.q; nothing runs until the
            // returned ot2 is used.
            return bm0.q(fc3(context, function))
        }

        @JvmStatic
        fun mergeById(
            list1: List<a32>,
            list2: List<a32>,
            function: Function2<a32, a32, a32?>
        ): List<a32> {
            // An empty list2 returns list1 itself, not a copy.
            if (list2.isEmpty()) return list1

            // The capacity comes from bd3.o and fzb.a and is never below 16. Ids from list2 that
            // never occur in list1 stay unused.
            val map = LinkedHashMap<Any?, a32>(fzb.a(bd3.o(list2, 10)).coerceAtLeast(16))
            // When ids repeat in list2, the later entry overwrites the earlier one in the map.
            for (entry in list2) {
                map[entry.getId()] = entry
            }

            // The output keeps the order and length of list1. For example list1 [A(1), B(2)] and
            // list2 [X(2)] give [A, function(B, X) ?: B].
            val result = ArrayList<a32>(bd3.o(list1, 10))
            for (item in list1) {
                val match = map[item.getId()]
                // function is called only for items that have a match. If it returns null, the
                // original item is kept.
                val merged = if (match != null) function(item, match) else null
                result.add(merged ?: item)
            }
            return result
        }

        /**
         * Looks up or creates a gw4 keyed by s in the map held under the uib.a local. A null s is
         * a valid key, so calls with a null s all share one gw4.
         */
        @JvmStatic
        fun rememberViewModel(jpf1: jpf, s: String?, goa1: goa, function: Function0<*>, composer: Composer, i: Int): qjk {
            val n = composer as Composer
            val local = uib.a
            val localMap = (n.k(local) as dr3).a
            var stored = localMap[s]
            if (stored == null) {
                stored = gw4(s)
                localMap[s] = stored
            }
            val vm = stored as gw4

            val vmb = AndroidCompositionLocals_androidKt.b
            val viewModelStoreOwner = n.k(vmb)
            // savedStateOwner is null unless the owner from AndroidCompositionLocals_androidKt.b
            // is a qnf.
            var savedStateOwner = viewModelStoreOwner as? qnf

            // The result is recomputed when the s bits show a change (masked by 0x70 and 0x30) or
            // when n.g(vm) reports one.
            val eVar = ((((i and 0x70) xor 0x30) > 32 && n.g(s)) || (i and 0x30) == 32) or n.g(vm)

            var cached = n.T()
            if (eVar || cached === vr3.a) {
                val dispatcher = vm.h
                if (savedStateOwner != null) {
                    vm.a(savedStateOwner.getSavedStateRegistry())
                    // Once vm.c.c.a(k8b.CREATED) holds, vm itself replaces the looked-up owner in
                    // the extras.
                    if (vm.c.c.a(k8b.CREATED)) {
                        savedStateOwner = vm
                    }
                }
                // je4.f always maps to vm. je4.e_2 and a new empty Bundle under je4.g are added
                // only when an owner exists.
                val extras = shc(0)
                extras.b(je4.f, vm)
                if (savedStateOwner != null) {
                    extras.b(je4.e_2, savedStateOwner)
                    extras.b(je4.g, Bundle())
                }
                // The de4.C result is passed to n.r0 and cast to qjk on every return, including
                // cached values.
                cached = de4.C(goa1, dispatcher, s, extras, jpf1, function)
                n.r0(cached)
            }
            return cached as qjk
        }

        @JvmStatic
        fun rememberStateHolder(xc: xc1?, composer: Composer, i: Int): ed1 {
            // Bit 1 of i replaces xc with an xc1 built from dn6.b and bv4.c on the same composer;
            // otherwise xc is used as given, even if it is null.
            val xcValue = if ((i and 1) != 0) xc1(dn6.b(composer), bv4.c(composer).f().o()) else xc
            val dispatcher = dd1(y31.y(composer).j)
            return ed1(xcValue, dispatcher)
        }

        @JvmStatic
        fun ComposableContainer(vmf1: vmf, hch1: hch, composer: Composer, i: Int) {
            val n = composer as Composer
            n.i0(809391908)
            // Bit 4 is set when n.i(vmf1) is true, otherwise bit 2. If the caller already set
            // either bit under 6, i is used as is.
            var i1 = if ((i and 6) == 0) {
                (if (n.i(vmf1)) 4 else 2) or i
            } else {
                i
            }
            if ((i and 0x30) == 0) {
                // Bit 0x40 of i selects n.i(hch1) instead of n.g(hch1) for the 32/16 bit.
                i1 = i1 or (if (if ((i and 0x40) == 0) n.g(hch1) else n.i(hch1)) 32 else 16)
            }
            // The body runs when n.W allows it. Its second argument is false only when the bits
            // under 0x13 equal 18.
            if (n.W(i1 and 1, (i1 and 0x13) != 18)) {
                // The shift moves the vmf1 bits 2/4 to 128/256, and the 0x380 mask drops the hch1
                // bits. 0x30 is always set, so the inner lambda's slot counts as already decided.
                vmf1.e(
                    hch1.b,
                    bdk.u(-1083878493, a71(hch1, 1), n),
                    n, ((i1 shl 6) and 0x380) or 0x30
                )
            } else {
                n.Z()
            }
            val scope = n.u()
            if (scope != null) {
                scope.d = sw2(i, 1, vmf1, hch1)
            }
        }

        @JvmStatic
        fun invokeContent(n: Composer, function: Function2<*, *, *>) {
            // function must accept (Composer, Int). The cast is unchecked, so a mismatch fails only
            // when it is invoked with 1.
            @Suppress("UNCHECKED_CAST")
            (function as Function2<Composer, Int, Unit>).invoke(n, 1)
        }

        @JvmStatic
        fun pathContainsPoint(hvd1: hvd, f: Float, f1: Float): Boolean {
            // Builds a square 0.01 wide around the point. For example (10, 20) gives (9.995,
            // 19.995, 10.005, 20.005).
            val o1f1 = o1f(f - 0.005f, f1 - 0.005f, f + 0.005f, f1 + 0.005f)
            val ap = Path()
            hvd.a(ap, o1f1)

            val a = Path()
            // a.k combines hvd1 with the small square using op code 1. The point counts as inside
            // only when a.a is non-empty afterwards.
            a.k(hvd1, ap, 1)
            val isEmpty = a.a.isEmpty()
            // Both temporary paths get a.l() before returning, and the emptiness is read before
            // that.
            a.l()
            ap.l()
            return !isEmpty
        }

        @JvmStatic
        fun RememberedContent(
            modifier: Modifier?,
            function: Function2<*, *, *>,
            composer: Composer,
            i: Int,
            i2: Int
        ) {
            val n = composer as Composer
            n.i0(-1298353104)
            // Bit 1 of i2 means the caller left out modifier. Bit 6 is then forced into i3, so the
            // modifier is never checked.
            val i4 = i2 and 1
            var i3 = if (i4 != 0) {
                i or 6
            } else if ((i and 6) == 0) {
                (if (n.g(modifier)) 4 else 2) or i
            } else {
                i
            }
            if ((i and 0x30) == 0) {
                i3 = i3 or (if (n.i(function)) 32 else 16)
            }

            // current is what the restart object captures, so after a default it holds tdc.a, not
            // the null passed in.
            var current = modifier
            if (n.W(i3 and 1, (i3 and 0x13) != 18)) {
                if (i4 != 0) {
                    current = tdc.a
                }
                // glh(x8f.n) is created only when n.T() returns vr3.a and is passed to n.r0, so
                // later passes reuse the same glh.
                var o = n.T()
                if (o === vr3.a) {
                    o = glh(x8f.n)
                    n.r0(o)
                }
                // The shift by 3 moves the modifier bits 2/4 to 16/32 and the function bits 16/32
                // to 128/256, which is the layout ComposeNodeContent reads. The 0x3f0 mask clears
                // the glh slot, so glh is checked there. For example i3 = 18 gives 144.
                ComposeNodeContent(o as glh, current, function, n, (i3 shl 3) and 0x3f0)
            } else {
                n.Z()
            }
            val scope = n.u()
            if (scope != null) {
                scope.d = ze3(current, function, i, i2, 1)
            }
        }

        @JvmStatic
        fun ComposeNodeContent(
            glh: glh,
            Modifier: Modifier?,
            function: Function2<*, *, *>,
            Composer: Composer,
            i: Int
        ) {
            val n = Composer as Composer
            n.i0(-511989831)
            // Each parameter gets two bits: glh uses 2/4, Modifier uses 16/32 and function uses
            // 128/256. A bit the caller already set skips the check.
            var i1 = if ((i and 6) == 0) {
                (if (n.i(glh)) 4 else 2) or i
            } else {
                i
            }
            if ((i and 0x30) == 0) {
                i1 = i1 or (if (n.g(Modifier)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                i1 = i1 or (if (n.i(function)) 256 else 128)
            }

            // The bits under 0x93 must equal 146 for the second argument to be false: bits 2, 16
            // and 128 set and bit 1 clear.
            if (n.W(i1 and 1, (i1 and 0x93) != 146)) {
                val hashCode = n.T.hashCode()
                val compositionContext = c41.x(n)
                val modifier = t41.H(n, Modifier)
                val locals = n.m()
                val factory = dt3.k
                n.k0()
                if (n.S) {
                    n.l(factory)
                } else {
                    n.u0()
                }
                // The three glh fields receive the glh itself, the composition context and
                // function, followed by the locals, the modifier and the hash under the mr3 keys.
                fd2.k0(n, glh, glh.c)
                fd2.k0(n, compositionContext, glh.d)
                fd2.k0(n, function, glh.e)
                fd2.k0(n, locals, mr3.f)
                fd2.d0(n, mr3.k)
                fd2.k0(n, modifier, mr3.d)
                fd2.k0(n, hashCode, mr3.j)
                n.q(true)
                // When n.H() is false, a yq0 built from glh is created, or taken from n.T(), and
                // handed to h84.l. Otherwise only an empty group with another key is opened and
                // closed.
                if (!n.H()) {
                    n.g0(-1259245908)
                    val changed = n.i(glh)
                    var o = n.T()
                    if (changed || o === vr3.a) {
                        o = yq0(glh, 16)
                        n.r0(o)
                    }
                    h84.l(o as Function0<*>, n)
                    n.q(false)
                } else {
                    n.g0(-1259187287)
                    n.q(false)
                }
            } else {
                n.Z()
            }
            val scope = n.u()
            if (scope != null) {
                scope.d = tm0(glh, Modifier, function, i, 3)
            }
        }

        @JvmStatic
        fun clickableWithIndication(
            modifier: Modifier,
            enabled: Boolean,
            interactionSource: yhc?,
            onClick: Function0<*>,
            composer: Composer,
            i: Int
        ): Modifier {
            // Bit 1 of i forces enabled to true, and bit 2 discards the passed interactionSource.
            val z: Boolean = if ((i and 1) != 0) true else enabled
            var interactionSource2: yhc? = if ((i and 2) != 0) null else interactionSource
            val n = composer as Composer
            // A null source uses n.T(), or a new wf0.d(n) when that returns vr3.a. Each branch
            // opens a group with its own key, and both are closed by the single n.q(false).
            if (interactionSource2 == null) {
                n.g0(-1926288376)
                val o = n.T()
                interactionSource2 = (if (o === vr3.a) wf0.d(n) else o) as yhc
            } else {
                n.g0(769145007)
            }
            n.q(false)
            return androidx.compose.foundation.b.b(modifier, interactionSource2, null, z, null, onClick, 24)
        }

        @JvmStatic
        fun defaultRippleColor(l: Long, l2: Long, composer: Composer, i: Int): androidx.compose.material3.c {
            // Bits 1 and 2 of i replace l and l2 with jd3.c(0.2f, …) of i01.e and i01.b.
            val c = if ((i and 1) != 0) jd3.c(0.2f, i01.e) else l
            val c2 = if ((i and 2) != 0) jd3.c(0.2f, i01.b) else l2
            // yzc.C(composer) picks c2 when true and c when false, so only one of the two colors
            // reaches lif.a.
            return lif.a(0.0f, 3, if (yzc.C(composer)) c2 else c, false)
        }

        // Removes every copy of the root value from the max-heap and returns that value.
        @JvmStatic
        fun heapPop(heap: uhc): Int {
            // The root is read before the loop, so an empty heap fails here. The returned value is
            // the old root even after all its copies are gone.
            val top = heap.c(0)
            // Repeats until the heap is empty or a different value reaches slot 0. For example [5,
            // 5, 3] pops both 5s and leaves [3].
            while (heap.b != 0 && heap.c(0) == top) {
                heap.f(0, heap.d())
                heap.e(heap.b - 1)
                val size = heap.b
                // Indices at or above size/2 have no children, so sifting stops there. For size 5,
                // half is 2 and only indices 0 and 1 are examined.
                val half = size ushr 1
                var index = 0
                // Sift down
                while (index < half) {
                    val current = heap.c(index)
                    // Children of index k are 2k+1 and 2k+2. For example index 1 has children 3
                    // and 4.
                    val right = (index + 1) * 2
                    val left = right - 1
                    val leftValue = heap.c(left)
                    // A right child exists only when right < size. Otherwise only the left child
                    // is compared.
                    if (right < size) {
                        val rightValue = heap.c(right)
                        // The right child wins only when it is strictly larger, so ties go to the
                        // left child.
                        if (rightValue > leftValue) {
                            if (rightValue > current) {
                                heap.f(index, rightValue)
                                heap.f(right, current)
                                index = right
                                continue
                            }
                            break
                        }
                    }
                    // Stopping when the larger child is not greater keeps a parent ≥ its children
                    // along the path.
                    if (leftValue <= current) {
                        break
                    }
                    heap.f(index, leftValue)
                    heap.f(left, current)
                    index = left
                }
            }
            return top
        }

        @JvmStatic
        fun heapInsert(heap: uhc, i: Int) {
            // The value is skipped when it equals the root or the last slot, so the root is never
            // duplicated, but copies deeper in the heap are not detected.
            val i2 = heap.b
            // Skip when the value already sits at the root or at the end
            if (i2 == 0 || (heap.c(0) != i && (i2 == 0 || heap.c(i2 - 1) != i))) {
                val i3 = heap.b
                // Sifting starts at the old heap.b, the slot filled by heap.a(i).
                heap.a(i)
                // Sift up
                var k = i3
                while (k > 0) {
                    // ((k+1) >>> 1) - 1 is the parent of k. For example k = 3 and k = 4 both give
                    // 1, and k = 2 gives 0.
                    val i4 = ((k + 1).ushr(1)) - 1
                    val i5 = heap.c(i4)
                    // Parents greater than or equal to i stop the climb, and smaller ones move
                    // down one level. i is written once at the final slot.
                    if (i <= i5) break
                    heap.f(k, i5)
                    k = i4
                }
                heap.f(k, i)
            }
        }

        @JvmStatic
        @Synchronized
        fun getDynamiteClassLoader(): ClassLoader? {
            if (classLoader == null) {
                var thread = loaderThread
                var loader: ClassLoader? = null

                // The thread-group search runs only while loaderThread is null. Once a thread is
                // found or created, it is reused even if its class loader is still null.
                if (thread == null) {
                    // The search starts from the ThreadGroup of the main looper's thread. If that
                    // group is null, no thread is found or created.
                    val threadGroup = Looper.getMainLooper().getThread().getThreadGroup()
                    thread = if (threadGroup == null) {
                        null
                    } else {
                        synchronized(Void::class.java) {
                            var found: Thread? = null
                            try {
                                val activeGroupCount = threadGroup.activeGroupCount()
                                val threadGroupArray = arrayOfNulls<ThreadGroup?>(activeGroupCount)
                                threadGroup.enumerate(threadGroupArray)

                                // Reuses a child group named "dynamiteLoader", or creates one
                                // under the main thread's group.
                                val loaderThreadGroup = threadGroupArray.firstOrNull {
                                    it!!.name == "dynamiteLoader"
                                } ?: ThreadGroup(threadGroup, "dynamiteLoader")

                                val activeCount = loaderThreadGroup.activeCount()
                                val threadArray = arrayOfNulls<Thread?>(activeCount)
                                loaderThreadGroup.enumerate(threadArray)

                                found = threadArray.firstOrNull {
                                    it!!.name == "GmsDynamite"
                                }

                                // A new ak1 thread named "GmsDynamite" gets a null context class
                                // loader before start(), so the first read after creation returns
                                // null.
                                if (found == null) {
                                    found = ak1(loaderThreadGroup, "GmsDynamite")
                                    found.setContextClassLoader(null)
                                    found.start()
                                }
                            } catch (e: SecurityException) {
                                // A SecurityException during the search is passed to
                                // io.sentry.android.core.w0.l. The search then yields null, and
                                // null is stored in loaderThread.
                                io.sentry.android.core.w0.l(
                                    "DynamiteLoaderV2CL",
                                    "Failed to enumerate thread/threadgroup ${e.message}"
                                )
                            }
                            found
                        }
                    }
                    loaderThread = thread
                }

                if (thread != null) {
                    // The context class loader is read while holding the thread's own monitor, so
                    // only one reader of that thread proceeds at a time.
                    synchronized(thread) {
                        try {
                            loader = thread.getContextClassLoader()
                        } catch (e: SecurityException) {
                            io.sentry.android.core.w0.l(
                                "DynamiteLoaderV2CL",
                                "Failed to get thread context classloader ${e.message}"
                            )
                        }
                    }
                }

                // A null loader stays in classLoader, so the next call repeats the read from
                // loaderThread.
                classLoader = loader
            }
            return classLoader
        }

        @JvmStatic
        fun computeCurveValue(pr: pr4, f: Float, f2: Float): Float {
            val curve = pr.a
            // Only index 0 receives curve.q0(f, f2). Any further slots receive q0(0, 0), and the
            // result returned is floatArray.a.
            val floatArray = av0(0.0f)
            val count = floatArray.b()
            for (i2 in 0 until count) {
                floatArray.e(
                    curve.q0(
                        if (i2 == 0) f else 0.0f,
                        if (i2 == 0) f2 else 0.0f
                    ),
                    i2
                )
            }
            return floatArray.a
        }

        /**
         * Builds a kcm and passes obj to task.a before returning, so the kcm is already set when
         * the caller gets it.
         */
        @JvmStatic
        fun completedTask(obj: Any?): kcm {
            val task = kcm()
            task.a(obj)
            return task
        }

        /**
         * Same as completedTask, but the exception goes to task.b.
         */
        @JvmStatic
        fun failedTask(exception: Exception): kcm {
            val task = kcm()
            task.b(exception)
            return task
        }

        @JvmStatic
        fun newPathMeasure(): pr4 {
            return pr4(io5(1))
        }

        @JvmStatic
        fun submitCallable(executor: Executor, callable: Callable<*>): kcm {
            // yzc.r is called with executor and a message before anything is queued.
            yzc.r(executor, "Executor must not be null")
            val task = kcm()
            // The kcm is returned right away. The callable runs later on the executor inside q55,
            // so the caller must not assume it has run.
            executor.execute(q55(task, callable, false, 20))
            return task
        }

        /**
         * Recurses through list and HashMap contents. Any other container type throws
         * UnsupportedOperationException.
         */
        @JvmStatic
        fun unwrapValue(n2n: Value): Serializable {
            val contents = n2n.getContents()
            return when (contents) {
                is Double, is Long, is Boolean, is String, is DoubleArray, is LongArray, is BooleanArray -> {
                    contents as Serializable
                }
                is List<*> -> {
                    // Each list element must be a Value, or the cast throws. For example a list of
                    // Values 1.0 and "a" becomes an ArrayList [1.0, "a"].
                    val arrayList = ArrayList<Serializable>()
                    for (value in contents) {
                        arrayList.add(unwrapValue(value as Value))
                    }
                    arrayList
                }
                is HashMap<*, *> -> {
                    @Suppress("UNCHECKED_CAST")
                    val map = contents as HashMap<String, Value?>
                    val map2 = HashMap<String, Serializable>()
                    for (obj in map.keys) {
                        val value2 = map[obj]
                        // Map entries whose Value is null are dropped from the result, not stored
                        // as null.
                        if (value2 != null) {
                            map2[obj] = unwrapValue(value2)
                        }
                    }
                    map2
                }
                else -> throw UnsupportedOperationException(
                    "unable to unwrap Value of content type: ${n2n.getContents()?.javaClass?.simpleName}"
                )
            }
        }

        /**
         * Blocks until the task finishes or the timeout ends, and throws TimeoutException if it
         * does not finish in time. It refuses to run on the thread named "GoogleApiHandler", and
         * yzc.p is called with the message about the main application thread.
         */
        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        @JvmStatic
        fun awaitTaskTimeout(task: Task<*>, j: Long, timeUnit: TimeUnit): Any? {
            yzc.p("Must not be called on the main application thread")
            val looper = Looper.myLooper()
            if (looper != null) {
                if (Objects.equals(looper.getThread().getName(), "GoogleApiHandler")) {
                    throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
                }
            }
            yzc.r(task, "Task must not be null")
            yzc.r(timeUnit, "TimeUnit must not be null")
            // An already complete task returns without registering listeners or waiting.
            if (task.isComplete) {
                return getTaskResult(task)
            }

            // ukk is registered for success, failure and cancel on wyh.b, so any of the three
            // outcomes can release the wait. await returns false when the timeout passes first.
            val ukk = ukk()
            val executor = wyh.b
            task.addOnSuccessListener(executor, ukk)
            task.addOnFailureListener(executor, ukk)
            task.addOnCanceledListener(executor, ukk)
            if ((ukk.a as CountDownLatch).await(j, timeUnit)) {
                return getTaskResult(task)
            } else {
                throw TimeoutException("Timed out waiting for Task")
            }
        }

        /**
         * Outcomes are checked in order: success returns the result, cancel throws
         * CancellationException, and anything else wraps task.getException() in an
         * ExecutionException. Callers here only use it once the task has finished.
         */
        @Throws(ExecutionException::class)
        @JvmStatic
        fun getTaskResult(task: Task<*>): Any? {
            if (task.isSuccessful()) {
                return task.getResult()
            } else if (task.isCanceled()) {
                throw CancellationException("Task is already canceled")
            } else {
                throw ExecutionException(task.getException())
            }
        }

        @JvmStatic
        fun createKg6(
            fvd: fvd,
            yg: yg6?,
            str: String?,
            gye: gye?,
            mask: Int
        ): kg6 {
            // Bits 4 and 8 of the mask select the defaults for str and gye
            val str2 = if ((mask and 4) != 0) null else str
            val gye2 = if ((mask and 8) != 0) null else gye
            return kg6(fvd, yg, str2, gye2)
        }

        /**
         * j packs two float bit patterns: the high 32 bits are the x radius and the low 32 bits
         * are the y radius. (f, f2) is tested against the ellipse centred at (f3, f4).
         */
        @JvmStatic
        fun isPointInEllipse(f: Float, f2: Float, f3: Float, f4: Float, j: Long): Boolean {
            val f5 = f - f3
            val f6 = f2 - f4
            val p1 = f5 * f5
            val intBitsToFloat = java.lang.Float.intBitsToFloat((j shr 32).toInt())
            val intBitsToFloat2 = java.lang.Float.intBitsToFloat(j.toInt())
            // Points on the edge count as inside because of <=. For example the point (3, 0),
            // centre (0, 0) and radii 4 and 2 give 9/16 = 0.5625, so true; (0, 3) gives 2.25, so
            // false. A zero radius makes the sum infinite or NaN, which always returns false.
            return p1 / (intBitsToFloat * intBitsToFloat) + f6 * f6 / (intBitsToFloat2 * intBitsToFloat2) <= 1.0f
        }

        /**
         * Same checks and listener setup as awaitTaskTimeout, but it waits without a time limit.
         */
        @Throws(InterruptedException::class, ExecutionException::class)
        @JvmStatic
        fun awaitTask(task: Task<*>): Any? {
            yzc.p("Must not be called on the main application thread")
            val looper = Looper.myLooper()
            if (looper != null) {
                if (Objects.equals(looper.getThread().getName(), "GoogleApiHandler")) {
                    throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
                }
            }
            yzc.r(task, "Task must not be null")
            // A task that is already complete is resolved at once without registering ukk.
            if (task.isComplete) {
                return getTaskResult(task)
            }

            val ukk = ukk()
            val executor = wyh.b
            task.addOnSuccessListener(executor, ukk)
            task.addOnFailureListener(executor, ukk)
            task.addOnCanceledListener(executor, ukk)
            (ukk.a as CountDownLatch).await()
            return getTaskResult(task)
        }

        /**
         * Only the CONSTANT, EXPRESSION and TRANSITION kinds produce a value. UNDEFINED throws
         * IllegalArgumentException, and any other kind throws UnsupportedOperationException.
         */
        @JvmStatic
        fun parseStyleValue(styleTransition: StylePropertyValue): Any {
            return when (styleTransition.getKind()) {
                StylePropertyValueKind.UNDEFINED -> {
                    throw IllegalArgumentException("Property is undefined")
                }
                StylePropertyValueKind.CONSTANT -> {
                    // The constant is unwrapped fully first, and the type check happens only after
                    // that.
                    val unwrapValue = unwrapValue(styleTransition.getValue())
                    if (unwrapValue is String) {
                        unwrapValue
                    } else {
                        throw UnsupportedOperationException("Requested type String doesn't match ${unwrapValue.javaClass.simpleName}")
                    }
                }
                StylePropertyValueKind.EXPRESSION -> {
                    val expression: ia6 = toExpression(styleTransition.getValue())
                    if (String::class.java.isInstance(expression)) {
                        expression
                    } else {
                        throw IllegalArgumentException("Requested type String doesn't match ${ia6::class.java.simpleName}")
                    }
                }
                StylePropertyValueKind.TRANSITION -> {
                    val value = styleTransition.getValue()
                    val contents = value.getContents()
                    // The map form reads "delay" into och.n and "duration" into och.o, and either
                    // key may be missing.
                    val str = if (contents is HashMap<*, *>) {
                        val och = och(2, false)
                        (contents as HashMap<Any, Any>).get("delay")?.let {
                            och.n((it as Value).getContents() as Long)
                        }
                        (contents as HashMap<Any, Any>).get("duration")?.let {
                            och.o((it as Value).getContents() as Long)
                        }
                        och.k()
                    } else if (contents is List<*>) {
                        val list = contents
                        val och2 = och(2, false)
                        // The list form uses the position of each element: element 0 goes to
                        // och2.o, the call the map form uses for "duration", and element 1 goes to
                        // och2.n, used for "delay". A list with fewer than two elements throws.
                        och2.o((list[0] as Value).getContents() as Long)
                        och2.n((list[1] as Value).getContents() as Long)
                        och2.k()
                    } else {
                        throw UnsupportedOperationException("unable to unwrap to StyleTransition: $value")
                    }
                    if (String::class.java.isInstance(str)) {
                        str
                    } else {
                        throw IllegalArgumentException("Requested type String doesn't match ${kkh::class.java.simpleName}")
                    }
                }
                else -> {
                    throw UnsupportedOperationException("parsing ${styleTransition.getKind()} is not supported yet")
                }
            }
        }

        /**
         * Scalars become an ia6 directly, a HashMap is wrapped as it is, and lists are treated as
         * expressions whose first element names the operator.
         */
        @JvmStatic
        fun toExpression(value: Value): ia6 {
            val contents = value.getContents()
            return when {
                contents is Double -> ia6(contents.toDouble())
                contents is Long -> ia6(contents.toLong())
                contents is Boolean -> {
                    val expression = ia6(contents)
                    expression.a = contents
                    expression
                }
                contents is String -> ia6(contents)
                contents is List<*> -> {
                    val list = contents
                    // An empty list throws NoSuchElementException from first(). A first element
                    // whose contents are not a String makes the whole raw list one ia6.
                    val value2 = list.first() as Value
                    val value2ContentsType = value2.getContents() as? String
                    if (value2ContentsType == null) {
                        return ia6(list)
                    } else if ("literal" == value2ContentsType) {
                        val list2 = list.last() as Value
                        val contents2 = list2.getContents()
                        if (contents2 is List<*>) {
                            val list3 = contents2
                            val arrayList = ArrayList<Any>()
                            for (value3 in list3) {
                                arrayList.add(toExpression(value3 as Value))
                            }
                            val expressionBuilder = ga6("literal")
                            expressionBuilder.b.add(ia6(arrayList))
                            return expressionBuilder.b()
                        } else if (contents2 is HashMap<*, *>) {
                            val contents2Type = contents2
                            val contents2Map = HashMap<String, ia6>()
                            for ((k, v) in contents2Type) {
                                contents2Map.set(k as String, toExpression(v as Value))
                            }
                            val contents2MapConverted = HashMap<String, Any?>()
                            for ((k, v) in contents2Map) {
                                // Map values go through toExpression and then v13.A before they
                                // are wrapped, so the literal holds converted values, not ia6
                                // objects.
                                contents2MapConverted.set(k, v13.A(v))
                            }
                            val expressionBuilder2 = ga6("literal")
                            expressionBuilder2.b.add(ia6(contents2MapConverted))
                            return expressionBuilder2.b()
                        }
                    } else if ("image" == value2ContentsType) {
                        val expressionBuilder = ha6()
                        for (item in list.drop(1)) {
                            val value3 = item as Value
                            expressionBuilder.a(toExpression(value3))
                        }
                        return expressionBuilder.b()
                    }
                    // Generic case: the first element is the operator and the rest are converted
                    // recursively. For example ["get", "name"] becomes ga6("get") with
                    // toExpression("name").
                    val expressionBuilder3 = ga6(value2ContentsType)
                    for (item2 in list.drop(1)) {
                        val value4 = item2 as Value
                        expressionBuilder3.a(toExpression(value4))
                    }
                    expressionBuilder3.b()
                }
                contents is HashMap<*, *> -> {
                    ia6(contents)
                }
                else -> throw UnsupportedOperationException("unable to unwrap to Expression: $value")
            }
        }

        @JvmStatic
        fun whenAllTasks(vararg taskArr: Task<*>): Task<*> {
            // An empty call returns a completed kcm holding an empty list, and no continuation is
            // added.
            if (taskArr.isEmpty()) {
                return completedTask(Collections.EMPTY_LIST)
            }
            val asList = Arrays.asList(*taskArr)
            val executor = wyh.a
            if (asList.isEmpty()) {
                return completedTask(Collections.EMPTY_LIST)
            }
            return (if (asList.isEmpty()) {
                completedTask(null as Void?)
            } else {
                // All tasks are checked for null before any listener is registered, so a null
                // element throws without attaching to any of the tasks.
                for (next in asList) {
                    if (next == null) {
                        throw NullPointerException("null tasks are not accepted")
                    }
                }
                val kcm = kcm()
                // One bbl is shared by all tasks and is given the task count and the kcm. It is
                // registered for success, failure and cancel on wyh.b.
                val bbl = bbl(asList.size, kcm)
                for (next2 in asList) {
                    val executor2 = wyh.b
                    next2.addOnSuccessListener(executor2, bbl)
                    next2.addOnFailureListener(executor2, bbl)
                    next2.addOnCanceledListener(executor2, bbl)
                }
                // The aggregate kcm is chained with ng5(asList) on wyh.a, so the returned Task is
                // the continuation, not kcm itself.
                kcm
            }).continueWithTask(executor, ng5(asList))
        }
    }
}
