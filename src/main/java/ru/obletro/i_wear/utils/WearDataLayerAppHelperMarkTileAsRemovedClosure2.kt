package ru.obletro.i_wear.utils

import com.google.android.horologist.data.SurfacesInfo
import com.google.android.horologist.data.TileInfo
import ru.obletro.i_wear.utils.WearDataLayerAppHelper.Companion.toProtoTimestamp

/**
 * Removes every entry equal to the one for [tileName] (ignoring timestamp) from the
 * surfaces info. The tile list is only rewritten when something was removed.
 */
internal class WearDataLayerAppHelperMarkTileAsRemovedClosure2(
    private val tileName: String,
    private val helper: WearDataLayerAppHelper,
) : suspend (SurfacesInfo) -> SurfacesInfo {

    /**
     * The timestamp on the probe entry plays no part in matching, since the comparison ignores it.
     */
    override suspend fun invoke(oldSurfaceInfo: SurfacesInfo): SurfacesInfo {
        val removedTile = TileInfo.newBuilder()
            .setTimestamp(System.currentTimeMillis().toProtoTimestamp())
            .setName(tileName)
            .build()
        val surfaceInfo = oldSurfaceInfo.toBuilder()

        val remainingTiles = surfaceInfo
            .tilesList
            .filter {
                !helper.equalWithoutTimestamp(
                    removedTile,
                    it,
                )
            }
        // Equal sizes mean nothing matched, so the existing list is left as it is instead of being
        // cleared and re-added.
        if (remainingTiles.size != surfaceInfo.tilesList.size) {
            // Clearing before re-adding keeps the remaining entries from being listed twice.
            surfaceInfo.clearTiles()
            surfaceInfo.addAllTiles(remainingTiles)
        }
        return surfaceInfo.build()
    }
}
