package ru.obletro.byair.features.settings_tab.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;

import unnamed.SettingsTabAction;

public class SettingsTabBannerActionsTest {

    private final List<SettingsTabAction> sent = new ArrayList<>();
    private final Function1<SettingsTabAction, Unit> onAction = action -> {
        sent.add(action);
        return Unit.INSTANCE;
    };

    @Test
    public void theProBannerAndItsPlaceholderReportDifferentActions() {
        new ProBannerAction(onAction).invoke();
        new ProBannerDismissAction(onAction).invoke();

        assertEquals(2, sent.size());
        assertTrue(sent.get(0) instanceof SettingsTabAction.ProBannerClick);
        assertTrue(sent.get(1) instanceof SettingsTabAction.ProBannerDismiss);
    }

    @Test
    public void theRecapBannerReportsItsOwnClickOncePerTap() {
        RecapBannerAction recap = new RecapBannerAction(onAction);
        recap.invoke();
        recap.invoke();

        assertEquals(2, sent.size());
        assertTrue(sent.get(0) instanceof SettingsTabAction.RecapBannerClick);
        assertTrue(sent.get(1) instanceof SettingsTabAction.RecapBannerClick);
    }
}
