/*
 * A menu row with a title and a description, made clickable and focusable so it can take D-pad
 * focus and clicks. Text comes from XML attributes in init or from the two setters later. The
 * description is hidden whenever it is empty.
 */
package com.quanorix.tv.next.main.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.R

class MenuTextItemView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int = 0,
    ) : ConstraintLayout(context, attrs, defStyle) {
        private val titleView: TextView
        private val descriptionView: TextView

        init {
            View.inflate(context, R.layout.view_menu_text_item, this)
            titleView = findViewById(R.id.menuItemTitle)
            descriptionView = findViewById(R.id.menuItemDescription)
            isClickable = true
            isFocusable = true

            // With null attrs neither setter runs, so both texts and the description's visibility
            // keep their layout values.
            attrs
                ?.let {
                    context.theme.obtainStyledAttributes(
                        it,
                        R.styleable.MenuItemTextView,
                        defStyle,
                        0,
                    )
                }?.apply {
                    try {
                        val title = getString(R.styleable.MenuItemTextView_menuItem_title) ?: ""
                        val description = getString(R.styleable.MenuItemTextView_menuItem_description) ?: ""

                        // Going through the setters means a missing description attribute, read as
                        // "", hides the description.
                        setTitle(title)
                        setDescription(description)
                    } finally {
                        recycle()
                    }
                }
        }

        fun setDescription(text: String) {
            descriptionView.text = text
            // GONE removes the description's space, so a row without one shows only the title.
            descriptionView.visibility = if (text.isNotEmpty()) VISIBLE else GONE
        }

        fun setTitle(text: String) {
            titleView.text = text
        }
    }
