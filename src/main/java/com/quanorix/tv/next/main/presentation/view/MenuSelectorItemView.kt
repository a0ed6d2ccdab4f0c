/*
 * A menu row with a name, a value, an optional description and an error label, set up from XML
 * attributes or the setters. Click listeners given to the row are stored, not installed on the
 * row. They fire only when the value label is clicked, and the value label's own listener forwards
 * the click to them.
 */
package com.quanorix.tv.next.main.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.R

@Suppress("SpellCheckingInspection")
class MenuSelectorItemView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {
    val valueLabelView: TextView
    private val descriptionLabelView: TextView
    private val errorLabelView: TextView
    // Set through the overridden setOnClickListener. It stays null until a listener is given, and
    // a click then does nothing.
    private var clickListener: OnClickListener? = null

    init {
        View.inflate(context, R.layout.view_menu_selector_item, this)

        val valueNameLabelView = findViewById<TextView>(R.id.valueNameLabel)
        valueLabelView = findViewById(R.id.valueLabel)
        descriptionLabelView = findViewById(R.id.descriptionLabel)
        errorLabelView = findViewById(R.id.errorLabel)

        // With null attrs the labels keep their layout text and the description keeps its layout
        // visibility.
        attrs
            ?.let {
                context.theme.obtainStyledAttributes(
                    it,
                    R.styleable.MenuSelectorItemView,
                    defStyle,
                    0,
                )
            }?.apply {
                try {
                    valueNameLabelView.text = getString(R.styleable.MenuSelectorItemView_mt_name) ?: ""
                    setDescriptionText(getString(R.styleable.MenuSelectorItemView_descriptionText) ?: "")
                    // The value text is replaced only when the attribute is present, so the
                    // layout's default value text is kept otherwise.
                    getString(R.styleable.MenuSelectorItemView_mt_value_name)?.let {
                        valueLabelView.text = it
                    }
                } finally {
                    recycle()
                }
            }

        valueLabelView.setOnClickListener { clickListener?.onClick(it) }
    }

    // An empty string hides the description with GONE, which removes its space from the row.
    fun setDescriptionText(text: String) {
        descriptionLabelView.run {
            this.text = text
            visibility = if (text.isEmpty()) GONE else VISIBLE
        }
    }

    // Null uses INVISIBLE rather than GONE, so space for the error stays reserved.
    fun setErrorLabelText(errorText: String?) {
        if (errorText == null) {
            errorLabelView.visibility = View.INVISIBLE
        } else {
            errorLabelView.text = errorText
            errorLabelView.visibility = View.VISIBLE
        }
    }

    // The row itself never gets a View click listener this way. The listener installed in init
    // sits on valueLabelView and is not affected.
    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }

    fun setValueLabelText(valueName: String) {
        valueLabelView.text = valueName
    }
}
