/*
 * Builds preset route objects: an import route in ImportAndScan mode, a search engine route around
 * a fresh query, a search route and an empty index route.
 */
package unnamed;

public final class ServiceModule implements FlightRepository2 {

    public final ProBannerInteractor searchDependency;

    public ServiceModule(ProBannerInteractor interactor) {
        searchDependency = interactor;
    }

    public final ParamsRoute createImportWork() {
        return new ParamsRoute(
                new ImportParams(ImportMode.ImportAndScan));
    }

    public final SearchEngineRoute createSearchEngine() {
        return new SearchEngineRoute(
                new TypedPayload(new SearchQuery(), null));
    }

    public final SearchRoute createSearch(boolean isDebug) {
        // isDebug true selects SearchSource.Search and false selects Other; the other SearchParams
        // arguments are fixed.
        SearchSource searchType = isDebug ? SearchSource.Search : SearchSource.Other;
        return new SearchRoute(new SearchParams(null, searchType, 1));
    }

    public final IndexRoute createEmptyIndex() {
        return new IndexRoute();
    }
}
