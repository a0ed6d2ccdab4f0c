/*
 * Frames a page: the constructor gives the base class the default page layout, while this class's
 * setLayout only records the content layout, inflated into the content container in bindView.
 * bindView wires the toolbar views, the back button and the button bar, and both back clicks and
 * bar actions reach dispatchClick as action ids; setParentScreen routes the presenter's actions on
 * to a PageScreen. The content container carries the page's state tag, kept in step by setState
 * and cleared on destroy.
 */
package com.quanorix.commongui.gui.common.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.ButtonAction;
import unnamed.EventKeys;
import unnamed.EventRegistry2;
import unnamed.IconResources;
import unnamed.NavigationAction;
import unnamed.PageScreen;
import unnamed.ResourceUtils;
import unnamed.ViewDefaults;
import unnamed.ViewIds;

public abstract class PageFragment extends DismissableFragment {
    public ImageView leftIcon;
    public ImageView rightIcon;
    public ViewGroup contentContainer;
    public int layoutResId;
    public String title;
    public ButtonBarFragment buttonBar = new ButtonBarFragment();
    public View backButton;
    public TextView titleView;
    public TextView subtitleView;
    public View footer;
    public View rootView;
    public View toolbarView;
    public PageScreen screen;

    public PageFragment() {
        // The base setLayout is called directly because this class's override only stores the
        // content layout.
        super.setLayout(ViewDefaults.pageLayout);
    }

    @Override
    public void destroy() {
        // A pending back is completed before teardown, since the base destroy clears the dismiss
        // listener its callback would use.
        if(this.hasPendingBack()) {
            this.handleBack();
        }

        this.buttonBar.dispose();
        if(this.contentContainer != null) {
            // Drops the state tag so the view no longer holds the page's state.
            this.contentContainer.setTag(ViewIds.stateTag, (Object)null);
        }

        super.destroy();
    }

    // the given layout is inflated into the content container
    @Override
    public void setLayout(int layoutResId) {
        // Read in bindView, so it must be set before the view is bound.
        this.layoutResId = layoutResId;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        this.rootView = view;
        this.leftIcon = (ImageView)view.findViewById(ViewIds.leftIcon);
        this.rightIcon = (ImageView)view.findViewById(ViewIds.rightIcon);
        final PageFragment page = this;
        this.backButton = view.findViewById(ViewIds.backButton);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                page.onBackClicked(view);
            }
        });
        // Bar action ids go to dispatchClick, the same path the back button's BACK id takes.
        this.buttonBar.setListener2(new BasePresenter.ActionListener() {
            public void onPrimary() {
            }
            public void onAction(int actionId) {
                PageFragment.this.dispatchClick(actionId);
            }
        });
        this.buttonBar.bindView(view.findViewById(ViewIds.buttonBar));
        // Buttons stay hidden until setActions is called.
        this.buttonBar.reset();
        this.contentContainer = (ViewGroup)view.findViewById(ViewIds.contentContainer);
        this.footer = view.findViewById(ViewIds.footer);
        this.toolbarView = view.findViewById(ViewIds.toolbar);
        this.titleView = (TextView)view.findViewById(ViewIds.title);
        this.subtitleView = (TextView)view.findViewById(ViewIds.subtitle);
        // A title set before binding is shown now.
        this.updateTitle();
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        // Inflated straight into the container, so the content becomes its child.
        inflater.inflate(this.layoutResId, this.contentContainer, true);
        // The tag is the state at bind time; setState keeps it in step afterwards.
        this.contentContainer.setTag(ViewIds.stateTag, this.getStateTag());
        EventRegistry2.register(EventKeys.PAGE_CONTENT, this.contentContainer);
    }

    public final void updateTitle() {
        if(this.titleView != null) {
            this.titleView.setText(this.title);
        }
    }

    public void setActionEnabled(boolean actionEnabled) {
        // The page's action enable maps to the secondary button, which is also dimmed when off.
        this.buttonBar.setSecondaryEnabled(actionEnabled);
    }

    public final void onBackClicked(View view) {
        this.dispatchClick(NavigationAction.BACK.getId());
    }

    public void setTitleRes(int titleRes) {
        this.title = ResourceUtils.getString(titleRes);
        this.updateTitle();
    }

    public void setFooterVisible(boolean visible) {
        // 0 and 8 are View.VISIBLE and View.GONE; the page background changes with the footer.
        this.footer.setVisibility(visible?0:8);
        if(visible) {
            this.rootView.setBackgroundResource(IconResources.pageBackgroundWithFooter);
        } else {
            this.rootView.setBackgroundResource(IconResources.pageBackground);
        }

    }

    public void setActions(ButtonAction action1, ButtonAction action2) {
        this.buttonBar.setActions(action1, action2);
    }

    /** The screen that shows the page is told of its button clicks. */
    public void setParentScreen(final PageScreen screen) {
        this.screen = screen;
        // Each action id the presenter reports is passed to the screen's onButtonClicked.
        this.setListener(new BasePresenter.ActionListener() {
            public void onPrimary() {
            }
            public void onAction(int actionId) {
                screen.onButtonClicked(actionId);
            }
        });
    }

    public void bindScreen(PageScreen screen) {
        this.setParentScreen(screen);
    }

    /** The page's state, kept as its state tag and as the tag of its content. */
    public void setState(int state) {
        // The int is boxed and replaces the default tag, which was the page itself.
        this.setStateTag(state);
        if(this.contentContainer != null) {
            // Before bindView only the page's tag is set; bindView copies it onto the container.
            this.contentContainer.setTag(ViewIds.stateTag, state);
        }
    }
}
