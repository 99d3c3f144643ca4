/*
 * Reads a fixed-layout record from data in a, keeps seven of its values in fields f through l,
 * drops the rest, and then sets the inherited flag d to true.
 */
package unnamed;

import java.io.IOException;

public final class dp9 extends wwh {
    public int f;
    public short g;
    public short h;
    public short i;
    public short j;
    public int k;
    public short l;

    public dp9(gpi font) {
        super(font);
    }

    @Override
    public final void a(gpi font, tx9 data) throws IOException {
        // Calls whose results are dropped still run in sequence, and each kept field depends on
        // this exact order of calls.
        data.i();
        data.i();
        data.z();
        data.z();
        data.B();
        this.f = data.B();
        data.m();
        data.m();
        this.g = data.v();
        this.h = data.v();
        this.i = data.v();
        this.j = data.v();
        this.k = data.B();
        data.B();
        data.v();
        this.l = data.v();
        data.v();
        this.d = true;
    }
}
