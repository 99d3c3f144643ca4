package ru.obletro.i_wear.utils

import com.google.android.horologist.data.SurfacesInfo
import com.google.android.horologist.data.TileInfo
import ru.obletro.i_wear.utils.WearDataLayerAppHelper.Companion.toProtoTimestamp

/**
 * Adds an entry for [tileName] to the surfaces info, unless an entry that is equal
 * apart from its timestamp is already listed.
 */
internal class WearDataLayerAppHelperMarkTileAsInstalledClosure2(
    private val tileName: String,
    private val helper: WearDataLayerAppHelper,
) : suspend (SurfacesInfo) -> SurfacesInfo {

    /**
     * The new entry carries the current time, so a tile marked installed twice keeps its first
     * timestamp because the duplicate check ignores timestamps.
     */
    override suspend fun invoke(oldSurfaceInfo: SurfacesInfo): SurfacesInfo {
        val installedTile = TileInfo.newBuilder()
            .setTimestamp(System.currentTimeMillis().toProtoTimestamp())
            .setName(tileName)
            .build()
        // Changes go to a builder copy, and the returned message is built from it.
        val surfaceInfo = oldSurfaceInfo.toBuilder()

        // Tile should be added unless it is already listed (ignoring timestamp)
        if (surfaceInfo.tilesList.find { helper.equalWithoutTimestamp(it, installedTile) } == null) {
            surfaceInfo.addTiles(installedTile)
        }

        return surfaceInfo.build()
    }
}
