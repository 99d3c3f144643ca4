/*
 * A privileged action that reads a named property. Kind 0 reads a java.security.Security property
 * and any other kind reads a system property; either lookup returns null when the property is
 * unset.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.security.Security;

public final class PropertyAction implements PrivilegedAction
{
    public final String name;
    public final int kind;

    public PropertyAction(final String name, final int kind) {
        this.kind = kind;
        this.name = name;
    }
    
    @Override
    public final Object run() {
        switch (this.kind) {
            case 0: {
                return Security.getProperty(this.name);
            }
            default: {
                return System.getProperty(this.name);
            }
        }
    }
}
