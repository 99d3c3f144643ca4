/*
 * Value holder for one ClientType: equality compares it with ==, and hashCode and toString are
 * taken from it.
 */
package unnamed;

public final class OpenSetup implements oz3 {
    public final ClientType clientType;

    public OpenSetup(ClientType clientType) {
        this.clientType = clientType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenSetup)) {
            return false;
        }
        return this.clientType == ((OpenSetup) obj).clientType;
    }

    @Override
    public final int hashCode() {
        // A null clientType makes this throw NullPointerException.
        return this.clientType.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenSetup(clientType=" + this.clientType + ")";
    }
}
