/*
 * Maps one argument to a result according to a fixed [mode], with no captured receiver. Each
 * branch works only from its argument and from static values. Some branches convert between a
 * packed Long and two Floats, or restore values from saved lists. Others configure a builder or
 * style object passed in and return Unit, and several ignore their argument entirely. A mode
 * paired with the wrong argument type fails at that branch's cast.
 */
package unnamed

import android.accounts.Account
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

class ResultMapper2(
    @JvmField val mode: Int
) : Function1<Any?, Any?> {

    /**
     * The k85 argument is not stored; this constructor only selects mode 1.
     */
    constructor(owner: k85) : this(1)

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            // Modes 0, 8, 26 and 27 accept their argument, ignore it and return Unit.
            0 -> {
                val result = p1 as j5e?
                Unit
            }
            // Formats the quoted b() followed by a(): for example, b() of x and a() of 3 give 'x'
            // 3.
            1 -> {
                val result = p1 as ic8
                "'${result.b()}' ${result.a()}"
            }
            2 -> {
                val result = p1 as rbe
                t74.f0(0.0, 1)
            }
            // Always true, whatever the argument, including null.
            3 -> {
                val result = p1 as rbe?
                true
            }
            // Lists activities that handle the PROCESS_TEXT action for plain text. It keeps every
            // activity from the caller's own package. From other packages it keeps only exported
            // activities that need no permission or whose permission this app already holds.
            4 -> {
                val result = p1 as Context
                val packageManager = result.packageManager
                val resolveList = packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                    0
                )
                val resolveIterator = resolveList.iterator()
                val newList = ArrayList<ResolveInfo>(resolveList.size)
                while (resolveIterator.hasNext()) {
                    val info = resolveIterator.next()
                    val activityInfo = info.activityInfo
                    if (result.packageName == activityInfo.packageName
                        || activityInfo.exported
                        && (activityInfo.permission == null
                            || result.checkSelfPermission(activityInfo.permission) == PackageManager.PERMISSION_GRANTED
                        )
                    ) {
                        newList.add(info)
                    }
                }
                newList
            }
            // Sets a to 6000, then adds pairs that share one angle at two times: 90 at 300 and
            // 1500, 180 at 1800 and 3000, up to 360 at 4800 and 6000. Each new angle starts 300
            // after the previous pair ends, and the last time equals a. Only the first entry gets
            // b set to jfc.b.
            5 -> {
                val result = p1 as xra
                result.a = 6000
                result.a(90.0f, 300).b = jfc.b
                result.a(90.0f, 1500)
                result.a(180.0f, 1800)
                result.a(180.0f, 3000)
                result.a(270.0f, 3300)
                result.a(270.0f, 4500)
                result.a(360.0f, 4800)
                result.a(360.0f, 6000)
                Unit
            }
            6 -> {
                val result = p1 as s8g
                result.a(o8g.c, fge.c)
                Unit
            }
            7 -> {
                val result = p1 as u0l
                with(gef.f_2) { hea.e(result.a) }
            }
            8 -> {
                val result = p1 as x3i?
                Unit
            }
            9 -> {
                // Only keys starting with inline: produce a pair. removePrefix returns any other
                // key unchanged, and takeIf turns that into null. For example, inline:pin pairs
                // pin with the value, while the bare key inline: gives an empty name.
                val result = p1 as Map.Entry<*, *>
                val key = result.key as String
                val inlineName = key.removePrefix("inline:").takeIf { it != key }
                if (inlineName != null)
                    inlineName to (result.value as bba) else null
            }
            // Saved list layout: index 0 is the flag and index 1 is the value restored through
            // t4c.s. Mode 13 uses the reverse order, so the two layouts must not be swapped.
            10 -> {
                val result = p1 as List<Any>
                val flag = (result[0] as Boolean?)!!
                val second = result[1]
                val saver = t4c.s
                val restored = if (second != false && second != null) saver.b.invoke(second) as jz5 else null
                t6e(restored!!.a, flag)
            }
            11 -> {
                jz5((p1 as Int))
            }
            12 -> {
                z9b((p1 as Int))
            }
            13 -> {
                val result = p1 as List<Any>
                val first = result[0]
                val saver = t4c.v
                val restored = if (first != false && first != null) saver.b.invoke(first) as e4i else null
                val value = restored!!.a
                f4i(
                    value,
                    (result[1] as Boolean?)!!
                )
            }
            14 -> {
                e4i((p1 as Int))
            }
            15 -> {
                val result = p1 as s8g
                result.a(o8g.e, Unit)
                Unit
            }
            16 -> {
                // The upper 32 bits become x and the lower 32 bits become y, each read back from
                // raw float bits. Mode 17 packs in the same order.
                val result = p1 as iad
                val packedValue = result.a
                // Both halves holding the NaN bit pattern means "unspecified"
                if (packedValue and 0x7fffffff7fffffffL != 9205357640488583168L) {
                    val x = Float.fromBits((packedValue shr 32).toInt())
                    val y = Float.fromBits(
                        (result.a and 4294967295L).toInt()
                    )
                    bv0(x, y)
                } else {
                    x7g.a
                }
            }
            17 -> {
                val result = p1 as bv0
                // The low half is masked so that a negative raw-bit pattern, such as that of
                // -1.0f, does not sign-extend over the x half. For example, x of 1.0f places
                // 0x3F800000 in the upper 32 bits.
                iad(
                    (result.a.toRawBits().toLong() shl 32) or
                        (result.b.toRawBits().toLong() and 4294967295L)
                )
            }
            18 -> {
                val result = p1 as Sequence<*>
                result.iterator()
            }
            // Identity: the argument is returned as is.
            19 -> {
                p1
            }
            // The argument is ignored. The packed value holds -2160 in its upper 32 bits and 0 in
            // its lower ones, the same value mode 22 builds.
            20 -> {
                val result = p1 as g85?
                rda((-2160L shl 32) or (0L and 4294967295L))
            }
            // Modes 21 and 23 set the same flags except e and q: here e is false and q is true,
            // and mode 23 does the reverse.
            21 -> {
                val result = p1 as z29
                result.c = true
                result.a = false
                result.e = false
                result.g = false
                result.h = false
                result.b = true
                result.i = false
                result.q = true
                Unit
            }
            22 -> {
                val result = p1 as g85?
                rda((-2160L shl 32) or (0L and 4294967295L))
            }
            23 -> {
                val result = p1 as z29
                result.c = true
                result.a = false
                result.e = true
                result.g = false
                result.h = false
                result.b = true
                result.i = false
                result.q = false
                Unit
            }
            // Adds four icon properties to the argument. The image comes from a get expression
            // that reads badgeIconId, the offset is 5 by 5, and overlap is allowed.
            24 -> {
                val result = p1 as srh
                val arguments = arrayOf(
                    ia6("badgeIconId"),
                )
                val expression = ga6("get").let { ga ->
                    ga.a(
                        arguments[0]
                    )
                    ga.b()
                }
                result.e(
                    zhe(
                        "icon-image",
                        expression
                    )
                )
                result.e(
                    zhe(
                        "icon-anchor",
                        ku9.a
                    )
                )
                result.e(
                    zhe(
                        "icon-offset",
                        arrayOf<Double?>(5.0, 5.0).asList()
                    )
                )
                result.e(
                    zhe(
                        "icon-allow-overlap",
                        true
                    )
                )
                Unit
            }
            // The label ends with workspace=true whenever the account name does not contain
            // @gmail.com, including names with no domain at all.
            25 -> {
                val result = p1 as Account
                result.name.let { name -> "$name (workspace=${"@gmail.com" !in name})" }
            }
            26 -> {
                val result = p1 as mrh?
                Unit
            }
            27 -> {
                val result = p1 as Float
                Unit
            }
            // The cursor is the low 32 bits of f, and the result spans back to the previous
            // boundary as (distance, 0). For example, with the cursor at 5 after a surrogate pair
            // at 3 and 4 and no breaker, previous is 3 and the result is z65(2, 0). A cursor at 0
            // gives null.
            28 -> {
                val result = p1 as z1i
                val text = result.g.b
                val end = (result.f and 4294967295L).toInt()
                // Start of the code point before the cursor, preferring the breaker when present
                val previous = if (end > 0) {
                    val breaker = a5h.m()
                    if (breaker == null) {
                        Character.offsetByCodePoints(text, end, -1)
                    } else {
                        val found = breaker.b(text, end - 1)
                        if (found < 0) Character.offsetByCodePoints(text, end, -1) else found
                    }
                } else {
                    -1
                }
                if (previous != -1) {
                    z65((result.f and 4294967295L).toInt() - previous, 0)
                } else {
                    null
                }
            }
            else -> {
                // Any other mode measures forward instead: the position from a5h.k minus the
                // cursor becomes the second field, and -1 from a5h.k gives null.
                val result = p1 as z1i
                val text = result.g.b
                val next = a5h.k((result.f and 4294967295L).toInt(), text)
                if (next != -1) {
                    z65(0, next - (result.f and 4294967295L).toInt())
                } else {
                    null
                }
            }
        }
    }
}
