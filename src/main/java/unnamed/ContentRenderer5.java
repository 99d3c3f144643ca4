/*
 * Composable content lambda with two variants selected by kind. Kind 0 shows the content's title
 * in the theme title style; any other kind shows its time in the label style with padding. Both
 * draw only when the composer says the group must execute, and otherwise skip to the group end.
 */
package unnamed;

import kotlin.Unit;

public final class ContentRenderer5 implements SuspendFunction3 {
   public final int kind;
   public final ContentHolder content;

   public ContentRenderer5(ContentHolder content, int kind) {
      this.kind = kind;
      this.content = content;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         BoxContentScope scope = (BoxContentScope)scopeArg;
         UiComposer composer = (UiComposer)composerArg;
         int changed = ((Number)changedArg).intValue();
         boolean shouldRun;
         // shouldRun is false only when the bits of 17 in changed equal exactly 16. For example,
         // 16 or 18 give false, while 0 or 17 give true.
         if ((changed & 17) != 16) {
            shouldRun = true;
         } else {
            shouldRun = false;
         }

         UiComposerImpl impl = (UiComposerImpl)composer;
         if (impl.shouldExecute(shouldRun, changed & 1)) {
            TextComposable.Text(this.content.title.resolve(null, composer, 1), null, ComposerGroups.currentColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.current(composer).titleStyle, composer, 0, 0, 262138);
         } else {
            // Skipping keeps the composer's group structure aligned with the previous composition
            // when nothing is drawn.
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         BoxContentScope scope = (BoxContentScope)scopeArg;
         UiComposer composer = (UiComposer)composerArg;
         int changed = ((Number)changedArg).intValue();
         boolean shouldRun;
         if ((changed & 17) != 16) {
            shouldRun = true;
         } else {
            shouldRun = false;
         }

         UiComposerImpl impl = (UiComposerImpl)composer;
         if (impl.shouldExecute(shouldRun, changed & 1)) {
            // Only a null check uses the theme lookup, and its result is discarded; the padding
            // comes from the static Dimens.spacing.
            AppTheme2.current(composer).getClass();
            float spacing = Dimens.spacing;
            Modifier3 modifier = ImageLoadingRunner.padding(EmptyModifier.INSTANCE, spacing);
            TextComposable.TextWithModifier(this.content.time, modifier, ComposerGroups.currentColor(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.current(composer).labelStyle, composer, 0, 0, 131064);
         } else {
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
