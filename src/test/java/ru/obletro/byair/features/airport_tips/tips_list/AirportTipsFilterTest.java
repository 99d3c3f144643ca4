package ru.obletro.byair.features.airport_tips.tips_list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;
import ru.obletro.byair.features.airport_tips.category.SelectTipCategoryRoute;
import ru.obletro.byair.features.airport_tips.sub_features.category.SelectTipCategoryVm;
import ru.obletro.domain.airport.tips.AirportTipCategory;
import ru.obletro.domain.airport.tips.AirportTipInfo;
import ru.obletro.domain.airport.tips.AirportTipRating;
import ru.obletro.domain.airport.tips.AirportTipStatus;
import ru.obletro.domain.airport.tips.AirportUserRating;
import unnamed.AirportTipsFrom;
import unnamed.AirportTipsListItem;
import unnamed.AirportTipsViewEvent;
import unnamed.BackStackEntry;
import unnamed.NavigationController;
import unnamed.RequestResult;
import unnamed.SelectTipCategoryState;
import unnamed.SelectTipCategoryViewOutEvent;
import unnamed.SelectTipItem;
import unnamed.TipsLoaded;
import unnamed.TipsViewState;

/**
 * The airport tips list's filter opens the tip category picker with the list's categories; the
 * picker's search keeps the categories whose name holds the query, and a picked category becomes
 * the list's filter.
 */
@RunWith(RobolectricTestRunner.class)
public class AirportTipsFilterTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    private static AirportTipInfo tip(long id, AirportTipCategory category) {
        return new AirportTipInfo(id, "Tip " + id, new AirportTipRating(0, 0), category,
                AirportTipStatus.Approved, AirportUserRating.None, ZonedDateTime.parse("2026-12-01T10:00:00Z"), Collections.emptyList(),
                null, null, false, new AirportTipInfo.AIGenerationInfo("Guide"));
    }

    private <T> T scoped(Class<T> type, String id, Object param) {
        KClass<T> kClass = Reflection.getOrCreateKotlinClass(type);
        return koin.getOrCreateScope(id, new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(param));
    }

    private static List<AirportTipCategory> shownCategories(SelectTipCategoryVm picker) throws InterruptedException {
        List<AirportTipCategory> shown = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            shown.clear();
            SelectTipCategoryState state = picker.getStore().getState().getValue();
            for (SelectTipItem item : state.getItems()) {
                if (item instanceof SelectTipItem.CategoryItem category) shown.add(category.getBaseSelectItem());
            }
            if (!shown.isEmpty()) break;
            Thread.sleep(50);
        }
        return shown;
    }

    private SelectTipCategoryVm openPicker(String id) throws InterruptedException {
        AirportTipsVm vm = scoped(AirportTipsVm.class, id, new AirportTipsRoute.RouteParams(11L, "LHR", AirportTipsFrom.Source.AirportSearch));
        vm.dispatch(new TipsLoaded(new RequestResult.Success<>(List.of(tip(1, AirportTipCategory.Transport), tip(2, AirportTipCategory.Food))),
                List.of(AirportTipCategory.Transport, AirportTipCategory.Food)));
        vm.onViewEvent(AirportTipsViewEvent.OnFilterSelected.INSTANCE);
        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        Object top = null;
        for (int i = 0; i < 100 && !(top instanceof SelectTipCategoryRoute); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<BackStackEntry> stack = router.getStateFlow().getValue().getBackStack();
            top = stack.isEmpty() ? null : stack.get(stack.size() - 1).getDestination();
            if (!(top instanceof SelectTipCategoryRoute)) Thread.sleep(50);
        }
        SelectTipCategoryRoute route = (SelectTipCategoryRoute) top;
        return scoped(SelectTipCategoryVm.class, id + "-picker", route.getArgs());
    }

    @Test
    public void thePickedCategoryBecomesTheListsFilter() throws InterruptedException {
        AirportTipsVm vm = scoped(AirportTipsVm.class, "tips-filter-11", new AirportTipsRoute.RouteParams(11L, "LHR", AirportTipsFrom.Source.AirportSearch));
        SelectTipCategoryVm picker = openPicker("tips-filter-11");
        assertEquals(List.of(AirportTipCategory.Transport, AirportTipCategory.Food), shownCategories(picker));

        picker.onViewEvent(new SelectTipCategoryViewOutEvent.OnClickCategoryItem(AirportTipCategory.Food));
        AirportTipCategory filter = null;
        for (int i = 0; i < 100 && filter != AirportTipCategory.Food; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TipsViewState state = vm.getStore().getState().getValue();
            if (state instanceof TipsViewState.Data data && data.getItems().get(1) instanceof AirportTipsListItem.Filter f) {
                filter = f.getCategory();
            }
            if (filter != AirportTipCategory.Food) Thread.sleep(50);
        }
        assertEquals(AirportTipCategory.Food, filter);
    }

    @Test
    public void thePickersSearchKeepsTheCategoriesWhoseNameHoldsTheQuery() throws InterruptedException {
        SelectTipCategoryVm picker = openPicker("tips-search-12");
        assertEquals(2, shownCategories(picker).size());
        picker.onViewEvent(new SelectTipCategoryViewOutEvent.SearchTextChanged("fo"));
        List<AirportTipCategory> shown = shownCategories(picker);
        for (int i = 0; i < 100 && shown.size() != 1; i++) {
            Thread.sleep(50);
            shown = shownCategories(picker);
        }
        assertEquals(List.of(AirportTipCategory.Food), shown);
    }
}
