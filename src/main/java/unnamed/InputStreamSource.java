/*
 * Stream source contract whose one declared method opens an InputStream.
 */
package unnamed;

import java.io.InputStream;

public interface InputStreamSource extends Item4, StreamOpener {

    InputStream openStream();
}
