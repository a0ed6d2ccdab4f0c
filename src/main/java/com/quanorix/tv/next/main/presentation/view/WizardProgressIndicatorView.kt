/*
 * A horizontal LinearLayout that shows one image per wizard step. Each image is a past, current or
 * future indicator, chosen by comparing the step number with the current step. The step count,
 * current step and spacing are read from XML attributes once, in the constructor, and
 * updateIndicators then builds the children from them. It hides the whole view when those values
 * are unset or do not fit together.
 */
package com.quanorix.tv.next.main.presentation.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import unnamed.DrawableIds
import unnamed.StyleableIds

public class WizardProgressIndicatorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * -1 marks an attribute that was left unset; updateIndicators treats it as invalid and hides the
   * view.
   */
  private val defaultStep = -1
  /**
   * Fallback end margin in pixels, used because getDimension returns its result in pixels.
   */
  private val defaultSpacing = 20f

  private var stepCount = defaultStep
  private var currentStep = defaultStep
  private var spacing: Float = defaultSpacing

  init {
    orientation = HORIZONTAL
    // Without attributes updateIndicators never runs, so the layout stays empty and keeps its
    // default visibility.
    if (attrs != null) {
      val styledAttrs: TypedArray = context.theme.obtainStyledAttributes(
        attrs,
        StyleableIds.wizardProgressIndicatorView,
        defStyleAttr,
        0
      )
      try {
        stepCount = styledAttrs.getInt(
          StyleableIds.wizardProgressIndicatorViewStepCount,
          defaultStep
        )
        currentStep = styledAttrs.getInt(
          StyleableIds.wizardProgressIndicatorViewCurrentStep,
          defaultStep
        )
        spacing = styledAttrs.getDimension(
          StyleableIds.wizardProgressIndicatorViewSpacing,
          defaultSpacing
        )
        updateIndicators()
      } finally {
        styledAttrs.recycle()
      }
    }
  }

  private fun updateIndicators() {
    // For example, stepCount 3 with currentStep 5 hides the view. currentStep 0 passes and marks
    // every step as future. stepCount 0 with currentStep 0 shows an empty, visible view.
    if (stepCount < 0 || currentStep < 0 || stepCount < currentStep) {
      visibility = GONE
      return
    }

    // Clearing first stops a repeated call from adding duplicate indicators.
    removeAllViews()

    // Steps count from 1. With stepCount 4 and currentStep 2, step 1 is past, step 2 is current,
    // and steps 3 and 4 are future.
    for (i in 1..stepCount) {
      val progressIndicator = ImageView(
        context
      )
      progressIndicator.setImageResource(
        when {
          // future step
          i > currentStep -> DrawableIds.futureStepIndicator
          // past step
          i < currentStep -> DrawableIds.pastStepIndicator
          // current step
          else -> DrawableIds.currentStepIndicator
        }
      )
      // addView must run before applySpacing, because it gives the child LinearLayout margin
      // params. Before that, layoutParams is null and the margin would be skipped.
      addView(progressIndicator)

      applySpacing(
        progressIndicator
      )
    }

    visibility = VISIBLE
  }

  private fun applySpacing(imageView: ImageView) {
    val layoutParams = imageView.layoutParams

    // check if layoutParams is MarginLayoutParams or it's subclass.
    if (layoutParams is MarginLayoutParams) {
      // Every indicator gets this margin, including the last one. The value is cut to whole
      // pixels, so 20.7 becomes 20.
      layoutParams.marginEnd = spacing.toInt()
    }
  }
}
