package com.torrerix.traffic.activity

import com.torrerix.component.view.RoundTextView
import unnamed.StringCipher

fun setPrimaryStyle(view: RoundTextView) {
    view.apply {
        view.setBackgroundColor(
            android.graphics.Color.parseColor(
                StringCipher.encrypt(
                    ""
                )
            )
        )
        setTextColor(
            android.graphics.Color.parseColor(
                StringCipher.encrypt(
                    ""
                )
            )
        )
    }
}

fun setSecondaryStyle(view: RoundTextView) {
    view.apply {
        view.setBackgroundColor(
            android.graphics.Color.parseColor(
                StringCipher.encrypt(
                    ""
                )
            )
        )
        setTextColor(android.graphics.Color.WHITE)
    }
}
