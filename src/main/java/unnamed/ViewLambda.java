/*
 * Compose content lambda that renders one of three UI pieces, chosen by kind, from the captured
 * state object and a shared color. Kind 0 draws a marker for the selected terminal and a titled
 * annotation for each gate on a Mapbox map. Kind 1 lays out a flight header of origin text, arrow
 * icon and destination text. Any other kind renders an element sized to the scope's maximum width
 * and driven by an animator. Every branch reads the changed bit mask, runs only when the composer
 * says it should and otherwise skips to the group end, then returns Unit.
 */
package unnamed;

import com.norraren.android.R;
import com.mapbox.maps.ViewAnnotationOptions;
import com.mapbox.maps.viewannotation.ViewAnnotationOptionsKtxKt;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewLambda implements SuspendFunction3 {
    /**
     * Selects the branch in invoke; captured must have the type that branch casts to, or the cast
     * throws.
     */
    public final int kind;
    public final Object captured;
    /**
     * Color packed into a long, used for the marker, the header text and its tint, or the animator
     * lambda, depending on kind.
     */
    public final long textColor;

    public ViewLambda(Object captured, long textColor, int kind) {
        this.kind = kind;
        this.captured = captured;
        this.textColor = textColor;
    }

    @Override // unnamed.SuspendFunction3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                final AirportMapViewState airportMapViewState = (AirportMapViewState) captured;
                SingletonHolder2 scope = (SingletonHolder2) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Masking with 17 keeps bits 0 and 4; a result of exactly 16 means nothing
                // relevant changed, so 16 gives false while 0 or 17 gives true.
                boolean changed = (intValue & 17) != 16;
                if (((ComposerImpl) composer).shouldExecute(changed, intValue & 1)) {
                    // Separate replace groups with distinct keys keep the composition's group
                    // structure consistent whether or not a terminal is selected.
                    if (airportMapViewState.selectedTerminal != null) {
                        ((ComposerImpl) composer).startReplaceGroup(-241763026);
                        List points = Collections.singletonList(airportMapViewState.selectedTerminal.location);
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceableGroup(-841658165);
                        composerImpl.startReplaceableGroup(-492369756);
                        // Remember pattern: the marker state is created only when the slot still
                        // holds SharedPool.POOL, and is reused on later runs.
                        Object remembered = composerImpl.rememberedValue();
                        if (remembered == SharedPool.POOL) {
                            remembered = new MarkerLayerState();
                            composerImpl.updateRememberedValue(remembered);
                        }

                        final MarkerLayerState state = (MarkerLayerState) remembered;

                        // Closes the innermost of the three groups opened above; the other two
                        // close after the markers are drawn.
                        composerImpl.end(false);
                        long color = this.textColor;
                        // The color is written on every run, so a changed textColor reaches the
                        // remembered state without recreating it.
                        state.color.setValue(new ColorValue(color));
                        MapLayers.pointMarkers(points, state, composer, 8);
                        ((ComposerImpl) composer).end(false);
                        ((ComposerImpl) composer).end(false);
                    } else {
                        ((ComposerImpl) composer).startReplaceGroup(-241612149);
                        ((ComposerImpl) composer).end(false);
                    }
                    // Gate annotations are emitted whether or not a terminal is selected, one per
                    // gate.
                    for (Gate gate : (List<Gate>) airportMapViewState.gates.items) {
                        ViewAnnotationOptions.Builder builder = new ViewAnnotationOptions.Builder();
                        ViewAnnotationOptionsKtxKt.geometry(builder, gate.location);

                        // Annotations are allowed to overlap and to ignore camera padding when
                        // placed.
                        builder.allowOverlap(Boolean.TRUE);
                        builder.ignoreCameraPadding(Boolean.TRUE);

                        final ViewAnnotationOptions options = builder.build();
                        // The annotation's content is a remembered lambda under a fixed key that
                        // captures both the gate and the whole map state.
                        TerminalTitle.TerminalTitleWithoutPlaceholders(options, ComposableLambdas.rememberLambda(-1485392527, new ComposeContentLambda2(12, gate, airportMapViewState), composer), composer, 3072);
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FlightDetailsHeaderState flightDetailsHeaderState = (FlightDetailsHeaderState) captured;
                HeaderRowScope rowScope = (HeaderRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                boolean changed = (intValue & 17) != 16;
                if (((ComposerImpl) composer).shouldExecute(changed, intValue & 1)) {
                    String customName = flightDetailsHeaderState.customName;

                    // The title defaults to the origin city; only when customName is non-null does
                    // it become the IATA code and origin city joined by the two-values resource.
                    String title = flightDetailsHeaderState.fromCity;
                    if (customName != null) {
                        ((ComposerImpl) composer).startReplaceGroup(667241698);
                        title = CoroutineLauncher.stringResource(R.string.common_two_values_with_dot, new Object[]{flightDetailsHeaderState.iata, title}, composer);
                        ((ComposerImpl) composer).end(false);
                    } else {
                        ((ComposerImpl) composer).startReplaceGroup(667480925);
                        ((ComposerImpl) composer).end(false);
                    }
                    TextStyleOverride titleStyle = ThemeAccess.typography(composer).body;
                    long color = this.textColor;
                    // Origin and destination share the body style and textColor, and the arrow
                    // between them is tinted with the same color.
                    AppText.text(title, null, color, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                    AppTheme2.current(composer).getClass();
                    ChainableElement arrowModifier = androidx.compose.foundation.layout.b.n(ImageLoadingRunner.padding(Dimens.contentPadding, 0.0f, 2, EmptyModifier.INSTANCE), 16);
                    Bitmap200.image(PainterResources.load(R.drawable.ic_svg_widget_arrow, 0, composer), null, arrowModifier, null, null, 0.0f, new TintColorFilter(5, color), composer, 56, 56);
                    String toCity = flightDetailsHeaderState.toCity;
                    TextStyleOverride textStyleOverride = ThemeAccess.typography(composer).body;
                    AppText.text(toCity, null, color, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleOverride, composer, 0, 0, 131066);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Animator2 animator2 = (Animator2) captured;
                ObserverContract scope = (ObserverContract) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // When the caller has not reported the scope's state (bits 1 and 2 both zero), it
                // is checked here: 4 if it changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                }
                // Masking with 19 adds the scope bits; exactly 18 means an unchanged scope with
                // nothing forced, so 18 skips while 20 runs.
                boolean changed = (intValue & 19) != 18;
                if (((ComposerImpl) composer).shouldExecute(changed, intValue & 1)) {
                    float size = ((ObserverContractImpl) scope).maxWidth();
                    ChainableElement modifier = androidx.compose.foundation.layout.b.n(EmptyModifier.INSTANCE, size);

                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    boolean instanceChanged = composerImpl.changedInstance(animator2);
                    long color = this.textColor;
                    // The non-short-circuit | makes both change checks run every time, so each
                    // records its current value.
                    boolean inputsChanged = instanceChanged | composerImpl.changedLong(color);
                    Object remembered = composerImpl.rememberedValue();
                    // The lambda is rebuilt only on first composition or when the animator
                    // instance or the color changes.
                    if (inputsChanged || remembered == SharedPool.POOL) {

                        remembered = new MultiActionLambda(animator2, color, 8);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    InstrumentationUtils.render(0, composer, modifier, (Function1) remembered);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }

    }
}
