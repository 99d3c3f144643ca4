/*
 * Base output stream wrapper whose array writes reach the wrapped stream in a single call, instead
 * of FilterOutputStream's default of writing each byte separately.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class FilterOutput extends FilterOutputStream
{
	public FilterOutput(OutputStream outputStream)
	{
		super(outputStream);
	}

	@Override
	public void write(byte[] b) throws IOException
	{
		out.write(b);
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException
	{
		out.write(b, off, len);
	}
}
