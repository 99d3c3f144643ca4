/*
 * Turns theme events into state changes and commands: UI and system events that set a theme store
 * it and replace the sink's state with one built from it, an update request dispatches the stored
 * theme to the store, and reset requests from either side enqueue a ResetCommand. Any event
 * subtype without a branch throws NoWhenBranchMatchedException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import ru.obletro.byair.features.settings_tab.sub_features.select_app_theme.store.commands.SelectAppThemeStoreCommand;

public final class SelectAppThemeHandler extends BaseProcessor {

  public final NodeListFactory themeMapper;
  public AppTheme currentTheme;

  public SelectAppThemeHandler(CoroutineScope scope, EventSink output, NodeListFactory themeMapper) {
    super(scope, output);
    this.themeMapper = themeMapper;
    // Starts at System, so an UpdateUiEvent arriving before any theme event dispatches System.
    currentTheme = AppTheme.System;
  }

  @Override
  public final void processInput(CommandSink sink, Object event) {
    
    ThemeEvent themeEvent = (ThemeEvent) event;
    if (themeEvent instanceof UiEvent) {
      UiEvent uiEvent = (UiEvent) themeEvent;
      if (uiEvent instanceof ResetEvent) {
        sink.enqueue(new ResetCommand[]{new ResetCommand()});
      } else if (uiEvent instanceof UpdateUiEvent) {
        sink.dispatch(new SelectAppThemeStoreCommand[]{
                new SelectAppThemeStoreCommand.UpdateAppUiTheme(currentTheme)});
      } else if (uiEvent instanceof SetThemeEvent) {
        currentTheme = ((SetThemeEvent) uiEvent).getTheme();
        AppearanceState appearanceState = NodeListFactory.buildNodeList(currentTheme);
        AppearanceState state = (AppearanceState) sink.state;
        // The sink's state is replaced outright, not merged with the previous one.
        sink.state = appearanceState;
      } else {
        throw new NoWhenBranchMatchedException();
      }
      return;
    }

    if (!(themeEvent instanceof SystemEvent)) {
      throw new NoWhenBranchMatchedException();
    }

    SystemEvent systemEvent = (SystemEvent) themeEvent;
    if (systemEvent instanceof ThemeChangedEvent) {
      // The event's theme goes through Preconditions2.orDefault with System as second argument,
      // and the result becomes the remembered theme.
      AppTheme theme = (AppTheme) Preconditions2.orDefault(
              ((ThemeChangedEvent) systemEvent).getTheme(),
              AppTheme.System);
      currentTheme = theme;
      AppearanceState appearanceState = NodeListFactory.buildNodeList(theme);
      AppearanceState state = (AppearanceState) sink.state;
      sink.state = appearanceState;
    } else {
      if (systemEvent instanceof ResetRequestEvent) {
        sink.enqueue(new ResetCommand[]{new ResetCommand()});
        return;
      }
      throw new NoWhenBranchMatchedException();
    }
  }
}
