/*
 * Table reader that reads length bytes from the stream, parses them, keeps the first parsed result
 * as the font and then marks itself initialized.
 */
package unnamed;

import java.io.IOException;

public final class ProtoFieldReader extends TableReader {
    public CffFont font;

    @Override
    public final void readFromStream(FontReader fontReader, DataInput reader) throws IOException {
        byte[] array = reader.read((int) length);
        this.font = (CffFont) new AiPrompt(0).parse(array, new MultiTypeAdapter(owner, 10)).get(0);
        initialized = true;
    }

    public ProtoFieldReader(FontReader fontReader) {
        super(fontReader);
    }
}
