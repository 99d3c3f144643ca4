/*
 * Builds an AfmParser over a given InputStream, giving every parser the one BufferPool held here.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamLoaderFactory implements LoaderFactory {
    public final BufferPool pool;

    public InputStreamLoaderFactory(BufferPool bufferPool) {
        this.pool = bufferPool;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final Loader build(Object obj) {
        // A non-InputStream argument throws ClassCastException.
        return new AfmParser((InputStream) obj, this.pool);
    }
}
