/*
 * Holds one raw, insertion-ordered LinkedHashSet in a public mutable field.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ClockProvider {

    public final LinkedHashSet entries = new LinkedHashSet();
}
