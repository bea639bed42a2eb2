package com.renravex.app.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.renravex.app.R

/**
 * Center-screen toast — circular colored badge + bold label with a scale-fade
 * pop.
 *
 * The card is a self-contained view (no app resources beyond the Sen font). It
 * auto-dismisses after a short beat and self-removes; a new notice replaces any
 * one still on screen so notices never stack.
 */
object CenterNotice {

    /**
     * This tag marks the single live card, so show() can find and remove it before adding the next
     * one.
     */
    private const val TAG = "rf_center_notice"

    /**
     * @param activity   host activity
     * @param iconRes    icon drawable (tinted white)
     * @param iconBg     circle colour as a packed ARGB int (e.g. 0xFF38C172.toInt())
     * @param title      bold label, e.g. "Friend added!"
     */
    fun show(activity: Activity, iconRes: Int, iconBg: Int, title: String) {
        // Without a content root there is nowhere to attach the card, so nothing is shown.
        val root = activity.findViewById<FrameLayout>(android.R.id.content) ?: return

        // drop any previous instance so notices never stack
        root.findViewWithTag<View>(TAG)?.let { root.removeView(it) }

        // toInt() truncates, so 26dp at density 2.625 (68.25px) becomes 68px.
        fun dp(v: Float): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, activity.resources.displayMetrics).toInt()

        val ctx = activity

        // ── circular icon badge ───────────────────────────────────────────────
        val circle = android.widget.FrameLayout(ctx).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(iconBg)
            }
        }
        circle.addView(
            android.widget.ImageView(ctx).apply {
                setImageResource(iconRes)
                setColorFilter(Color.WHITE)
            },
            FrameLayout.LayoutParams(dp(26f), dp(26f), Gravity.CENTER)
        )

        // ── bold label ────────────────────────────────────────────────────────
        val label = TextView(ctx).apply {
            text = title
            setTextColor(Color.parseColor("#111827"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            typeface = ResourcesCompat.getFont(ctx, R.font.sen_bold)
            gravity = Gravity.CENTER
        }

        // ── card ──────────────────────────────────────────────────────────────
        val card = LinearLayout(ctx).apply {
            tag = TAG
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            minimumWidth = dp(190f)
            setPadding(dp(26f), dp(20f), dp(26f), dp(18f))
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = dp(18f).toFloat()
                setStroke(dp(1f), Color.parseColor("#E3E8EF"))
            }
            elevation = dp(14f).toFloat()
            // Not clickable and not focusable, so touches reach the views beneath the card.
            isClickable = false
            isFocusable = false
        }

        card.addView(circle, LinearLayout.LayoutParams(dp(52f), dp(52f)))
        card.addView(label, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { topMargin = dp(12f) })

        // start invisible + slightly scaled down, then pop in
        card.alpha = 0f
        // Scaling uses the default centre pivot, so the card grows in place.
        card.scaleX = 0.9f
        card.scaleY = 0.9f

        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
        root.addView(card, lp)

        // The delayed fade-out below is timed from posting, not from the end of this pop-in. The
        // card is gone about 1600 + 220 = 1820 ms after show().
        card.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(160).start()

        // auto-dismiss after a beat, then remove
        card.postDelayed({
            // The safe cast covers a card that a newer notice already removed. Its parent is then
            // null and nothing happens.
            card.animate()
                .alpha(0f)
                .scaleX(0.95f)
                .scaleY(0.95f)
                .setDuration(220)
                .withEndAction {
                    (card.parent as? FrameLayout)?.removeView(card)
                }
                .start()
        }, 1600)
    }
}
