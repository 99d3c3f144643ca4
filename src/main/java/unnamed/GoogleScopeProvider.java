/*
 * Maps an integer index to one of three Google OAuth scopes and creates a new Scope on each call.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public final class GoogleScopeProvider {

   public final int index;

   public GoogleScopeProvider(int index) {
      this.index = index;
   }

   public final Scope createScope() {
      // Index 0 gives the email scope and 1 the profile scope; any other value, negatives
      // included, falls through to the read-only mail scope.
      switch (index) {
         case 0:
            return new Scope("https://www.googleapis.com/auth/userinfo.email");
         case 1:
            return new Scope("https://www.googleapis.com/auth/userinfo.profile");
         default:
            return new Scope("https://www.googleapis.com/auth/gmail.readonly");
      }
   }

   public GoogleScopeProvider(boolean flag, int index) {
      this.index = index;
   }
}
