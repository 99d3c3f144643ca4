/*
 * Abstract callback that receives a Set to act on.
 */
package unnamed;

import java.util.Set;

public abstract class SetConsumer {
    public abstract void accept(Set set);
}
