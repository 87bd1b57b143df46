package com.torrerix.page_step.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Fragment with a view-model: the view-model and the binding are the classes its subclass names as
 * type arguments; the view is filled in [initView], the view-model observed in [initViewModel].
 */
abstract class BaseFragment<VM : ViewModel, B : ViewBinding> : com.torrerix.component.fragment.BaseFragment<B>() {

    protected lateinit var mViewModel: VM

    abstract fun initView()

    abstract fun initViewModel()

    @Suppress("UNCHECKED_CAST")
    override fun inflateBinding(): B {
        return typeArgument(1).getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as B
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewInflate() {
        mViewModel = ViewModelProvider(this)[typeArgument(0) as Class<VM>]
        initView()
        initViewModel()
    }

    private fun typeArgument(index: Int): Class<*> {
        var type: Type? = javaClass.genericSuperclass
        while (!(type is ParameterizedType && type.rawType == BaseFragment::class.java)) {
            type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
        }
        return type.actualTypeArguments[index] as Class<*>
    }
}
