/*
 * AppCompatEditText with no added behaviour; both constructors forward context and attributes
 * unchanged.
 */
package com.renravex.app.utils.custom

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class CustomEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
