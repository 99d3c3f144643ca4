// Stand-in for the mesh-gradient library's OpenGL renderer (unnamed.GlRenderer), which the first
// commit does not hold: a renderer is not rebuilt here. It keeps the grid and the points and colours
// that MeshGradient sets, and clears the surface to the first colour; it draws no mesh.
package unnamed

import android.opengl.GLES20
import android.opengl.GLSurfaceView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class GlRenderer(
    val width: Int,
    val height: Int,
    val resolution: Int,
) : GLSurfaceView.Renderer {

    @Volatile
    var points: Array<Offset> = emptyArray()
        private set

    @Volatile
    var colors: Array<Color> = emptyArray()
        private set

    fun setPoints(points: Array<Offset>) {
        this.points = points
    }

    fun setColors(colors: Array<Color>) {
        this.colors = colors
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) = Unit

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        val color = colors.firstOrNull() ?: Color.Transparent
        GLES20.glClearColor(color.red, color.green, color.blue, color.alpha)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
    }
}
