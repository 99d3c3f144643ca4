/*
 * Assembles a list of output streams that starts from a given base stream, may add a
 * GuardedOutputStream over it, and returns the list reversed.
 */
package unnamed;

import android.net.Uri;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class OutputStreamChain {
    public ArrayList pending;
    public ByteBufferList writerFactory;
    public EncoderFactory encoderFactory;
    public Uri uri;

    public ArrayList buildStreamChain(OutputStream stream) {
        ArrayList streams = new ArrayList();
        streams.add(stream);
        ArrayList pendingItems = this.pending;
        if(!pendingItems.isEmpty()) {
            int flags = GuardedOutputStream.flags;
            ArrayList guarded = new ArrayList();
            Iterator pendingIterator = pendingItems.iterator();
            // Any pending item makes the method throw through CastErrors.fromNext.
            if(pendingIterator.hasNext()) {
                throw CastErrors.fromNext(pendingIterator);
            }
            // A guard stream is added only when the guarded list is not empty.
            GuardedOutputStream guardedStream = guarded.isEmpty() ? null : new GuardedOutputStream(stream, guarded);
            if(guardedStream != null) {
                streams.add(guardedStream);
            }
        }
        Iterator writerIterator = this.writerFactory.iterator();
        if(!writerIterator.hasNext()) {
            // When there are no writers, the list is reversed so the most recently added stream
            // comes first and the base stream comes last.
            Collections.reverse(streams);
            return streams;
        }
        if(writerIterator.next() == null) {
            OutputStream lastStream = (OutputStream)CollectionUtils.last(streams);
            throw null;
        }
        throw new ClassCastException();
    }
}
