/*
 * Compose content lambda for a Diverted host, where kind picks one of two layouts. Kind 0 draws
 * the host's title text. Any other kind draws host.to, an item built from the scope, then
 * host.time. Both skip the body when the change flags show nothing changed.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class TopBarContentRenderer implements TriFunction {

   public final int kind;

   public final Diverted host;

   public TopBarContentRenderer(final Diverted host, final int kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final Object invoke(final Object o, final Object o2, final Object o3) {
      switch (this.kind) {
         case 0: {
            skf scope = (skf) o;
            Composer composer = (Composer) o2;
            int flags = (Integer) o3;
            // changed is false only when bit 16 is set and bit 1 is clear; shouldExecute then uses
            // bit 1 to decide whether to draw or to skip to the group end.
            boolean changed = (flags & 17) != 16;
            Composer composerImpl = (Composer) composer;
            if (composerImpl.shouldExecute(changed, flags & 1)) {
               // The title is resolved against the composer before drawing, with its text style
               // taken from y31.y(composer).o.
               r3i.e(this.host.title.resolve(null, composer, 1), null, oza.s(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                     null, y31.y(composer).o, composer, 0, 0, 262138);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            skf scope = (skf) o;
            Composer composer = (Composer) o2;
            int flags = (Integer) o3;
            // If the scope's change state is not known yet, composer.g(scope) sets 4 when it
            // changed and 2 otherwise; the mask-19 test then treats 18 as unchanged.
            if ((flags & 6) == 0) {
               flags |= ((Composer) composer).g(scope) ? 4 : 2;
            }
            boolean changed = (flags & 19) != 18;
            Composer composerImpl = (Composer) composer;
            if (composerImpl.shouldExecute(changed, flags & 1)) {
               Diverted host = this.host;
               r3i.d(host.to, null, bv4.c(composer).e().t(), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     y31.y(composer).s, composer, 0, 0, 131066);
               // Places an item from scope.b(tdc.a, 1.0F) between the destination and time texts.
               l24.f(composer, scope.b(tdc.a, 1.0F));
               r3i.d(host.time, null, oza.s(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     y31.y(composer).s, composer, 0, 0, 131066);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
