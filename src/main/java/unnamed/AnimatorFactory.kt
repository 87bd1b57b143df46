package unnamed

import android.animation.Animator
import android.view.View

/**
 * 动画工厂接口
 */
interface AnimatorFactory {
    /**
     * 根据目标View创建动画
     * @param view 动画执行目标View
     * @return Animator数组
     */
    fun createAnimators(view: View): Array<Animator>
}
