/*
 * Interface for objects that report two ints, low and high, and a FontWeight.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public interface Weighted {
    int getLow();

    int getHigh();

    FontWeight getWeight();
}
