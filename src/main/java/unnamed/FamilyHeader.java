/*
 * Header content of the Family share type, holding a title and a body text resource, with value
 * equality over both. Both getters return the resources as DepartureStatus, so StringResource must
 * be a subtype of it.
 */
package unnamed;

public final class FamilyHeader implements HeaderContent {

    public final StringResource title;
    public final StringResource text;

    public FamilyHeader(StringResource stringResource, StringResource stringResource2) {
        this.title = stringResource;
        this.text = stringResource2;
    }

    @Override
    public final FlightShareType getType() {
        return FlightShareType.Family;
    }

    @Override
    public final boolean equals(Object t) {
        // Identity short-circuits; otherwise equality needs a FamilyHeader whose title and text
        // are equal by StringResource.equals.
        if (this != t) {
            if (!(t instanceof FamilyHeader) || !this.title.equals(((FamilyHeader) t).title) || !this.text.equals(((FamilyHeader) t).text)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final DepartureStatus getText() {
        return this.text;
    }

    @Override
    public final DepartureStatus getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Mixes only the resource ids, as title times 31 plus text: title id 2 and text id 5 give
        // 2*31+5 = 67.
        return Integer.hashCode(this.text.resId) + ((Integer.hashCode(this.title.resId) + 0) * 31);
    }

    @Override
    public final String toString() {
        return "Family(title=" + this.title + ", text=" + this.text + ")";
    }
}
