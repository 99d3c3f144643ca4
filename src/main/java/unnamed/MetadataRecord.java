/*
 * Parses a fixed-layout binary record, keeping seven fields and reading past the others so that
 * the reader ends just after the record.
 */
package unnamed;

import java.io.IOException;

public final class MetadataRecord extends DataRecord
{
	public short checksum;
	public short count;
	public short flags;
	public int length;
	public short reserved;
	public int timestamp;
	public short type;

	public MetadataRecord(DataSource source)
	{
		super(source);
	}

	/**
	 * Each read advances the reader, so the discarded reads hold later fields at their offsets,
	 * and dropping one would shift every field after it. loaded is set only after all reads
	 * succeed, so an IOException leaves it unchanged.
	 */
	public final void read(DataSource source, BinaryReader reader) throws IOException
	{
		reader.readFixed();
		reader.readFixed();
		reader.readUnsignedInt();
		reader.readUnsignedInt();
		reader.readUnsignedShort();
		// readUnsignedShort gives 0 to 65535, which is why length is an int.
		length = reader.readUnsignedShort();
		reader.readLong();
		reader.readLong();
		flags = reader.readShort();
		count = reader.readShort();
		type = reader.readShort();
		reserved = reader.readShort();
		timestamp = reader.readUnsignedShort();
		reader.readUnsignedShort();
		reader.readShort();
		checksum = reader.readShort();
		reader.readShort();
		loaded = true;
	}
}
