/*
 * Bundles several two-argument callbacks in one class. type picks the body, and receiver is the
 * object each body works on. Type 0 runs an Action's content or skips its group, type 1 forwards a
 * content change to the capture session, and type 2 tests a pair of exit states. Type 3 folds
 * modifiers, and the default updates a map view annotation with the captured options.
 */
package unnamed;

import com.mapbox.maps.ViewAnnotationOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LambdaDispatch2 extends Lambda implements Function2 {
    public final int type;
    public final Object receiver;

    public LambdaDispatch2(Object obj, int i) {
        super(2);
        this.type = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // changed is false only when the low two bits equal 2; for example, flags 6 give
                // 6&3 = 2, so changed is false. shouldExecute then decides between running the
                // content and skipping the group.
                boolean changed = (intValue & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    ((Action) this.receiver).Content(composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                int iIntValue = ((Number) obj).intValue();
                LayoutScope layoutScope = (LayoutScope) obj2;
                ((ContentCaptureSession2) this.receiver).onContentChanged(iIntValue, layoutScope);
                return Unit.INSTANCE;
            case 2:
                ExitState exitState = ExitState.PostExit;
                // The result is true only when both states are PostExit and the captured collector
                // is not cancelled.
                return Boolean.valueOf(((ExitState) obj) == exitState && ((ExitState) obj2) == exitState && !((FlowCollector5) this.receiver).collector.isCancelled);
            case 3:
                Modifier modifier = (Modifier) obj;
                Modifier element = (ModifierElement) obj2;
                Composer composer2 = (Composer) this.receiver;
                // Composed modifiers are expanded through their factory before chaining
                if (element instanceof ComposedModifier) {
                    ModifierFactory factory = ((ComposedModifier) element).factory;
                    // checkArity confirms that the factory takes three arguments before it is
                    // called with the empty Modifier, the composer and 0.
                    TypeChecks.checkArity(3, factory);
                    element = ComposedModifiers.materialize(composer2, (Modifier) factory.invoke(Modifier.Companion, composer2, 0));
                }
                // The element, expanded or as given, is appended after the accumulated chain.
                return modifier.then(element);
            default:
                // For the default type, the first argument supplies both the annotation manager
                // and the view, and the second argument is not read.
                AnnotationEntry annotationEntry = (AnnotationEntry) obj;
                annotationEntry.manager.updateViewAnnotation(annotationEntry.view, (ViewAnnotationOptions) this.receiver);
                return Unit.INSTANCE;
        }
    }
}
