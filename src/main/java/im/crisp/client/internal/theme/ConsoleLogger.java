/*
 * Implements the SDK Logger so that both log overloads discard their input and write nothing.
 */
package im.crisp.client.internal.theme;

import androidx.annotation.NonNull;

import im.crisp.client.external.Logger;

public final class ConsoleLogger implements Logger {

    @Override
    public void log(@NonNull final Level level, final String tag, @NonNull final String message) {
        // Console output is disabled
        level.ordinal();
    }

    @Override
    public void log(final String tag, @NonNull final Throwable e) {
        // Console output is disabled
        e.getMessage();
    }
}
