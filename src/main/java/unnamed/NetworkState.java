/*
 * Immutable value holding five connectivity flags. equals, hashCode and toString each use all five
 * flags in the same order, so two states are equal exactly when all five flags match.
 */
package unnamed;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isBlocked;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming, boolean isBlocked) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
        this.isBlocked = isBlocked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this check admits only NetworkState instances.
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) obj;
        if (this.isConnected != networkState.isConnected) {
            return false;
        }
        if (this.isValidated != networkState.isValidated) {
            return false;
        }
        if (this.isMetered != networkState.isMetered) {
            return false;
        }
        if (this.isNotRoaming != networkState.isNotRoaming) {
            return false;
        }
        if (this.isBlocked != networkState.isBlocked) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from isConnected's hash times 31. It then folds in isValidated, isMetered and
        // isNotRoaming through HashCodeUtil.addBoolean with 31, and finally adds isBlocked's hash.
        // The order of the flags shapes the result.
        int m = HashCodeUtil.addBoolean(HashCodeUtil.addBoolean(HashCodeUtil.addBoolean(Boolean.hashCode(this.isConnected) * 31, 31, this.isValidated), 31, this.isMetered), 31, this.isNotRoaming);
        return Boolean.hashCode(this.isBlocked) + m;
    }

    @Override
    public final String toString() {
        // Yields, for example, NetworkState(isConnected=true, isValidated=false, isMetered=true,
        // isNotRoaming=true, isBlocked=false). The final flag and the ')' are appended by
        // ResourceAndStringUtils.
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(this.isConnected);
        sb.append(", isValidated=");
        sb.append(this.isValidated);
        sb.append(", isMetered=");
        sb.append(this.isMetered);
        sb.append(", isNotRoaming=");
        sb.append(this.isNotRoaming);
        sb.append(", isBlocked=");
        return ResourceAndStringUtils.appendBooleanChar(sb, this.isBlocked, ')');
    }
}
