/*
 * Contract for processing an opening and closing delimiter run, with their characters and a
 * minimum run length.
 */
package unnamed;

import org.commonmark.parser.delimiter.DelimiterRun;

public interface DelimiterProcessor {

    char getOpeningCharacter();

    char getClosingCharacter();

    int getMinLength();

    int process(DelimiterRun openingRun, DelimiterRun closingRun);
}
