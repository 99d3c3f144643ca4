/*
 * Named date format patterns; each constant keeps its pattern string for a formatter.
 */
package unnamed;

public enum DatePattern {
    EEEddMMM("EEE dd MMM"),
    EEEdMMM("EEE d MMM"),
    dMMM("dd MMM"),
    ddMMyyyy("dd.MM.yyyy"),
    EEEdMMMyyyy("EEE d MMM yyyy"),
    ddMMMyyyy("dd MMM, yyyy"),
    DayMonthYear("d MMM yyyy"),
    MMM("MMM"),
    MMMM("MMMM"),
    EEEE("EEEE"),
    EEE("EEE"),
    yyyyMMddStrict("yyyy-MM-dd");

    /**
     * Letter codes follow the usual date-format rules, such as EEE for a short weekday name.
     */
    public final String pattern;

    DatePattern(String pattern) {
        this.pattern = pattern;
    }
}
