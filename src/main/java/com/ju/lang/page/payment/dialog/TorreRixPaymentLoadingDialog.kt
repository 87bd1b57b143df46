/*
 * Shows a centered loading dialog with an animated image on a transparent window background, and
 * the user cannot cancel it by back press or outside touch. onCreate sets the content view before
 * setupDialog and startLoadingAnimation, because both use the window and views of that layout.
 * show and dismiss are overridden to do nothing while the owning Activity is finishing or
 * destroyed.
 */
package com.ju.lang.page.payment.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import com.ju.lang.payment.R

class TorreRixPaymentLoadingDialog( private val activity : Activity ) : AppCompatDialog(activity) {


    /**
     *  配置弹窗
     */
    private fun setupDialog(){
        setupWindow()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     *  配置窗口
     */
    private fun setupWindow(){
        window?.let {
            it.setBackgroundDrawableResource(R.color.transparent)
            val configuration = it.attributes
            configuration?.width = ViewGroup.LayoutParams.MATCH_PARENT
            configuration?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            configuration?.gravity = Gravity.CENTER
        }
    }

    /**
     *  开始执行载入动画
     */
    private fun startLoadingAnimation(){
        // If the layout has no iv_loading, the animation is still loaded and started but is
        // attached to no view.
        val loadingImageView = findViewById<AppCompatImageView>(R.id.iv_loading)
        val animation        = AnimationUtils.loadAnimation(context, R.anim.jl_payment_loading_ani)
        loadingImageView?.setAnimation(animation)
        animation.start()
    }



    //---------------------------------------------------------------------------------------------------------------------------------------------


    override fun dismiss() {
        // This guard, like the one in show, keeps the dialog window from being touched while the
        // owning Activity is going away.
        if (activity.isFinishing || activity.isDestroyed){
            return
        }
        super.dismiss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jl_payment_loading_dialog)
        setupDialog()
        startLoadingAnimation()
    }









    override fun show() {
        if (activity.isFinishing || activity.isDestroyed){
            return
        }
        super.show()
    }
}
