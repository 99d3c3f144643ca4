/*
 * Holds map gesture state for a Compose map view. It keeps a MutableStateFlow that starts at null,
 * a handle built from the gesture settings, and fifteen MapEventCollector instances attached to
 * that flow at construction. Content opens a restart group, applies the gesture configuration to
 * the MapboxMap, passes an effect block with Unit as its key, and registers itself for
 * recomposition when the composer returns a scope. configureGestures remembers one settings block
 * per holder instance and hands it to the map's gestures plugin.
 */
package unnamed;

import com.mapbox.maps.MapboxMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MapStateHolder {
  public final StateFlow gestureState = StateFlowKt.MutableStateFlow(null);
  /**
   * Shared by all instances and built once from the default ComposeSetter and
   * MapCallbackDispatcher.
   */
  public static final FieldRef defaultConfig;
  public final BundleState gestureHandle;

  static {
    final ComposeSetter setter = ComposeSetter.DEFAULT;
    final MapCallbackDispatcher dispatcher = MapCallbackDispatcher.DEFAULT;
    defaultConfig = new FieldRef(setter, dispatcher);
  }

  public MapStateHolder(final GesturesSettingsValue settings) {
    gestureHandle = FlowBuilder.from(settings);
    // The collectors use variants 6 through 14 and then 0 through 5, and all are attached to the
    // same gestureState flow.
    CoroutineUtils2.attach(gestureState, new MapEventCollector(3, null, 6));
    CoroutineUtils2.attach(gestureState, new MapEventCollector(3, null, 7));
    CoroutineUtils2.attach(gestureState, new MapEventCollector(3, null, 8));
    CoroutineUtils2.attach(gestureState, new MapEventCollector(3, null, 9));
    CoroutineUtils2.attach(gestureState, new MapEventCollector(3, null, 10));
    CoroutineUtils2.attach(gestureState, new MapEventCollector(3, null, 11));
    CoroutineUtils2.attach(gestureState, new MapEventCollector(3, null, 12));
    CoroutineUtils2.attach(gestureState, new MapEventCollector(3, null, 13));
    CoroutineUtils2.attach(gestureState, new MapEventCollector(3, null, 14));
    CoroutineUtils2.attach(gestureState, new MapEventCollector(3, null, 0));
    CoroutineUtils2.attach(gestureState, new MapEventCollector(3, null, 1));
    CoroutineUtils2.attach(gestureState, new MapEventCollector(3, null, 2));
    CoroutineUtils2.attach(gestureState, new MapEventCollector(3, null, 3));
    CoroutineUtils2.attach(gestureState, new MapEventCollector(3, null, 4));
    CoroutineUtils2.attach(gestureState, new MapEventCollector(3, null, 5));
  }

  public final void Content(final MapboxMap map, Composer composer, final int changed) {
    final ActiveComposer activeComposer = (ActiveComposer) composer;
    activeComposer.startRestartGroup(-835881013);
    // Only the 0x70 bits of changed are forwarded, with 8 ORed in. For example, changed 0x7F
    // reaches the callee as 0x78.
    configureGestures(map, activeComposer, changed & 0x70 | 8);
    final Unit unit = Unit.INSTANCE;
    final EffectBlock effect = new EffectBlock(5, this, map);
    InstrumentationUtils.enableCloudBackupFeature(unit, effect, activeComposer);
    final TransientKeyEvent event = activeComposer.endRestartGroup();
    // A null result means the composer produced no recompose scope, so nothing is registered to
    // re-run Content.
    if (event == null) {
      return;
    }
    event.updateScope(new ComposableWrapper2(changed, 1, this, map));
  }

  public final void configureGestures(final MapboxMap map, Composer composer, final int changed) {
    final ActiveComposer activeComposer = (ActiveComposer) composer;
    activeComposer.startRestartGroup(2125675165);
    activeComposer.startReplaceableGroup(1157296644);
    final boolean selfChanged = activeComposer.changed(this);
    Object remembered = activeComposer.rememberedValue();
    // The block is rebuilt only when this holder differs from the last composition or nothing has
    // been remembered yet, so recompositions reuse the same instance.
    if (selfChanged || remembered == Composer.Companion.getEmpty()) {
      remembered = new SettingsBlock(this, 14);
      activeComposer.updateRememberedValue(remembered);
    }

    // Closes the replaceable group opened above; the start and end calls must stay paired.
    activeComposer.end(false);
    map.gesturesPlugin((Function1) remembered);
    final TransientKeyEvent event = activeComposer.endRestartGroup();
    if (event == null) {
      return;
    }
    event.updateScope(new MapContentLambda(this, map, changed));
  }
}
