package ru.obletro.byair.features.settings_tab.sub_features.select_currency.content;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;

import ru.obletro.byair.features.settings_tab.sub_features.select_currency.data.SelectCurrencyViewOutEvent;

public class CurrencyQueryActionsTest {

    private final List<String> queries = new ArrayList<>();
    private final Function1<SelectCurrencyViewOutEvent, Unit> onViewEvent = event -> {
        queries.add(((SelectCurrencyViewOutEvent.QueryChanged) event).getQuery());
        return Unit.INSTANCE;
    };

    @Test
    public void typingForwardsEachTextAndClearingSendsAnEmptyQuery() {
        CurrencyQueryListener listener = new CurrencyQueryListener(onViewEvent);
        listener.invoke("eu");
        listener.invoke("");
        new ClearQueryAction(onViewEvent).invoke();

        assertEquals(List.of("eu", "", ""), queries);
    }
}
