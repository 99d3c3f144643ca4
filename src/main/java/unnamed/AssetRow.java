/*
 * Reads asset fields from one row of a DataHolder. getId returns the string in column asset_id and
 * describe returns the string in asset_key. Each finds its cell by rowIndex and windowIndex after
 * m1 is called with the row and the column name. freeze turns the row into a DataItemAssetEntity
 * built from it.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

public final class AssetRow extends DataRowBase implements IdentifiedItem {
    public AssetRow(DataHolder dataHolder, int i) {
        super(dataHolder, i);
    }

    @Override
    public final Object freeze() {
        return new DataItemAssetEntity(this);
    }

    @Override
    public final String getId() {
        DataHolder dataHolder = this.dataHolder;
        int i = this.rowIndex;
        dataHolder.m1(i, "asset_id");
        int i2 = dataHolder.c.getInt("asset_id");
        return dataHolder.d[this.windowIndex].getString(i, i2);
    }

    @Override
    public final String describe() {
        DataHolder dataHolder = this.dataHolder;
        int i = this.rowIndex;
        dataHolder.m1(i, "asset_key");
        int i2 = dataHolder.c.getInt("asset_key");
        return dataHolder.d[this.windowIndex].getString(i, i2);
    }
}
