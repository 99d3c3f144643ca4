/*
 * Pairs a request's RequestData with its response as a CanvasDrawable.
 */
package unnamed;

public interface RequestHolder {

    RequestData getRequest();

    CanvasDrawable getResponse();
}
