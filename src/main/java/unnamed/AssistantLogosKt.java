/*
 * Draws three floating assistant logos inside a fixed-size box, and also provides two composables
 * that host an entry and a sheet. AssistantLogos creates one infinite transition and derives three
 * animated floats from it through createLevitationAnimation, each with a different duration and
 * start offset. It wraps each float in a LevitationLambda and passes that lambda to
 * LogoComposables.Logo. Each lambda is kept in the composer slots and rebuilt only when its state
 * reports a change or the slot holds the EmptyComposerKey.empty marker. Every composable ends by
 * storing a restart object built from its own arguments, but only when composer3.u() returns a
 * non-null scope.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.norraren.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Animated AI assistant logos: Claude, ChatGPT, OpenClaw.
 * Each logo levitates (floats up and down) with its own duration and phase.
 */
public abstract class AssistantLogosKt {
    public static final long LogoPadding = AlphaState2.textUnit(24);

    public static final float TopOffset = 38F;
    public static final float ContainerWidth = 203F;
    public static final float ContainerHeight = 65F;
    public static final float ClaudeLogoSize = 52.5F;
    public static final float ChatGptLogoSize = 60F;
    /**
     * These widths keep the logos inside ContainerWidth 203 along x. With their offsets, Claude
     * spans 4 to 43.4, ChatGPT spans 73 to 117.5 and OpenClaw spans 148.4 to 185.15.
     */
    public static final float ClaudeLogoWidth = 39.4F;
    public static final float ChatGptLogoWidth = 44.5F;
    public static final float OpenClawLogoWidth = 36.75F;

    // Offset of the Claude logo inside the container
    public static final float LogoSpacing = 4F;
    /**
     * Equal to LogoSpacing, so both offset components of the Claude logo are 4.
     */
    public static final float LogoGap = LogoSpacing;
    public static final float ChatGptOffsetX = 73F;
    public static final float ChatGptOffsetY = 5F;
    public static final float OpenClawOffsetX = 148.4F;
    public static final float OpenClawOffsetY = 2.4F;

    public static final float SpacerSize = 3F;

    /**
     * Passed to the OpenClaw Logo call in the same argument slot where the other two logos receive
     * claudeTint and chatGptTint.
     */
    public static final long LogoAnimationDuration = Handler16.defaultTint;

    /** Box holding the three levitating assistant logos. */
    public static final void AssistantLogos(ChainableElement modifier, Composer composer2, int $changed) {
        ComposerImpl composer3 = (ComposerImpl) composer2;
        composer3.i0(300160025);
        // Or-ing in 6 always sets bit 1, so ($dirty & 3) is 2 or 3. The second argument to W is
        // therefore true only when bit 0 of $changed is set, which is the same bit passed as the
        // first argument.
        int $dirty = $changed | 6;
        ChainableElement modifier2;
        if (composer3.W($dirty & 1, ($dirty & 3) != 2)) {
            // Each logo gets its own duration and phase offset
            InfiniteTransitionState infiniteTransition = SizeModifiers.rememberInfiniteTransition("AssistantLogos", composer3, 0);

            // Durations of 2200, 2600 and 2400 ms, with delays of 0, 700 and 1400 ms, keep the
            // three floats out of step with one another.
            AnimatedFloatState claudeAnimatedFloat = createLevitationAnimation(
                    infiniteTransition, 2200,  // Animation duration
                    0,                          // Initial delay
                    composer3
            );

            AnimatedFloatState chatGptAnimatedFloat = createLevitationAnimation(
                    infiniteTransition, 2600,  // Animation duration
                    700,                        // Initial delay
                    composer3
            );

            AnimatedFloatState openClawAnimatedFloat = createLevitationAnimation(
                    infiniteTransition, 2400,  // Animation duration
                    1400,                       // Initial delay
                    composer3
            );
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The box size comes only from the two container constants, 203 by 65.
            ChainableElement boxModifier = androidx.compose.foundation.layout.b.o(emptyModifier, ContainerWidth, ContainerHeight);

            // Render all three logos in a single Box
            LayoutPolicy measurePolicy = BoxLayouts.measurePolicyFor(Alignments.contentAlignment, false);
            int compositeKeyHash = Long.hashCode(composer3.T);
            LocalValueMap localMap = composer3.m();
            ChainableElement materializedModifier = ModifierMaterializer.materialize(composer3, boxModifier);
            NodeFactory nodeFactory = UiNodeOps.constructor;
            // When composer3.S is true, the node factory is handed to l; otherwise u0 is called.
            // Either way, measure policy, local map, key hash, attach and modifier are then
            // applied in that order.
            composer3.k0();
            if (composer3.S) {
                composer3.l(nodeFactory);
            } else {
                composer3.u0();
            }
            NodeUpdater.set(composer3, measurePolicy, UiNodeOps.setMeasurePolicy);
            NodeUpdater.set(composer3, localMap, UiNodeOps.setLocalMap);
            NodeUpdater.set(composer3, compositeKeyHash, UiNodeOps.setCompositeKeyHash);
            NodeUpdater.apply(composer3, UiNodeOps.attach);
            NodeUpdater.set(composer3, materializedModifier, UiNodeOps.setModifier);

            ChainableElement claudeModifier = OffsetModifiers.offset(emptyModifier, LogoSpacing, LogoGap);
            long claudeBackground = LogoComposables.claudeBackground();
            long claudeTint = LogoComposables.claudeTint();
            ColorValue claudeBackgroundColor = new ColorValue(claudeBackground);
            boolean claudeChanged = composer3.g(claudeAnimatedFloat);
            Object claudeOffset = composer3.T();
            SlotMarker empty = EmptyComposerKey.empty;
            // A new LevitationLambda is built only if g reports that claudeAnimatedFloat changed,
            // or if the slot value is the empty marker. Otherwise the earlier lambda instance is
            // reused.
            if (claudeChanged || claudeOffset == empty) {
                claudeOffset = new LevitationLambda(claudeAnimatedFloat, 8);
                composer3.r0(claudeOffset);
            }
            // modifier2 serves as the base for the ChatGPT and OpenClaw offsets, and it is also
            // the modifier stored in the restart action below.
            modifier2 = emptyModifier;
            // Only the Claude logo gets a background ColorValue; the ChatGPT and OpenClaw calls
            // pass null in that slot.
            LogoComposables.Logo(R.drawable.ic_svg_claude,
                    ClaudeLogoWidth,
                    claudeBackgroundColor,
                    ClaudeLogoSize,
                    claudeTint,
                    -9.55F,
                    claudeModifier,
                    (Function0) claudeOffset,
                    composer3,
                    1772592,
                    0
            );

            ChainableElement chatGptModifier = OffsetModifiers.offset(modifier2, ChatGptOffsetX, ChatGptOffsetY);
            long chatGptTint = LogoComposables.chatGptTint();
            boolean chatGptChanged = composer3.g(chatGptAnimatedFloat);
            Object chatGptOffset = composer3.T();
            // This follows the same rebuild rule as the Claude lambda, keyed on
            // chatGptAnimatedFloat and built with 9 instead of 8.
            if (chatGptChanged || chatGptOffset == empty) {
                chatGptOffset = new LevitationLambda(chatGptAnimatedFloat, 9);
                composer3.r0(chatGptOffset);
            }
            LogoComposables.Logo(R.drawable.ic_svg_chatgpt,
                    ChatGptLogoWidth,
                    null,
                    ChatGptLogoSize,
                    chatGptTint,
                    0.0F,
                    chatGptModifier,
                    (Function0) chatGptOffset,
                    composer3,
                    1772976,
                    0
            );

            ChainableElement openClawModifier = OffsetModifiers.offset(modifier2, OpenClawOffsetX, OpenClawOffsetY);
            boolean openClawChanged = composer3.g(openClawAnimatedFloat);
            Object openClawOffset = composer3.T();
            if (openClawChanged || openClawOffset == empty) {
                openClawOffset = new LevitationLambda(openClawAnimatedFloat, 10);
                composer3.r0(openClawOffset);
            }
            // OpenClaw reuses ClaudeLogoSize, which is 52.5, as its size argument.
            LogoComposables.Logo(R.drawable.ic_svg_openclaw,
                    OpenClawLogoWidth,
                    null,
                    ClaudeLogoSize,
                    LogoAnimationDuration,
                    5.0F,
                    openClawModifier,
                    (Function0) openClawOffset,
                    composer3,
                    1797552,
                    0
            );

            composer3.q(true);
        } else {
            composer3.Z();
            // In the skipped branch, the caller's modifier is what the restart action receives.
            modifier2 = modifier;
        }
        RecomposeScope endRestartGroup2 = composer3.u();
        // A null scope means no restart action is stored.
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new SchedulerAction(modifier2, $changed, 0);
        }
    }

    public static final void AssistantLogoEntry(AssistantEntry entry, ChainableElement modifier, Composer composer2, int $changed) {
        ComposerImpl composer3 = (ComposerImpl) composer2;
        composer3.i0(669719003);
        // Worked case: if g is false for both entry and modifier and $changed is 0, $dirty is 2 |
        // 16 = 18. Then ($dirty & 0x13) equals 18, so the second argument to W is false. If g
        // reports entry changed, $dirty is 20, and 20 & 0x13 is 16, which gives true.
        int $dirty = (composer3.g(entry) ? 4 : 2) | $changed | (composer3.g(modifier) ? 32 : 16);
        if (composer3.W($dirty & 1, ($dirty & 0x13) != 18)) {
            ThemeAccess.current(composer3);
            float spacing = DimensionTokens.spacing;
            // Mask 0xe keeps bits 1 to 3. The value is 4 exactly when g reported entry changed and
            // $changed adds nothing to those bits.
            boolean entryChanged = ($dirty & 0xe) == 4;
            boolean invalid = composer3.d(spacing) | entryChanged;
            Object content = composer3.T();
            // LogoEntryContent is rebuilt when d reports a spacing change, when entry changed, or
            // when the slot holds the empty marker.
            if (invalid || content == EmptyComposerKey.empty) {
                content = new LogoEntryContent(entry, 0);
                composer3.r0(content);
            }
            // Shifting right by 3 moves the modifier bits down: 32 becomes 4 and 16 becomes 2, and
            // the 0xe mask keeps only those low flag bits.
            ContentHost.Content(modifier, (Function2) content, composer3, $dirty >> 3 & 0xe, 0);
        } else {
            composer3.Z();
        }
        RecomposeScope endRestartGroup2 = composer3.u();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new LogoEntryRestart(entry, modifier, $changed, 1);
        }
    }

    public static final void AssistantSheet(AssistantSelection selection, Function1 onResult, ChainableElement modifier, Composer composer2, int $changed) {
        ComposerImpl composer3 = (ComposerImpl) composer2;
        composer3.i0(32988571);
        // Mask 0x93 keeps bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7. Bit 7 can only come from
        // $changed, since the selection and onResult checks add only 2, 4, 16 or 32.
        int $dirty = (composer3.g(selection) ? 4 : 2) | $changed | (composer3.i(onResult) ? 32 : 16);
        if (composer3.W($dirty & 1, ($dirty & 0x93) != 146)) {
            ChainableElement sheetModifier = ModifierExtras.append(modifier, ModifierExtras.base);
            long containerColor = ResourceAndStringUtils.backgroundColor(composer3);
            // Mask 0x70 keeps bits 4 to 6. The result is 32 when i reported onResult changed and
            // $changed sets none of those bits.
            boolean callbackChanged = ($dirty & 0x70) == 32;
            Object dismiss = composer3.T();
            if (callbackChanged || dismiss == EmptyComposerKey.empty) {
                // Only onResult feeds the dismiss lambda, so a change to selection alone keeps the
                // earlier DismissLambda.
                dismiss = new DismissLambda(10, onResult);
                composer3.r0(dismiss);
            }
            // Unlike dismiss, a new SheetContentLambda is constructed on every run that is not
            // skipped, carrying the current selection and onResult.
            SheetHost.Sheet((Function0) dismiss, containerColor, sheetModifier, true,
                    LambdaFactory.composableLambda(-1715247527, new SheetContentLambda(7, selection, onResult), composer3),
                    composer3, 27648, 0);
        } else {
            composer3.Z();
        }
        RecomposeScope endRestartGroup2 = composer3.u();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new SheetRestart(selection, onResult, modifier, $changed, 8);
        }
    }

    /** Animates between -1 and 1 and back, shifted in phase by the given delay. */
    public static final AnimatedFloatState createLevitationAnimation(InfiniteTransitionState infiniteTransition, int durationMs, int initialDelayMs, Composer composer) {
        // The tween takes durationMs for one sweep from -1 to 1. With Reverse repeat, a full round
        // trip takes twice that, for example 4400 ms for Claude.
        SpecFactory animationSpec = AlphaState2.tweenSpec(durationMs, 0, FloatSpecs.easing, 2);
        RepeatMode repeatMode = RepeatMode.Reverse; // Add return animation
        // The delay is negated before being stored as the offset: 700 becomes -700 and 1400
        // becomes -1400, while Claude's 0 stays 0.
        int offset = initialDelayMs * -1;

        return SizeModifiers.animateFloat(infiniteTransition, -1f, 1f, new AnimationSpecHolder(animationSpec, repeatMode, offset), "Levitation", composer, 29064, 0);
    }
}
