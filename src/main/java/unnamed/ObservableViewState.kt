/*
 * Wraps five view-related properties so each assignment is reported to registered
 * PropertyChangeListeners with the old and new value. Callers register through addListener before
 * changing properties.
 */
package unnamed

import android.view.ViewGroup

import java.beans.PropertyChangeListener
import java.beans.PropertyChangeSupport

/**
 * 可观察的 View 状态对象，属性变化时通过 PropertyChangeSupport 通知监听者。
 */
class ObservableViewState {
    var label: String? = null
        set(value) {
            val oldValue = field
            field = value
            // PropertyChangeSupport skips the event when old and new values are equal and
            // non-null, so reassigning the same label is silent, while null to null still fires.
            changeSupport.firePropertyChange(StringDecoder.decode(""), oldValue, value)
        }
    var valid: Boolean = false
        set(value) {
            val oldValue = field
            field = value
            changeSupport.firePropertyChange(StringDecoder.decode(""), oldValue, value)
        }
    var container: ViewGroup? = null
        set(value) {
            val oldValue = field
            field = value
            changeSupport.firePropertyChange(StringDecoder.decode(""), oldValue, value)
        }
    var enabled: Boolean = false
        set(value) {
            val oldValue = field
            field = value
            changeSupport.firePropertyChange(StringDecoder.decode(""), oldValue, value)
        }
    var selected: Boolean = false
        set(value) {
            val oldValue = field
            field = value
            changeSupport.firePropertyChange(StringDecoder.decode(""), oldValue, value)
        }

    /**
     * Declared after the properties, which works because their initial values go straight to the
     * backing fields without running the setters.
     */
    private val changeSupport = PropertyChangeSupport(this)

    fun addListener(listener: PropertyChangeListener) {
        changeSupport.addPropertyChangeListener(listener)
    }

    fun removeListener(listener: PropertyChangeListener) {
        changeSupport.removePropertyChangeListener(listener)
    }
}
