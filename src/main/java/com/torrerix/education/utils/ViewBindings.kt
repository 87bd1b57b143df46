/*
 * Provides lazy ViewBinding delegates. The inflate lambda runs on the first read of the delegated
 * property and gets a LayoutInflater from the Activity or, for a plain Context, from
 * LayoutInflater.from. Later reads return the same cached binding.
 */
package com.torrerix.education.utils

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * 简单通用的ViewBinding绑定工具
 * 使用示例:
 * val binding by bindActivity { EducationActivityAddBookBinding.inflate(it) }
 * 使用Lazy机制保证了binding只在被使用后才初始化
 * @param setContent 为true时将binding的根布局设置为Activity的内容视图
 * @param inflate lambda表达式,通过获取到的Layoutinflater初始化binding
 * @return Lazy<VB> 对应ViewBinding实例的一个懒加载对象
 */
inline fun <VB : ViewBinding> Activity.bindActivity(
    setContent: Boolean = true,
    crossinline inflate: (inflater: LayoutInflater) -> VB
) = lazy {
    val layoutInflater = this.layoutInflater
    // Because this runs inside lazy, the content view is set only when the binding is first read,
    // not when the delegate is declared. With setContent false the caller must attach binding.root
    // itself.
    inflate(layoutInflater).also { binding ->
        if (setContent) setContentView(binding.root)
    }
}

/**
 * 通过Context获取LayoutInflater的绑定方法
 */
inline fun <VB : ViewBinding> Context.bindContext(
    crossinline inflate: (inflater: LayoutInflater) -> VB
) = lazy {
    LayoutInflater.from(this)
        .let {
            inflate(it)
        }
}
