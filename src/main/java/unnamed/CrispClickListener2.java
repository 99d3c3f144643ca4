/*
 * Click listener whose kind, fixed at construction, picks which of eight static library handler
 * methods receives the clicked view. Kinds 0 to 6 each map to a fixed handler.
 */
package unnamed;

import android.view.View;

public final class CrispClickListener2 implements View.OnClickListener {
   public final int kind;

   public CrispClickListener2(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         im.crisp.client.internal.v.a.I(view);
         return;
      case 1:
         im.crisp.client.internal.v.c.I(view);
         return;
      case 2:
         im.crisp.client.internal.w.c.J(view);
         return;
      case 3:
         im.crisp.client.internal.v.d.L(view);
         return;
      case 4:
         im.crisp.client.internal.v.d.N(view);
         return;
      case 5:
         im.crisp.client.internal.v.d.M(view);
         return;
      case 6:
         im.crisp.client.internal.v.d.O(view);
         return;
      // Any kind outside 0 to 6, negative values included, lands on this handler.
      default:
         im.crisp.client.internal.v.k.J(view);
         return;
      }
   }
}
