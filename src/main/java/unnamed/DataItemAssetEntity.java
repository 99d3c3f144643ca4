/*
 * An immutable snapshot of an ItemAsset source's id and key, copied once in the constructor.
 * freeze() returns the object itself because its values can no longer change.
 */
package unnamed;

public final class DataItemAssetEntity implements ItemAsset {
    public final String key;
    public final String id;

    public DataItemAssetEntity(ItemAssetSource source) {
        this.id = source.getId();
        this.key = source.getKey();
    }

    @Override
    public final Object freeze() {
        return this;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final String toString() {
        // Shows the identity hash in hex, the id or "noid" when it is null, and then the key, for
        // example DataItemAssetEntity[@1a2b,noid, key=k].
        StringBuilder sb = new StringBuilder("DataItemAssetEntity[");
        sb.append("@");
        sb.append(Integer.toHexString(hashCode()));
        sb.append(",");
        String str = this.id;
        if (str == null) {
            sb.append("noid");
        } else {
            sb.append(str);
        }
        StringBuilder sb2 = sb.append(", key=");
        return StringBuilders.appendAndFinish(this.key, "]", sb2);
    }
}
