package im.crisp.client.internal.markdown3;

import unnamed.BaseViewModel2;

/**
 * Wraps the nodes between a pair of "__" runs. The opening and closing strings are identical.
 */
final class UnderlineDelimiter extends BaseViewModel2 {

    private static final String DELIMITER = "__";

    public String getOpeningDelimiter() {
        return DELIMITER;
    }

    public String getClosingDelimiter() {
        return DELIMITER;
    }
}
