package unnamed;

import java.util.Date;

/**
 * Mutable pair of a Date timestamp and an integer version.
 */
public final class VersionedTimestamp {
    public Date timestamp;
    public int version;
}
