package unnamed;

/**
 * Contract that turns a RouteGeometry into a RouteMeasure through create.
 */
public interface CameraSource {

    RouteMeasure create(RouteGeometry geometry);

}
