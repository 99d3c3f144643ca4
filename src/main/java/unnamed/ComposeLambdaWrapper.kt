/*
 * Adapts one two-argument function type to six unrelated behaviours, selected by switchId. The
 * three stored values are handed to whichever branch matches. Branches 0 through 4 treat the first
 * argument as a composer and the second as an integer. Branch 0 and branch 1 build nested content.
 * Branches 2, 3 and 4 forward the stored values to a single call. Every other switchId writes the
 * stored bitmap to a JPEG file and reports it to the replay log. Every branch returns Unit.
 */
package unnamed

import android.graphics.Bitmap
import com.mapbox.bindgen.Value
import io.sentry.android.replay.ReplayIntegration
import java.io.File
import java.io.FileOutputStream

class ComposeLambdaWrapper : hxa, Function2<Any?, Any?, Any?> {
    @JvmField
    val switchId: Int
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?

    constructor(modifier: wdc, content: lo3, measurePolicy: a2c, flags: Int) : super(2) {
        // This constructor fixes switchId to 2 and stores content in third and measurePolicy in
        // second. Branch 2 reads them back in exactly that slot order. Its flags argument is not
        // kept.
        switchId = 2
        first = modifier
        third = content
        second = measurePolicy
    }

    constructor(first: Any?, second: Any?, third: Any?, switchId: Int) : super(2) {
        this.switchId = switchId
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Identical to the four-argument constructor; flags is accepted but never stored.
     */
    constructor(first: Any?, second: Any?, third: Any?, flags: Int, switchId: Int) : super(2) {
        this.switchId = switchId
        this.first = first
        this.second = second
        this.third = third
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(switchId) {
            0 -> {
                val composer = p1 as xr3
                // The content is skipped only when the low two bits of p2 equal 2 and H() is true.
                // For p2 = 6, 6 and 3 = 2, so Z() runs instead of the body; for p2 = 7 the body
                // always runs.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as n09).H()) {
                    (composer as n09).Z()
                } else {
                    val leading = first as Function2<*, *, *>?
                    val trailing = second as Function2<*, *, *>?
                    val modifierLambda = third as lo3
                    val modifier = tdc.a
                    val measurePolicy = af3.a(uf1.c, bi2.o, composer, 0)
                    val compositeKeyHash = c41.h(composer)
                    val impl = composer as n09
                    val localMap = impl.m()
                    val materialized = t41.H(composer, modifier)
                    nr3.T
                    val constructor = mr3.b
                    // Everything opened by k0 here is closed by the q(true) after modifierLambda
                    // runs. Which of l(constructor) or u0() runs depends on impl.S.
                    impl.k0()
                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.u0()
                    }
                    fd2.k0(composer, measurePolicy, mr3.g)
                    fd2.k0(composer, localMap, mr3.f)
                    val setHash = mr3.j
                    // oza.j runs only when impl.S is set or T() differs from the hash computed
                    // above. An unchanged hash skips it.
                    if (impl.S || impl.T() != compositeKeyHash) {
                        oza.j(compositeKeyHash, impl, compositeKeyHash, setHash)
                    }
                    fd2.k0(composer, materialized, mr3.d)
                    val leadingSlot: lo3?
                    if (leading == null) {
                        impl.g0(-373537744)
                        impl.q(false)
                        leadingSlot = null
                    } else {
                        impl.g0(-373537743)
                        leadingSlot = bdk.u(620104160, xf0(leading, 1), composer)
                        impl.q(false)
                    }
                    var trailingSlot: lo3? = null
                    // Unlike the leading slot, both trailing branches share the single q(false)
                    // that follows them.
                    if (trailing == null) {
                        impl.g0(-373164163)
                    } else {
                        impl.g0(-373164162)
                        trailingSlot = bdk.u(1965858367, xf0(trailing, 3), composer)
                    }
                    impl.q(false)
                    // Either slot may be null here, when the matching stored lambda was null.
                    ButtonContentSlots.TitledContent(leadingSlot, trailingSlot, composer, 6)
                    modifierLambda.invoke(composer, 0)
                    impl.q(true)
                }
            }
            1 -> {
                val composer = p1 as xr3
                if (((p2 as Number).toInt() and 3) == 2 && (composer as n09).H()) {
                    (composer as n09).Z()
                } else {
                    // The colour comes from first, which must be a cjc whose value is a jd3.
                    // second and third are wrapped by mj2 under a fixed key.
                    l24.b(
                        v54.a.a(jd3.e(((first as cjc).value as jd3).a)),
                        bdk.u(-1699085201, mj2(second as kqd, third as lo3, 1), composer),
                        composer,
                        56
                    )
                }
            }
            2 -> {
                val composer = p1 as xr3
                (p2 as Number).toInt()

                fd2.g(first as wdc, third as lo3, second as a2c, composer, de4.O(49))
            }
            3 -> {
                val composer = p1 as xr3
                (p2 as Number).toInt()
                be4.r(first, second, third as wy8, composer, 1)
            }
            4 -> {
                val composer = p1 as xr3
                (p2 as Number).toInt()

                o5h.d(first as String, second as String, third as Value, composer, 513)
            }
            else -> {
                // In this branch the arguments mean something else: p1 is the replay log and p2 is
                // an event timestamp read as a Long.
                val log = p1 as io.sentry.android.replay.l

                val eventTimestamp = (p2 as Number).toLong()

                val optionsConfiguration = first as ReplayIntegration
                val options = optionsConfiguration.options
                options.sessionReplay

                val bitmap = second as Bitmap

                // z2f.a may be null, and is passed on to log.b unchanged.
                val usedCameras = (third as z2f).a as String?

                if (log.g() != null && !bitmap.isRecycled) {
                    log.g()?.mkdirs()
                    // The file is named from the timestamp alone, so an event with timestamp 1500
                    // writes 1500.jpg inside log.g().
                    val nextScreen = File(log.g(), "$eventTimestamp.jpg")
                    nextScreen.createNewFile()
                    // isRecycled is checked again while holding the bitmap lock, because the outer
                    // check is made without it. If the bitmap was recycled in between, the created
                    // file stays empty and log.b is not called.
                    synchronized(bitmap) {
                        if (!bitmap.isRecycled) {
                            // use closes the stream even when compress or flush throws.
                            FileOutputStream(nextScreen).use { fos ->
                                bitmap.compress(
                                    Bitmap.CompressFormat.JPEG,
                                    log.a.sessionReplay.f.screenshotQuality,
                                    fos
                                )
                                fos.flush()
                            }
                            log.b(
                                eventTimestamp,
                                nextScreen,
                                usedCameras
                            )
                        }
                    }
                }
            }
        }
        return Unit
    }

}
