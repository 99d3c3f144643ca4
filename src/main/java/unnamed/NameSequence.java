/*
 * Represents an ordered list of RecordHolder entries built from a NodeList, with a matching
 * EncodedSequence as its primitive form. The constructor wraps each element that is not already an
 * entry. When nothing was wrapped, it reuses the source's canonical encoding; otherwise it builds
 * a fresh encoding from the entries. equals compares encodings first and then falls back to a full
 * comparison. hashCode and toString walk every value of every entry, and the hash is computed once
 * and cached.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;

public final class NameSequence extends NodeBase implements ChoiceElement {
  public static final DefaultNameStyle defaultStyle;
  public boolean hashed;
  public int cachedHash;
  /**
   * Every instance uses the class-wide default style assigned in the static block.
   */
  public final UiUtils style = defaultStyle;
  public final RecordHolder[] entries;
  public final EncodedSequence sequence;

  public NameSequence(NodeList source) {
    this.entries = new RecordHolder[source.size()];
    Enumeration elements = source.objects();
    // stays 1 while every element already was an entry
    int allEntries = 1;
    int counter = 0;
    while (elements.hasMoreElements()) {
        Object element = elements.nextElement();
        RecordHolder entry;

        if (element instanceof RecordHolder) {
            entry = (RecordHolder) element;
        } else if (element != null) {
            // A non-null element that is not already an entry gets a new RecordHolder, whose store
            // comes from NodeStore.fromObject.
            NodeStore store = NodeStore.fromObject(element);
            entry = new RecordHolder();
            entry.store = store;
        } else {
            entry = null;
        }

        // This is an identity test. A null element keeps the flag at 1 because null equals null,
        // while any wrapped element clears it.
        allEntries &= entry == element ? 1 : 0;
        this.entries[counter++] = entry;
    }

    EncodedSequence recipients;
    // If any element was wrapped, a new EncodedSequence is built from the entries, and any null
    // entry is rejected with NullPointerException.
    if (allEntries == 0) {
        RecordHolder[] checked = this.entries;
        recipients = new EncodedSequence(0);
        if (checked != null) {
            for (int i = 0; i < checked.length; i++) {
                if (checked[i] == null) {
                    throw new NullPointerException("'elements' cannot be null, or contain null");
                }
            }
            // An empty array takes the shared ArrayStack.EMPTY. Otherwise the encoding gets a
            // clone of entries, so it holds its own array.
            recipients.elements = checked.length < 1 ? ArrayStack.EMPTY : (Item4[]) checked.clone();
            recipients.cachedLength = -1;
            this.sequence = recipients;
            return;
        }
        throw new NullPointerException("'elements' cannot be null, or contain null");
    }
    // When nothing was wrapped, the source's own canonical form is used.
    recipients = (EncodedSequence) source.toCanonical();
    this.sequence = recipients;
  }

  public static NameSequence getInstance(Object obj) {
    // Returns null for null input and the same object for a NameSequence. Any other input becomes
    // a new sequence built from NodeList.from(obj).
    NameSequence instance = null;
    if (obj instanceof NameSequence) {
        instance = (NameSequence) obj;
    } else if (obj != null) {
        instance = new NameSequence(NodeList.from(obj));
    }
    return instance;
  }

  @Override
  public final EncodedPrimitive toPrimitive() {
    return sequence;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) { return true; }
    // Only another NameSequence or a NodeList can compare equal.
    if (!(other instanceof NameSequence) && !(other instanceof NodeList)) {
        return false;
    }
    EncodedPrimitive primitive = ((Item4) other).toPrimitive();
    // Fast path: identical encodings are equal without building any entries.
    if (this.sequence.isEqual(primitive)) {
        return true;
    }
    try {
        UiUtils currentStyle = this.style;
        // Slow path: the other side is rebuilt as a NameSequence and UiUtils.areEqual decides. Any
        // exception while rebuilding or comparing yields false.
        NameSequence otherName = new NameSequence(NodeList.from(((Item4) other).toPrimitive()));
        currentStyle.getClass();
        return UiUtils.areEqual(this, otherName);
    } catch (Exception exception) {
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // hashed is set before the loop, so every later call returns cachedHash.
    if (this.hashed) {
        return this.cachedHash;
    }
    this.hashed = true;
    this.style.getClass();

    RecordHolder[] copies = (RecordHolder[]) this.entries.clone();
    int hash = 0;
    for (int i = 0; i != copies.length; i++) {
        RecordHolder entry = copies[i];
        // An entry with more than one store element contributes all of its values. Any other entry
        // contributes only its first value.
        if (entry.store.elements.length > 1) {
            Value2[] values = entry.getAllValues();
            for (int j = 0; j != values.length; j++) {
                // Each value XORs in its type id hash and the hash of its normalized value. XOR
                // ignores order, so entries [a],[b] hash the same as [b],[a].
                hash = hash ^ values[j].type.id.hashCode() ^ NameUtils.normalize(values[j].value).hashCode();
            }
        } else {
            hash = hash ^ entry.getFirstValue().type.id.hashCode() ^ NameUtils.normalize(copies[i].getFirstValue().value).hashCode();
        }
    }
    this.cachedHash = hash;
    return hash;
  }

  @Override
  public final String toString() {
    DefaultNameStyle styleToString = (DefaultNameStyle) this.style;
    styleToString.getClass();
    StringBuffer buffer = new StringBuffer();

    RecordHolder[] copies = (RecordHolder[]) this.entries.clone();
    // A comma goes between entries and a '+' between values of one entry. For example, entries [x]
    // and [y,z] give x,y+z in appendEntry's format.
    boolean isFirst = true;
    for (int i = 0; i < copies.length; i++) {
        if (isFirst) {
            isFirst = false;
        }
        else {
            buffer.append(',');
        }
        RecordHolder entry = copies[i];
        Hashtable symbols = styleToString.symbols;
        if (entry.store.elements.length > 1) {
            Value2[] values = entry.getAllValues();
            boolean isFirstValue = true;
            for (int j = 0; j != values.length; j++) {
                if (isFirstValue) {
                    isFirstValue = false;
                }
                else {
                    buffer.append('+');
                }
                NameUtils.appendEntry(buffer, values[j], symbols);
            }
        } else if (entry.getFirstValue() != null) {
            NameUtils.appendEntry(buffer, entry.getFirstValue(), symbols);
        }
    }
    return buffer.toString();
  }

  static {
    defaultStyle = DefaultNameStyle.INSTANCE;
  }
}
