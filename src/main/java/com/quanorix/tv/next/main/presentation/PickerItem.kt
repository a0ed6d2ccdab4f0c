package com.quanorix.tv.next.main.presentation

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanorix.tv.next.R

/** A row of a picker dialog's list: its text on [backgroundRes], focusable, and [onClick] when chosen. */
fun pickerItem(context: Context, text: String, backgroundRes: Int, onClick: () -> Unit): TextView =
    TextView(context).apply {
        this.text = text
        textSize = 20f
        setTextColor(ContextCompat.getColor(context, R.color.dashboard_text))
        setBackgroundResource(backgroundRes)
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        isFocusable = true
        isClickable = true
        setOnClickListener { onClick() }
    }
