/*
 * Composable that draws a tag card. An outer box with a surface background and default shape holds
 * two children: an image aligned center, and an inner box holding the uppercase title.
 * drawPurposeTag follows the Compose restart-group protocol. It folds argument change flags into
 * i2, skips the body when nothing relevant changed, and after ending the group registers a lambda
 * that repeats the call with the same arguments. The title's text size depends on the screen
 * orientation, read from the local Configuration.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.RecomposeScope;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class PurposeTagItem {
    /**
     * drawPurposeTag picks the title size by orientation: 70 in landscape and 56 in portrait, both
     * converted by BitmapUtils.toTextUnit.
     */
    public static final long LANDSCAPE_TEXT_SIZE = BitmapUtils.toTextUnit(70);
    public static final long PORTRAIT_TEXT_SIZE = BitmapUtils.toTextUnit(56);

    public static final void drawPurposeTag(PurposeCard data, Function1 icon, Flow panel, Modifier modifier, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-732634777);
        // Each checked argument gets two bits: data sets 4 if changed and 2 otherwise, icon sets
        // 32 or 16, and panel sets 256 or 128. The modifier is not checked here, so its bits come
        // only from the incoming i.
        int i2 = i | (composerImpl.changed(data) ? 4 : 2) | (composerImpl.changedInstance(icon) ? 32 : 16) | (composerImpl.changedInstance(panel) ? 256 : 128);
        // The mask 1171 keeps bits 1, 2, 16, 128 and 1024. The test is false only when those bits
        // equal 1170 (2+16+128+1024), that is, when all three checked arguments are unchanged, the
        // caller set 1024, and bit 1 is clear.
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            // (i2 >> 6) & 14 shifts panel's bits down into SetupNavigation's own flag word, so 256
            // becomes 4 and 128 becomes 2.
            ResponsiveLayoutHelpers.SetupNavigation(panel, composerImpl, (i2 >> 6) & 14);
            // An orientation value of 2 is Configuration.ORIENTATION_LANDSCAPE; any other value
            // selects the portrait size.
            boolean isLandscape = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation == 2;
            Modifier background = ComposableUtils.background(modifier, Colors.surfaceColor, CoroutineUtils2.defaultShape);
            ColorRole center = Alignment.Center;
            MeasurePolicy measurePolicy = BoxMeasurePolicy2.create(center, false);
            // The compound key hash is read before the node opens and is stored on it later
            // through SetCompositeKeyHash.
            int i3 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositeSource localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = CameraState2.materialize(composerImpl, background);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the outer node, creating it while inserting and reusing the existing node
            // otherwise. Its measure policy, locals, key hash, attach action and modifier are all
            // set before any child is emitted.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            FlowBuilder.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            FlowErrorPolicy flowErrorPolicy = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Integer valueOf = Integer.valueOf(i3);
            FlowBuilder.set(composerImpl, valueOf, flowErrorPolicy);
            FlowBuilder.applyAction(composerImpl, ComposeUiNodeFields.onAttach);
            FlowBuilder.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // The image is aligned to the center of the outer box. The icon function is wrapped in
            // a composable ContentLambda and passed to NetworkImage.
            Modifier aligned = ModifierExtensions.applyDefaults(ModifierFactory2.instance.align(Modifier.Companion, center), composerImpl, 1);
            NetworkImage.render(data.image, null, 0, aligned, KeyBase.rememberState(null, composerImpl, 3), ComposableLambdaKt.composableLambda(composerImpl, 480093557, true, new ContentLambda(29, icon)), null, null, null, composerImpl, 197040, 448);
            // The inner box uses the fill modifier with TopStart alignment and is emitted after
            // the image, inside the outer box. It reuses the same node factory.
            FillElement c = androidx.compose.foundation.layout.b.c;
            MeasurePolicy measurePolicy2 = BoxMeasurePolicy2.create(Alignment.TopStart, false);
            int i5 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositeSource localMap2 = composerImpl.currentCompositionLocalMap();
            Modifier materialized2 = CameraState2.materialize(composerImpl, c);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            FlowBuilder.set(composerImpl, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // Performs the same key-hash, attach and modifier steps as the outer node, through
            // helper calls. It reuses the flowErrorPolicy setter obtained above.
            StringBuilderHelpers.applyUpdate(i5, composerImpl, flowErrorPolicy, composerImpl, ComposeUiNodeFields.onAttach);
            StringBuilderUtil.applyModifier(composerImpl, materialized2, ComposeUiNode.Companion.getSetModifier(), composerImpl);
            Modifier padded = ImageLoadingRunner.paddingHorizontal(Dimens.textPadding, 0.0f, 2, Modifier.Companion);
            // Upper-casing with Locale.ROOT keeps the case mapping independent of the device
            // language. The style is a copy of the theme's title style with the orientation-based
            // size passed in.
            TextComposable.Text(data.title.toUpperCase(Locale.ROOT), padded, ComposerGroups.contentColor(composerImpl), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleOverride.copy(ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(composerImpl, 0).getTitle(), 0L, isLandscape ? LANDSCAPE_TEXT_SIZE : PORTRAIT_TEXT_SIZE, null, null, 0L, 0, 0L, null, null, 16777213), composerImpl, 0, 0, 131064);
            // The two endNode calls close the inner box and then the outer box, matching the two
            // startReusableNode calls in reverse order.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Nothing relevant changed, so the group's previous output is kept.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // When a scope exists, it gets a ComposeLambda4 holding the original i and the arguments,
        // so that this call can be repeated.
        if (scope != null) {
            scope.updateScope(new ComposeLambda4(i, 15, data, panel, modifier, icon));
        }
    }
}
