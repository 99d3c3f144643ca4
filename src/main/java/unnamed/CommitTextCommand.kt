package unnamed

/**
 * Replaces the composition, or the selection when there is no composition, with [text] and
 * moves the cursor relative to the inserted text, clamped to the bounds of the buffer.
 */
class CommitTextCommand(val text: mv0, val newCursorPosition: Int) : vr5
{
    constructor(text: String, newCursorPosition: Int) : this(mv0(text), newCursorPosition)

    override fun a(ve: ve2) {
        // d is -1 when there is no composition; in that case the selection b..c is replaced
        // instead.
        if (ve.d != -1) {
            ve.e(ve.d, text.b, ve.e)
        } else {
            ve.e(ve.b, text.b, ve.c)
        }
        // After replacement the cursor is c only when the selection is collapsed; otherwise it
        // starts at -1.
        val cursor = if (ve.b == ve.c) ve.c else -1
        val newCursor =
            if (newCursorPosition > 0) cursor + newCursorPosition - 1 else cursor + newCursorPosition - text.b.length
        // The result is clamped to 0..length, so large offsets cannot put the cursor outside the
        // buffer.
        val clampedCursor = tve.c(
            newCursor, 0, (ve.f as ue2).e()
        )
        ve.h(clampedCursor, clampedCursor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // Equality and the hash use only text.b and the position, so two commands with the same
        // string compare equal.
        if (text.b != (other as CommitTextCommand).text.b) return false
        return if (newCursorPosition != other.newCursorPosition) false else true
    }

    override fun hashCode(): Int {
        var result = text.b.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String =
        "CommitTextCommand(text='${text.b}', newCursorPosition=$newCursorPosition)"
}
