/*
 * Base for popup menus shown as a list: it measures item widths, detects visible icons, unwraps
 * header-wrapped adapters and forwards list clicks to the menu. Subclasses supply the anchor,
 * placement, title, icon and dismiss settings through the abstract setters. The bounds rectangle
 * is only stored and returned.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupItemClickListener implements ShowableMenu, androidx.appcompat.view.menu.h, AdapterView.OnItemClickListener {
    public Rect bounds;

    // Returns the widest item width, capped at maxAllowedWidth
    public static int measureMaxItemWidth(ListAdapter listAdapter, ViewGroup parent, Context context, int maxAllowedWidth) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = listAdapter.getCount();
        int maxWidth = 0;
        int currentViewType = 0;
        View itemView = null;
        for (int position = 0; position < count; position++) {
            int itemViewType = listAdapter.getItemViewType(position);
            if (itemViewType != currentViewType) {
                itemView = null;
                currentViewType = itemViewType;
            }
            if (parent == null) {
                parent = new FrameLayout(context);
            }
            itemView = listAdapter.getView(position, itemView, parent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = itemView.getMeasuredWidth();
            if (measuredWidth >= maxAllowedWidth) {
                return maxAllowedWidth;
            }
            if (measuredWidth > maxWidth) {
                maxWidth = measuredWidth;
            }
        }
        return maxWidth;
    }

    /**
     * Returns true as soon as one item is both visible and has an icon; an empty menu, or icons
     * only on hidden items, give false.
     */
    public static boolean hasVisibleItemWithIcon(androidx.appcompat.view.menu.d menu) {
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the adapter beneath a HeaderViewListAdapter, and otherwise casts the adapter itself;
     * any other adapter type throws ClassCastException.
     */
    public static androidx.appcompat.view.menu.c toMenuAdapter(ListAdapter listAdapter) {
        return listAdapter instanceof HeaderViewListAdapter ? (androidx.appcompat.view.menu.c) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter() : (androidx.appcompat.view.menu.c) listAdapter;
    }

    @Override
    public boolean f(androidx.appcompat.view.menu.d menu, androidx.appcompat.view.menu.f item) {
        return false;
    }

    @Override
    public boolean g(androidx.appcompat.view.menu.d menu, androidx.appcompat.view.menu.f item) {
        return false;
    }

    @Override
    public void i(Context context, androidx.appcompat.view.menu.d menu) {
    }

    public abstract void addMenu(androidx.appcompat.view.menu.d menu);

    /**
     * Decides the last argument of the forwarded click: 0 when this returns true, 4 when it
     * returns false.
     */
    public boolean closeOnItemClick() {
        return true;
    }

    public Rect getBounds() {
        return bounds;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListAdapter listAdapter = (ListAdapter) parent.getAdapter();
        // getItem is asked of the list's own adapter, so a HeaderViewListAdapter shifts the
        // position past its headers before the item reaches the unwrapped adapter.
        toMenuAdapter(listAdapter).a.N((MenuItem) listAdapter.getItem(position), this, closeOnItemClick() ? 0 : 4);
    }

    public abstract void setAnchorView(View anchor);

    public void setBounds(Rect rect) {
        bounds = rect;
    }

    public abstract void setForceShowIcon(boolean forceShowIcon);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int offset);
}
