/*
 * A ReplyProxy that only stores the given JsReplyProxyBoundaryInterface and adds no behavior of
 * its own.
 */
package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxyWrapper extends ReplyProxy {
   public final JsReplyProxyBoundaryInterface proxy;

   public JsReplyProxyWrapper(JsReplyProxyBoundaryInterface proxy) {
      this.proxy = proxy;
   }
}
