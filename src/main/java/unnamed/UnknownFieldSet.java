/*
 * Stores fields in protocol buffer wire form as parallel tags and values arrays, filled up to
 * count, and then measures and writes them. Each tag packs the field number and wire type as
 * fieldNumber << 3 | wireType. The value's class follows the wire type: Long for 0 and 1,
 * ByteString for 2, a nested UnknownFieldSet for 3 and Integer for 5. storeField appends only on a
 * mutable instance, growing both arrays together through ensureCapacity. getSerializedSize caches
 * its total in memoizedSize, and writeTo emits entries in insertion order.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfa;
import com.google.android.gms.internal.play_billing.zzgb;

import java.util.Arrays;

public final class UnknownFieldSet {

  public boolean mutable;
  /**
   * A value of -1 means not yet computed; getSerializedSize fills this in on its first call and
   * returns it afterwards.
   */
  public int memoizedSize;
  /**
   * Shared empty instance with zero-length arrays. It is not mutable, so storeField on it throws
   * UnsupportedOperationException.
   */
  public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
  public int[] tags;
  public Object[] values;
  /**
   * Number of used slots. Entries past count in tags and values are spare capacity, and size,
   * write, equals and hashCode all ignore them.
   */
  public int count;

  public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
    this.memoizedSize = -1;
    this.count = count;
    this.tags = tags;
    this.values = values;
    this.mutable = mutable;
  }

  /** Creates an empty mutable set with room for eight fields. */
  public static UnknownFieldSet newMutableInstance() {
    return new UnknownFieldSet(0, new int[8], new Object[8], true);
  }

  public final int getSerializedSize() {
    int cachedSize = this.memoizedSize;
    if (cachedSize != -1) {
      return cachedSize;
    }
    int size = 0;
    for (int index = 0; index < this.count; index++) {
      int tag = this.tags[index];
      // Example: tag 42 gives field number 5 and wire type 2; tag 13 gives field 1 and wire type
      // 5.
      int fieldNumber = tag >>> 3;
      int wireType = tag & 7;
      if (wireType != 0) {
        if (wireType != 1) {
          if (wireType != 2) {
            if (wireType != 3) {
              if (wireType != 5) {
                // Wire types 4, 6 and 7 have no stored form here and fail.
                throw new IllegalStateException(new zzgb());
              }
              ((Integer) this.values[index]).getClass();
              // Fixed32 costs the tag size plus 4 bytes. The cast just above only checks that the
              // value is a non-null Integer.
              int computeTag = CodedWriter.computeVarintSize(fieldNumber << 3);
              size = computeTag + 4 + size;
            } else {
              int computeTag2 = CodedWriter.computeVarintSize(fieldNumber << 3);
              // A group is framed by a start tag and an end tag of the same size, so the tag size
              // is counted twice around the nested set's own size.
              int groupTagsSize = computeTag2 + computeTag2;
              int groupSize = ((UnknownFieldSet) this.values[index]).getSerializedSize();
              size = groupSize + groupTagsSize + size;
            }
          } else {
            ByteString byteString = (ByteString) this.values[index];
            int computeTag3 = CodedWriter.computeVarintSize(fieldNumber << 3);
            int length = byteString.size();
            size = ValueHelpers.combineHash4(length, length, computeTag3, size);
          }
        } else {
          ((Long) this.values[index]).getClass();
          // Fixed64 costs the tag size plus 8 bytes, independent of the value.
          int computeTag4 = CodedWriter.computeVarintSize(fieldNumber << 3);
          size = computeTag4 + 8 + size;
        }
      } else {
        long longValue = ((Long) this.values[index]).longValue();
        int computeTag5 = CodedWriter.computeVarintSize(fieldNumber << 3);
        // Varint costs the tag size plus the variable length of the 64-bit value.
        int computeVarint64Size = CodedWriter.computeVarint64Size(longValue);
        size = computeVarint64Size + computeTag5 + size;
      }
    }
    this.memoizedSize = size;
    return size;
  }

  /**
   * Appends after any existing entry with the same tag, so repeated tags are kept as separate
   * entries.
   */
  public final void storeField(int tag, Object value) {
    if (this.mutable) {
      ensureCapacity(this.count + 1);
      int[] tagArray = this.tags;
      int position = this.count;
      tagArray[position] = tag;
      this.values[position] = value;
      this.count = position + 1;
      return;
    }
    // Immutable sets, such as EMPTY, reject additions.
    throw new UnsupportedOperationException();
  }

  public final void writeTo(WriterHolder writerHolder) throws zzfa {
    CodedWriter writer = (CodedWriter) writerHolder.writer;
    if (this.count != 0) {
      for (int i = 0; i < this.count; i++) {
        int tag = this.tags[i];
        Object value = this.values[i];
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        if (wireType != 0) {
          if (wireType == 1) {
            writer.writeFixed64(fieldNumber, ((Long) value).longValue());
          } else if (wireType != 2) {
            if (wireType == 3) {
              // Writes the start-group tag, then the nested set through the same holder, then the
              // matching end-group tag with wire type 4.
              writer.writeTag(fieldNumber, 3);
              UnknownFieldSet unknownFieldSet = (UnknownFieldSet) value;
              unknownFieldSet.writeTo(writerHolder);
              writer.writeTag(fieldNumber, 4);
            } else if (wireType == 5) {
              writer.writeFixed32(fieldNumber, ((Integer) value).intValue());
            } else {
              throw new RuntimeException(new zzgb());
            }
          } else {
            ByteString byteString = (ByteString) value;
            // The length-delimited tag is built by hand: field 5 gives 5 << 3 | 2 = 42, followed
            // by the byte length and then the bytes.
            int shiftedField = fieldNumber << 3;
            writer.writeVarint32(shiftedField | 2);
            writer.writeVarint32(byteString.size());
            byteString.writeTo(writer);
          }
        } else {
          writer.writeVarint64(fieldNumber, ((Long) value).longValue());
        }
      }
    }
  }

  public final void ensureCapacity(int minCapacity) {
    int[] tagArray = this.tags;
    if (minCapacity > tagArray.length) {
      int currentCount = this.count;
      // Grows by half the current count. With count 8 in 8 slots, a request for 9 becomes 12; with
      // count 0, the floor of 8 applies.
      int grown = ((currentCount / 2) + currentCount);
      if (grown >= minCapacity) {
        minCapacity = grown;
      }
      if (minCapacity < 8) {
        minCapacity = 8;
      }
      // Both arrays are resized to the same length, so an index still names one tag and its value.
      this.tags = Arrays.copyOf(tagArray, minCapacity);
      this.values = Arrays.copyOf(this.values, minCapacity);
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof UnknownFieldSet)) {
      return false;
    }
    UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
    // Only the first count entries are compared, so sets with different spare capacity can still
    // be equal.
    int ownCount = this.count;
    if (ownCount != unknownFieldSet.count) {
      return false;
    }
    int[] ownTags = this.tags;
    int[] otherTags = unknownFieldSet.tags;
    for (int i = 0; i < ownCount; i++) {
      if (ownTags[i] != otherTags[i]) {
        return false;
      }
    }
    Object[] ownValues = this.values;
    Object[] otherValues = unknownFieldSet.values;
    int i = 0;
    for (int limit = this.count; i < limit; limit = limit) {
      // Values compare by their own equals, which recurses into nested group sets.
      if (!ownValues[i].equals(otherValues[i])) {
        return false;
      }
      i++;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int ownCount = this.count;
    int countHash = ownCount + 527;
    int[] tagArray = this.tags;
    int tagsHash = 17;
    for (int i = 0; i < ownCount; i++) {
      tagsHash = (tagsHash * 31) + tagArray[i];
    }
    // As in equals, only the used entries feed the hash; an empty set hashes to (527*31 + 17)*31 +
    // 17 = 506991.
    int combined = ((countHash * 31) + tagsHash) * 31;
    Object[] valueArray = this.values;
    int valuesHash = 17;
    int limit = this.count;
    for (int i = 0; i < limit; i++) {
      valuesHash = (valuesHash * 31) + valueArray[i].hashCode();
    }
    return combined + valuesHash;
  }
}
