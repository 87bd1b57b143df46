package com.torrerix.education.view

import android.graphics.Color
import android.view.View

import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ExtraTodoEntity
import com.torrerix.education.databinding.EducationItemExtraTodoBinding

import unnamed.StringCipher

class TodoAdapterBinder(
    private val view: ExtraTodoView
) : (
    BindingAdapter<ExtraTodoEntity, EducationItemExtraTodoBinding>,
    EducationItemExtraTodoBinding,
    ExtraTodoEntity,
    Int
) -> Unit {
    override fun invoke(
        adapter: BindingAdapter<ExtraTodoEntity, EducationItemExtraTodoBinding>,
        binding: EducationItemExtraTodoBinding,
        entity: ExtraTodoEntity,
        position: Int
    ) {
        // viewDataOf is checked on every bind, and a null result throws the same exception type an
        // unset lateinit property would, so rows must not bind before the view's data exists.
        binding.container.setBackgroundColor(
            Color.parseColor(
                (ExtraTodoView.viewDataOf(this.view)
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property " + StringCipher.decrypt("") + " has not been initialized"
                    )).surfaceColor
            )
        )
        binding.title.setTextColor(
            Color.parseColor(
                (ExtraTodoView.viewDataOf(this.view)
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property " + StringCipher.decrypt("") + " has not been initialized"
                    )).themeColor
            )
        )
        // Both millisecond bounds go to the view's formatter, so the date format is owned by
        // ExtraTodoView.
        binding.date.text = ExtraTodoView.formatRangeOf(
            this.view,
            entity.startMillis,
            entity.endMillis
        )
        binding.title.text = entity.title
        binding.description.text = entity.description

        // A null, empty or whitespace-only description gives GONE, so the row collapses instead of
        // leaving a blank gap.
        binding.description.visibility = if (entity.description.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.place.text = StringCipher.decrypt("") + entity.place

        // The view data is fetched again at tap time rather than captured at bind time, so a tap
        // uses the data current then.
        binding.root.setOnClickListener { root ->
            val context = root.context
            val data = ExtraTodoView.viewDataOf(this.view)
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property " + StringCipher.decrypt("") + " has not been initialized"
                )
            ExtraTodoView.launch(
                context,
                data,
                1,
                entity.startMillis,
                entity
            )
        }
        // The entity is captured when the row is bound, and rebinding the row replaces this
        // listener, so a tap deletes the entity last bound here.
        binding.remove.setOnClickListener {
            ExtraTodoView.viewModelOf(this.view).deleteTodo(entity)
        }
    }
}
