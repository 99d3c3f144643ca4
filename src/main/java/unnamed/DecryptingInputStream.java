/*
 * Input stream that decrypts the bytes of an underlying ByteArrayInputStream through a Cipher as
 * they are read. Each refill pulls ciphertext in chunks of up to 512 bytes into buf, passes them
 * to cipher.update, and serves the plaintext from bufOut between bufOff and bufLen. When the
 * source ends, finish calls doFinal and its output is served last. The finished flag ties finish,
 * fillBuffer and close together, so doFinal runs at most once and reads return -1 once its output
 * is used up.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import org.bouncycastle.crypto.io.InvalidCipherTextIOException;

public final class DecryptingInputStream
    extends FilterInputStream
{
    public final Cipher          cipher;
    /**
     * Ciphertext staging buffer; its size caps each read from the source at 512 bytes.
     */
    public final byte[]          buf = new byte[512];

    /**
     * Plaintext waiting to be returned; the valid bytes run from bufOff up to bufLen.
     */
    public byte[]  bufOut;

    public int     bufOff;
    public int     bufLen;
    public boolean finished = false;

    public DecryptingInputStream(ByteArrayInputStream in, Cipher cipher)
    {
        super(in);

        this.cipher = cipher;
    }

    @Override
    public final int available()
    {
        // Counts only plaintext already buffered, not bytes still in the source or held in the
        // cipher, so it can be 0 before the end of the stream.
        return bufLen - bufOff;
    }

    @Override
    public final void mark(int readlimit)
    {
        // NOTE: not supported
    }

    @Override
    public final boolean markSupported()
    {
        return false;
    }

    @Override
    public final int read()
        throws IOException
    {
        // Refills only when the buffer is drained; -1 from fillBuffer means there is no more
        // plaintext.
        if ((bufOff >= bufLen) && (fillBuffer() < 0))
        {
            return -1;
        }

        // The mask maps signed bytes to 0..255, so only the end of the stream returns -1; a byte
        // of -1 reads as 255.
        return (bufOut[bufOff++] & 0xff);
    }

    @Override
    public final void reset()
    {
        // NOTE: not supported
    }

    @Override
    public final long skip(long n)
    {
        if (n <= 0)
        {
            return 0;
        }

        // Skips only within the buffered plaintext and never refills, so it may skip fewer than n.
        // With 10 bytes buffered, skip(100) returns 10.
        int applyLen = (int)Math.min(n, available());

        bufOff += applyLen;

        return applyLen;
    }

    @Override
    public final int read(byte[] b, int off, int len)
        throws IOException
    {
        if ((bufOff >= bufLen) && (fillBuffer() < 0))
        {
            return -1;
        }

        // Returns at most the buffered amount, so a call may deliver fewer than len bytes before
        // the end. A request for 100 bytes with 16 buffered returns 16.
        int toSupply = Math.min(len, available());

        System.arraycopy(bufOut, bufOff, b, off, toSupply);

        bufOff += toSupply;

        return toSupply;
    }

    public final byte[]  finish() throws InvalidCipherTextIOException
    {
        try
        {
            if (!finished)
            {
                // The flag is set before doFinal, so a failing doFinal is not run again by a later
                // close or read.
                finished = true;
                return cipher.doFinal();
            }
        }
        catch (GeneralSecurityException e)
        {
            // Any GeneralSecurityException from doFinal is rethrown as
            // InvalidCipherTextIOException, which is an IOException.
            throw new InvalidCipherTextIOException(e);
        }
        // Reached when finish has already run; fillBuffer treats null as no further output.
        return null;
    }

    @Override
    public final void close()
        throws IOException
    {
        try
        {
            in.close();
        }
        finally
        {
            // Runs in finally, so doFinal is called even if closing the source throws; its output
            // is discarded here.
            if (!finished)
            {
                finish();
            }
        }
        // Clearing the offsets makes available report 0 after close.
        bufOff = 0;
        bufLen = 0;
    }

    public final int fillBuffer()
        throws IOException
    {
        if (finished)
        {
            return -1;
        }

        // Resetting here discards any unread plaintext, which is why both read methods refill only
        // once the buffer is drained.
        bufOff = 0;
        bufLen = 0;

        // One chunk may not complete a cipher block and yields no plaintext, so reading continues
        // until there is output or the source ends.
        while (bufLen == 0)
        {
            int len = in.read(buf);
            if (len == -1)
            {
                // At the end of the source, the bytes from doFinal become the last buffer; if
                // there are none, the stream has ended.
                bufOut = finish();
                if (null == bufOut || bufOut.length == 0)
                {
                    return -1;
                }
                else
                {
                    bufLen = bufOut.length;
                    return bufLen;
                }
            }
            bufOut = cipher.update(buf, 0, len);
            // Cipher.update returns null when it produces no output; bufLen then stays 0 and the
            // loop reads again.
            if (null != bufOut)
            {
                bufLen = bufOut.length;
            }
        }

        return bufLen;
    }
}
