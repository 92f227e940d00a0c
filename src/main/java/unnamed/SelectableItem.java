/*
 * A list entry with a checked flag, a text label and any payload object, on top of the adapter's
 * view-type base.
 */
package unnamed;

public class SelectableItem extends ExpandableAdapter.CleanItem{
	/**
	 * New entries start checked.
	 */
	public boolean checked=true;
	public String label;

	public Object payload;

	public SelectableItem(int viewType) { super(viewType);
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Object getPayload() {
		return payload;
	}

	public void setPayload(Object payload) {
		this.payload = payload;
	}
}
