/*
 * Function1 that resolves members of a LazyMemberScope by name. Id 0 looks up functions and every
 * other id looks up properties, both through the scope's member index with
 * NameFilter.FOR_NON_TRACKED_SCOPE. The hits are then passed to resolveMembers.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopeResolver implements Function1 {
   public final int id;
   public final LazyMemberScope owner;

   public ScopeResolver(LazyMemberScope owner, int id) {
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.id) {
      case 0: {
         SourceElement name = (SourceElement) value;
         // A null name is reported with code 8 here and code 4 in the property branch, and then
         // throw null runs.
         if (name == null) {
            LazyMemberScope.reportNullArgument(8);
            throw null;
         } else {
            LazyMemberScope scope = this.owner;
            return scope.resolveMembers(name, scope.getMemberIndex().findFunctions(name, NameFilter.FOR_NON_TRACKED_SCOPE));
         }
      }
      default: {
         SourceElement name = (SourceElement) value;
         if (name == null) {
            LazyMemberScope.reportNullArgument(4);
            throw null;
         } else {
            LazyMemberScope scope = this.owner;
            return scope.resolveMembers(name, scope.getMemberIndex().findProperties(name, NameFilter.FOR_NON_TRACKED_SCOPE));
         }
      }
      }
   }
}
