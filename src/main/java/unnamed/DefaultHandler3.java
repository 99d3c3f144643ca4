/*
 * An empty implementation of HandlerMarker with no members of its own.
 */
package unnamed;

public final class DefaultHandler3 implements HandlerMarker {}
