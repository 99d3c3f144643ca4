/*
 * Composable body of a flight widget card, with two layouts picked by variant. Variant 0 draws the
 * header and a title in the primary text color. It then draws either an arrow with arrival text
 * or, for cancelled, diverted, redirected and no-data statuses, a colored status label. Any other
 * variant draws the header, a padded title and a spacer from the scope's fill modifier. Both
 * layouts end with the flights toggle when its show flag is set, and each conditional part sits in
 * a keyed replace group closed by end(false).
 */
package unnamed;

import com.norraren.android.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class WidgetContentLambda2 implements SuspendFunction3 {
  public final int variant;
  public final WidgetFlightItem item;

  /**
   * A variant of 0 selects the full layout; every other value selects the compact one.
   */
  public WidgetContentLambda2(WidgetFlightItem item, int variant) {
    this.variant = variant;
    this.item = item;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    switch (this.variant) {
      case 0:
        {
          ContentScope scope = (ContentScope) p0;
          Composer composer = (Composer) p1;
          ((Integer) p2).getClass();
          WidgetFlightItem item = this.item;
          WidgetHeader header = item.header;
          FlightsToggle toggle = item.flightsToggle;
          WidgetHeaderViewsKt.Header(header, composer, 0);
          // The dimens result is only null-checked; the spacing itself comes from the static
          // Dimens field, as in the later calls.
          AppTheme.dimens(composer).getClass();
          float largeSpacing = Dimens.spacingLarge;
          EmptyModifier modifier = EmptyModifier.INSTANCE;
          SpacerKt.Spacer(ComposeUtils.clipWith(modifier, largeSpacing), composer, 0);
          String title = item.title;
          TextStyle titleStyle = AppTypography.label15Bold;
          CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
          ComposerImpl impl = (ComposerImpl) composer;
          long titleColor = ((AppThemeState) impl.consume(themeLocal)).colors().textPrimary();
          FileRenderHelper.renderLabeledIcon(title, null, TextStyle.copyWithColor(titleStyle, new Color(titleColor), null, null, 126), 0, composer, 0, 10);
          AppTheme.dimens(composer).getClass();
          float mediumSpacing = Dimens.spacingMedium;
          SpacerKt.Spacer(ComposeUtils.clipWith(modifier, mediumSpacing), composer, 0);
          FlightStatus status = item.status;
          // Statuses other than the four listed get the arrow and arrival text; those four take
          // the status label branch instead.
          if (!(status instanceof FlightStatus.Cancelled) && !(status instanceof FlightStatus.Diverted)
              && !(status instanceof FlightStatus.Redirected) && !(status instanceof FlightStatus.NoData)) {
            impl.startReplaceGroup(-278277968);
            Modifier arrowModifier = ComposeUtils.clipRoundedWith(modifier, 14);
            AndroidResourceImageProvider arrow = new AndroidResourceImageProvider(R.drawable.ic_svg_widget_arrow);
            long arrowColor = ((AppThemeState) impl.consume(themeLocal)).colors().textSecondary();
            Color arrowTint = new Color(arrowColor);
            // The arrow is tinted with the same secondary text color used for the arrival text.
            MemberDescriptor.image(arrow, arrowModifier, 0, new TintFilter(new TintColor(arrowTint)), composer, 32816, 8);
            AppTheme.dimens(composer).getClass();
            SpacerKt.Spacer(ComposeUtils.clipWith(modifier, mediumSpacing), composer, 0);
            AppTheme.dimens(composer).getClass();
            Modifier arrivalModifier = FlightWidgetKt.padding(modifier, Dimens.spacingSmall, 14);
            String arrivalText = item.arrivalText;
            TextStyle bodyStyle = AppTypography.body13Medium;
            long arrivalColor = ((AppThemeState) impl.consume(themeLocal)).colors().textSecondary();
            FileRenderHelper.renderLabeledIcon(arrivalText, arrivalModifier, TextStyle.copyWithColor(bodyStyle, new Color(arrivalColor), null, null, 126), 0, composer, 0, 8);
            impl.end(false);
          } else {
            impl.startReplaceGroup(-279217020);
            StatusLabel label = item.statusLabel;
            boolean empty = label instanceof EmptyLabel;
            String labelText;
            // Label text: an empty label gives an empty string, the three other known kinds give
            // their own text, and any other subtype throws.
            if (empty) {
              labelText = "";
            } else if (label instanceof WarningLabel) {
              labelText = ((WarningLabel) label).text;
            } else if (label instanceof NeutralLabel) {
              labelText = ((NeutralLabel) label).text;
            } else {
              if (!(label instanceof ThemedLabel)) {
                throw new NoWhenBranchMatchedException();
              }
              labelText = ((ThemedLabel) label).text;
            }

            long labelColor;
            // Color: empty and neutral labels use Colors.neutral, warnings use Colors.alert, and
            // themed labels use the theme accent, so a WarningLabel renders its text in the alert
            // color.
            if (empty) {
              impl.startReplaceGroup(-1394466754);
              impl.end(false);
              labelColor = Colors.neutral;
            } else if (label instanceof WarningLabel) {
              impl.startReplaceGroup(-1394464324);
              impl.end(false);
              labelColor = Colors.alert;
            } else if (label instanceof NeutralLabel) {
              impl.startReplaceGroup(-1394461922);
              impl.end(false);
              labelColor = Colors.neutral;
            } else {
              if (!(label instanceof ThemedLabel)) {
                throw ValueHelpers.noWhenBranch(-1394468904, impl, false);
              }

              // The theme composition local is read only in this branch, inside its own group.
              impl.startReplaceGroup(-1394458440);
              labelColor = ((AppThemeState) impl.consume(themeLocal)).colors().accent();
              impl.end(false);
            }

            // The text and color chosen above are drawn in the body13Medium style.
            FileRenderHelper.renderLabeledIcon(labelText, null, TextStyle.copyWithColor(AppTypography.body13Medium, new Color(labelColor), null, null, 126), 0, composer, 0, 10);
            impl.end(false);
          }

          // The toggle is composed only when show is set; the hidden case still opens an empty
          // group with its own key.
          if (toggle.show) {
            impl.startReplaceGroup(-277463474);
            FlightsToggleViewsKt.Toggle(toggle, composer, 0);
            impl.end(false);
          } else {
            impl.startReplaceGroup(-277395243);
            impl.end(false);
          }

          return Unit.INSTANCE;
        }
      default:
        {
          ContentScope scope = (ContentScope) p0;
          Composer composer = (Composer) p1;
          ((Integer) p2).getClass();
          WidgetFlightItem item = this.item;
          WidgetHeaderViewsKt.Header(item.header, composer, 0);
          AppTheme.dimens(composer).getClass();
          float largeSpacing = Dimens.spacingLarge;
          // Instead of a separate spacer, this layout puts the large spacing into the title's
          // padding.
          Modifier titleModifier = FlightWidgetKt.padding(EmptyModifier.INSTANCE, largeSpacing, 14);
          String title = item.title;
          TextStyle titleStyle = AppTypography.label15Bold;
          CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
          ComposerImpl impl = (ComposerImpl) composer;
          long titleColor = ((AppThemeState) impl.consume(themeLocal)).colors().textPrimary();
          FileRenderHelper.renderLabeledIcon(title, titleModifier, TextStyle.copyWithColor(titleStyle, new Color(titleColor), null, null, 126), 0, composer, 0, 8);
          // This is the only place either variant uses the scope, here for the spacer's modifier.
          SpacerKt.Spacer(scope.fillModifier(), composer, 0);
          FlightsToggle toggle = item.flightsToggle;
          if (toggle.show) {
            // These group keys differ from those in variant 0, keeping the two layouts' groups
            // apart.
            impl.startReplaceGroup(568607024);
            FlightsToggleViewsKt.Toggle(toggle, composer, 0);
            impl.end(false);
          } else {
            impl.startReplaceGroup(568675255);
            impl.end(false);
          }

          return Unit.INSTANCE;
        }
    }
  }
}
