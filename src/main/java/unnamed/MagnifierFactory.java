/*
 * Provides magnifier support in three shared variants, plus Compose helpers for
 * text-classification actions. isEnabled and createHolder switch on kind: kind 0 reports itself
 * disabled and wraps its Magnifier in the legacy wrapper. showTextActions adds one slot entry,
 * built from either the classification itself or one of its remote actions. drawIcon loads an Icon
 * into a Drawable and hands it to drawDrawable, which renders it.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.Magnifier;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public final class MagnifierFactory implements ViewBehaviorProvider {
   /**
    * Kind values are 0, 1 and 2; in the methods below only kind 0 behaves differently, while kinds
    * 1 and 2 act the same.
    */
   public static final MagnifierFactory LEGACY = new MagnifierFactory(0);
   public static final MagnifierFactory ANDROID_P = new MagnifierFactory(1);
   public static final MagnifierFactory ANDROID_R = new MagnifierFactory(2);

   public final int kind;

   public MagnifierFactory(int kind) {
      this.kind = kind;
   }

   public static String getClassificationLabel(TextClassification classification, Composer composer) {
      Composer impl = (Composer)composer;
      // The start and end group calls bracket the read with a fixed key, so they must stay paired.
      impl.startGroup(950061013);
      // String.valueOf turns a null label into the text "null" rather than failing.
      String label = String.valueOf(classification.getLabel());
      impl.endGroup(false);
      return label;
   }

   public static Unit sendAction(RemoteAction action) throws PendingIntent.CanceledException {
      PendingIntent actionIntent = action.getActionIntent();
      // From API 34 the send goes through PendingIntentHelper.sendSafely. Older versions call send
      // directly, which may throw the declared CanceledException.
      if (Build.VERSION.SDK_INT >= 34) {
         PendingIntentHelper.sendSafely(actionIntent);
      } else {
         actionIntent.send();
      }

      return Unit.INSTANCE;
   }

   public static String getActionTitle(RemoteAction action, Composer composer) {
      Composer impl = (Composer)composer;
      impl.startGroup(-1376593684);
      String title = action.getTitle().toString();
      impl.endGroup(false);
      return title;
   }

   public static void showTextActions(ComposableSlot slot, Context context, ActionState state) {
      // A null context adds nothing to the slot.
      if (context != null) {
         int index = state.index;
         TextClassification classification = state.classification;
         ComposableLambda icon = null;
         // A negative index means the classification's own label, icon and context-based action
         // are used instead of a RemoteAction.
         if (index < 0) {
            LabelLambda label = new LabelLambda(classification, 4);
            Drawable drawable = classification.getIcon();
            // No icon is passed when the classification has no drawable.
            if (drawable != null) {
               IconLambda iconContent = new IconLambda(drawable, 2);
               icon = new ComposableLambdaImpl(-1123224187, true, iconContent);
            }

            ComposableSlot.addContent(slot, label, icon, new ContextLambda(6, context, classification), 6);
         } else {
            // index must be below the size of the action list, or get throws
            // IndexOutOfBoundsException.
            RemoteAction action = (RemoteAction)classification.getActions().get(index);
            boolean isFirst;
            if (index == 0) {
               isFirst = true;
            } else {
               isFirst = false;
            }

            LabelLambda label = new LabelLambda(action, 5);
            // The first action always gets an icon; later ones get one only when shouldShowIcon is
            // true. So index 2 with shouldShowIcon false is added with a null icon.
            if (isFirst || action.shouldShowIcon()) {
               RemoteActionIconComposable iconContent = new RemoteActionIconComposable(action);
               icon = new ComposableLambdaImpl(-1261173016, true, iconContent);
            }

            ComposableSlot.addContent(slot, label, icon, new ActionLambda(action, 20), 6);
         }

      }
   }

   @Override
   public final boolean isEnabled() {
      switch(this.kind) {
      case 0:
         return false;
      default:
         return true;
      }
   }

   @Override
   public final ProgressListener createHolder(View view, Density density) {
      switch(this.kind) {
      case 0:
         return new LegacyMagnifierWrapper(new Magnifier(view));
      default:
         return new MagnifierWrapper(new Magnifier(view));
      }
   }

   public final void drawDrawable(Drawable drawable, Composer composer, int changed) {
      Composer impl = (Composer)composer;
      impl.startRestartGroup(257732500);
      int dirty;
      // dirty is 4 when the drawable changed and 2 otherwise, merged with the caller's bits. The
      // body runs unless dirty & 3 equals 2. With changed 0, an unchanged drawable gives 2 and may
      // skip, while a changed drawable gives 4 and runs.
      if (impl.changed(drawable)) {
         dirty = 4;
      } else {
         dirty = 2;
      }

      dirty |= changed;
      if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         Modifier modifier = androidx.compose.foundation.layout.b.n(Modifier.Companion, Paddings.DEFAULT);
         boolean drawableChanged = impl.changed(drawable);
         Object remembered = impl.rememberedValue();
         // The layout lambda is rebuilt only when the drawable changed or nothing is remembered
         // yet, so recompositions reuse the same instance.
         if (drawableChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new DrawableLambda(drawable, 29);
            impl.updateRememberedValue(remembered);
         }

         BoxMeasurePolicy2.render(FlowBuilder.layout(modifier, (Function1)remembered), impl, 0);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         // The recompose lambda keeps the caller's original changed bits, not dirty.
         scope.updateScope(new ComposeSlotLambda3(changed, 6, this, drawable));
      }

   }

   public final void drawIcon(Icon icon, Composer composer, int changed) {
      Composer impl = (Composer)composer;
      impl.startRestartGroup(2116504409);
      int dirty;
      // Here the mask is 19 and the skip value 18. changed 16 with an unchanged icon gives 18 and
      // may skip, while changed 0 gives 2 and is asked to run.
      if (impl.changed(icon)) {
         dirty = 4;
      } else {
         dirty = 2;
      }

      dirty |= changed;
      if (impl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         Context context = (Context)impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         boolean iconChanged = impl.changedInstance(icon);
         boolean contextChanged = impl.changedInstance(context);
         Object remembered = impl.rememberedValue();
         // The drawable is reloaded only when the icon or the local context instance changes, or
         // when nothing is remembered yet.
         if (iconChanged | contextChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = icon.loadDrawable(context);
            impl.updateRememberedValue(remembered);
         }

         Drawable drawable = (Drawable)remembered;
         // With no drawable, the restart group is closed here and a kind 0 DrawIconLambda is
         // registered. The method then returns so the group is not closed twice.
         if (drawable == null) {
            ScopeUpdateScope missingScope = impl.endRestartGroup();
            if (missingScope != null) {
               missingScope.updateScope(new DrawIconLambda(this, icon, changed, 0));
            }

            return;
         }

         // Passes 48 as drawDrawable's changed bits rather than forwarding this call's bits.
         this.drawDrawable(drawable, impl, 48);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new DrawIconLambda(this, icon, changed, 1));
      }

   }
}
