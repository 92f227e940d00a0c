/*
 * A list entry for junk data with a title, subtitle and icon, created with the TYPE_JUNK view
 * type.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class JunkItem extends SelectableItem{

	/**
	 * View-type code given to the superclass.
	 */
	public static final int TYPE_JUNK=1000;
	public String title;
    public String subtitle;
    public Drawable icon;

	public JunkItem() { super(TYPE_JUNK);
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

	public Drawable getIcon() {
		return icon;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}
}
