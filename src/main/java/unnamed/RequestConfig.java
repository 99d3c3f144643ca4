/*
 * Mutable set of request settings held in public fields; width and height start at -1, and the
 * other fields start at Java defaults.
 */
package unnamed;

import java.util.HashMap;

public class RequestConfig {
    public HashMap extras;
    public int height = -1;
    public Marker6 listener;
    public SessionInfo session;
    public String title;
    public String url;
    public boolean enabled;
    public String subtitle;
    public int width = -1;
    public boolean visible;
}
