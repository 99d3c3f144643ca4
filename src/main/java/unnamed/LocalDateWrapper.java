/*
 * Exposes a fixed LocalDate through DateSource; the value is set once and returned as given,
 * including null.
 */
package unnamed;

import java.time.LocalDate;

public final class LocalDateWrapper implements DateSource {
    public final LocalDate date;

    public LocalDateWrapper(LocalDate date) {
        this.date = date;
    }

    public final LocalDate getDate() {
        return this.date;
    }
}
