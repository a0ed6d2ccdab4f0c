/*
 * Notification whose two flags, closable-by-user and suppress-on-click, live in one Bundle that is
 * handed to setExtras again after every change. Both constructors set the flags to false. CLOSE,
 * HIDE and CANCEL actions hide the notification, CLICK hides it only when SUPPRESS_ON_CLICK is
 * true, and every other action is left to the superclass. The setters return this so calls can be
 * chained.
 */
package unnamed;

import android.os.Bundle;

import com.quanorix.notifications.library.enums.NotificationActionID;

public class DismissibleNotification extends NotificationBase
{
	public Bundle extras;
	
	public final void handleClick()
	{
		if (this.extras.getBoolean("SUPPRESS_ON_CLICK"))
		{
			this.hide();
		}
	}

	@Override
	public void onAction(NotificationActionID actionId)
	{
		// The superclass sees every action first, before this class decides whether to hide.
		super.onAction(actionId);
		if (actionId != NotificationActionID.CLOSE && actionId != NotificationActionID.HIDE && actionId != NotificationActionID.CANCEL)
		{
			if (actionId == NotificationActionID.CLICK)
			{
				this.handleClick();
			}
		}
		else
		{
			this.dismiss();
		}

	}
	
	public final void dismiss()
	{
		this.hide();
	}

	public void setVisible(boolean visible)
	{
		if (visible)
		{
			this.show();
		}
		else
		{
			this.hide();
		}

	}

	public DismissibleNotification(String name, int priority)
	{
		super(name, priority);
		this.extras = new Bundle();
		this.setClosableByUser(false);
		this.setSuppressOnClick(false);
	}

	public DismissibleNotification(String name)
	{
		super(name);
		this.extras = new Bundle();
		this.setClosableByUser(false);
		this.setSuppressOnClick(false);
	}

	public DismissibleNotification setClosableByUser(boolean closable)
	{
		this.extras.putBoolean("IS_CLOSABLE_BY_USER", closable);
		this.setExtras(this.extras);
		return this;
	}

	public DismissibleNotification setCallback(NotificationType callback)
	{
		this.registerCallback(callback);
		return this;
	}

	public DismissibleNotification setSuppressOnClick(boolean suppress)
	{
		this.extras.putBoolean("SUPPRESS_ON_CLICK", suppress);
		this.setExtras(this.extras);
		return this;
	}

	public DismissibleNotification addExtras(Bundle bundle)
	{
		// Bundle.putAll overwrites keys already present, so the incoming bundle can change the two
		// flags too.
		this.extras.putAll(bundle);
		this.setExtras(this.extras);
		return this;
	}
}
