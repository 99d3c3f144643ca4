package unnamed;

/**
 * Composed modifier body that crossfades between a placeholder and its content
 * and drives an infinite progress animation while the placeholder is visible.
 */
public final class PlaceholderCrossfade extends LambdaBase implements Function3 {

    public final Function3 placeholderContent;
    public final Function3 contentOverlay;
    public final Shimmer placeholderStyle;

    public final boolean showPlaceholder;
    public final long durationMillis;
    public final ThemeColor shape;

    public PlaceholderCrossfade(
            Function3 placeholderContent,
            Function3 contentOverlay,
            Shimmer placeholderStyle,
            boolean showPlaceholder,
            long durationMillis,
            ThemeColor shape) {
        super(3);
        // Store all the necessary parameters for Composable rendering and animation setup.
        this.placeholderContent = placeholderContent;
        this.contentOverlay = contentOverlay;
        this.placeholderStyle = placeholderStyle;
        this.showPlaceholder = showPlaceholder;
        this.durationMillis = durationMillis;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object flags) {
        // Cast input arguments to their respective types.
        Modifier modifier2 = (Modifier) modifier;
        Composer composer2 = (Composer) composer;
        ((Number) flags).intValue();

        ComposerImpl restartGroup = (ComposerImpl) composer2;

        // Every group start below is matched by endGroup(false), and the outer group closes at the
        // end. Group keys and their order must stay fixed across recompositions, or remembered
        // values land in the wrong slots.
        restartGroup.startReplaceableGroup(-1214629560);
        // 1. Three remembered holders that are handed to the draw lambda.
        restartGroup.startReplaceableGroup(804161266);
        Object rememberedValue = restartGroup.rememberedValue();
        ComposeEmptyKey composeEmptyKey = EmptyComposerKey.EMPTY_KEY;

        // EMPTY_KEY marks a slot with nothing remembered yet, so each holder is created once and
        // then reused on later recompositions.
        if (rememberedValue == composeEmptyKey) {
            rememberedValue = new ValueHolder();
            restartGroup.updateRememberedValue(rememberedValue);
        }
        ValueHolder valueHolder = (ValueHolder) rememberedValue;
        restartGroup.endGroup(false);

        restartGroup.startReplaceableGroup(804161321);
        Object rememberedValue2 = restartGroup.rememberedValue();
        if (rememberedValue2 == composeEmptyKey) {
            rememberedValue2 = new ValueHolder();
            restartGroup.updateRememberedValue(rememberedValue2);
        }
        ValueHolder valueHolder2 = (ValueHolder) rememberedValue2;
        restartGroup.endGroup(false);

        restartGroup.startReplaceableGroup(804161379);
        Object rememberedValue3 = restartGroup.rememberedValue();
        if (rememberedValue3 == composeEmptyKey) {
            rememberedValue3 = new ValueHolder();
            restartGroup.updateRememberedValue(rememberedValue3);
        }
        ValueHolder valueHolder3 = (ValueHolder) rememberedValue3;
        restartGroup.endGroup(false);

        // 2. Remembered progress of the infinite animation.
        restartGroup.startReplaceableGroup(804161492);
        Object rememberedProgress = restartGroup.rememberedValue();
        if (rememberedProgress == composeEmptyKey) {
            rememberedProgress = FlowBuilder.mutableFloat(0.0f);
            restartGroup.updateRememberedValue(rememberedProgress);
        }
        ValueSetter valueSetter = (ValueSetter) rememberedProgress;
        restartGroup.endGroup(false);

        // The state is created with the first showPlaceholder value only. Later changes reach it
        // through the setValue call below.
        restartGroup.startReplaceableGroup(804161591);
        Object rememberedValue4 = restartGroup.rememberedValue();
        boolean z = this.showPlaceholder;
        if (rememberedValue4 == composeEmptyKey) {
            rememberedValue4 = new BooleanState(z);
            restartGroup.updateRememberedValue(rememberedValue4);
        }

        // 3. The core transition state holder for the crossfade.
        BooleanState mutableTransitionState = (BooleanState) rememberedValue4;
        restartGroup.endGroup(false);

        // Update the transition's target state.
        mutableTransitionState.value.setValue(Boolean.valueOf(z));
        // Create the transition for the placeholder/content swap.
        Transition updateTransition = MapUtils.updateTransition(mutableTransitionState, "placeholder_crossfade", restartGroup, 48);

        BundleState targetState = updateTransition.targetState;
        FunctionPair floatConverter = AnimationConverters.floatConverter;
        boolean booleanValue = ((Boolean) updateTransition.currentValue()).booleanValue();
        restartGroup.startReplaceableGroup(-2085173843);
        // The placeholder alpha is 1 while showing and 0 otherwise. It is computed for both the
        // current and the target state, so the animation runs between them.
        float f = !booleanValue ? 0.0f : 1.0f;
        restartGroup.endGroup(false);
        Float f2 = f;

        boolean booleanValue2 = ((Boolean) targetState.getValue()).booleanValue();
        restartGroup.startReplaceableGroup(-2085173843);
        float f3 = !booleanValue2 ? 0.0f : 1.0f;
        restartGroup.endGroup(false);

        // Animate the placeholder's alpha from 0.0 to 1.0 (or back from 1.0 to 0.0).
        TransitionScope sVar = updateTransition.scope();
        // The caller-supplied lambda provides the animation spec for the placeholder alpha.
        TransitionSpec modifier3 = (TransitionSpec) this.placeholderContent.invoke(sVar, restartGroup, 0);

        AnimatedFloat animateFloat = MapUtils.animateFloat(updateTransition, f2, Float.valueOf(f3), modifier3, floatConverter, restartGroup, 196608);

        boolean booleanValue3 = ((Boolean) updateTransition.currentValue()).booleanValue();
        restartGroup.startReplaceableGroup(992792551);
        // The content alpha is the inverse of the placeholder alpha: 0 while the placeholder
        // shows, 1 otherwise.
        float f4 = !booleanValue3 ? 1.0f : 0.0f;
        restartGroup.endGroup(false);

        boolean booleanValue4 = ((Boolean) targetState.getValue()).booleanValue();
        restartGroup.startReplaceableGroup(992792551);
        // Animate the content overlay's alpha from 1.0 to 0.0 (or back).
        float f5 = !booleanValue4 ? 1.0f : 0.0f;
        restartGroup.endGroup(false);

        TransitionScope sVar2 = updateTransition.scope();
        TransitionSpec modifier4 = (TransitionSpec) this.contentOverlay.invoke(sVar2, restartGroup, 0);

        AnimatedFloat animateFloat2 = MapUtils.animateFloat(updateTransition, Float.valueOf(f4), Float.valueOf(f5), modifier4, floatConverter, restartGroup, 196608);

        // Handle the shimmer animation using the SizeModifiers.
        Shimmer placeholderStyle = this.placeholderStyle;
        InfiniteAnimationSpec animationSpec = placeholderStyle.animationSpec;

        restartGroup.startReplaceableGroup(804162378);
        // Only run the infinite animation if a spec is defined and either the
        // placeholder should be visible or its alpha has not yet faded out.
        if (animationSpec != null) {
            // The 0.01 threshold keeps progress running while the placeholder is still fading out.
            // Once alpha drops below it, progress is left at its last value.
            if (this.showPlaceholder || ((Number) animateFloat.getValue()).floatValue() >= 0.01f) {
                // Animate the progress from 0.0 to 1.0 on an infinite transition.
                valueSetter.setValue(((Number) SizeModifiers.animateInfiniteFloat(
                        SizeModifiers.rememberScope(null, restartGroup, 1),
                        0.0f,
                        1.0f,
                        animationSpec,
                        null,
                        restartGroup,
                        4536,
                        8
                ).value.getValue()).floatValue());
            }
        }
        restartGroup.endGroup(false);

        // Remember the marker object handed to the draw lambda.
        restartGroup.startReplaceableGroup(804162715);
        Object rememberedClippingMarker = restartGroup.rememberedValue();
        if (rememberedClippingMarker == composeEmptyKey) {
            rememberedClippingMarker = SizeModifiers.createMarker();
            restartGroup.updateRememberedValue(rememberedClippingMarker);
        }
        PlaceholderMarker marker = (PlaceholderMarker) rememberedClippingMarker;
        restartGroup.endGroup(false);

        // Remember the final animated drawing modifier (AnimatedDrawLambda).
        restartGroup.startReplaceableGroup(804162740);
        // Bitwise | is used instead of || so that changed() runs for all three values, and each
        // one records its new value in the composer.
        boolean changed1 = restartGroup.changed(this.durationMillis) | restartGroup.changed(this.shape) | restartGroup.changed(this.placeholderStyle);
        Object rememberedModifierLambda = restartGroup.rememberedValue();

        // The draw modifier is rebuilt only when duration, shape or style change. The animated
        // values are passed as state objects, so updates to them reach the draw lambda without a
        // rebuild.
        if (changed1 || rememberedModifierLambda == composeEmptyKey) {
            rememberedModifierLambda = FlowBuilder.buildFlow(modifier2, new AnimatedDrawLambda(marker, valueHolder3, this.shape, this.durationMillis, this.placeholderStyle, valueHolder2, valueHolder, animateFloat2, animateFloat, valueSetter));
            restartGroup.updateRememberedValue(rememberedModifierLambda);
        }

        // Apply the final animated modifier to the input Modifier.
        Modifier modifier5 = (Modifier) rememberedModifierLambda;
        restartGroup.endGroup(false);
        restartGroup.endGroup(false);

        return modifier5;
    }
}
