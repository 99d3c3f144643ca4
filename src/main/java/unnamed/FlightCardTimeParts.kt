package unnamed

import unnamed.DisplayFormatter.Segment as TimePart

// The parts of a flight card's countdown, from DisplayFormatter.toTimeParts (days, hours, minutes,
// larger units only when present) or a date text.

/** A day or more away: the leading part alone (the days, or the date). */
fun longRangeTimeParts(parts: List<TimePart>): List<TimePart> = parts.take(1)

/** Hours away: the hours, without the minutes. */
fun hoursRangeTimeParts(parts: List<TimePart>): List<TimePart> = if (parts.size > 1) parts.dropLast(1) else parts

/** Under six hours away: the hours and the minutes. */
fun shortRangeTimeParts(parts: List<TimePart>): List<TimePart> = parts.takeLast(2)

/** Minutes away: the minutes alone. */
fun imminentTimeParts(parts: List<TimePart>): List<TimePart> = parts.takeLast(1)
