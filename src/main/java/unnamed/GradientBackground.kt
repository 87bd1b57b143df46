package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.page.travel.data.TravelData

/**
 * 渐变背景工具类
 * 根据配置数据创建渐变背景
 *
 * 主要功能：
 * - 动态创建渐变背景
 * - 支持自定义渐变颜色
 * - 默认背景样式回退
 * - 水平渐变方向
 */
object GradientBackground {

    /**
     * 当前应用的全局配置数据
     * 可能为null，此时使用默认渐变样式
     */
    var config: TravelData.Config? = null
        private set

    /**
     * 设置配置数据
     *
     * @param config 配置数据
     */
    fun updateConfig(config: TravelData.Config) {
        this.config = config
    }

    /**
     * 创建渐变背景Drawable
     *
     * 1. 优先使用配置中的起始颜色和结束颜色
     * 2. 颜色未配置或为空白时使用默认值
     * 3. 配置为空时使用默认样式
     *
     * 渐变样式：
     * - 从左到右水平渐变
     * - 默认从 #FFFF8E00 到 #FFFF5605
     *
     * @return 配置好的渐变背景Drawable
     */
    fun createGradientDrawable(): GradientDrawable {
        // 检查是否有有效的配置数据
        return if (config != null) {
            // 创建基于配置的渐变背景
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,    // 水平渐变方向
                intArrayOf(
                    // 起始颜色：使用配置值或默认橙色
                    Color.parseColor(
                        config?.backgroundColor?.startColor?.takeIf { it.isNotBlank() } ?: "#FFFF8E00"
                    ),
                    // 结束颜色：使用配置值或默认橙红色
                    Color.parseColor(
                        config?.backgroundColor?.endColor?.takeIf { it.isNotBlank() } ?: "#FFFF5605"
                    )
                )
            )
        } else {
            // 配置为空时创建默认渐变背景
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,    // 水平渐变方向
                intArrayOf(
                    Color.parseColor("#FFFF8E00"),      // 默认橙色
                    Color.parseColor("#FFFF5605")       // 默认橙红色
                )
            )
        }
    }
}
