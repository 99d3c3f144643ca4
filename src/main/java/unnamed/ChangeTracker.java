/*
 * Reads a stream into a FlagsBlob and answers readiness and filter checks, all steered by the one
 * mutable mainMemory flag. isReady and accepts simply return that flag, and deserialize uses it to
 * choose both the read buffer size and the second argument to FlagsBlob.parseFrom. The fixed type
 * value changes only the toString text and which handler the context constructor creates. Each
 * constructor sets mainMemory its own way, so the same type can start with either value.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

public final class ChangeTracker
    implements ItemFilter,
               Deserializer
{
    /**
     * Shared state for every method: isReady, accepts and deserialize read it, and setMainMemory
     * or the constructors write it; the context constructor leaves it false.
     */
    public boolean mainMemory;

    /**
     * Fixed at construction; the code tests only 3 (toString), 6 (setMainMemory), 7 (context
     * constructor) and 9 (int constructor).
     */
    public final int type;

    @Override
    public boolean isReady()
    {
        return mainMemory;
    }

    @Override
    public boolean accepts(FilterTarget target)
    {
        return mainMemory;
    }

    @Override
    public Object deserialize(OutputStreamChain source)
        throws IOException
    {
        InputStream inputStream = RequestSender.buildInputStream(source);
        FlagsBlob mergedFlags;
        try
        {
            // Read into a local once, so the buffer size and the parseFrom flag come from the same
            // value.
            boolean mainMemory = this.mainMemory;
            // Default read buffer, used unchanged when the flag is false or the stream is not
            // file-backed.
            int size = 4096;
            if ( mainMemory )
            {
                // a file-backed stream is read with a buffer sized to the file
                if ( inputStream instanceof FileSupplier )
                {
                    long fileLength = ((FileSupplier) inputStream).getFile().length();
                    // An empty file gets a 512-byte buffer instead of a zero-sized one; a
                    // 1000-byte file gets 1000, and a 10000-byte file keeps 4096.
                    if ( fileLength == 0L )
                    {
                        size = 512;
                    }
                    else if ( fileLength < 4096L )
                    {
                        size = (int) fileLength;
                    }
                }
                // The true argument matches the mainMemory branch; the other branch passes false.
                mergedFlags = FlagsBlob.parseFrom(StreamBytes.readBytes(size, inputStream), true);
            }
            else
            {
                mergedFlags = FlagsBlob.parseFrom(StreamBytes.readBytes(4096, inputStream), false);
            }
        }
        catch (Throwable t)
        {
            try
            {
                // The original throwable propagates unchanged; the finally block first closes the
                // stream, passing that throwable along.
                throw t;
            }
            finally
            {
                AbstractFlowOperator.closeFinally(inputStream, t);
            }
        }
        // On success the stream is closed with no pending throwable before the parsed blob is
        // returned.
        AbstractFlowOperator.closeFinally(inputStream, null);
        return mergedFlags;
    }

    @Override
    public String toString()
    {
        // Only type 3 has its own text, chosen by the flag; every other type falls back to
        // Object.toString.
        switch ( type )
        {
            case 3:
                return mainMemory ? "Main memory only with no size restriction" : "Scratch file only with no size restriction";
            default:
                return super.toString();
        }
    }

    public void setMainMemory(boolean mainMemory)
    {
        switch ( type )
        {
            case 6:
                // The case 6 and default branches do the same thing, and the field changes only
                // when the value differs.
                if ( this.mainMemory != mainMemory )
                {
                    this.mainMemory = mainMemory;
                }
                return;
            default:
                if ( this.mainMemory != mainMemory )
                {
                    this.mainMemory = mainMemory;
                }
        }
    }

    /**
     * Neither branch sets mainMemory, so it stays false. The created handler is not stored, and
     * the listener is attached to callbackLooper with a null second argument in both cases.
     */
    public ChangeTracker(Context appContext, Looper callbackLooper, LooperListener listener, int type)
    {
        this.type = type;
        switch ( type )
        {
            case 7:
            {
                new AppContextHandler(appContext.getApplicationContext());
                listener.attach(callbackLooper, null);
                break;
            }
            default:
            {
                new MultiModeHandler(appContext.getApplicationContext());
                listener.attach(callbackLooper, null);
                break;
            }
        }
    }

    /**
     * Bit 0x20 of flags forces the flag on: flags 0x21 gives true whatever mainMemory is, while
     * flags 0 keeps the passed value.
     */
    public ChangeTracker(boolean mainMemory, int flags)
    {
        this.type = 0;
        boolean resolved = (flags & 0x20) != 0 ? true : mainMemory;
        this.mainMemory = resolved;
    }

    /**
     * The byte parameter is never read.
     */
    public ChangeTracker(boolean mainMemory, int type, byte unused)
    {
        this.type = type;
        this.mainMemory = mainMemory;
    }

    /**
     * Type 9 leaves mainMemory false; every other type starts with it true.
     */
    public ChangeTracker(int type)
    {
        this.type = type;
        switch ( type )
        {
            case 9:
                break;
            default:
                this.mainMemory = true;
        }
    }
}
