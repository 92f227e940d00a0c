/*
 * A general list entry with a title, detail text, icon, checked state, a free map of extras and
 * one extra string. It keeps its ListItem view type in sortIndex. None of the fields are set by
 * the constructor.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.Map;

public class GenericItem implements ListItem{

	public static final int TYPE_DEFAULT=1;
	public String title;
    public String detail;
    public Drawable icon;
    public boolean checked=false;
    /**
     * Backs the ListItem view-type methods. getViewType returns this value.
     */
    public int sortIndex;
    /**
     * Null until setExtras is called. It is held by reference and not copied.
     */
    public Map<String,Object> extras;
    public String extra;

    /**
     * Leaves every field at its default, so a new item reports view type 0, not TYPE_DEFAULT (1),
     * until setViewType is called.
     */
    public GenericItem(){

    }

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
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

	 
	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	@Override
	public void setViewType(int type) {
		sortIndex=type;
	}

	@Override
	public int getViewType() {
		return sortIndex;
	}

	public Map<String, Object> getExtras() {
		return extras;
	}

	public void setExtras(Map<String, Object> extras) {
		this.extras = extras;
	}

	public String getExtra() {
		return extra;
	}
	
	public void setExtra(String extra) {
		this.extra=extra;
	}
}
