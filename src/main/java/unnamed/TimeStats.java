package unnamed;

import ru.obletro.uikit.TextSource;

public final class TimeStats implements StatsCard {
    public final AppButtonState action;
    public final int days;
    public final int hours;
    public final TextSource.StringSource longestInTheAir;
    public final int longestInTheAirCount;
    public final int minutes;
    public final TextSource.StringSource movies;
    public final TextSource month;
    public final AppButtonState share;
    public final TextSource.ResourceIdSource text;
    public final TextSource.ResourceIdSource title;

    public TimeStats(TextSource.ResourceIdSource stringResource, TextSource.ResourceIdSource stringResource2, int i, int i2, int i3, TextSource.StringSource stringSource, TextSource departureStatus, TextSource.StringSource stringSource2, int i4, AppButtonState appButtonState, AppButtonState appButtonState2) {
        this.title = stringResource;
        this.text = stringResource2;
        this.days = i;
        this.hours = i2;
        this.minutes = i3;
        this.movies = stringSource;
        this.month = departureStatus;
        this.longestInTheAir = stringSource2;
        this.longestInTheAirCount = i4;
        this.action = appButtonState;
        this.share = appButtonState2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TimeStats)) {
                return false;
            }
            TimeStats timeStats = (TimeStats) obj;
            // Each of the eleven fields takes part; equals must be kept in step with hashCode when
            // fields are added.
            if (!this.title.equals(timeStats.title) || !this.text.equals(timeStats.text) || this.days != timeStats.days || this.hours != timeStats.hours || this.minutes != timeStats.minutes || !this.movies.equals(timeStats.movies) || !this.month.equals(timeStats.month) || !this.longestInTheAir.equals(timeStats.longestInTheAir) || this.longestInTheAirCount != timeStats.longestInTheAirCount || !this.action.equals(timeStats.action) || !this.share.equals(timeStats.share)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash folds the fields in declaration order with factor 31, from title through share;
        // movies and longestInTheAir add only their value.
        return this.share.hashCode() + MediaFormatUtil.mixHash(this.action, ResourceAndStringUtils.hashCombine(this.longestInTheAirCount, (MediaFormatUtil.addHash(this.month, (ResourceAndStringUtils.hashCombine(this.minutes, ResourceAndStringUtils.hashCombine(this.hours, ResourceAndStringUtils.hashCombine(this.days, ResourceAndStringUtils.hashCombine(this.text.getText(), Integer.hashCode(this.title.getText()) * 31, 31), 31), 31), 31) + this.movies.value.hashCode()) * 31, 31) + this.longestInTheAir.value.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TimeStats(title=");
        sb.append(this.title);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", days=");
        // Appends days, ", hours=", hours and ", minutes=" in that order.
        StringBuilderHelpers.appendTwoInts(sb, this.days, ", hours=", this.hours, ", minutes=");
        sb.append(this.minutes);
        sb.append(", movies=");
        sb.append(this.movies);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", longestInTheAir=");
        sb.append(this.longestInTheAir);
        sb.append(", longestInTheAirCount=");
        sb.append(this.longestInTheAirCount);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", share=");
        sb.append(this.share);
        sb.append(")");
        return sb.toString();
    }
}
