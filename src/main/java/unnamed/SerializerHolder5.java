/*
 * serializer() returns the shared AirlinesRulesByAirlineSerializer instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder5 {
    @NotNull
    public final Serializer serializer() {
        return AirlinesRulesByAirlineSerializer.INSTANCE;
    }
}
