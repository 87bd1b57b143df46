/*
 * Shows the outcome of one answer. On a correct answer, confirming removes the matching row from
 * the SkillIdiom database and broadcasts an event. On a wrong answer, confirming asks the caller
 * to retry. Titles, texts and the avatar image come from decrypted strings, and the cancel button
 * ends the round through onFinish in either case.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.database.SkillIdiom.SkillIdiomDataBase
import com.torrerix.education.databinding.EducationDialogKnowledgeParkourAnswerBinding
import org.greenrobot.eventbus.EventBus
import unnamed.ImageLoader2
import unnamed.StringCipher

class IdiomErrorNoteDialog(
    val dialogContext: Context,
    val correct: Boolean,
    val data: String,
    val click: OnAnswerListener
) : BaseDialog<EducationDialogKnowledgeParkourAnswerBinding>(dialogContext) {

    override fun inflateBinding(): EducationDialogKnowledgeParkourAnswerBinding {
        return EducationDialogKnowledgeParkourAnswerBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        binding.cancel.text = StringCipher.decrypt("")
        // Cancel reports onFinish before dismissing, which is the reverse of the order used on the
        // correct-answer confirm path.
        binding.cancel.setOnClickListener {
            click.onFinish()
            dismiss()
        }
        if (correct) {
            binding.title.text = StringCipher.decrypt("")
            binding.text.text = StringCipher.decrypt("")
            ImageLoader2.with(context)
                .load(StringCipher.decrypt(""))
                .into(binding.avatar)
            binding.confirm.text = StringCipher.decrypt("")
            // The data string is bound as the argument of the where clause, so the row is matched
            // by value and never spliced into the SQL text.
            binding.confirm.setOnClickListener {
                //删除数据库条目
                val dbHelper = SkillIdiomDataBase(context)
                val db = dbHelper.writableDatabase
                // 定义要删除的条件
                val whereClause = StringCipher.decrypt("") // WHERE 子句
                val whereArgs = arrayOf(data)

                // 执行删除操作
                db.delete(StringCipher.decrypt(""), whereClause, whereArgs)
                //发送
                (EventBus.getDefault().post(BaseEventData(StringCipher.decrypt(""))))
                // The event is posted before the database handle is closed. onFinish runs only
                // after the delete and the dismiss.
                db.close()
                dismiss()
                click.onFinish()
            }
        } else {
            binding.title.text = StringCipher.decrypt("")
            binding.text.text = StringCipher.decrypt("")
            ImageLoader2.with(context)
                .load(StringCipher.decrypt(""))
                .into(binding.avatar)
            binding.confirm.text = StringCipher.decrypt("")
            // A wrong answer leaves the database untouched and hands control back through onRetry.
            binding.confirm.setOnClickListener {
                click.onRetry()
                dismiss()
            }
        }
    }

    interface OnAnswerListener {
        fun onRetry()
        fun onFinish()
    }
}
