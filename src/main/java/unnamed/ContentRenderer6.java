/*
 * A two-argument function that renders a column chart with a fixed set of captured settings. The
 * constructor stores a modifier, the item list, styling objects for header, footer, indicator,
 * divider, border, background, shadow, alignment, arrangement and popup, plus a color, weight and
 * value range. Each invoke takes a UiComposer as its first argument and passes every captured
 * field unchanged to ComposeHelpers2.ColumnChart, so repeated invocations draw the same chart.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer6 implements Function2 {

    public final Modifier3 modifier;

    public final List items;

    public final HeaderProps header;

    public final FooterProps footer;

    public final HorizontalIndicatorProperties indicator;

    public final DividerProperties divider;

    public final BorderProps border;

    public final BackgroundProps background;

    public final ShadowProps shadow;

    public final AlignmentProps alignment;

    /**
     * Color is kept as a packed long and passed straight through to the chart.
     */
    public final long color;

    public final ArrangementProps arrangement;

    public final PopupProps popup;

    public final float weight;

    /**
     * minValue and maxValue are forwarded as given; no ordering between them is checked here.
     */
    public final double minValue;

    public final double maxValue;

    /**
     * The trailing int parameter is accepted but not kept in any field.
     */
    public ContentRenderer6(Modifier3 modifier, List list, HeaderProps headerProps, FooterProps footerProps, HorizontalIndicatorProperties horizontalIndicatorProperties, DividerProperties dividerProperties, BorderProps borderProps, BackgroundProps backgroundProps, ShadowProps shadowProps, AlignmentProps alignmentProps, long color, ArrangementProps arrangementProps, PopupProps popupProps, float weight, double minValue, double maxValue, int changedFlags) {
        this.modifier = modifier;
        this.items = list;
        this.header = headerProps;
        this.footer = footerProps;
        this.indicator = horizontalIndicatorProperties;
        this.divider = dividerProperties;
        this.border = borderProps;
        this.background = backgroundProps;
        this.shadow = shadowProps;
        this.alignment = alignmentProps;
        this.color = color;
        this.arrangement = arrangementProps;
        this.popup = popupProps;
        this.weight = weight;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a UiComposer, otherwise the cast throws ClassCastException.
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // The changed flags come from the fixed constant 2359297 run through updateChangedFlags,
        // not from the second argument or the constructor's int.
        ComposeHelpers2.ColumnChart(this.modifier, this.items, this.header, this.footer, this.indicator, this.divider, this.border, this.background, this.shadow, this.alignment, this.color, this.arrangement, this.popup, this.weight, this.minValue, this.maxValue, composer, BitUtils.updateChangedFlags(2359297));
        return Unit.INSTANCE;
    }
}
