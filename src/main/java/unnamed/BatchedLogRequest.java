/*
 * Value object wrapping a list of log requests; its equality, hash code and text form all come
 * from that list.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends LogRequestBase {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList requests) {
        this.logRequests = requests;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogRequestBase) {
            BatchedLogRequest other = (BatchedLogRequest) ((LogRequestBase) obj);
            // ArrayList.equals compares element by element in order, so two batches holding equal
            // requests in the same order are equal.
            return this.logRequests.equals(other.logRequests);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return logRequests.hashCode() ^ 0x0F4243;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
