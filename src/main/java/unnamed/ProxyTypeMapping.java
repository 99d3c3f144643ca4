/*
 * Builds a table indexed by Proxy.Type ordinal for switch statements: DIRECT maps to 1, HTTP to 2,
 * and SOCKS stays 0. A constant missing at runtime also leaves its slot 0 instead of failing class
 * init.
 */
package unnamed;

import java.net.Proxy;

public abstract class ProxyTypeMapping {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] mapping = new int[Proxy.Type.values().length];
        try {
            mapping[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$java$net$Proxy$Type = mapping;
    }
}
