/*
 * Composable card that shows either a progress spinner or a QR code. render opens a restart group,
 * builds a fixed-size box clipped to a shape with a card background, and emits the box node
 * directly. LoadingState content draws a circular progress indicator. QrContentState content draws
 * a remembered QrCodePainter for its text, using the loaded image as its logo when one exists. Any
 * other content throws. Finally, the restart scope is handed a RestartLambda carrying the content,
 * the modifier and the caller's change bits.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coil3.compose.AsyncImagePainter;
import coil3.compose.AsyncImagePainter$State$Success;

import io.github.alexzhirkevich.qrose.QrCodePainter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ImageContent {
    /**
     * Side length given to the size modifier of the outer box.
     */
    public static final float imageSize = 220.0F;
    /**
     * Inset applied around the QR image inside the box.
     */
    public static final float padding = 12.0F;

    public static final void render(EventMarker4 content, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1588918708);
        // Content contributes 4 when changed and 2 when not. 0x30 is ORed in unconditionally, so
        // the modifier is never checked for changes here.
        int flags = (composerImpl.changed(content) ? 4 : 2) | changed | 0x30;
        // Example: unchanged content gives 2, and 0x30 contributes 16 under the 0x13 mask, which
        // totals 18. If the caller's low bit is also clear, the body may be skipped. Changed
        // content gives 4 and forces execution.
        if (composerImpl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            EmptyModifier emptyModifier = Modifier.Companion;
            Modifier sizeModifier = androidx.compose.foundation.layout.b.n(emptyModifier, imageSize);
            ColorScheme.sizeConstants(composerImpl);
            ShapeSpec shape = SizeConstants.spacing32;
            Modifier boxModifier = ComposableUtils.background(BaseHandle.clip(sizeModifier, shape), PaletteColors.cardBackground, AppShapes.defaultShape);
            BoxMeasurePolicy measurePolicy = BoxMeasurePolicy2.measurePolicy(Alignment.boxAlignment, false);
            // The key hash, the composition locals and the materialized modifier are captured
            // before the node exists and are then written onto it below.
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositeSource compositionScope = composerImpl.currentCompositionLocalMap();
            Modifier materializedModifier = ComposeModifierUtil.materialize(composerImpl, boxModifier);
            ComposeNodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A new node is created only while inserting; during recomposition the existing node
            // is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            // The node is configured in a fixed sequence: measure policy, then locals, then key
            // hash, then the update check, then the modifier.
            FlowBuilder.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            FlowBuilder.set(composerImpl, compositionScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            FlowBuilder.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            FlowBuilder.runUpdate(composerImpl, ComposeUiNodeFields.nodeCheck);
            FlowBuilder.set(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            if (content instanceof LoadingState) {
                composerImpl.startReplaceGroup(514035156);
                FillElement fillModifier = androidx.compose.foundation.layout.b.c;
                ColorScheme.sizeConstants(composerImpl);
                CircularProgressIndicator.render(fillModifier, AnimationUtils2.rememberBrush(AnimationUtils2.brushFor(shape, composerImpl, 0), composerImpl, 1), composerImpl, 6, 0);
                composerImpl.endReplaceGroup();
            } else {
                if (!(content instanceof QrContentState)) {
                    // Content that is neither LoadingState nor QrContentState ends composition
                    // with an exception.
                    throw ValueHelpers.invalidBranch(514033528, composerImpl, false);
                }

                composerImpl.startReplaceGroup(-1244504345);
                Modifier contentModifier = ImageLoadingRunner.withPadding(androidx.compose.foundation.layout.b.c, padding);
                QrContentState imageContent = (QrContentState) content;
                String imageUrl = imageContent.imageUrl;
                composerImpl.startReplaceGroup(229184769);
                AsyncImagePainter imagePainter = null;
                // A null or empty URL skips image loading entirely, so imagePainter stays null and
                // the QR code gets no logo.
                if (imageUrl != null && imageUrl.length() != 0) {
                    AsyncImagePainter loadingPainter = ImagePainters.rememberPainter(3072, 22, composerImpl,
                            BaseValue.imageRequest((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b), imageUrl));
                    // Only a successfully loaded image is used inside the QR code
                    if (SnapshotStateKt.collectAsState(loadingPainter.u, null, composerImpl, 0, 1).getValue() instanceof AsyncImagePainter$State$Success) {
                        imagePainter = loadingPainter;
                    }
                }

                composerImpl.endReplaceGroup();
                String qrText = imageContent.text;
                // The options change once loading succeeds, and that change makes the remembered
                // painter below rebuild.
                QrVisualOptions options = QrLogo.logoOptions(imagePainter);
                boolean inputsChanged = composerImpl.changed(qrText) | composerImpl.changed(options);
                Object value = composerImpl.rememberedValue();
                // The QR painter is rebuilt only when the text or the options changed, or when
                // nothing has been remembered yet.
                if (inputsChanged || value == ComposerConstants.EMPTY) {
                    value = new QrCodePainter(qrText, options);
                    composerImpl.updateRememberedValue(value);
                }

                AnimationUtils2.image((QrCodePainter) value, null, contentModifier, null, null, 0.0F, null, composerImpl, 440, 120);
                composerImpl.endReplaceGroup();
            }

            composerImpl.endNode();
            // After the body runs, the empty modifier replaces the passed one, and that is the
            // value the restart lambda captures.
            modifier = emptyModifier;
        } else {
            // When skipped, the previous UI stays and the passed modifier is kept for the restart.
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Once the group ends, a new scope gets the original change bits, the content and the
            // modifier, so this call can be replayed for recomposition.
            scope.updateScope(new RestartLambda(changed, 20, content, modifier));
        }
    }
}
