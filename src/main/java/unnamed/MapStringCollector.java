/*
 * Collects String values passed to addValue and hands them to handleStrings as an array on flush.
 * renderMap is a composable pass that runs composeInternal, then MapEffect, then registers a
 * RecomposeCallback so the runtime can call it again. composeInternal keeps one StateHandle across
 * recompositions and runs CollectorEffect with the items, that handle and the map. onAttach,
 * onDetach and createNode do nothing; createNode returns null.
 */
package unnamed;

import com.mapbox.maps.MapboxMap;

import java.util.ArrayList;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class MapStringCollector implements MapComponent {
   public final ArrayList items;

   public MapStringCollector(int kind) {
      switch (kind) {
         case 1:
            this.items = new ArrayList<>();
            return;
         default:
            this.items = new ArrayList<>();
            return;
      }
   }

   @Override
   public void onAttach(AttachContext context) {
   }

   @Override
   public NodeView createNode(ScreenContext context) {
      return null;
   }

   public void renderMap(MapboxMap mapboxMap, ComposeContext composer, int changed) {
      ComposeContextImpl impl = (ComposeContextImpl)composer;
      impl.startRestartGroup(134101520);
      this.composeInternal(mapboxMap, impl, changed & 0x70 | 0x208);
      InstrumentationUtils.runEffect(Unit.INSTANCE, new MapEffect(this, mapboxMap), impl);
      ScopeUpdateScope scope = impl.endRestartGroup();
      // When the runtime gives a restart scope, the callback lets it re-invoke renderMap with the
      // same map and flags. Its tag 0 marks renderMap, while tag 1 below marks composeInternal.
      if (scope == null) {
         return;
      }
      scope.updateScope(new RecomposeCallback(this, mapboxMap, changed, 0));
   }

   @Override
   public void flush() {
      String[] empty = new String[0];
      // A zero-length array makes toArray return a new String array sized to the list. items is
      // not cleared, so a second flush passes the earlier strings again.
      this.handleStrings((String[])this.items.toArray(empty));
   }

   public void composeInternal(MapboxMap mapboxMap, ComposeContext composer, int changed) {
      ComposeContextImpl impl = (ComposeContextImpl)composer;
      impl.startRestartGroup(-934899378);
      impl.startReplaceableGroup(-492369756);
      Object remembered = impl.rememberedValue();
      // The StateHandle is created only on the first composition. Later passes reuse the
      // remembered one, so its state survives recomposition.
      if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
         remembered = new StateHandle();
         impl.updateRememberedValue(remembered);
      }

      impl.endGroup(false);
      StateHandle handle = (StateHandle)remembered;
      CollectorEffect effect = new CollectorEffect(this, handle, mapboxMap, 2);
      InstrumentationUtils.runEffect(this.items, effect, impl);
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope == null) {
         return;
      }
      scope.updateScope(new RecomposeCallback(this, mapboxMap, changed, 1));
   }

   @Override
   public void addValue(Object value) {
      // Only String values are kept. Other values, including null, fail the instanceof check and
      // are dropped.
      if (value instanceof String) {
         this.items.add((String)value);
      }
   }

   @Override
   public void onDetach(ScreenContext context, SourceElement element) {
   }

   public abstract void handleStrings(String[] strings);
}
