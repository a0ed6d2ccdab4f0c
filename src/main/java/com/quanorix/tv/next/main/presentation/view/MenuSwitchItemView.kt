/*
 * A checkable menu row with a title, an optional description, a Switch and a premium marker. The
 * row's own click listener drives toggling. The switch listener can intercept the click. Otherwise
 * it is told the new value, and then the state flips. The checked field is what isChecked reports,
 * and setChecked keeps the visible switch in step with it. Premium mode only swaps the switch for
 * the marker, and clicks still toggle. Focus changes recolor the texts.
 */
package com.quanorix.tv.next.main.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import unnamed.R

@SuppressLint("UseSwitchCompatOrMaterialCode")
class MenuSwitchItemView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int = 0,
    ) : FrameLayout(context, attrs, defStyle), Checkable {
        private val titleView: TextView
        private val descriptionView: TextView
        private val switchView: Switch
        private val premiumView: View

        private var switchListener: SwitchListener? = null
        // Declared above init, so it is already built when init installs it with
        // setOnClickListener.
        private val clickListener =
            OnClickListener {
                // With no switch listener nothing intercepts the click, and the state still
                // toggles.
                val interceptClick = switchListener?.shouldInterceptClick(this) ?: false

                if (!interceptClick) {
                    // Called before toggle, so reading isChecked inside the callback still gives
                    // the old value. Example: checked is false, a click calls
                    // onSwitchChanged(true), and then checked becomes true.
                    switchListener?.onSwitchChanged(!isChecked)
                    toggle()
                }
            }
        // isChecked() reports this field. The switch_is_checked attribute in init sets both
        // switchView and this field.
        private var checked: Boolean = false
        // Affects only marker and switch visibility and what isPremium returns. It does not block
        // toggling.
        private var premium: Boolean = false

        init {
            View.inflate(context, R.layout.view_menu_switcher_item, this)
            titleView = findViewById(R.id.titleText)
            descriptionView = findViewById(R.id.descriptionText)
            switchView = findViewById(R.id.switchView)
            premiumView = findViewById(R.id.premiumView)

            attrs
                ?.let {
                    context.theme.obtainStyledAttributes(
                        it,
                        R.styleable.MenuSwitchItemView,
                        defStyle,
                        0,
                    )
                }?.apply {
                    try {
                        titleView.text = getString(R.styleable.MenuSwitchItemView_switch_title) ?: ""

                        // A null or empty description hides the view with GONE.
                        getString(R.styleable.MenuSwitchItemView_switch_description_text).run {
                            if (this.isNullOrEmpty()) {
                                descriptionView.visibility = View.GONE
                            } else {
                                descriptionView.visibility = View.VISIBLE
                                descriptionView.text = this
                            }
                        }

                        // This sets both the visible switch and `checked`.
                        setChecked(getBoolean(R.styleable.MenuSwitchItemView_switch_is_checked, false))
                    } finally {
                        recycle()
                    }
                }

            // Starts in non-premium mode with the switch visible and the marker gone.
            setPremiumMode(false)
            setBackgroundResource(R.drawable.selector_gray_background)
            setOnClickListener(clickListener)
        }

        interface SwitchListener {
            /**
             * Checks if view's click handler should be blocked and cancelled.
             * Note that click handler will be cancelled only if `true` is returned, NOT if `false`
             * is returned. `true` should be returned to outer handler if you are accepting click
             * and / or handling it individually.
             *
             * Note that [onSwitchChanged] WON'T be called in case `true` is returned.
             */
            fun shouldInterceptClick(view: MenuSwitchItemView): Boolean = false

            /**
             * Receives the value about to be applied. Unlike shouldInterceptClick it has no
             * default, so every listener must implement it.
             */
            fun onSwitchChanged(newValue: Boolean)
        }

        fun isPremium(): Boolean = premium

        override fun isChecked(): Boolean {
            return checked
        }

        // Focused rows draw both texts in icon_premium and unfocused rows in icon_warning. Before
        // the first focus change, the layout's colors stay in place.
        override fun onFocusChanged(
            gainFocus: Boolean,
            direction: Int,
            previouslyFocusedRect: Rect?,
        ) {
            super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)

            if (gainFocus) {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.icon_premium))
                descriptionView.setTextColor(ContextCompat.getColor(context, R.color.icon_premium))
            } else {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.icon_warning))
                descriptionView.setTextColor(ContextCompat.getColor(context, R.color.icon_warning))
            }
        }

        // The switch listener is not called here, so state set from code or from XML is applied
        // silently.
        override fun setChecked(isChecked: Boolean) {
            checked = isChecked
            switchView.isChecked = isChecked
        }

        fun setPremiumMode(isPremiumMode: Boolean) {
            premium = isPremiumMode
            premiumView.visibility = if (isPremiumMode) VISIBLE else GONE
            switchView.visibility = if (isPremiumMode) GONE else VISIBLE
        }

        fun setSwitchListener(switchListener: SwitchListener?) {
            this.switchListener = switchListener
        }

        // Goes through setChecked via the isChecked property, so the visible switch flips along
        // with the field.
        override fun toggle() {
            isChecked = !isChecked
        }
    }
