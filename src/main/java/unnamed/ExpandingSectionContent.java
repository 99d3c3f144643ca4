/*
 * Draws a section that opens and closes on click and rotates an icon between 0 and 180 degrees.
 * The composable checks its parameters against the composer and remembers an animatable rotation,
 * a background color state, and the effect and click lambdas. It then emits a box node whose
 * clickable modifier toggles the expanded state. Inside the box it stacks a ShareCard and its
 * content, each drawn behind with a lambda that reads the rotation. A restart scope re-invokes the
 * function with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ExpandingSectionContent {
   public static final BezierEasing EMPHASIZED_EASING = new BezierEasing(0.4F, 0.0F, 0.2F, 1.0F);

   public static final void ExpandingSection(SwipeState swipeState, boolean interactionEnabled, boolean expanded, Function1 onExpandedChange, ChainableElement modifier, boolean shouldDelayExpanding, boolean rotateIconBeforeExpand, UiComposer composer, int changed) {
      UiComposerImpl composerImpl = (UiComposerImpl) composer;
      composerImpl.startRestartGroup(-1828098040);
      // Each parameter sets one of two bits in the dirty mask: the higher bit when it changed, the
      // lower bit when it did not. For example, swipeState sets 4 or 2, and expanded sets 256 or
      // 128. The incoming changed bits are ORed in first.
      int dirty = changed | (composerImpl.changed(swipeState) ? 4 : 2) | (composerImpl.changedBoolean(interactionEnabled) ? 32 : 16)
            | (composerImpl.changedBoolean(expanded) ? 256 : 128) | (composerImpl.changedInstance(onExpandedChange) ? 2048 : 1024)
            | (composerImpl.changed(modifier) ? 16384 : 8192) | (composerImpl.changedBoolean(shouldDelayExpanding) ? 131072 : 65536)
            | (composerImpl.changedBoolean(rotateIconBeforeExpand) ? 1048576 : 524288);
      // The mask 0x92493 keeps bit 0 and each parameter's lower "unchanged" bit (2, 16, 128, 1024,
      // 8192, 65536, 524288). The result equals 599186 only when every parameter is unchanged and
      // bit 0 is clear, and only then may the body be skipped.
      if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
         ScreenDensity density = (ScreenDensity) composerImpl.consume(UiLocals.localDensity);
         Object rotationValue = composerImpl.rememberedValue();
         EmptyMarker empty = ComposerConstants.empty;
         // The empty marker means nothing is remembered at this slot yet, so the value is created
         // once, on first composition.
         if (rotationValue == empty) {
            // The rotation starts at 180 when the section is already expanded, and at 0 otherwise.
            rotationValue = CameraState2.createAnimatable(expanded ? 180.0F : 0.0F);
            composerImpl.updateRememberedValue(rotationValue);
         }

         Animator2 rotation = (Animator2) rotationValue;
         // True only when the icon should rotate before expanding and the section is still closed.
         boolean shouldAnimateIcon = rotateIconBeforeExpand && !expanded;
         Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
         Object backgroundValue = composerImpl.rememberedValue();
         if (backgroundValue == empty) {
            backgroundValue = FlowBuilder.mutableStateOf(new LongHolder(0L));
            composerImpl.updateRememberedValue(backgroundValue);
         }

         ValueState backgroundAnimation = (ValueSetter) backgroundValue;
         Boolean shouldAnimateKey = shouldAnimateIcon;
         // The bitwise | evaluates both changed checks, so each check keeps its own composer slot
         // in step. The effect lambda is rebuilt when either input changed.
         boolean iconEffectInvalid = composerImpl.changedBoolean(shouldAnimateIcon) | composerImpl.changedInstance(context);
         Object iconEffect = composerImpl.rememberedValue();
         if (iconEffectInvalid || iconEffect == empty) {
            iconEffect = new IconAliasAction(shouldAnimateIcon, context, backgroundAnimation, 0);
            composerImpl.updateRememberedValue(iconEffect);
         }

         InstrumentationUtils.disposableEffect(shouldAnimateKey, (Function1) iconEffect, composerImpl);
         Boolean expandedKey = expanded;
         boolean rotationChanged = composerImpl.changedInstance(rotation);
         int expandedBits = dirty & 0x380;
         // Within bits 7 to 9, a value of 256 means expanded changed in this call, so the rotation
         // effect is rebuilt with the new value.
         boolean rotationInvalid = rotationChanged | expandedBits == 256;
         Object rotationEffect = composerImpl.rememberedValue();
         if (rotationInvalid || rotationEffect == empty) {
            rotationEffect = new RotationAnimationTask(rotation, expanded, null, 1);
            composerImpl.updateRememberedValue(rotationEffect);
         }

         // The effect is keyed by expanded, so it is relaunched whenever expanded changes.
         InstrumentationUtils.launchedEffect(composerImpl, expandedKey, (Function2) rotationEffect);
         // (dirty & 0x1c00) == 2048 tests the onExpandedChange changed bit in the same way, so the
         // click lambda is rebuilt when the density, the callback or expanded changes.
         boolean clickInvalid = composerImpl.changedInstance(density) | (dirty & 0x1c00) == 2048 | expandedBits == 256;
         Object onClick = composerImpl.rememberedValue();
         if (clickInvalid || onClick == empty) {
            onClick = new ExpandToggleAction(density, onExpandedChange, expanded);
            composerImpl.updateRememberedValue(onClick);
         }

         ChainableElement clickableModifier = KeyBase.clickable(modifier, shouldDelayExpanding, null, (Function0) onClick, composerImpl, 2);
         LayoutMeasurePolicy measurePolicy = BoxMeasurePolicy2.measurePolicy(AlignmentValues.topCenter, false);
         // The compound key hash, the current locals and the materialized modifier are written
         // onto the box node below.
         int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
         CompositeSource localMap = composerImpl.currentCompositionLocalMap();
         ChainableElement materializedModifier = CameraState2.materializeModifier(composerImpl, clickableModifier);
         ComposeNodeFactory constructor = ComposeUiNodeFields.constructor;
         composerImpl.startReusableNode();
         // A new node is created only while inserting. On recomposition the existing node is
         // reused.
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         FlowBuilder.setNodeProperty(composerImpl, measurePolicy, ComposeUiNodeFields.setMeasurePolicy);
         FlowBuilder.setNodeProperty(composerImpl, localMap, ComposeUiNodeFields.setLocals);
         FlowBuilder.setNodeProperty(composerImpl, hashCode, ComposeUiNodeFields.setCompositeKeyHash);
         FlowBuilder.applyNodeUpdate(composerImpl, ComposeUiNodeFields.updateCompositeKeyHash);
         FlowBuilder.setNodeProperty(composerImpl, materializedModifier, ComposeUiNodeFields.setModifier);
         ModifierFactory2 boxScope = ModifierFactory2.instance;
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         ChainableElement backgroundModifier = boxScope.fillParentSize(emptyModifier);
         boolean backgroundDrawInvalid = composerImpl.changedInstance(rotation);
         Object backgroundDraw = composerImpl.rememberedValue();
         if (backgroundDrawInvalid || backgroundDraw == empty) {
            backgroundDraw = new RotationDrawLambda(rotation, 2);
            composerImpl.updateRememberedValue(backgroundDraw);
         }

         ChainableElement drawnBackground = DrawModifiers.drawBehind(backgroundModifier, (Function1) backgroundDraw);
         // Unwraps the long from the remembered background state, which starts at 0.
         long backgroundColor = ((LongHolder) backgroundAnimation.getValue()).value;
         // Keeps the dirty bits for swipeState and interactionEnabled (bits 1 to 6) and passes
         // their change state to both cards.
         int stateBits = dirty & 0x7e;
         ShareCardKt.ShareCard(swipeState, interactionEnabled, drawnBackground, backgroundColor, false, composerImpl, stateBits, 16);
         ChainableElement contentModifier = boxScope.fillParentSize(emptyModifier);
         boolean contentDrawInvalid = composerImpl.changedInstance(rotation);
         Object contentDraw = composerImpl.rememberedValue();
         if (contentDrawInvalid || contentDraw == empty) {
            contentDraw = new RotationDrawLambda(rotation, 3);
            composerImpl.updateRememberedValue(contentDraw);
         }

         ShareCardContent.ShareCardContent(swipeState, interactionEnabled, DrawModifiers.drawBehind(contentModifier, (Function1) contentDraw), false, composerImpl, stateBits, 8);
         // Closes the box node started above.
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // A null scope means there is nothing to register. Otherwise the restart lambda captures the
      // original changed value, not dirty.
      RestartScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ScreenContentLambda2(swipeState, interactionEnabled, expanded, onExpandedChange, modifier, shouldDelayExpanding, rotateIconBeforeExpand, changed));
      }
   }
}
