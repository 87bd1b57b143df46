/*
 * Dialog fragment built from a layout id. onBind receives the inflated view and the fragment
 * itself, so it can wire the views and dismiss the dialog. onDismiss receives the view when the
 * dialog goes away.
 */
package com.torrerix.component.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** A dialog of layout [layoutId]: [onBind] fills its view, [onDismiss] runs when it goes away. */
class CustomDialogFragment(
    private val layoutId: Int,
    private val onBind: (View, DialogFragment) -> Unit,
    private val onDismiss: (View) -> Unit
) : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBind(view, this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // view is null once the fragment's view is gone or was never made, and then the onDismiss
        // callback is skipped.
        view?.let(onDismiss)
    }
}
