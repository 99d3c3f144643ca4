/*
 * serializer unwraps the Lazy held in SourceConfig's cachedSerializer and returns its value as a
 * KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion23 {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer)((Lazy)((NamedItem2.SourceConfig)null).cachedSerializer).getValue();
    }
}
