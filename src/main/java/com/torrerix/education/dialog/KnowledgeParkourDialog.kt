/*
 * Shows a themed dialog with an avatar, title, body text and confirm and cancel buttons, created
 * only through its nested Builder because the constructor is private. All state lives in the
 * dialog's fields, and refreshViews repaints every view from them. Each public setter stores its
 * value and then refreshes, and onViewInflate does the first paint from the values the Builder
 * passed in. Either button runs its callback, if one is set, and then dismisses.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationDialogKnowledgeParkourAnswerBinding
import unnamed.StringCipher

class KnowledgeParkourDialog private constructor(private val context: Context,
                             private var avatar:Any? = null,
                             private var title:String = "",
                             private var text: String? = StringCipher.encrypt(""),
                             private var confirmText:String? = StringCipher.encrypt(""),
                             private var cancelText:String? = StringCipher.encrypt(""),
                             private var confirmCallback:(()->Unit)? = null,
                             private var cancelCallback:(()->Unit)? = null,
                             private var viewData:BaseJsonViewData? = null):BaseDialog<EducationDialogKnowledgeParkourAnswerBinding>(context) {


    init {
        inflateBinding()
    }

    /**
     * Inflates the answer layout with an inflater from the constructor context; the lazy is read
     * at once, so nothing is deferred or kept between calls.
     */
    override fun inflateBinding(): EducationDialogKnowledgeParkourAnswerBinding = lazy {
        EducationDialogKnowledgeParkourAnswerBinding.inflate(LayoutInflater.from(context))
    }.value

    /**
     * Reattaches both click listeners and reapplies every field, so after any single change the
     * views match the whole state, not just the changed value.
     */
    private fun refreshViews(){
        GlideUtils.loadImage(context,getBinding().avatar,avatar)
        getBinding().confirm.setText(confirmText)
        getBinding().cancel.setText(cancelText)
        // The lambda reads the callback field when clicked, so a callback set after this refresh
        // still runs, and dismissal follows whether or not one is set.
        getBinding().confirm.setOnClickListener {
            confirmCallback?.invoke();
            dismiss()
        }
        getBinding().cancel.setOnClickListener {
            cancelCallback?.invoke();
            dismiss()
        }
        getBinding().title.setText(title)
        getBinding().text.setText(this.text)
        // Only null hides a button or the body text; any non-null label keeps its view shown.
        getBinding().cancel.visibility = if(cancelText == null) View.GONE else View.VISIBLE
        getBinding().confirm.visibility = if(confirmText == null) View.GONE else View.VISIBLE
        getBinding().text.visibility = if(this.text == null) View.GONE else View.VISIBLE

        // Without view data the layout's own colors stay. Color.parseColor throws
        // IllegalArgumentException on an unrecognised string; "#3366FF" becomes one opaque int
        // used for the cancel outline, cancel text and confirm background.
        viewData?.let {
            val themeColor = Color.parseColor(it.themeColor)
            getBinding().cancelContainer.strokeColor = themeColor
            getBinding().cancel.setTextColor(themeColor)
            getBinding().confirm.setBackgroundColor(themeColor)
        }
    }

    fun setText(text:String?){
        this.text = text
        getBinding().text.setText(text)
        refreshViews()
    }

    fun setTitle(title:String){
        this.title = title
        getBinding().title.setText(title)
        refreshViews()
    }

    /**
     * Null does not restore earlier colors, because refreshViews recolors only when view data is
     * present.
     */
    fun setViewData(viewData: KnowledgeParkourViewData?){
        this.viewData = viewData
        refreshViews()
    }

    /**
     * Nulls the body and both labels, which hides all three, and clears both callbacks so the
     * buttons only dismiss; title and view data are kept.
     */
    fun reset(){
        setText(null)
        setCancelText(null)
        setConfirmText(null)
        setCancelCallback(null)
        setConfirmCallback(null)
        setAvatar(null)
    }
    fun setCancelCallback(callback:(()->Unit)?){
        this.cancelCallback = callback
        refreshViews()
    }
    fun setCancelText(text:String?){
        this.cancelText = text
        getBinding().cancel.setText(text)
        refreshViews()
    }
    fun setConfirmCallback(callback:(()->Unit)?){
        this.confirmCallback = callback
        refreshViews()
    }
    fun setConfirmText(text:String?){
        this.confirmText = text
        getBinding().confirm.setText(text)
        refreshViews()
    }
    fun setAvatar(avatar:Any?){
        this.avatar = avatar
        GlideUtils.loadImage(context,getBinding().avatar,avatar)
        refreshViews()
    }

    override fun onViewInflate() {
        refreshViews()
    }

    /**
     * Collects values through chained setters; build hands them all to the private constructor and
     * then applies cancelable, which defaults to true.
     */
    class Builder(private val context: Context){

        private var avatar:Any? = null
        private var title:String = ""
        private var text: String? = StringCipher.encrypt("")
        private var confirmText:String? = StringCipher.encrypt("")
        private var cancelText:String? = StringCipher.encrypt("")
        private var confirmCallback:(()->Unit)? = null
        private var cancelCallback:(()->Unit)? = null
        private var viewData:BaseJsonViewData? = null

        private var cancelable = true


        /**
         * Unlike the dialog's own setters, this one and the callback setters accept only non-null
         * values.
         */
        fun setAvatar(avatar:Any):Builder{
            this.avatar = avatar
            return this;
        }
        fun setCancelCallback(callback: (() -> Unit)):Builder{
            this.cancelCallback = callback;
            return this;
        }
        fun setCancelText(text: String?):Builder{
            this.cancelText = text
            return this
        }
        fun setConfirmCallback(callback: (() -> Unit)):Builder{
            this.confirmCallback = callback;
            return this;
        }
        fun setConfirmText(text: String?):Builder{
            this.confirmText = text
            return this
        }
        fun setText(text: String?):Builder{
            this.text = text
            return this
        }
        fun setTitle(title: String):Builder{
            this.title = title
            return this
        }
        fun setViewData(viewData: BaseJsonViewData?):Builder{
            this.viewData = viewData
            return this
        }
        fun setCancelable(cancelable:Boolean):Builder{
            this.cancelable = cancelable
            return this
        }

        fun build(): KnowledgeParkourDialog {
            return KnowledgeParkourDialog(context,avatar,title,text,confirmText,cancelText,confirmCallback,cancelCallback,viewData).also {
                it.setCancelable(cancelable)
            }
        }
    }
}
