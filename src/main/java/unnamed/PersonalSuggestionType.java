/*
 * Three suggestion kinds, each carrying a lowercase snake_case string in value.
 */
package unnamed;

public enum PersonalSuggestionType {
    ReturnFlight("return_flight"),
    Airline("airline"),
    Route("route");

    public final String value;

    PersonalSuggestionType(String value) {
        this.value = value;
    }
}
