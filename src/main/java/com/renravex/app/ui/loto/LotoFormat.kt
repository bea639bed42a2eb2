package com.renravex.app.ui.loto

import java.util.Locale

/**
 * Amounts as Loto shows them: whole values without decimals ("100"), others with two ("12.50").
 * No currency sign or grouping, so the text also parses back when it fills the amount field.
 */
object LotoFormat {

    fun money(value: Double): String {
        return if (value == Math.rint(value)) String.format(Locale.US, "%d", value.toLong())
        else String.format(Locale.US, "%.2f", value)
    }

    /** A missing or unparseable amount shows as 0. */
    fun money(value: String?): String {
        return money(value?.trim()?.toDoubleOrNull() ?: 0.0)
    }
}
