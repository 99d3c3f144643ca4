/*
 * Builds screen argument objects. One is a delete confirmation that carries the email, first name,
 * last name, reason and a fixed request key; the other is a flight compensations screen tied to
 * SectionTab.FlightCompensations.
 */
package unnamed;

public final class RequestFactory implements RequestContract {
    public final ArgParamsScreen2 createDeleteConfirmation(String email, String firstname, String lastname, String reason) {
        return new ArgParamsScreen2(new DeleteConfirmationParams(email, firstname, lastname, reason, "RequestKeyDeleteConfirmation"));
    }

    public final ArgParamsScreen4 createFlightCompensations() {
        return new ArgParamsScreen4(new SkipFlowComponent(SectionTab.FlightCompensations));
    }
}
