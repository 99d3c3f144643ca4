/*
 * Routes activity results and restored state back into a chat client fragment. A result is cast to
 * Uri and handed to one of two static handlers, chosen by kind, and a restored Bundle goes to a
 * third handler.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class CrispFileCallback implements Transformer5, ActivityResultListener {
   public final im.crisp.client.internal.v.f fragment;
   public final int kind;

   public CrispFileCallback(im.crisp.client.internal.v.f fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public void onActivityResult(Object result) {
      // Kind 0 takes the first handler, and every other kind takes the second; a result that is
      // not a Uri fails the cast.
      switch(this.kind) {
      case 0:
         im.crisp.client.internal.v.f.I(this.fragment, (Uri)result);
         return;
      default:
         im.crisp.client.internal.v.f.Q(this.fragment, (Uri)result);
      }
   }

   @Override
   public void restoreState(Bundle state) {
      im.crisp.client.internal.v.f.J(this.fragment, state);
   }
}
