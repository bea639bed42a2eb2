package com.renravex.app.utils

import android.content.Context
import android.content.SharedPreferences

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's key-value store, backed by one SharedPreferences file. A value keeps its type
 * (Boolean, Int, Long, Float, String; anything else is kept as its text) and a null value removes
 * the key.
 */
@Singleton
class SharedPref @Inject constructor(@ApplicationContext context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun saveData(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    /**
     * Returns the stored value, or [default] when the key is absent. The result has the type of
     * [default]: a value stored under another type is converted through its text, and one that
     * does not convert gives [default].
     */
    fun getData(key: String, default: Any): Any {
        val value = prefs.all[key] ?: return default
        if (default::class == value::class) return value
        val text = value.toString()
        return when (default) {
            is Boolean -> text.toBooleanStrictOrNull() ?: default
            is Int -> text.toIntOrNull() ?: text.toDoubleOrNull()?.toInt() ?: default
            is Long -> text.toLongOrNull() ?: text.toDoubleOrNull()?.toLong() ?: default
            is Float -> text.toFloatOrNull() ?: default
            is String -> text
            else -> value
        }
    }

    fun clearData(key: String) {
        prefs.edit().remove(key).apply()
    }

    companion object {
        /** The one preferences file; AppUtil reads the first-launch flag from it too. */
        const val PREF_NAME = "app_prefs"
    }
}
