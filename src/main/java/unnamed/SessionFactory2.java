package unnamed;

/**
 * Creates a decoding session from fetched source data.
 */
public interface SessionFactory2 {
    Session createSession(SourceFetchResult source, ImageDecoder2 imageDecoder);
}
