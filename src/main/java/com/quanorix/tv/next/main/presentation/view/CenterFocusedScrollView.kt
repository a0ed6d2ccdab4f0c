package com.quanorix.tv.next.main.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView

@Suppress("TooManyFunctions")
class CenterFocusedScrollView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) :
    ScrollView(context, attrs, defStyle) {

    private fun attachFocusListener() {
        // Scrolls to each newly focused view's x/y. A null newFocus (focus cleared) leaves the
        // scroll position unchanged.
        viewTreeObserver.addOnGlobalFocusChangeListener { oldFocus: View?, newFocus: View? ->
            newFocus?.let { scrollTo(it.getX().toInt(), it.getY().toInt()) }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        attachFocusListener()
    }
}
