/*
 * Immutable pair of an int status and a CronetException, both set once by the constructor.
 */
package unnamed;

import org.chromium.net.CronetException;

public final class CronetError {
    public final int status;
    public final CronetException exception;

    public CronetError(int status, CronetException exception) {
        this.status = status;
        this.exception = exception;
    }
}
