/*
 * A mutable record of flags, a URL and an expiry; the no-argument constructor leaves them as 0,
 * null and 0.
 */
package unnamed;

import java.net.URL;

public final class UrlRecord {
    public int flags;
    public Object url;
    public long expiry;

    public UrlRecord(int flags, URL url, long expiry) {
        this.flags = flags;
        this.url = url;
        this.expiry = expiry;
    }

    public UrlRecord() {
    }
}
