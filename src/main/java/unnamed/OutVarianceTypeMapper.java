/*
 * Maps a type descriptor to a type projection. An input that is not a StatefulHost yields null. A
 * star projection is replaced by an out-variance projection of its type, and any other holder
 * projection is returned unchanged.
 */
package unnamed;

public final class OutVarianceTypeMapper extends StateMapper2 {
    @Override
    public final TypeProjection mapState(TypeDescriptor2 map) {
        StatefulHost runtimeStateHolder = (StatefulHost) (!(map instanceof StatefulHost)  ? null :  (StatefulHost)map);
        if (runtimeStateHolder == null) {
            return null;
        }
        if (runtimeStateHolder.getStateHolder().isStarProjection()) {
             Variance derivedStateFlow = Variance.OUT_VARIANCE;
             RefinedMemberScope projected = runtimeStateHolder.getStateHolder().getType();
            return new TypeProjectionImpl(projected, derivedStateFlow);
        }

        return runtimeStateHolder.getStateHolder();
    }
}
