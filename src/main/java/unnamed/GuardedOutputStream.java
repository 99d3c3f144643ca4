/*
 * Output stream that forwards each write to the wrapped stream and only then checks the pending
 * list. If the list has any entry, the call throws after the bytes have already gone out. close
 * walks the list before closing the wrapped stream: a non-null entry throws, and null entries are
 * passed over. Throwables in close and write(byte[]) are rethrown through sneakyThrow without
 * being declared.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class GuardedOutputStream extends ForwardingOutputStream {
    public static final int version = 0;
    /**
     * The caller's list itself is stored, so entries the caller adds later are seen by the next
     * write or close.
     */
    public final ArrayList pending;

    public GuardedOutputStream(OutputStream os, ArrayList streams) {
        super(os);
        this.pending = streams;
    }

    @Override
    public final void close() {
        try {
            for (Object item : this.pending) {
                if (item != null) {
                    throw new ClassCastException();
                }
                // A null entry fails; that failure is ignored.
                try {
                    throw null;
                } catch (Throwable e) {
                }
            }
            // Reached only when no entry threw, so the wrapped stream stays open while the list
            // holds a non-null entry.
            super.close();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void write(int i) throws IOException {
        // The byte goes out before the list is checked, so a call that then throws has still
        // written it; write(byte[], int, int) keeps the same order.
        this.out.write(i);
        Iterator iterator = this.pending.iterator();
        if (iterator.hasNext()) {
            throw ResourceAndStringUtils.unexpectedElement(iterator);
        }
    }

    @Override
    public final void write(byte[] array) {
        try {
            this.out.write(array);
            Iterator iterator = this.pending.iterator();
            if (!iterator.hasNext()) {
                return;
            }
            // Any pending entry makes the write fail.
            if (iterator.next() == null) {
                int length = array.length;
                throw null;
            }
            throw new ClassCastException();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void write(byte[] array, int pos, int count) throws IOException {
        this.out.write(array, pos, count);
        Iterator iterator = this.pending.iterator();
        if (iterator.hasNext()) {
            throw ResourceAndStringUtils.unexpectedElement(iterator);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
