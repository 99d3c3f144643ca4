package unnamed;

import java.util.regex.Pattern;

/**
 * Regex whose group 1, on a whole-string match, captures the leading word characters: "abc" from
 * "abc def".
 */
public abstract class FirstWordPattern {

    public static final Pattern WORD_PATTERN = Pattern.compile("(\\w+).*");

}
