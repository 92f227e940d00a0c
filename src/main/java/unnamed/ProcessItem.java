/*
 * A list entry for a running process with a title, subtitle, detail text and icon, created with
 * the TYPE_PROCESS view type.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class ProcessItem extends SelectableItem {
	/**
	 * View-type code given to the superclass.
	 */
	public static final int TYPE_PROCESS=1005;
	public String title;
	public String subtitle;
	public String detail;
	public Drawable icon;

	public ProcessItem() { super(TYPE_PROCESS);
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public Drawable getIcon() {
		return icon;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

}
