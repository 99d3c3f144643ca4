/*
 * Closeable holder whose mode is set by kind. Kind 1 keeps only the flag and a fresh qg2. Any
 * other kind also creates a Deflater stored in d and a u35 in e that links it to that qg2. close
 * treats mode 0 as a u35 to close; other modes close e as a jaa when it is non-null, then clear d
 * and e.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Deflater;

public final class mac implements Closeable {

    public final int a;
    public final boolean b;
    public final qg2 c;
    public Object d;
    public Closeable e;

    public mac(boolean flag, int kind) {
        this.a = kind;
        switch (kind) {
            case 1:
                this.b = flag;
                this.c = new qg2();
                return;
            default:
                this.b = flag;
                qg2 buffer = this.c = new qg2();
                // Level -1 is Deflater's default compression, and true selects raw deflate output
                // without the zlib header and checksum.
                Deflater deflater = new Deflater(-1, true);
                this.d = deflater;
                this.e = new u35(buffer, deflater);
        }
    }

    @Override
    public final void close() {
        switch (this.a) {
            case 0:
                ((u35) this.e).close();
                return;
            default:
                jaa source = (jaa) this.e;
                if (source != null) {
                    source.close();
                }
                // Clearing both references after closing lets a second close see null and skip the
                // jaa close.
                this.e = null;
                this.d = null;
        }
    }
}
