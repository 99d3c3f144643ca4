/*
 * Composes app content for a session in two stages, selected by mode. The mode-1 instance binds
 * context, environment, options and current state as composition locals, then composes a fresh
 * mode-0 instance inside them. The mode-0 instance remembers a size state and runs a producer
 * until it reports ready. It then collects a content flow and renders the latest content into the
 * session's render target, or falls back to an empty renderer. Each mode-0 composition also
 * registers a dispose callback tied to the session.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppContentLambda extends ArityLambda implements Function2 {
   // 0 renders the content, 1 wraps it with the composition locals
   public final int mode;
   public final Session session;
   public final Context context;

   public AppContentLambda(Session session, Context context) {
      super(2);
      mode = 0;
      this.session = session;
      this.context = context;
   }

   @Override
   public final Object invoke(Object arg, Object flags) {
      switch (this.mode) {
         case 0:
            {
               UiComposer composer = (UiComposer) arg;
               UiComposerImpl skipping;
               // When the low two flag bits are exactly 2 and the composer reports skipping, the
               // body is skipped and every remembered slot below keeps its value.
               if ((((Number) flags).intValue() & 3) == 2 && (skipping = (UiComposerImpl) composer).isSkipping()) {
                  skipping.skipToGroupEnd();
               } else {
                  UiComposerImpl impl = (UiComposerImpl) composer;
                  // Each startReplaceGroup must be closed by endGroup in the same order, because
                  // remembered slots are read back by position inside these groups; reordering
                  // them would hand one slot's value to another.
                  impl.startReplaceGroup(1881995740);
                  Object sizeSlot = impl.rememberedValue();
                  ComposeEmptyKey empty = ComposerDefaults.EMPTY;
                  // The size state is created once, starting at DpUtils(0L), and the same holder
                  // is passed to the producer and later read for rendering.
                  if (sizeSlot == empty) {
                     sizeSlot = StateFlowImpl.mutableStateOf(new DpUtils(0L));
                     impl.updateRememberedValue(sizeSlot);
                  }
                  ValueHolder size = (ValueSetter) sizeSlot;
                  impl.endGroup(false);
                  Boolean initial = Boolean.FALSE;
                  impl.startReplaceGroup(1881999935);
                  Session session = this.session;
                  boolean sessionChanged = impl.changed(session);
                  Context context = this.context;
                  boolean changed = sessionChanged | impl.changed(context) | impl.changed(size);
                  Object readySlot = impl.rememberedValue();
                  Unit unit = null;
                  // The producer task is rebuilt on first composition or whenever the session,
                  // context or size holder differs from the last composition; otherwise the
                  // remembered task is reused.
                  if (changed || readySlot == empty) {
                     CoroutineTask task = new CoroutineTask(session, context, size, null, 2);
                     impl.updateRememberedValue(task);
                     readySlot = task;
                  }
                  Function2 producer = (Function2) readySlot;
                  impl.endGroup(false);
                  // produceState starts from FALSE, so composition takes the empty branch until
                  // the producer publishes true.
                  if ((Boolean) StateFlowImpl.produceState(composer, initial, producer).getValue()) {
                     impl.startReplaceGroup(-1786326291);
                     impl.startReplaceGroup(1882039614);
                     Object flowSlot = impl.rememberedValue();
                     // The widget flow is created only when its slot is empty, so it is kept
                     // across recompositions even if the session's host or environment changes
                     // later.
                     if (flowSlot == empty) {
                        SessionHost host = session.host;
                        SessionEnvironment environment = session.environment;
                        flowSlot = FlowFactory.fromBlock(new WidgetFlowCoroutine(host, context, environment, null));
                        impl.updateRememberedValue(flowSlot);
                     }
                     ValueFlow flow = (ValueFlow) flowSlot;
                     impl.endGroup(false);
                     // collectAsState has no initial value here, so content stays null until the
                     // flow emits, and a null content ends in the empty renderer below.
                     Function2 content = (Function2) StateFlowImpl.collectAsState(flow, null, null, composer, 48, 2).getValue();
                     impl.startReplaceGroup(1882043230);
                     if (content != null) {
                        RenderTarget target = session.renderTarget;
                        SlotRenderer.render(0, ((DpUtils) size.getValue()).value, composer, target, content);
                        unit = Unit.INSTANCE;
                     }
                     impl.endGroup(false);
                     // unit stays null exactly when no content was rendered, which is how the
                     // fallback is chosen after the content group is closed.
                     if (unit == null) {
                        EmptyRenderer.render(composer, 0);
                     }
                     impl.endGroup(false);
                  } else {
                     impl.startReplaceGroup(-1786102688);
                     EmptyRenderer.render(composer, 0);
                     impl.endGroup(false);
                  }
                  impl.startReplaceGroup(1882053955);
                  boolean disposeChanged = impl.changed(session);
                  Object disposeSlot = impl.rememberedValue();
                  // A new dispose callback is remembered whenever the session changes, and
                  // onDispose registers it for this composition.
                  if (disposeChanged || disposeSlot == empty) {
                     disposeSlot = new CallbackAdapter(session, 4);
                     impl.updateRememberedValue(disposeSlot);
                  }
                  Function0 onDispose = (Function0) disposeSlot;
                  impl.endGroup(false);
                  ViewModelUtils.onDispose(onDispose, composer);
               }
               return Unit.INSTANCE;
            }
         default:
            {
               UiComposer composer = (UiComposer) arg;
               UiComposerImpl skipping;
               if ((((Number) flags).intValue() & 3) == 2 && (skipping = (UiComposerImpl) composer).isSkipping()) {
                  skipping.skipToGroupEnd();
               } else {
                  LocalKey contextKey = AppLocals.context;
                  Context context = this.context;
                  LocalBinding contextBinding = contextKey.provides(context);
                  LocalKey environmentKey = AppLocals.environment;
                  Session session = this.session;
                  LocalBinding environmentBinding = environmentKey.provides(session.environment);
                  BundleLocalKey optionsKey = BundleLocals.options;
                  // A null options value is replaced by Bundle.EMPTY, so readers of the options
                  // local never get null.
                  Bundle options = (Bundle) session.options.getValue();
                  // The inner lambda is the mode-0 variant in (session, context) order, so the
                  // content runs with these four locals already provided.
                  LocalProvider.provide(new LocalBinding[]{contextBinding, environmentBinding, optionsKey.provides(options == null ? Bundle.EMPTY : options), AppLocals.state.provides(session.currentState.getValue())},
                        ComposableLambdas.create(composer, 1688971311, new AppContentLambda(session, context)), composer, 48);
               }
               return Unit.INSTANCE;
            }
      }
   }

   public AppContentLambda(Context context, Session session) {
      super(2);
      mode = 1;
      this.context = context;
      this.session = session;
   }
}
