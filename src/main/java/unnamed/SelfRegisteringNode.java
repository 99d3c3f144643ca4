/*
 * A bok subtype whose hooks pass this node, with true, to s().l on each given item. F returns the
 * node itself.
 */
package unnamed;

import java.io.IOException;

public class SelfRegisteringNode extends bok {
    @Override
    public final SelfRegisteringNode F() {
        return this;
    }
    public SelfRegisteringNode(Object jdbc, int line) {
        super(jdbc, line);
    }
    @Override
    public void M(v[] yuvPlanes) throws IOException {
        // For v items the node goes through c() before s().l(this, true). Each array entry is
        // handled once, in order.
        for (v p : yuvPlanes)
            p.c().s().l(this, true);
    }

    @Override
    public void S(h0 nzRecord) throws IOException {
        nzRecord.s().l(this, true);
    }

    @Override
    public void T(h0[] yuvPlanes) throws IOException {
        for (h0 p : yuvPlanes)
            p.s().l(this, true);
    }
}
