/*
 * A string-keyed map packed into two arrays: values holds the entry objects first, each pairing a
 * key with a SliceView, followed by every entry's values back to back, and offsets locates each
 * entry's run. The empty constructor builds a map with no entries. The two-map constructor walks
 * both maps in ascending key order, copies keys found in only one of them and merges the value
 * runs of shared keys. hashCode and toString come from AbstractMap and are cached after the first
 * call.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SortedArrayMap<V> extends AbstractMap<String, V> {
  public static final SwitchComparator COMPARATOR = new SwitchComparator(16);

  /**
   * entrySet returns this view, so the lookups, hashing and printing that AbstractMap provides all
   * go through it.
   */
  public final SliceView entrySetView = new SliceView(this, -1);

  /**
   * Entries first, then the values they point into.
   */
  public final Object[] values;

  /**
   * offsets[0] is the entry count; offsets[i + 1] is the end of entry i's values.
   */
  public final int[] offsets;

  public Integer cachedHashCode = null;
  public String cachedString = null;

  public SortedArrayMap() {
    List list = Collections.EMPTY_LIST;
    Iterator iterator = list.iterator();
    if (iterator.hasNext()) {
      throw IteratorErrors.unexpectedElement(iterator);
    }

    int expectedAttributeCount = list.size();
    Object[] values = new Object[expectedAttributeCount];
    Iterator secondIterator = list.iterator();
    if (secondIterator.hasNext()) {
      throw IteratorErrors.unexpectedElement(secondIterator);
    }
    int[] offsets = new int[]{0};

    this.values = shouldTrim(expectedAttributeCount, 0)
        ? Arrays.copyOf(values, 0)
        : values;
    this.offsets = offsets;
  }

  public SortedArrayMap(SortedArrayMap<? extends V> prefixEntries,
                        SortedArrayMap<? extends V> suffixEntries
  ) {
    int prefixEntryCount = prefixEntries.size();
    // offsets[size] is where the last run ends, which is the source's used length of values with
    // entry slots included; for example, two entries with three values give 5.
    int prefixAttributeCount = prefixEntries.offsets[prefixEntries.size()];
    int suffixEntryCount = suffixEntries.size();
    int suffixAttributeCount = suffixEntries.offsets[suffixEntries.size()];

    int expectedAttributeCount = prefixAttributeCount + suffixAttributeCount;
    int expectedEntryCount = prefixEntryCount + suffixEntryCount;
    // Sized for the worst case, where no key is shared: every entry slot and every value from both
    // sources.
    Object[] values = new Object[expectedAttributeCount];
    int[] offsets = new int[expectedEntryCount + 1];
    int entryIndex = 0;
    offsets[0] = expectedEntryCount;
    // Values are written after the slots reserved for all possible entries
    int newEntryStart = expectedEntryCount;

    int prefixEntriesIndex = 0;
    int suffixEntriesIndex = 0;

    Entry<String, ? extends V> prefixItem = prefixEntries.entryAt(prefixEntriesIndex);
    Entry<String, ? extends V> suffixItem = suffixEntries.entryAt(suffixEntriesIndex);

    // entryAt returns null past the last entry, so the loop runs until both sources are used up;
    // each pass writes one entry at slot entryIndex - 1.
    while (prefixItem != null || suffixItem != null) {
      entryIndex++;
      // Merge the two maps
      if (prefixItem != null) {
        if (suffixItem != null) {
          // Merge mode
          int keyCompare = prefixItem.getKey().compareTo(suffixItem.getKey());
          if (keyCompare == 0) {
            // Same key in both maps: merge their values into one entry
            prefixEntriesIndex++;
            suffixEntriesIndex++;
            // A shared key takes one slot for two source entries, which leaves a spare slot that
            // the shift below removes.
            values[entryIndex - 1] = new SimpleImmutableEntry<>(prefixItem.getKey(),
                new SliceView(
                    this,
                    entryIndex - 1
                )
            );
            SliceView n1 = (SliceView) prefixItem.getValue();
            SliceView n2 = (SliceView) suffixItem.getValue();
            int n1Index = 0;
            int n2Index = 0;
            SortedArrayMap<? extends V> n1Map = n1.map;
            SortedArrayMap<? extends V> n2Map = n2.map;

            // Two-way merge of the value runs, ordered by EntryOrdering.COMPARATOR; the result is
            // sorted only if both input runs are.
            while (true) {
              boolean usedAll1 = n1Index >= n1.end() - n1.start();
              boolean usedAll2 = n2Index >= n2.end() - n2.start();

              if (usedAll1 && usedAll2) {
                offsets[entryIndex] = newEntryStart;
                prefixItem = prefixEntries.entryAt(prefixEntriesIndex);
                suffixItem = suffixEntries.entryAt(suffixEntriesIndex);
                break;
              }
              int c;
              if (usedAll1) {
                // Use n2 only
                c = 1;
              } else if (usedAll2) {
                // Use n1 only
                c = -1;
              } else {
                c = EntryOrdering.COMPARATOR.compare(n1Map.values[n1.start() + n1Index],
                    n2Map.values[n2.start() + n2Index]
                );
              }
              Object toAdd;
              if (c < 0) {
                toAdd = n1Map.values[n1.start() + n1Index];
                n1Index++;
              } else if (c == 0) {
                // Equal values: keep n2's and skip n1's
                toAdd = n2Map.values[n2.start() + n2Index];
                n2Index++;
                n1Index++;
              } else {
                toAdd = n2Map.values[n2.start() + n2Index];
                n2Index++;
              }
              values[newEntryStart++] = toAdd;
            }
          } else if (keyCompare < 0) {
            prefixEntriesIndex++;
            // The smaller key is copied on its own, and only its source advances.
            newEntryStart = copyEntry(prefixItem, entryIndex - 1, newEntryStart, values, offsets);
            prefixItem = prefixEntries.entryAt(prefixEntriesIndex);
          } else {
            suffixEntriesIndex++;
            newEntryStart = copyEntry(suffixItem, entryIndex - 1, newEntryStart, values, offsets);
            suffixItem = suffixEntries.entryAt(suffixEntriesIndex);
          }
        } else {
          // Prefix mode only
          prefixEntriesIndex++;
          newEntryStart = copyEntry(prefixItem, entryIndex - 1, newEntryStart, values, offsets);
          prefixItem = prefixEntries.entryAt(prefixEntriesIndex);
        }
      } else {
        // Suffix mode only
        suffixEntriesIndex++;
        newEntryStart = copyEntry(suffixItem, entryIndex - 1, newEntryStart, values, offsets);
        suffixItem = suffixEntries.entryAt(suffixEntriesIndex);
      }
    }

    // Merged keys leave unused entry slots between the last entry and the values.
    // Shift the offsets and move the values down so they follow the entries.
    int maxAttributeIndex = offsets[0];
    // remaining counts the spare slots, one for each key found in both sources.
    int remaining = maxAttributeIndex - entryIndex;
    if (remaining != 0) {
      // Example: prefix {a:[x], c:[y]} and suffix {a:[z], b:[w]} reserve 4 entry slots; writing a,
      // b and c ends with offsets [4, 6, 7, 8] and remaining 1, and the shift gives [3, 5, 6, 7]
      // with the values moved down one place.
      for (int i = 0; i <= entryIndex; i++) {
        offsets[i] -= remaining;
      }

      int lastEntryEndIndex = offsets[entryIndex];
      int fullAttributesLength = lastEntryEndIndex - entryIndex;
      Object[] newValues;
      // A new array is made only when shouldTrim reports the old one as oversized; otherwise the
      // values move down in place, and System.arraycopy handles the overlapping ranges.
      if (shouldTrim(values.length, lastEntryEndIndex)) {
        newValues = new Object[lastEntryEndIndex];
        System.arraycopy(values, 0, newValues, 0, entryIndex);
      } else {
        newValues = values;
      }
      System.arraycopy(values, maxAttributeIndex,
          newValues, entryIndex, fullAttributesLength
      );
      values = newValues;
    }

    this.values = values;
    int trimmedSize = offsets[0] + 1;
    this.offsets = shouldTrim(offsets.length, trimmedSize)
        ? Arrays.copyOf(offsets, trimmedSize)
        : offsets;
  }

  /**
   * Example: shouldTrim(20, 17) is true because 180 > 170, while shouldTrim(20, 18) is false
   * because 180 equals 180.
   */
  public static boolean shouldTrim(int allocated, int capacity) {
    // Trim when more than 16 slots are allocated and less than 90% of them are used
    return (allocated > 16) && ((allocated * 9) > (capacity * 10));
  }

  /**
   * Copies one entry's value run from its source map into newValues at newEntryStart, stores a
   * same-key entry with a SliceView on this map at slot entryIndex, records the run end in
   * newOffsets[entryIndex + 1] and returns the next free value index; the item's value must be a
   * SliceView.
   */
  public final int copyEntry(Entry<String, ? extends V> item, int entryIndex,
                             int newEntryStart,
                             Object[] newValues,
                             int[] newOffsets) {
    SliceView n = (SliceView) item.getValue();
    int attributeCount = n.end() - n.start();

    System.arraycopy(n.map.values, n.start(), newValues, newEntryStart, attributeCount);
    String key = item.getKey();
    newValues[entryIndex] = new SimpleImmutableEntry<>(key, new SliceView(this, entryIndex));
    newEntryStart += attributeCount;
    newOffsets[entryIndex + 1] = newEntryStart;
    return newEntryStart;
  }

  /**
   * Returns null once index reaches the entry count in offsets[0], and the merge loop relies on
   * that null to stop.
   */
  public final Entry<String, V> entryAt(int index) {
    if (index < offsets[0]) {
      return (Entry<String, V>) values[index];
    } else {
      return null;
    }
  }

  @Override
  public final Set<Entry<String, V>> entrySet() {
    return entrySetView;
  }

  @Override
  public final int hashCode() {
    if (cachedHashCode == null) {
      cachedHashCode = super.hashCode();
    }
    return cachedHashCode;
  }

  @Override
  public final String toString() {
    if (cachedString == null) {
      cachedString = super.toString();
    }
    return cachedString;
  }
}
