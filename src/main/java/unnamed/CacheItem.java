/*
 * A list entry for cached data that holds a title, subtitle, detail text, icon and a flag, each
 * with plain accessors. The constructor passes TYPE_CACHE to SelectableItem.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class CacheItem extends SelectableItem {
    public static final int TYPE_CACHE=1007;
	public String title;
	public String subtitle;
    public String detail;
    public Drawable icon;
    /**
     * Starts false, unlike the inherited checked field, which starts true. It changes only through
     * setFlagged or a direct write.
     */
    public boolean flagged=false;

    public CacheItem() { super(TYPE_CACHE);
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

	public boolean isFlagged() {
		return flagged;
	}

	public void setFlagged(boolean flagged) {
		this.flagged = flagged;
	}

}
