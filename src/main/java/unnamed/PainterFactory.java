/*
 * Factory contract that turns a JsValue into a JsContext.
 */
package unnamed;

public interface PainterFactory
{
    JsContext create(final JsValue jsValue);
}
