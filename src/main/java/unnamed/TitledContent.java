/*
 * Column content that first draws an image from the resource id in level, clipped with the DEFAULT
 * shape and tinted by state. It then adds a spacer, followed by the title as labeled text in a
 * bold label style recoloured with the same tint.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class TitledContent implements Function3 {
   public final int level;
   public final TintSource state;
   public final String title;

   public TitledContent(int level, TintSource state, String title) {
      this.level = level;
      this.state = state;
      this.title = title;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ColumnContentScope scope = (ColumnContentScope)scopeArg;
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      int resourceId = this.level;
      ShapeKind shape = ShapeKind.DEFAULT;
      SettingsCallbacks modifier = ComposeUtils3.clipRoundedWith(shape, 16);
      TintSource tint = this.state;
      MemberDescriptor.showImage(new AndroidResourceImageProvider(resourceId), modifier, 0, new TintParamsHolder(new TintColorFilterParams(tint)), composer, 32816, 8);
      // The theme lookup only forces a null check; the spacer size comes from the static
      // Dimens.spacing.
      AppTheme2.current(composer).getClass();
      float spacing = Dimens.spacing;
      SpacerComposable.Spacer(ComposeUtils3.clipWith(shape, spacing), composer, 0);
      TextStyle3 style = TextStyle3.copy$default(AppTextStyles.label15BoldAlt, tint, null, null, 126);
      FileRenderHelper.renderLabeledIcon(this.title, null, style, 0, composer, 0, 10);
      return Unit.INSTANCE;
   }
}
