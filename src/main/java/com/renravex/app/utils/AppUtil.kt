package com.renravex.app.utils

import android.content.Context
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat

object AppUtil {

    /**
     * A plain dialog with the title, the message and one OK button that closes it.
     */
    fun showAlertDialog(context: Context, message: String, title: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * True until HomeActivity has been reached once. It reads the "IsFirstTimeLaunch" flag that
     * SplashActivity sets to true and HomeActivity sets to false, from SharedPref's file; an absent
     * flag means a first launch.
     */
    fun isFirstLaunch(context: Context): Boolean {
        return context.getSharedPreferences(SharedPref.PREF_NAME, Context.MODE_PRIVATE)
            .getBoolean("IsFirstTimeLaunch", true)
    }

    fun loadHtmlText(textView: TextView, html: String) {
        textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
