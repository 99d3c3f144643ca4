/*
 * Wraps a DatabaseCursor so that every call first checks that the SqlDatabase is not recycled and
 * that the caller is on the thread that built the wrapper, then forwards unchanged to the
 * delegate. A failed check calls SizeModifiers.report with code 21 and a message. The throw null
 * after it runs only if report returns, and then raises NullPointerException. The owner thread is
 * fixed in the constructor, so a wrapper cannot be passed to another thread and used there.
 */
package unnamed;

public final class GuardedStatement implements DatabaseCursor {
    /**
     * Read only for its recycled flag, once per call.
     */
    public final SqlDatabase database;
    public final DatabaseCursor delegate;
    /**
     * Id of the creating thread, compared with the current thread id on every call.
     */
    public final long ownerThread;

    /**
     * Build this on the thread that will use the statement, since that thread becomes the owner.
     */
    public GuardedStatement(SqlDatabase database, DatabaseCursor delegate) {
        this.database = database;
        this.delegate = delegate;
        this.ownerThread = ThreadUtils2.getCurrentThreadId();
    }

    @Override
    public final String getString(int i) {
        // Recycled is checked before the thread, so a recycled statement used from the wrong
        // thread reports recycled.
        if (database.recycled) { SizeModifiers.report(21, "Statement is recycled"); throw null; }
        if (ownerThread != ThreadUtils2.getCurrentThreadId()) { SizeModifiers.report(21, "Attempted to use statement on a different thread"); throw null; }
        return this.delegate.getString(i);
    }

    @Override
    public final void bindString(int i, String str) {
        if (this.database.recycled) { SizeModifiers.report(21, "Statement is recycled"); throw null; }
        if (this.ownerThread != ThreadUtils2.getCurrentThreadId()) { SizeModifiers.report(21, "Attempted to use statement on a different thread"); throw null; }
        this.delegate.bindString(i, str);
    }

    @Override
    public final void close() {
        // Both checks sit inside the try, so their failures and any failure from the delegate's
        // close pass through sneakyThrow unchanged, checked exceptions included.
        try {
            if (this.database.recycled) { SizeModifiers.report(21, "Statement is recycled"); throw null; }
            if (this.ownerThread != ThreadUtils2.getCurrentThreadId()) { SizeModifiers.report(21, "Attempted to use statement on a different thread"); throw null; }
            // The delegate is closed only when both checks pass; a failed check leaves it open.
            this.delegate.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean step() {
        // Every call, step included, refuses to run once the database is recycled, even partway
        // through reading rows.
        if (this.database.recycled) { SizeModifiers.report(21, "Statement is recycled"); throw null; }
        if (this.ownerThread != ThreadUtils2.getCurrentThreadId()) { SizeModifiers.report(21, "Attempted to use statement on a different thread"); throw null; }
        return this.delegate.step();
    }

    @Override
    public final byte[] getBlob(int i) {
        if (this.database.recycled) { SizeModifiers.report(21, "Statement is recycled"); throw null; }
        if (this.ownerThread != ThreadUtils2.getCurrentThreadId()) { SizeModifiers.report(21, "Attempted to use statement on a different thread"); throw null; }
        return this.delegate.getBlob(i);
    }

    @Override
    public final int getColumnCount() {
        if (this.database.recycled) { SizeModifiers.report(21, "Statement is recycled"); throw null; }
        if (this.ownerThread != ThreadUtils2.getCurrentThreadId()) { SizeModifiers.report(21, "Attempted to use statement on a different thread"); throw null; }
        return this.delegate.getColumnCount();
    }

    @Override
    public final String getColumnName(int i) {
        if (this.database.recycled) { SizeModifiers.report(21, "Statement is recycled"); throw null; }
        if (this.ownerThread != ThreadUtils2.getCurrentThreadId()) { SizeModifiers.report(21, "Attempted to use statement on a different thread"); throw null; }
        return this.delegate.getColumnName(i);
    }

    @Override
    public final long getLong(int i) {
        if (this.database.recycled) { SizeModifiers.report(21, "Statement is recycled"); throw null; }
        if (this.ownerThread != ThreadUtils2.getCurrentThreadId()) { SizeModifiers.report(21, "Attempted to use statement on a different thread"); throw null; }
        return this.delegate.getLong(i);
    }

    @Override
    public final boolean isNull(int i) {
        if (this.database.recycled) { SizeModifiers.report(21, "Statement is recycled"); throw null; }
        if (this.ownerThread != ThreadUtils2.getCurrentThreadId()) { SizeModifiers.report(21, "Attempted to use statement on a different thread"); throw null; }
        return this.delegate.isNull(i);
    }

    @Override
    public final void bindLong(int i, long j) {
        if (this.database.recycled) { SizeModifiers.report(21, "Statement is recycled"); throw null; }
        if (this.ownerThread != ThreadUtils2.getCurrentThreadId()) { SizeModifiers.report(21, "Attempted to use statement on a different thread"); throw null; }
        this.delegate.bindLong(i, j);
    }

    /**
     * Unlike the other binds, the array comes first and the index second.
     */
    @Override
    public final void bindBlob(byte[] bArr, int i) {
        if (this.database.recycled) { SizeModifiers.report(21, "Statement is recycled"); throw null; }
        if (this.ownerThread != ThreadUtils2.getCurrentThreadId()) { SizeModifiers.report(21, "Attempted to use statement on a different thread"); throw null; }
        this.delegate.bindBlob(bArr, i);
    }

    @Override
    public final void bindNull(int i) {
        if (this.database.recycled) { SizeModifiers.report(21, "Statement is recycled"); throw null; }
        if (this.ownerThread != ThreadUtils2.getCurrentThreadId()) { SizeModifiers.report(21, "Attempted to use statement on a different thread"); throw null; }
        this.delegate.bindNull(i);
    }

    @Override
    public final void reset() {
        if (this.database.recycled) { SizeModifiers.report(21, "Statement is recycled"); throw null; }
        if (this.ownerThread != ThreadUtils2.getCurrentThreadId()) { SizeModifiers.report(21, "Attempted to use statement on a different thread"); throw null; }
        this.delegate.reset();
    }

    @Override
    public final void clearBindings() {
        if (this.database.recycled) { SizeModifiers.report(21, "Statement is recycled"); throw null; }
        if (this.ownerThread != ThreadUtils2.getCurrentThreadId()) { SizeModifiers.report(21, "Attempted to use statement on a different thread"); throw null; }
        this.delegate.clearBindings();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any throwable, checked or not, is thrown as is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...), so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
