package unnamed;

import java.util.Map;

/** Base for builders of messages that carry extension fields. */
public abstract class ExtendableBuilder
    extends MessageBuilder implements ExtensionsHolder {
  /**
   * Starts out as the shared empty set, which is why it has to be cloned before the first
   * mutation.
   */
  public ExtensionFieldSet extensions = ExtensionFieldSet.EMPTY;

  // Set once extensions has been cloned for this builder; cleared again when it is built.
  public boolean dirty;

  /** Freezes the builder's extensions and returns them. */
  public static ExtensionFieldSet buildExtensions(ExtendableBuilder builder) {
    // Once frozen, the set must not be mutated again; clearing dirty makes the next merge clone it
    // first.
    builder.extensions.makeImmutable();
    builder.dirty = false;
    return builder.extensions;
  }

  /** Merges the extension fields of the given message into this builder. */
  public final void internalMergeExtensionFields(final ExtendableMessage allFields) {
    // Copy-on-write: the set is cloned only once per build cycle so shared instances are never
    // altered.
    if (!dirty) {
      extensions = extensions.clone();
      dirty = true;
    }

    ExtensionFieldSet target = this.extensions;
    ExtensionFieldSet source = allFields.extensions;
    int i = 0;
    SortedArrayMap fields;
    // Array-backed entries are merged first and overflow entries after them, so together every
    // field of the source is merged.
    while (true) {
      fields = source.fields;
      if (i >= fields.entryList.size()) {
        break;
      }
      target.mergeFromField((Map.Entry) fields.entryList.get(i));
      i++;
    }
    for (Map.Entry entry : (Iterable<Map.Entry>) fields.getOverflowEntries()) {
      target.mergeFromField(entry);
    }
  }

}
