package com.quanorix.tv.next.main.presentation.view

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CenterFocusedScrollViewTest {

    @Test
    fun scrollsToTheViewThatTakesFocus() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val scrollView = CenterFocusedScrollView(activity, null)
        val column = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        val items = List(4) { Button(activity).apply { isFocusable = true } }
        items.forEach { column.addView(it, LinearLayout.LayoutParams(200, 300)) }
        val nested = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        val nestedItem = Button(activity).apply { isFocusable = true }
        nested.addView(nestedItem, LinearLayout.LayoutParams(200, 300))
        column.addView(nested, LinearLayout.LayoutParams(200, 600))
        scrollView.addView(column)
        activity.setContentView(scrollView, android.view.ViewGroup.LayoutParams(200, 500))
        // onFinishInflate is where the view starts following focus, as when a layout inflates it
        View::class.java.getDeclaredMethod("onFinishInflate").apply { isAccessible = true }.invoke(scrollView)
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        scrollView.layout(0, 0, 200, 500)

        // a plain ScrollView would only scroll far enough to show the item (100, then 400)
        items[1].requestFocus()
        assertEquals(300, scrollView.scrollY)
        items[2].requestFocus()
        assertEquals(600, scrollView.scrollY)
        // an item of an inner layout: where that layout lies in the content, not its own top
        nestedItem.requestFocus()
        assertEquals(1200, scrollView.scrollY)
    }
}
