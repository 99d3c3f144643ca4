/*
 * Stream with no content: its type is UNKNOWN, its label is null, hasNext is always false, and
 * close and mark do nothing.
 */
package unnamed;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoopStream implements DataStream {
    @Override
    public void close() throws IOException {
    }

    @Override
    @NotNull
    public Type getType() {
        return Type.UNKNOWN;
    }

    @Override
    @Nullable
    public String getLabel() {
        return null;
    }

    @Override
    public boolean hasNext(@NotNull Option option) {
        return false;
    }

    @Override
    public void mark(@NotNull Option option) {
    }
}
