/*
 * Builds one mei on the first resolve, registers its vei entry in the source's i list, and keeps
 * the mei in cachedValue. Every later resolve reuses that object and only refreshes its mapper and
 * spec.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CachedSelectionHolder {
   public final ffi source;
   public final vpi factory;
   public final ltd cachedValue;

   public CachedSelectionHolder(ffi source, vpi factory, String label) {
      this.source = source;
      this.factory = factory;
      // Starts as null, which resolve treats as "nothing built yet".
      this.cachedValue = fd2.R(null);
   }

   public final mei resolve(Function1 specProvider, Function1 valueMapper) {
      ltd state = this.cachedValue;
      mei value = (mei)state.getValue();
      ffi currentSource = this.source;
      if (value == null) {
         // valueMapper runs twice on source.c(), giving separate initial and target values. Only
         // the target is passed to factory.a to produce the vector.
         Object initialValue = valueMapper.invoke(currentSource.c());
         Object targetValue = valueMapper.invoke(currentSource.c());
         vpi currentFactory = this.factory;
         ev0 vector = (ev0)currentFactory.a.invoke(targetValue);
         vector.d();
         vei entry = new vei(currentSource, initialValue, vector, currentFactory);
         value = new mei(this, entry, specProvider, valueMapper);
         state.setValue(value);
         currentSource.i.add(entry);
      }

      value.c = (hxa)valueMapper;
      value.b = specProvider;
      value.a(currentSource.f());
      return value;
   }
}
