/*
 * Callback contract whose single method receives a URI as a string.
 */
package unnamed;

public interface UriOpener  {
    void openUri(String uri);
}
