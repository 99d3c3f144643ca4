/*
 * Implements TimeValue without adding any fields or methods of its own.
 */
package unnamed;

public final class TimeValueImpl implements TimeValue {
}
