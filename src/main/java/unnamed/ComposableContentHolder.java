/*
 * Composable that shows a PuckRenderer by passing its action, modifier and a composable content
 * lambda to LinkMapper.show inside a restart group. When the inputs are unchanged and skipping is
 * allowed, the body is skipped. The scope returned at the end gets a lambda that reruns
 * showContent on recomposition.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableContentHolder {
  public static final ComposableContentHolder INSTANCE = new ComposableContentHolder();

  public final void showContent(PuckRenderer content, Composer composer, int changed) {
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup(1565826668);

    // Bit 4 marks content as changed and 2 as unchanged, merged with the caller's change bits.
    int dirty = (composerImpl.changed(content) ? 4 : 2) | changed;

    // (dirty & 3) != 2 is true unless only the unchanged mark is set, which is the case where
    // skipping applies.
    if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
      LinkMapper.show((Function0) content.action, (ContentModifier) content.modifier, ComposableLambdaKt.composableLambda(composerImpl, 1163527043, true, new ContentLambda(content, 2)), composerImpl, 384);
    }
    else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new SwitchedContentLambda(changed, 14, this, content));
    }
  }
}
