/*
 * Holds the state of a geometric shape editor as LiveData: a selected shape type that starts as
 * CIRCLE and four text fields that start empty. Each private MutableLiveData is exposed read-only
 * through its Live counterpart, and each setter writes one value so that observers are notified.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torrerix.education.view.GeometricShapeView

class GeometricToolkitViewModel : ViewModel() {

    private val shapeType = MutableLiveData<GeometricShapeView.ShapeType>(GeometricShapeView.ShapeType.CIRCLE)
    val shapeTypeLive: LiveData<GeometricShapeView.ShapeType> = shapeType

    private val label = MutableLiveData<String>("")
    val labelLive: LiveData<String> = label

    private val hint = MutableLiveData<String>("")
    val hintLive: LiveData<String> = hint

    private val title = MutableLiveData<String>("")
    val titleLive: LiveData<String> = title

    private val description = MutableLiveData<String>("")
    val descriptionLive: LiveData<String> = description

    /**
     * Assigning value must happen on the main thread, and observers are notified even when the new
     * string equals the old one.
     */
    fun setLabel(label: String) {
        this.label.value = label
    }

    fun setHint(hint: String) {
        this.hint.value = hint
    }

    fun setTitle(title: String) {
        this.title.value = title
    }

    fun setDescription(description: String) {
        this.description.value = description
    }

    fun setShapeType(type: GeometricShapeView.ShapeType) {
        shapeType.value = type
    }

}
