/*
 * A menu row with a name label, an EditText and an error label that switches between a browse
 * state and an edit state. In the browse state the row takes D-pad focus and clicks while the
 * EditText is disabled. In the edit state the EditText is enabled and focused, and the soft
 * keyboard is requested. setEditMode is the one place that changes the EditText's state. A click
 * enters edit mode, and Back while editing leaves it. Losing focus clears only the flag.
 */
package com.quanorix.tv.next.main.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.KeyCodes
import unnamed.R

@SuppressLint("Recycle")
@Suppress("TooManyFunctions")
class MenuInputItemView : ConstraintLayout {

    /**
     * Passes the default item style along as defStyle, which is then used for reading attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.style.MenuItem_Default)

    // The superclass always gets the default item style, defStyle is only used for the attributes
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
        super(context, attrs, R.style.MenuItem_Default) {

        View.inflate(context, R.layout.view_menu_input_item, this)
        setBackgroundResource(R.drawable.selector_called)
        errorView = findViewById(R.id.errorLabel)
        nameLabelView = findViewById(R.id.nameLabel)
        inputView = findViewById(R.id.editText)
        // Starting non-focusable keeps D-pad focus on the row itself. setEditMode(false) below
        // also disables the field.
        inputView.isFocusable = false
        inputView.isClickable = false

        // With null attrs nothing is read, so the label stays "" and the hint keeps its layout
        // value. Missing attributes also fall back to "".
        attrs
            ?.let { context.theme.obtainStyledAttributes(it, R.styleable.MenuEditTextItemView, defStyle, R.style.MenuItem_Default) }
            ?.apply {
                try {
                    nameLabelText = getString(R.styleable.MenuEditTextItemView_valueName) ?: ""
                    inputView.hint = getString(R.styleable.MenuEditTextItemView_android_hint) ?: ""
                } finally {
                    // Recycling in finally returns the TypedArray even if reading an attribute
                    // throws.
                    recycle()
                }
            }

        nameLabelView.text = nameLabelText

        setEditMode(false)

        // Back is consumed only while editing. In the browse state it returns false, so an outer
        // handler still gets Back.
        setOnKeyListener { _, _, keyEvent ->
            if (editMode && KeyCodes.BACK.isOneOf(keyEvent.keyCode)) {
                setEditMode(false)
                true
            } else {
                false
            }
        }
        setOnClickListener { setEditMode(true) }
    }

    private val errorView: TextView
    private var nameLabelText: String = ""
    private val nameLabelView: TextView
    val inputView: EditText
    private var editMode: Boolean = false

    private fun setEditMode(flag: Boolean) {
        editMode = flag
        inputView.isClickable = flag
        inputView.isFocusable = flag
        inputView.isEnabled = flag
        if (flag) {
            inputView.requestFocus()
            inputView.performClick()
            // The nullable cast means a missing input service just skips the keyboard request.
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(inputView, 2)
        }
    }

    /**
     * super runs the click listener. The default listener already sets edit mode, so the call then
     * returns super's result. Only if that listener was replaced by one that leaves edit mode off
     * does this method enter edit mode itself and report the click as handled.
     */
    override fun callOnClick(): Boolean {
        val consumed = super.callOnClick()
        return if (!editMode) {
            setEditMode(true)
            true
        } else {
            consumed
        }
    }

    /**
     * Reads the EditText's current content on each access.
     */
    val text: String get() = inputView.text.toString()

    override fun onFocusChanged(
        gainFocus: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?,
    ) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        // Only the flag is cleared here. The EditText keeps whatever enabled and focusable state
        // setEditMode last gave it.
        if (!gainFocus) editMode = false
    }

    /**
     * Null hides the label with INVISIBLE, so it keeps its space and the row height does not jump.
     */
    fun setError(errorText: String?) {
        if (errorText == null) {
            errorView.visibility = View.INVISIBLE
        } else {
            errorView.text = errorText
            errorView.visibility = View.VISIBLE
        }
    }

    fun setValueLabelText(valueName: String) {
        nameLabelView.text = valueName
    }
}
