/*
 * Exposes the Compose UI node companion object as a constant named T.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public interface ConstantsHolder3 {
    public static final ComposeUiNode.Companion T = ComposeUiNode.Companion;
}
