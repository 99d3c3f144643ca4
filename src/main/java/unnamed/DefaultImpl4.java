/*
 * A DatePickerListener with no members of its own, so only the interface's defaults apply.
 */
package unnamed;

public final class DefaultImpl4 implements DatePickerListener {
}
