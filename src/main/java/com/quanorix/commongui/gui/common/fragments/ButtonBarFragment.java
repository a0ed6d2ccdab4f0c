/*
 * Drives a bar of up to two buttons, each bound to a ButtonAction. bindView must come first: it
 * stores the bar, applies padding, finds both buttons and registers this class for their clicks;
 * setActions then shows the bar and gives each button its action's title or hides it. A click is
 * matched by view id to its action, run through performIfAllowed with the action's permission, and
 * only then reported to m_listener2 as the action id. The background tint follows the accented and
 * progress flags together.
 */
package com.quanorix.commongui.gui.common.fragments;

import android.view.View;
import android.widget.Button;

import unnamed.AccessGuard;
import unnamed.BackgroundTint;
import unnamed.ButtonAction;
import unnamed.ClickHandler;
import unnamed.DimenResIds;
import unnamed.IconResources;
import unnamed.ResourceUtils;
import unnamed.ViewIds;
import unnamed.ViewUtils;

public class ButtonBarFragment extends BasePresenter implements ClickHandler {
  public boolean paddingEnabled = false;
  /**
   * A dimension resource id, turned into pixels in applyPadding and added only when negate is
   * true.
   */
  public int extraPadding = DimenResIds.buttonBarExtraPadding;
  public boolean accented = false;
  public boolean progressShown = false;

  public View barView;
  public ButtonAction secondAction;
  public ButtonAction firstAction;
  public Button secondButton;
  public Button firstButton;
  public boolean buttonsShown = false;

  /**
   * The only receiver of action ids; cleared in destroy so a grant that arrives later reports to
   * no one.
   */
  public BasePresenter.ActionListener m_listener2;

  @Override
  public void handleClick(View view) {
    final int id = view.getId();
    if (id == ViewIds.firstButton) {
      performAction(firstAction);
    } else if (id == ViewIds.secondButton) {
      performAction(secondAction);
    }
    // The base class still gets every click, including those on the two buttons.
    super.handleClick(view);
  }

  public final void performAction(final ButtonAction action) {
    if (action != null) {
      // The listener hears of the action only once access for its permission is granted, and
      // m_listener2 is read when the grant runs, not at the click.
      performIfAllowed(action.getPermission(), new AccessGuard.GrantedAction() {
        @Override
        public void run() {
          if (m_listener2 != null) {
            m_listener2.onAction(action.getId());
          }
        }
      });
    }
  }

  @Override
  public void destroy() {
    m_listener2 = null;
    super.destroy();
  }

  public boolean areButtonsShown() {
    // False before bindView, whatever buttonsShown says.
    return barView != null && buttonsShown;
  }

  public void setActions(ButtonAction firstAction, ButtonAction secondAction) {
  	// Needs bindView first; the bar is shown before binding so the case where both actions are
  	// null below can hide it again.
  	barView.setVisibility(View.VISIBLE);
    buttonsShown = true;
    this.firstAction = firstAction;
    bindButton(firstButton, firstAction);
    this.secondAction = secondAction;
    bindButton(secondButton, secondAction);

    if (firstAction == null && secondAction == null) {
    	// With no actions the bar is gone and buttonsShown is false again.
    	hideButtons();
    }
  }

  public void bindView(View view) {
    this.barView = view;
    // With paddingEnabled, left and right padding become base plus extra: a base of 16 px and
    // extra of 8 px give 24 px on each side, top and bottom kept.
    applyPadding(true);
    firstButton = (Button) barView.findViewById(ViewIds.firstButton);
    firstButton.setOnClickListener(this);
    secondButton = ((Button) barView.findViewById(ViewIds.secondButton));
    secondButton.setOnClickListener(this);
    ViewUtils.setup(view);
  }

  public final void applyTint(boolean tinted) {
    if (tinted) {
      BackgroundTint.apply(barView, accented ? IconResources.buttonBarAccentedBackground : IconResources.buttonBarBackground);
    } else {
      // Zero clears the tint.
      BackgroundTint.apply(barView, 0);
    }
  }

  public void applyPadding(boolean negate) {
    if (paddingEnabled) {
      int padding = ResourceUtils.getDimensionPixelSize(DimenResIds.buttonBarPadding);
      if (negate) {
        padding += ResourceUtils.getDimensionPixelSize(extraPadding);
      }
      barView.setPadding(padding, barView.getPaddingTop(), padding, barView.getPaddingBottom());
    }
  }

  public void reset() {
    // Hides the bar, re-enables both buttons and drops the progress tint, leaving the bar as after
    // bindView.
    hideButtons();
    if (firstButton != null) {
      firstButton.setEnabled(true);
    }
    if (secondButton != null) {
      secondButton.setEnabled(true);
    }
    setProgressShown(false);
  }


  public void setAccented(boolean accented) {
    if (this.accented != accented) {
      this.accented = accented;
      // The tint is reapplied with the current progress state, so the accent only shows while
      // progress is shown.
      applyTint(progressShown);
    }
  }

  public void setListener2(BasePresenter.ActionListener listener) {
    this.m_listener2 = listener;
  }

  public void setProgressShown(boolean progressShown) {
    if (barView != null) {
      // The tint changes only on a real change; with no bound view the flag is forced false so a
      // later call with true, once bound, applies the tint.
      if (this.progressShown != progressShown) {
        applyTint(progressShown);
        this.progressShown = progressShown;
      }
    } else {
      this.progressShown = false;
    }
  }

  public void hideButtons() {
    if (barView != null) {
      barView.setVisibility(View.GONE);
      buttonsShown = false;
    }
  }

  public final void bindButton(Button button, ButtonAction action) {
    if (action == null) {
      button.setVisibility(View.GONE);
    } else {
      button.setVisibility(View.VISIBLE);
      button.setText(action.getTitle());
      button.setEnabled(true);
    }
  }

  public void setSecondaryEnabled(boolean enabled) {
    secondButton.setEnabled(enabled);
    // The secondary button is also dimmed to 40% opacity; the primary one below is only disabled,
    // its alpha unchanged.
    secondButton.setAlpha(enabled ? 1.0f : 0.4f);
  }

  public void setPrimaryEnabled(boolean enabled) {
    firstButton.setEnabled(enabled);
  }

}
