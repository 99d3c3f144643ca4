/*
 * Four int-returning operations over a Compose Density, two of which also take a LayoutDirection;
 * implementations define what the ints mean.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public interface IntReader {

    int read(Density writer);

    int readWithFormat(Density header, LayoutDirection data);

    int skip(Density header);

    int skipWithFormat(Density header, LayoutDirection data);
}
