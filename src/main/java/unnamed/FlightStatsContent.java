/*
 * Fills a flight statistics widget, with variant choosing the layout. Variant 0 draws a header
 * row, variant 1 draws a column built around that header, and any other value draws a compact
 * count-and-caption row. Variant 1 nests variant 0 by making a second instance with the same
 * stats, so both read one FlightStats. Each branch casts its three arguments to a scope, a
 * composer and the change flags. It reads the Context and the color palette from composition
 * locals while drawing, so strings and colors follow the current locale and theme.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import android.content.Context;

import com.norraren.android.R;

import kotlin.Unit;

public final class FlightStatsContent implements ThreeArgFunction {
    /**
     * 0 for the header row, 1 for the full column, any other value for the compact row.
     */
    public final int variant;
    /**
     * Source of the flight count and the average-flight value shown by every variant.
     */
    public final FlightStats stats;

    public FlightStatsContent(FlightStats stats, int variant) {
        this.variant = variant;
        this.stats = stats;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                {
                    WidgetRowScope rowScope = (WidgetRowScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    Modifier modifier = Modifier.Companion;
                    // App logo drawn at 22 dp square, the first item in the header.
                    WidgetModifier logoModifier = WidgetSizes.size(modifier, 22);
                    WidgetImages.image(new AndroidResourceImageProvider(R.drawable.ic_svg_widget_app_logo), logoModifier, 0, null, composer, 48, 24);
                    // 4 dp gap reused on both sides of the count.
                    float spacing = 4;
                    WidgetSpacer.spacer(WidgetSizes.width(modifier, spacing), composer, 0);
                    // The weighted title takes the leftover width, pushing the count and the total
                    // caption to the row's end.
                    WidgetModifier titleModifier = rowScope.defaultWeight();
                    LazyStateProvider localContext = WidgetLocals.localContext;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    String title = ((Context) composerImpl.consume(localContext)).getString(R.string.common_flights_title);
                    TextStyle3 titleStyle = AppTextStyles.titleStyle;
                    CompositionLocal colorsLocal = AppColorLocals.localColors;
                    long titleColor = ((Colors) composerImpl.consume(colorsLocal)).textColors().primary();
                    // The shared title style is copied with the palette's primary text color so
                    // the text follows the active theme.
                    FileRenderHelper.text(title, titleModifier, TextStyle3.copy(titleStyle, new FixedColor(titleColor), null, null, 126), 0, composer, 0, 8);
                    // The count is shown as plain decimal text, so 12 flights appear as "12".
                    String count = String.valueOf(this.stats.count);
                    TextStyle3 valueStyle = AppTextStyles.valueStyle;
                    long valueColor = ((Colors) composerImpl.consume(colorsLocal)).textColors().primary();
                    FileRenderHelper.text(count, null, TextStyle3.copy(valueStyle, new FixedColor(valueColor), null, null, 126), 0, composer, 0, 10);
                    WidgetSpacer.spacer(WidgetSizes.width(modifier, spacing), composer, 0);
                    String total = ((Context) composerImpl.consume(localContext)).getString(R.string.common_total);
                    TextStyle3 captionStyle = AppTextStyles.captionStyle;
                    // Captions use the palette's secondary text color, setting them off from the
                    // primary-colored count.
                    long captionColor = ((Colors) composerImpl.consume(colorsLocal)).textColors().secondary();
                    FileRenderHelper.text(total, null, TextStyle3.copy(captionStyle, new FixedColor(captionColor), null, null, 126), 0, composer, 0, 10);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    WidgetColumnScope columnScope = (WidgetColumnScope) obj;
                    Composer composer3 = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    Modifier modifier = Modifier.Companion;
                    FlightStats stats = this.stats;
                    // The header is full width and reuses variant 0 through a new instance holding
                    // the same stats.
                    WidgetRows.row(WidgetSizes.fillMaxWidth(modifier), 0, 1, ComposableLambdas.composableLambda(2037754843, new FlightStatsContent(stats, 0), composer3), composer3, 3072, 2);
                    // The weighted spacer takes all free height, so the chart and its caption sit
                    // at the column's bottom.
                    WidgetSpacer.spacer(columnScope.defaultWeight(modifier), composer3, 0);
                    // Chart for the average flight value of the same stats.
                    StatsCharts.chart(null, stats.averageFlight, null, composer3, 6);
                    WidgetSpacer.spacer(WidgetSizes.height(modifier, 4), composer3, 0);
                    LazyStateProvider localContext = WidgetLocals.localContext;
                    ComposerImpl composerImpl = (ComposerImpl) composer3;
                    String averageFlight = ((Context) composerImpl.consume(localContext)).getString(R.string.stats_flights_average_flight);
                    TextStyle3 captionStyle = AppTextStyles.captionStyle;
                    long captionColor = ((Colors) composerImpl.consume(AppColorLocals.localColors)).textColors().secondary();
                    FileRenderHelper.text(averageFlight, null, TextStyle3.copy(captionStyle, new FixedColor(captionColor), null, null, 126), 0, composer3, 0, 10);
                    return Unit.INSTANCE;
                }
            // Compact row with no logo or title: just the count, a 4 dp gap and the total caption.
            default:
                {
                    WidgetRowScope rowScope2 = (WidgetRowScope) obj;
                    Composer composer4 = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    String strValueOf = String.valueOf(this.stats.count);
                    TextStyle3 valueStyle = AppTextStyles.valueStyle;
                    CompositionLocal colorsLocal = AppColorLocals.localColors;
                    ComposerImpl composer5 = (ComposerImpl) composer4;
                    long valueColor = ((Colors) composer5.consume(colorsLocal)).textColors().primary();
                    FileRenderHelper.text(strValueOf, null, TextStyle3.copy(valueStyle, new FixedColor(valueColor), null, null, 126), 0, composer4, 0, 10);
                    WidgetSpacer.spacer(WidgetSizes.width(Modifier.Companion, 4), composer4, 0);
                    String total = ((Context) composer5.consume(WidgetLocals.localContext)).getString(R.string.common_total);
                    TextStyle3 captionStyle = AppTextStyles.captionStyle;
                    long captionColor = ((Colors) composer5.consume(colorsLocal)).textColors().secondary();
                    FileRenderHelper.text(total, null, TextStyle3.copy(captionStyle, new FixedColor(captionColor), null, null, 126), 0, composer4, 0, 10);
                    return Unit.INSTANCE;
                }
        }
    }
}
