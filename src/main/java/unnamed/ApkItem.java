/*
 * A list entry for an APK that holds a title, subtitle, detail text and icon in public fields with
 * plain accessors. The constructor passes TYPE_APK to SelectableItem, so every instance carries
 * that view type.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class ApkItem extends SelectableItem{
	/**
	 * View-type code given to the superclass. It differs from the codes of the other entry classes
	 * here: 1000, 1005 and 1007.
	 */
	public static final int TYPE_APK=1002;
	public String title;
    public String subtitle;
    public String detail;
    public Drawable icon;

    public ApkItem() { super(TYPE_APK);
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
