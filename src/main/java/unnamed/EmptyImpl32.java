/*
 * Declares no members or state beyond what RecordMarker supplies.
 */
package unnamed;

public final class EmptyImpl32 implements RecordMarker {}
