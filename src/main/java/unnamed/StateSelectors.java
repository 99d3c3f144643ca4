/*
 * Resolves a typography token to the matching text style of the Typography provided in the current
 * composition. Tokens map by ordinal position, so the enum's order has to stay in step with this
 * switch.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public abstract class StateSelectors {
    /**
     * Provider that getSlot consumes from the composer to get the current Typography.
     */
    public static final LazyStateProvider slotTable = new LazyStateProvider(new ProviderFactory7(19));

    public static final TextStyleOverride getSlot(TypographyKeyTokens token, Composer composer) {
        // Casting to ComposerImpl means any other Composer implementation throws here.
        Typography typography = (Typography) ((ComposerImpl) composer).consume(slotTable);
        // Ordinals 0 to 14 map to the plain styles in body, display, headline, label and title
        // order, large to small. Ordinals 15 to 29 map to the emphasized variants in the same
        // order, so each sits 15 after its plain style. Example: 9 is labelLarge and 24 is
        // labelLargeEmphasized.
        switch (token.ordinal()) {
            case 0:
                return typography.bodyLarge;
            case 1:
                return typography.bodyMedium;
            case 2:
                return typography.bodySmall;
            case 3:
                return typography.displayLarge;
            case 4:
                return typography.displayMedium;
            case 5:
                return typography.displaySmall;
            case 6:
                return typography.headlineLarge;
            case 7:
                return typography.headlineMedium;
            case 8:
                return typography.headlineSmall;
            case 9:
                return typography.labelLarge;
            case 10:
                return typography.labelMedium;
            case 11:
                return typography.labelSmall;
            case 12:
                return typography.titleLarge;
            case 13:
                return typography.titleMedium;
            case 14:
                return typography.titleSmall;
            case 15:
                return typography.bodyLargeEmphasized;
            case 16:
                return typography.bodyMediumEmphasized;
            case 17:
                return typography.bodySmallEmphasized;
            case 18:
                return typography.displayLargeEmphasized;
            case 19:
                return typography.displayMediumEmphasized;
            case 20:
                return typography.displaySmallEmphasized;
            case 21:
                return typography.headlineLargeEmphasized;
            case 22:
                return typography.headlineMediumEmphasized;
            case 23:
                return typography.headlineSmallEmphasized;
            case 24:
                return typography.labelLargeEmphasized;
            case 25:
                return typography.labelMediumEmphasized;
            case 26:
                return typography.labelSmallEmphasized;
            case 27:
                return typography.titleLargeEmphasized;
            case 28:
                return typography.titleMediumEmphasized;
            case 29:
                return typography.titleSmallEmphasized;
            // Any ordinal above 29 throws instead of falling back to a default style.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
