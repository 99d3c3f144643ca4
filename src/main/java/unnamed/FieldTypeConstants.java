/*
 * Shared map-entry schema with string keys and message values defaulting to EntryValueMessage.
 */
package unnamed;

public abstract class FieldTypeConstants {
    public static final MapEntrySpec SCHEMA = new MapEntrySpec(WireFieldType.STRING, WireFieldType.MESSAGE, EntryValueMessage.getDefaultInstance());
}
