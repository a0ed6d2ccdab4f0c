/*
 * A TextView that acts as a Checkable: it keeps a private checked flag and changes its background
 * drawable and text color to match. Each click calls toggle, which goes through setChecked, so
 * every state change also updates the look. A layout attribute can make the view start out
 * checked.
 */
package com.quanorix.tv.next.main.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.TextView
import androidx.core.content.ContextCompat
import unnamed.DrawableIds
import unnamed.DrawableIds2
import unnamed.StyleableIds

@SuppressLint("AppCompatCustomView")
public class TextCheckableView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr), Checkable {
  /**
   * Only setChecked writes this flag. Until the first call, the background and text color are
   * whatever the layout gave the view.
   */
  private var checked = false

  init {
    if (attrs != null) {
      val styledAttrs = context
        .theme
        .obtainStyledAttributes(
          attrs,
          StyleableIds.textCheckableView,
          defStyleAttr,
          0
        )
      try {
        // A true attribute goes through setChecked, so the checked background and text color are
        // applied here. Otherwise nothing is applied until setChecked or toggle.
        if (styledAttrs.getBoolean(StyleableIds.textCheckableViewChecked, false)) {
          isChecked = true
        }
      } finally {
        styledAttrs.recycle()
      }
    }
    // Each click flips the state, for example from unchecked to checked, and applies the matching
    // background and color again.
    setOnClickListener {
      toggle()
    }
  }

  override fun isChecked() = checked

  override fun setChecked(newCheckedState: Boolean) {
    checked = newCheckedState
    setBackgroundResource(
      if (checked) {
        DrawableIds.checkedBackground
      } else {
        DrawableIds.uncheckedBackground
      }
    )
    // These ids are read as colors through ContextCompat.getColor: iconLock when checked and
    // iconAlert when unchecked.
    setTextColor(
      ContextCompat.getColor(
        context,
        if (checked) {
          DrawableIds2.iconLock
        } else {
          DrawableIds2.iconAlert
        }
      )
    )
  }

  override fun toggle() {
    isChecked = !checked
  }
}
