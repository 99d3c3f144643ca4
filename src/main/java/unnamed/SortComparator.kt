/*
 * Puts many unrelated orderings into one Comparator, chosen by kind. Each branch casts both
 * operands to the type it expects, so a wrong type throws ClassCastException. Kinds 8 and 9 are
 * also used inside kind 5 to pick the best candidate of each list. Kind 0 runs behind a crash
 * guard, and every kind above 16 or below 0 falls through to the chat-message comparison.
 */
package unnamed

import im.crisp.client.internal.data.ChatMessage
import im.crisp.client.internal.data.Operator
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent
import java.util.Collections
import java.util.Comparator

class SortComparator(@JvmField val kind: Int) : Comparator<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(o: Any, o1: Any): Int {
        return when (kind) {
            0 -> {
                val first = o as ShieldedEntry
                val second = o1 as ShieldedEntry
                var result = 0
                // Skipped entirely once the owner has been marked as crashing.
                if (!CrashShield.crashingObjects.contains(ComparisonOwner::class.java)) {
                    try {
                        // If the comparison throws, the error is reported and the pair counts as
                        // equal (0).
                        result = first.compareWith(second)
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(ComparisonOwner::class.java, e)
                    }
                }
                result
            }
            1 -> {
                // Reversed operands give descending priority: priorities 5 and 3 give 3 - 5 = -2,
                // so 5 comes first.
                val first = o as PriorityItem
                (o1 as PriorityItem).priority - first.priority
            }
            2 -> {
                val first = o as CountedItem
                // Operands are swapped, so higher counts sort first.
                Integer.compare((o1 as CountedItem).count, first.count)
            }
            3 -> {
                val first = o as Int
                val second = o1 as Int
                // -1 sorts after every other value.
                var result = -1
                if (first == -1) {
                    if (second == -1) {
                        result = 0
                    }
                } else {
                    // Example: compare(-1, 4) returns -1 and compare(4, -1) returns 1, so in an
                    // ascending sort -1 is placed before 4.
                    result = if (second == -1) 1 else first - second
                }
                result
            }
            4 -> {
                val list = o as List<ScoredTrackInfo>
                val list1 = o1 as List<ScoredTrackInfo>
                // Only the first element of each list is compared, so an empty list throws
                // IndexOutOfBoundsException.
                Integer.compare(list[0].score, list1[0].score)
            }
            5 -> {
                val list = o as List<VideoTrackCandidate>
                val list1 = o1 as List<VideoTrackCandidate>
                // Ranks lists first by the support of their best entry, then by size, then by
                // their best entries under kind 9.
                ActiveComparisonChain.classify(
                    VideoTrackCandidate.compareSupport(
                        Collections.max(list, SortComparator(8)),
                        Collections.max(list1, SortComparator(8))
                    )
                )
                    .compare(list.size, list1.size)
                    .compare(
                        Collections.max(list, SortComparator(9)),
                        Collections.max(list1, SortComparator(9)),
                        SortComparator(9)
                    )
                    .result()
            }
            6 -> {
                val list = o as List<AudioTrackCandidate>
                val list1 = o1 as List<AudioTrackCandidate>
                // Needs AudioTrackCandidate to be Comparable, and an empty list throws
                // NoSuchElementException.
                Collections.max(list).compareWith(Collections.max(list1))
            }
            7 -> {
                val list = o as List<TextTrackCandidate>
                val list1 = o1 as List<TextTrackCandidate>
                list[0].compareWith(list1[0])
            }
            8 -> VideoTrackCandidate.compareSupport(o as VideoTrackCandidate, o1 as VideoTrackCandidate)
            9 -> {
                val first = o as VideoTrackCandidate
                val second = o1 as VideoTrackCandidate
                val withinLimits = first.withinMaxLimits
                val bitrate = first.bitrate
                // The ordering depends only on the first operand's flags: it is used as is when
                // that track is within limits and supported, and reversed otherwise.
                val ordering = if (withinLimits && first.formatSupported) {
                    SelectionRules.formatValueOrdering
                } else {
                    SelectionRules.formatValueOrdering.reverse()
                }
                val pixelCount = first.pixelCount
                val otherPixelCount = second.pixelCount
                // Pixel count decides first, and bitrate is compared only when pixel counts tie.
                ComparisonChain2.ACTIVE.compare(pixelCount, otherPixelCount, ordering)
                    .compare(bitrate, second.bitrate, ordering)
                    .result()
            }
            10 -> {
                val first = o as DatedRecord
                val second = o1 as DatedRecord
                val date = first.date
                if (date != null) {
                    val otherDate = second.date
                    // Newest date first; a record without a date sorts before dated ones, and two
                    // undated records compare as equal.
                    if (otherDate != null) otherDate.compareTo(date) else 1
                } else {
                    if (second.date == null) 0 else -1
                }
            }
            11 -> {
                val first = o as String
                val second = o1 as String
                // Compares the integer before the first colon, so "10:a" against "9:b" gives 1; a
                // non-numeric prefix throws NumberFormatException.
                Integer.parseInt(first.split(":")[0]) - Integer.parseInt(second.split(":")[0])
            }
            12 -> SessionJoinedEvent.e(o as Operator, o1 as Operator)
            13 -> {
                val first = o as RankedValue
                val second = o1 as RankedValue
                // Ascending by rank.
                first.rank - second.rank
            }
            14 -> {
                val first = o as RankedValue
                val second = o1 as RankedValue
                // Ascending by weight, using the compareTo of the weight type.
                first.weight.compareTo(second.weight)
            }
            15 -> {
                val first = o as SlotEntry
                val second = o1 as SlotEntry
                // Ascending by slot position.
                Integer.compare(first.slot.position, second.slot.position)
            }
            16 -> {
                val first = o as TimedEntry
                val second = o1 as TimedEntry
                // Ascending by timestamp.
                first.timestamp.compareTo(second.timestamp)
            }
            else -> im.crisp.client.internal.b.a.b(o as ChatMessage, o1 as ChatMessage)
        }
    }
}
