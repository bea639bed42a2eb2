package com.renravex.app.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.renravex.app.R

/**
 * Sets a click listener that drops repeated clicks within SafeClickListener's interval. Does
 * nothing on a null view.
 */
fun View?.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    this?.setOnClickListener(SafeClickListener { onSafeClick(it) })
}

/**
 * Opens the link in whichever app views it (the YouTube app or a browser).
 */
fun Context.openYoutubeLink(link: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        warningToast("No app found to open the link.")
    }
}

fun Context.warningToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.successToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

fun Fragment.errorToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
}

/**
 * Starts the activity sliding in from the right; [finish] also closes the current one.
 */
fun Activity.startLeftAnimatedActivity(intent: Intent, finish: Boolean) {
    startActivity(intent)
    @Suppress("DEPRECATION")
    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    if (finish) finish()
}

fun EditText.getValue(): String = text.toString()
