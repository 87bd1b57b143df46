/*
 * Supplies a wallpaper ball that renders an image onto a canvas, while subclasses decide placement
 * through drawBitmap. Its name and image come from WallpaperBallManager's current ball data, with
 * a fixed mipmap used when no ball is set. drawBall stores the touch position, asks loadBitmap for
 * a decoded image and draws only when one exists. destroy drops both the engine reference and the
 * cached image.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas

import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.R
import com.valmefen.dong.data.LingDongWallpaperBallData
import com.valmefen.dong.wallpaper.service.LingDongWallpaperService

abstract class BaseWallpaperBall : WallpaperBall {
    var ballId: Int = 0
    var ballSize: Int = 0
    var ballScale: Float = 0f
    var touchY: Float = 0f
    var wallpaperEngine: LingDongWallpaperService.WallpaperEngine? = null

    /**
     * Holds the decoded image between frames; destroy clears it, so the next load decodes again.
     */
    private var cachedBitmap: Bitmap? = null

    override fun getName(): String {
        val data: LingDongWallpaperBallData? = WallpaperBallManager.getCurrentBall()
        return data?.name ?: StringCipher.encrypt("")
    }

    override fun getImageRes(): Int {
        val data: LingDongWallpaperBallData? = WallpaperBallManager.getCurrentBall()
        return data?.img ?: R.mipmap.wallpaper_ball_wx
    }

    override fun attachEngine(engine: LingDongWallpaperService.WallpaperEngine) {
        this.wallpaperEngine = engine
    }

    override fun hideBall() {
        WallpaperBallManager.launchBall(LingDongSdk.context, false)
    }

    abstract fun drawBitmap(canvas: Canvas, bitmap: Bitmap)

    /**
     * Returns false and draws nothing when loadBitmap yields null, for example while the wallpaper
     * is not enabled.
     */
    override fun drawBall(canvas: Canvas, touchY: Float): Boolean {
        this.touchY = touchY
        val bitmap = loadBitmap()
        if (bitmap != null) {
            drawBitmap(canvas, bitmap)
        }
        return bitmap != null
    }

    override fun onTouch(touchY: Float): Boolean {
        this.touchY = touchY
        return true
    }

    override fun destroy() {
        wallpaperEngine = null
        cachedBitmap = null
    }

    open fun loadBitmap(): Bitmap? {
        if (!WallpaperBallManager.ensureWallpaperEnabled()) {
            return null
        } else {
            // 首次加载或悬浮球切换后重新解码图片
            if (cachedBitmap == null || WallpaperBallManager.consumeBallChanged()) {
                // Short-circuit order matters here: consumeBallChanged is only called when an
                // image is already cached. Each fresh decode also logs the ball's name and type.
                cachedBitmap = BitmapFactory.decodeResource(LingDongSdk.context.resources, getImageRes())
                EventLogger.instance.logState(
                    StringCipher.encrypt(""),
                    getName(),
                    getBallType().toString() + StringCipher.encrypt("")
                )
            }
            return cachedBitmap
        }
    }
}
