/*
 * Final ContentHandler implementation that declares no members of its own.
 */
package unnamed;

public final class DefaultContentHandler implements ContentHandler {
}
