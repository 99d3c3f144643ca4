/*
 * Groups an atomic counter that starts at zero with a ProviderFactory7 instance; it has no
 * behaviour of its own.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdSequence {
 public final AtomicLong counter = new AtomicLong(0L);
 public final ProviderFactory7 generator = new ProviderFactory7(11);

}
