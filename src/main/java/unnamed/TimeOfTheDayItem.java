/*
 * An immutable stats entry for a time-of-day category, holding emoji, text, description and type
 * and exposing them through the StatsItem getters without a count. equals compares all four
 * fields, and hashCode folds the same four into one value.
 */
package unnamed;

public final class TimeOfTheDayItem implements StatsItem {
  public final String emoji;
  public final StringResource text;
  public final TextWithHighlight description;
  public final UserStatsCalendarInfo.CalendarCategory.TimeOfDay type;

  public TimeOfTheDayItem(String emoji, StringResource text, TextWithHighlight description, UserStatsCalendarInfo.CalendarCategory.TimeOfDay type2) {
    this.emoji = emoji;
    this.text = text;
    this.description = description;
    this.type = type2;
  }

  @Override
  public String getEmoji() {
    return this.emoji;
  }

  @Override
  public UiText getText() {
    return this.text;
  }

  @Override
  public TextWithHighlight getDescription() {
    return this.description;
  }

  @Override
  public Integer getCount() {
    // Always null, because this item kind carries no count.
    return null;
  }

  @Override
  public boolean equals(Object other) {
    // Identical references skip the field checks. An object of a different class returns false
    // before any field is read.
    if (this != other) {
      if (!(other instanceof TimeOfTheDayItem)) {
        return false;
      }
      TimeOfTheDayItem timeOfTheDay = (TimeOfTheDayItem)other;
      if (!this.emoji.equals(timeOfTheDay.emoji) || !this.text.equals(timeOfTheDay.text) || !this.description.equals(timeOfTheDay.description) || !this.type.equals(timeOfTheDay.type)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines text.resId rather than the whole text object, along with the emoji hash, the
    // description hash and the type hash, using ResourceAndStringUtils.hashCombine and the
    // multiplier 31.
    return ((this.description.hashCode() + ResourceAndStringUtils.hashCombine(this.text.resId, this.emoji.hashCode() * 31, 31)) * 31 + this.type.hashCode());
  }

  @Override
  public String toString() {
    return "TimeOfTheDay(emoji=" + this.emoji + ", text=" + this.text + ", description=" + this.description + ", type=" + this.type + ")";
  }
}
