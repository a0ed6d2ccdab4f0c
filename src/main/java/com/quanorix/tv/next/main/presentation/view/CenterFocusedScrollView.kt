package com.quanorix.tv.next.main.presentation.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView

@Suppress("TooManyFunctions")
class CenterFocusedScrollView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) :
    ScrollView(context, attrs, defStyle) {

    private fun attachFocusListener() {
        // Scrolls to where each newly focused view of this scroll view's content lies in it, however
        // deep it is nested. A null newFocus (focus cleared) or focus outside the content leaves
        // the scroll position unchanged.
        viewTreeObserver.addOnGlobalFocusChangeListener { oldFocus: View?, newFocus: View? ->
            newFocus?.takeIf { findFocus() === it }?.let {
                val rect = Rect()
                it.getDrawingRect(rect)
                offsetDescendantRectToMyCoords(it, rect)
                scrollTo(rect.left, rect.top)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        attachFocusListener()
    }
}
