/*
 * An abstract presenter that is also a click handler and a Screen, adding nothing of its own.
 */
package com.quanorix.commongui.gui.common.fragments;

import unnamed.ClickHandler;
import unnamed.Screen;

public abstract class ScreenFragment extends BasePresenter implements ClickHandler, Screen {
}
