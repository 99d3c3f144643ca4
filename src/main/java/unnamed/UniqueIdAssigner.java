/*
 * Builds an EnhancementStateHolder holding a single TaggedParcelable, an empty list and the
 * randomize flag.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class UniqueIdAssigner implements ResultFactory {
    public final BaseParcelable provider;
    public final boolean randomize;

    public UniqueIdAssigner(BaseParcelable provider, boolean randomize) {
        this.provider = provider;
        this.randomize = randomize;
    }

    @Override  // unnamed.ResultFactory
    public final EnhancementStateHolder create(ResourceFactory resourceFactory) {
        // A fresh UUID is made on each call, so a provider with id 7 gets the tag 7_ followed by a
        // different random UUID every time.
        List items = Collections.singletonList(new TaggedParcelable(this.provider, this.provider.getId() + "_" + UUID.randomUUID()));
        return new EnhancementStateHolder(items, EmptyList.INSTANCE, this.randomize);
    }
}
