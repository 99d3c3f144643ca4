/*
 * Text-only TaskState that equals and hashes by its text and prints as Other(text=...).
 */
package unnamed

class OtherMessage(val text: String) : TaskState {
    override fun toString(): String = "Other(text=$text)"
    override fun hashCode(): Int = text.hashCode()
    override fun equals(other: Any?): Boolean = this === other || (other is OtherMessage && text == other.text)
}
