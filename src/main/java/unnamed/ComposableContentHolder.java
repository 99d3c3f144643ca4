package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposableContentHolder {
  public static final ComposableContentHolder INSTANCE = new ComposableContentHolder();

  public final void showContent(PuckRenderer content, UiComposer composer, int changed) {
    UiComposerImpl composerImpl = (UiComposerImpl) composer;
    composerImpl.startRestartGroup(1565826668);

    int dirty = (composerImpl.changed(content) ? 4 : 2) | changed;

    if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
      LinkMapper.show((Function0) content.action, (ContentModifier) content.modifier, ComposableLambdas.rememberLambda(1163527043, new ContentLambda(content, 2), composerImpl), composerImpl, 384);
    }
    else {
      composerImpl.skipToGroupEnd();
    }
    RestartScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.updateBlock = new SwitchedContentLambda(changed, 14, this, content);
    }
  }
}
