/*
 * Encodes a sequence of elements in indefinite-length form, measuring the encoding in advance and
 * converting the elements into indefinite bit-string, octet-string and set forms.
 */
package unnamed;

import java.io.IOException;

public final class SequenceEncoder extends EncodableSequence
{
	public SequenceEncoder()
	{
	}

	public SequenceEncoder(Encodable element)
	{
		super(element);
	}

	public SequenceEncoder(EncodableVector vector)
	{
		super(vector);
	}

	public final void encode(EncodingStream out, boolean z) throws IOException
	{
		// 48: constructed SEQUENCE tag
		out.writeElements(z, 48, this.elements);
	}

	public final int encodedLength(boolean z) throws IOException
	{
		// indefinite-length header and end-of-contents octets, with or without the tag
		int i = 0;
		if (z)
			i = 4;
		else
			i = 3;
		int length = this.elements.length;
		for (int i2 = 0; i2 < length; i2++)
			i += this.elements[i2].toPrimitive().encodedLength(true);
		return i;
	}

	public final BitStringValue toBitString()
	{
		return new IndefiniteBitString(bitStringParts());
	}

	public final OctetStringValue toOctetString()
	{
		OctetStringValue[] children = this.octetStringParts();
		// The constructor receives both the flattened result and the separate parts.
		return new IndefiniteOctetString(IndefiniteOctetString.flatten(children), children);
	}

	public final EncodableSet toSet()
	{
		return new IndefiniteSet(false, this.elements);
	}
}
