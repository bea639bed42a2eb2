/*
 * AppCompatButton with no added behaviour; both constructors forward context and attributes
 * unchanged.
 */
package com.renravex.app.utils.custom

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

class CustomButton : AppCompatButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
