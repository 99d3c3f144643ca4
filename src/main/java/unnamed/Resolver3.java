package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * Resolves a value using the given Density for unit conversion.
 */
public interface Resolver3 extends ResolverBase {
    Object resolve(Density densityConversions, Object value);
}
