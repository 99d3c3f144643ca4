/*
 * Input stream wrapper whose read(byte[]) goes straight to the wrapped stream, not through its own
 * three-argument read.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class PassThroughInputStream extends FilterInputStream {
    public PassThroughInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public int read(byte[] bs) throws IOException {
        return this.in.read(bs);
    }
}
