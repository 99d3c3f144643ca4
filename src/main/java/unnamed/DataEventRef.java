/*
 * Wraps one DataHolder row as an event. Its toString reads the event_type column, reporting
 * changed for 1, deleted for 2 and unknown otherwise, and then appends the row's data item from
 * a().
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

public final class DataEventRef extends hm4 implements dg8 {

    public final int d;

    public DataEventRef(DataHolder dataHolder, int row, int d) {
        super(dataHolder, row);
        this.d = d;
    }

    /**
     * Builds a fresh qpl over the same holder and row on each call, passing d along.
     */
    public final rm4 a() {
        int row = this.b;
        int d = this.d;
        DataHolder dataHolder = this.a;
        return new qpl(dataHolder, row, d);
    }

    @Override
    public final String toString() {
        DataHolder dataHolder = this.a;
        int row = this.b;
        dataHolder.m1(row, "event_type");
        String str;
        if (dataHolder.d[c].getInt(row, dataHolder.c.getInt("event_type")) == 1) {
            str = "changed";
        } else {
            // The column is read a second time, only when the first read was not 1, to test for 2.
            int row2 = this.b;
            dataHolder.m1(row2, "event_type");
            str = dataHolder.d[c].getInt(row2, dataHolder.c.getInt("event_type")) == 2 ? "deleted" : "unknown";
        }
        return Checks.buildFive("DataEventRef{ type=", str, ", dataitem=", a().toString(), " }");
    }
}
