/*
 * Fills the wallpaper surface with one colour each time the surface changes or the wallpaper
 * becomes visible; nothing animates between those events.
 */
package com.valmefen.dong.wallpaper.service

import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder

import androidx.core.content.ContextCompat

import com.valmefen.dong.R

/** The module's live wallpaper: a plain background in the module's colour. */
class LingDongWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = WallpaperEngine()

    inner class WallpaperEngine : Engine() {

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            draw(holder)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) draw(surfaceHolder)
        }

        private fun draw(holder: SurfaceHolder) {
            // lockCanvas gives null when the surface is not ready, and then the draw is skipped.
            val canvas = holder.lockCanvas() ?: return
            try {
                canvas.drawColor(ContextCompat.getColor(this@LingDongWallpaperService, R.color.ld_wallpaper_background))
            } finally {
                holder.unlockCanvasAndPost(canvas)
            }
        }
    }
}
