/*
 * A single Function1 type reused for many event hookups: the label chosen at construction picks
 * one branch in invoke, that branch casts the argument and builds its event, and every branch
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Wraps the incoming value in the event selected by {@code label} and forwards it to the callback. */
public final class FactoryFunction1 implements Function1 {
  /**
   * Fixed at construction and read on every invoke call.
   */
  public final int label;
  
  public final Function1 callback;
  
  public FactoryFunction1(int label, Function1 callback) {
    this.label = label;
    this.callback = callback;
  }
  
  @Override
  public final Object invoke(Object p1) {
    // Labels 8, 11 to 14, 16 to 18 and 20 to 22 all build DefaultsChanged; 23 and every unlisted
    // label, negatives included, build FilterSelected; an argument of the wrong type for its
    // branch throws ClassCastException.
    switch (this.label) {
      case 0:
        callback.invoke(new SelectionChanged((SelectionState) p1));
        return Unit.INSTANCE;
      case 1:
        callback.invoke(new QueryEntered((String) p1));
        return Unit.INSTANCE;
      case 2:
        callback.invoke(new InputSubmitted((String) p1));
        return Unit.INSTANCE;
      case 3:
        callback.invoke(new InputChanged((String) p1));
        return Unit.INSTANCE;
      case 4:
        callback.invoke(new LinkOpened((String) p1));
        return Unit.INSTANCE;
      case 5:
        callback.invoke(new ValueSelected((String) p1));
        return Unit.INSTANCE;
      case 6:
        callback.invoke(new OptionClicked((OptionItem) p1));
        return Unit.INSTANCE;
      case 7: {
        // Unboxes a Long, so a null argument throws NullPointerException and an Integer throws
        // ClassCastException.
        long longValue = (Long) p1;
        callback.invoke(new IdSelected(longValue));
        return Unit.INSTANCE;
      }
      case 8:
        callback.invoke(new DefaultsChanged((CallResult) p1));
        return Unit.INSTANCE;
      case 9:
        callback.invoke(new ToggleChanged((ToggleOption) p1));
        return Unit.INSTANCE;
      case 10:
        callback.invoke(new ModeChanged((ModeOption) p1));
        return Unit.INSTANCE;
      case 11:
        callback.invoke(new DefaultsChanged((CallResult) p1));
        return Unit.INSTANCE;
      case 12:
        callback.invoke(new DefaultsChanged((CallResult) p1));
        return Unit.INSTANCE;
      case 13:
        callback.invoke(new DefaultsChanged((CallResult) p1));
        return Unit.INSTANCE;
      case 14:
        callback.invoke(new DefaultsChanged((CallResult) p1));
        return Unit.INSTANCE;
      case 15: {
        FilterOption filterOption = (FilterOption) p1;
        // Passes the FilterLabels.labelOf result and whether the option is a CustomFilterOption,
        // so a custom option gives FilterApplied(labelOf(option), true).
        callback.invoke(new FilterApplied(FilterLabels.labelOf(filterOption), filterOption instanceof CustomFilterOption));
        return Unit.INSTANCE;
      }
      case 16:
        callback.invoke(new DefaultsChanged((CallResult) p1));
        return Unit.INSTANCE;
      case 17:
        callback.invoke(new DefaultsChanged((CallResult) p1));
        return Unit.INSTANCE;
      case 18:
        callback.invoke(new DefaultsChanged((CallResult) p1));
        return Unit.INSTANCE;
      case 19:
        callback.invoke(new SortChanged((SortOption) p1));
        return Unit.INSTANCE;
      case 20:
        callback.invoke(new DefaultsChanged((CallResult) p1));
        return Unit.INSTANCE;
      case 21:
        callback.invoke(new DefaultsChanged((CallResult) p1));
        return Unit.INSTANCE;
      case 22:
        callback.invoke(new DefaultsChanged((CallResult) p1));
        return Unit.INSTANCE;
      case 23:
        callback.invoke(new FilterSelected((FilterOption) p1));
        return Unit.INSTANCE;
      default:
        callback.invoke(new FilterSelected((FilterOption) p1));
        return Unit.INSTANCE;
    } 
  }
}
