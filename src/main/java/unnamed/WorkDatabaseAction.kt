/*
 * Performs one of many unrelated transforms on p1, with a fixed string argument, chosen by kind.
 * The transforms are: flight details edits, removing items by id from lists, turning HTML into
 * styled text, SQL reads and writes on the workspec, dependency and workname tables, and joining
 * strings. Each branch casts p1 to its own expected type, so passing the wrong type for a kind
 * throws ClassCastException. Results are new copies, Booleans, lists or Unit; p1 is edited in
 * place only through the calls made on it.
 */
package unnamed

import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

import androidx.work.impl.WorkDatabase

import kotlin.jvm.functions.Function1

/**
 * Both values are fixed at construction. Any kind outside 0–24, including negative values, takes
 * the final branch that increments period_count.
 */
class WorkDatabaseAction(val argument: String, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 marks every phase whose label equals argument as skipped.
                val receiver = p1 as FlightDetailsInfo
                val base = receiver.base
                val carrier = base.carrier
                // Only the phase whose label matches the argument is rebuilt as skipped.
                val phases = carrier.phases.map { phase ->
                    if (getPhaseLabel(phase) == argument) {
                        // Even when the label matches, only CheckIn and Boarding are rebuilt. All
                        // other FlightStatus subtypes are kept unchanged.
                        when (phase) {
                            is FlightStatus.Scheduled, is FlightStatus.Departure, is FlightStatus.TakeOff, is FlightStatus.EnRoute, is FlightStatus.GateArrival, is FlightStatus.Landed, is FlightStatus.Cancelled, is FlightStatus.Diverted, is FlightStatus.Unknown -> phase
                            is FlightStatus.CheckIn -> {
                                // All fields are copied except the flags: _done is forced to false
                                // and _skipped to true, so a finished matching CheckIn becomes not
                                // done. If several phases share the label, each one is rebuilt.
                                FlightStatus.CheckIn(
                                    startTime = phase.startTime,
                                    endTime = phase.endTime,
                                    rules = phase.rules,
                                    checkInDesk = phase.checkInDesk,
                                    lowRisk = phase.lowRisk,
                                    mediumRisk = phase.mediumRisk,
                                    highRisk = phase.highRisk,
                                    _done = false,
                                    _skipped = true
                                )
                            }
                            is FlightStatus.Boarding -> {
                                FlightStatus.Boarding(
                                    startTime = phase.startTime,
                                    endTime = phase.endTime,
                                    realStartTime = phase.realStartTime,
                                    realEndTime = phase.realEndTime,
                                    rules = phase.rules,
                                    departureGate = phase.departureGate,
                                    seatNumber = phase.seatNumber,
                                    seatType = phase.seatType,
                                    lowRisk = phase.lowRisk,
                                    mediumRisk = phase.mediumRisk,
                                    highRisk = phase.highRisk,
                                    _done = false,
                                    _skipped = true
                                )
                            }
                        }
                    } else {
                        phase
                    }
                }
                // The receiver is copied, not mutated. Phase order and the carrier summary are
                // kept in the new PhaseSchedule.
                return receiver.copy(base = base.copy(carrier = PhaseSchedule(phases, carrier.summary)))
            }
            1 -> {
                val receiver = p1 as s8g
                q8g.d(receiver, 1)
                q8g.e(receiver, argument)
                return Unit
            }
            2 -> {
                // Kind 2 drops every connection whose id equals argument and keeps the info's id
                // and entries. If no id matches, the result holds the same connections.
                val receiver = p1 as ConnectionsStorageDto
                val base = receiver.info
                return ConnectionsStorageDto(ConnectionsInfo(base.id, base.entries, base.connections.filter { connection ->
                    connection.id != argument
                }))
            }
            3 -> {
                val receiver = p1 as s8g
                q8g.d(receiver, 0)
                q8g.c(receiver, argument)
                return Unit
            }
            4 -> {
                val receiver = p1 as s8g
                // Kind 4 has the same body as kind 5.
                q8g.i(receiver, mv0(argument))
                q8g.f(receiver, 0)
                return Unit
            }
            5 -> {
                val receiver = p1 as s8g
                q8g.i(receiver, mv0(argument))
                q8g.f(receiver, 0)
                return Unit
            }
            6 -> {
                val receiver = p1 as s8g
                q8g.e(receiver, argument)
                return Unit
            }
            7 -> {
                val receiver = p1 as s8g
                // Kind 7 has the same body as kind 3, and kind 8 has the same body as kind 6.
                q8g.d(receiver, 0)
                q8g.c(receiver, argument)
                return Unit
            }
            8 -> {
                val receiver = p1 as s8g
                q8g.e(receiver, argument)
                return Unit
            }
            9 -> {
                // Kind 9: the query yields 1 when any dependency row has prerequisite_id =
                // argument. For example, two such rows give COUNT 2, the comparison gives 1 and
                // the result is true; no rows give 0 and the result is false.
                return (p1 as flf).h1("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?").use { statement ->
                    statement.Z(1, argument)
                    var res = false
                    // res stays false unless e1() returns true and column 0 is non-zero.
                    if (statement.e1() && statement.getLong(0).toInt() != 0) {
                        res = true
                    }
                    res
                }
            }
            10 -> {
                // Kind 10 is true only when none of argument's prerequisites has a state other
                // than 2. For example, prerequisites in states 2 and 0 give a count of 1, the
                // comparison gives 0 and the result is false. A work spec with no dependency rows
                // gives a count of 0 and the result is true.
                return (p1 as flf).h1("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)").use { statement ->
                    statement.Z(1, argument)
                    var res = false
                    if (statement.e1() && statement.getLong(0).toInt() != 0) {
                        res = true
                    }
                    res
                }
            }
            11 -> {
                return updateDetails(p1 as FlightDetailsInfo, argument)
            }
            12 -> {
                val res = p1 as FriendsDto
                // Kind 12 removes every friend whose id equals argument; the others keep their
                // order.
                return FriendsDto(res.friends.filter { connectedFriend ->
                    connectedFriend.id != argument
                })
            }
            13 -> {
                val builder = p1 as kv0
                // Kind 13: the fixed tag is placed before the HTML, and hi9.o is passed as the tag
                // handler when the result is parsed.
                val source: String = "<ContentHandlerReplacementTag />" + argument
                val fromHtml: Spanned = Html.fromHtml(source, 63, null, hi9.o)
                // The new builder is sized to the parsed length, so its text length matches
                // fromHtml.
                val converted = kv0(fromHtml.length)
                converted.c(fromHtml)
                // Asking for Any returns every span type. AbsoluteSizeSpan and any type not
                // matched below add no style or annotation.
                val listOfSpans = fromHtml.getSpans(0, converted.a.length, Any::class.java)
                for (next in listOfSpans) {
                    // The start and end offsets come packed into one long.
                    val range = l24.g(fromHtml.getSpanStart(next), fromHtml.getSpanEnd(next))
                    // The high 32 bits are the start and the low 32 bits the end. For example,
                    // 0x0000000300000007 gives start 3 and end 7.
                    val start = (range shr 32).toInt()
                    val end = (range and 0xffffffffL).toInt()
                    val annotations = converted.c
                    when (next) {
                        is AbsoluteSizeSpan -> {

                        }
                        is AlignmentSpan -> {
                            val alignment = next.alignment
                            // A null alignment gives index -1. Switch-map indices 1, 2 and 3
                            // become 5, 3 and 6, and every other index becomes 0; for example,
                            // index 2 gives 3.
                            val index = if (alignment == null) -1 else vr9.`$SwitchMap$android$text$Layout$Alignment`[alignment.ordinal]
                            val textAlign = when (index) {
                                1 -> 5
                                2 -> 3
                                3 -> 6
                                else -> 0
                            }
                            annotations.add(jv0(start, end, 8, lsd(textAlign, null, 510), null))
                        }
                        is mw0 -> {
                            // A span of type mw0 adds one annotation built from oih(next.b) and
                            // next.a over the span's range.
                            annotations.add(jv0(oih(next.b), start, end, next.a))
                        }
                        is BackgroundColorSpan -> {
                            // Only the background color argument, converted through d6f.b, differs
                            // from the defaults here.
                            converted.a(qah(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                                d6f.b(next.backgroundColor), null, null, 63487), start, end)
                        }
                        is ui2 -> {
                            val unit = si2.d
                            val count = next.b
                            ce4.h(unit)
                            // The indent is b5i.c(unit) multiplied by next.b, with part of unit's
                            // bits kept by the mask. The same value is passed to y2i twice.
                            val indent = ce4.y(b5i.c(unit) * count, unit and 0xff00000000L)
                            val paragraph = next.a
                            annotations.add(jv0(start, end, 8, lsd(0, y2i(indent, indent), 503), null))
                            // Two annotations cover the same range: the indent style first, then
                            // the span's own paragraph value.
                            annotations.add(jv0(start, end, 8, paragraph, null))
                        }
                        is ForegroundColorSpan -> {
                            converted.a(qah(d6f.b(next.foregroundColor), 0L, null, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, 65534), start, end)
                        }
                        is RelativeSizeSpan -> {
                            // The relative size factor goes through ce4.y with a fixed constant,
                            // in the second argument.
                            converted.a(qah(0L, ce4.y(next.sizeChange, 8589934592L), null, null, null, null, null, 0L,
                                null, null, null, 0L, null, null, 65533), start, end)
                        }
                        is StrikethroughSpan -> {
                            // Strikethrough and underline build the same style except for the
                            // decoration, r0i.d here and r0i.c for underline.
                            converted.a(qah(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, r0i.d,
                                null, 61439), start, end)
                        }
                        is StyleSpan -> {
                            var style: qah? = null
                            // These are Typeface style values. Style 3 sets both the nc8.k and
                            // gc8(1) arguments that 1 and 2 set separately; any other value adds
                            // nothing.
                            when (next.style) {
                                1 -> {
                                    style = qah(0L, 0L, nc8.k, null, null, null, null, 0L, null, null, null, 0L,
                                        null, null, 65531)
                                }
                                2 -> {
                                    style = qah(0L, 0L, null, gc8(1), null, null, null, 0L, null, null, null, 0L,
                                        null, null, 65527)
                                }
                                3 -> {
                                    style = qah(0L, 0L, nc8.k, gc8(1), null, null, null, 0L, null, null, null, 0L,
                                        null, null, 65523)
                                }
                            }
                            if (style != null) {
                                converted.a(style, start, end)
                            }
                        }
                        is SubscriptSpan -> {
                            // Subscript and superscript differ only in the sign of the u62 shift,
                            // -0.5 against 0.5.
                            converted.a(qah(0L, 0L, null, null, null, null, null, 0L, u62(-0.5f), null, null, 0L,
                                null, null, 65279), start, end)
                        }
                        is SuperscriptSpan -> {
                            converted.a(qah(0L, 0L, null, null, null, null, null, 0L, u62(0.5f), null, null, 0L,
                                null, null, 65279), start, end)
                        }
                        is TypefaceSpan -> {
                            var ret: cb8? = null
                            // Four generic family names map to fixed cb8 values. Other names are
                            // resolved through Typeface.create.
                            if (next.family == "sans-serif") {
                                ret = cb8.b
                            } else if (next.family == "serif") {
                                ret = cb8.c
                            } else if (next.family == "monospace") {
                                ret = cb8.d
                            } else if (next.family == "cursive") {
                                ret = cb8.e
                            } else {
                                val typefaceCompat = next.family
                                // A null or empty family gives no typeface.
                                ret = if (typefaceCompat.isNullOrEmpty()) {
                                    null
                                } else {
                                    var typeface: Typeface? = Typeface.create(typefaceCompat, 0)
                                    // A family that resolves to the default typeface is treated as
                                    // unknown. Then ret stays null rather than wrapping the
                                    // default.
                                    if (typeface == Typeface.DEFAULT || typeface == Typeface.create(Typeface.DEFAULT, 0)) {
                                        typeface = null
                                    }
                                    if (typeface != null) thb(mbl(typeface, 3)) else null
                                }
                            }
                            // The style is applied even when ret is null.
                            converted.a(qah(0L, 0L, null, null, null, ret, null, 0L, null, null, null, 0L, null,
                                null, 65503), start, end)
                        }
                        is UnderlineSpan -> {
                            converted.a(qah(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, r0i.c,
                                null, 61439), start, end)
                        }
                        is URLSpan -> {
                            val url = next.url
                            if (url != null)
                                // A URL span with a null url adds no annotation.
                                annotations.add(jv0(start, end, 8, sbb(url, null), null))
                        }
                    }
                }
                // The caller's builder receives the converted text only after every span is
                // processed.
                builder.b(converted.i())
                return Unit
            }
            14 -> {
                val database = p1 as WorkDatabase
                val dao = database.w()
                // Kind 14 passes argument and the DAO from w() into sij(8, ...), and runs it
                // through nr4.E with both flags true. The list it returns goes through
                // wyk.A.apply.
                return wyk.A.apply(nr4.E(dao.a, true, true, sij(8, argument, dao)) as List<*>) as List<*>
            }
            15 -> {
                val str = p1 as String
                var result = argument
                // Kind 15: a blank str replaces argument only when it is at least as long. With
                // argument "ab", "   " gives "   ", while " " and "" give "ab". A non-blank str is
                // appended, so "c" gives "abc".
                if (str.isBlank()) {
                    if (str.length >= argument.length) {
                        result = str
                    }
                } else {
                    result = argument + str
                }
                return result
            }
            16 -> {
                val receiver = p1 as s8g
                // Kind 16 calls a on the receiver with the fixed o8g.M and argument.
                receiver.a(o8g.M, argument)
                return Unit
            }
            17 -> {
                val receiver = p1 as s8g
                q8g.j(receiver)
                q8g.c(receiver, argument)
                return Unit
            }
            18 -> {
                val receiver = p1 as s8g
                q8g.f(receiver, 3)
                q8g.c(receiver, argument)
                return Unit
            }
            19 -> {
                val receiver = p1 as s8g
                q8g.c(receiver, argument)
                return Unit
            }
            20 -> {
                val receiver = p1 as s8g
                q8g.c(receiver, argument)
                return Unit
            }
            21 -> {
                val dto = p1 as FlightDetailsInfo
                // Kind 21 replaces only selectedKey; all other fields are copied.
                return dto.copy(
                    selectedKey = argument,
                )
            }
            22 -> {
                val dto = p1 as FlightDetailsInfo
                return dto.copy(
                    subscription = dto.subscription?.let {
                        it.copy(tripBinding = it.tripBinding?.copy(argument))
                    },
                )
            }
            23 -> {
                return (p1 as flf).h1("SELECT name FROM workname WHERE work_spec_id=?").use { statement ->
                    statement.Z(1, argument)
                    val res = ArrayList<String>()
                    // Each time e1() returns true, column 0 of the current row is added. With no
                    // matching workname rows the list is empty.
                    while (statement.e1()) {
                        res.add(statement.A0(0))
                    }
                    res
                }
            }
            24 -> {
                val connection = p1 as flf
                // Kind 24 resets run_attempt_count to 0 for the workspec whose id is argument. The
                // branch returns whatever g41.C(connection) returns after the step.
                return connection.h1("UPDATE workspec SET run_attempt_count=0 WHERE id=?").use { statement ->
                    statement.Z(1, argument)
                    statement.e1()
                    g41.C(connection)
                }
            }
            else -> {
                (p1 as flf).h1("UPDATE workspec SET period_count=period_count+1 WHERE id=?").use { statement ->
                    statement.Z(1, argument)
                    // Any kind outside 0–24 adds 1 to period_count of the workspec row whose id is
                    // argument, then returns Unit.
                    statement.e1()
                }
                return Unit
            }
        }
    }
}
