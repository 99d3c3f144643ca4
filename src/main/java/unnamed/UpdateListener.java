/*
 * Encoder that also acts as a composite encoder and accepts element value updates.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public interface UpdateListener extends Encoder, CompositeEncoder {
    void handleUpdate(ElementValue value);
}
