/*
 * An immutable-style list of metadata entries paired with one presentation time in microseconds.
 * Combining never changes an instance: appendEntries and mergeWith return a new object, or this
 * when there is nothing to add. equals, hashCode and toString all use both the entries and the
 * time.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class MetadataEntries
{
    public final long presentationTimeUs;
    public final MetadataEntry[] entries;
    
    public MetadataEntries(final MetadataEntry... entries) {
        // -9223372036854775807L serves as the no-time value; toString leaves the time out when it
        // holds this value.
        this(-9223372036854775807L, entries);
    }
    
    public MetadataEntries(final long presentationTimeUs, final MetadataEntry... entries) {
        this.presentationTimeUs = presentationTimeUs;
        // The given array is kept as-is, not copied.
        this.entries = entries;
    }
    
    public MetadataEntries(final List list) {
        // Converts the list to an array and uses the no-time value.
        this((MetadataEntry[])list.toArray(new MetadataEntry[0]));
    }
    
    public final MetadataEntries appendEntries(final MetadataEntry... array) {
        if (array.length == 0) {
            return this;
        }
        final String description = PlatformInfo.DESCRIPTION;
        final MetadataEntry[] entries = this.entries;
        // Widens a copy of the current entries and appends the new ones. For example, 2 existing
        // plus 3 new entries give length 5, with the new ones at indices 2 to 4. The presentation
        // time is kept.
        final Object[] combined = Arrays.copyOf(entries, entries.length + array.length);
        System.arraycopy(array, 0, combined, entries.length, array.length);
        return new MetadataEntries(this.presentationTimeUs, (MetadataEntry[])combined);
    }
    
    public final MetadataEntries mergeWith(final MetadataEntries metadataEntries) {
        // A null argument is allowed and leaves this instance unchanged.
        if (metadataEntries == null) {
            return this;
        }
        return this.appendEntries(metadataEntries.entries);
    }
    
    @Override
    public final boolean equals(final Object o) {
        int equal = 1;
        if (this == o) {
            return equal != 0;
        }
        Label_0078: {
            if (o != null) {
                // Requires the exact same class, then element-by-element equal entries and an
                // equal time.
                if (MetadataEntries.class == o.getClass()) {
                    if (Arrays.equals(this.entries, ((MetadataEntries)o).entries) && this.presentationTimeUs == ((MetadataEntries)o).presentationTimeUs) {
                        break Label_0078;
                    }
                }
            }
            equal = 0;
        }
        return equal != 0;
    }
    
    @Override
    public final int hashCode() {
        // Combines the same two parts that equals compares, so equal instances hash alike.
        return 31 * Arrays.hashCode(this.entries) + ViewHelpers.hashLong(this.presentationTimeUs);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("entries=");
        sb.append(Arrays.toString(this.entries));
        String s;
        if (this.presentationTimeUs == -9223372036854775807L) {
            s = "";
        }
        else {
            s = ", presentationTimeUs=" + this.presentationTimeUs;
        }
        sb.append(s);
        return sb.toString();
    }
}
