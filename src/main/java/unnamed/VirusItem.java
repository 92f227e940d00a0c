/*
 * Mutable list entry for one detected item, holding its icon, display name, package name, memory
 * size text, a free-form extras map and a selection flag. It reports its view type through the
 * ListItem interface, and that type is whatever setViewType last stored, zero until then.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.Map;

public class VirusItem implements ListItem {
    /**
     * Nothing here assigns this value to type; callers must pass it to setViewType themselves.
     */
    public static final int TYPE_VIRUS = 1;

    public Drawable icon;

    public String name;
    /**
     * The setter stores the given map itself, so later changes by the caller show through
     * getExtras.
     */
    public Map<String, Object> extras;
    public String packageName;
    public boolean selected = false;
    public int type;
    public String memorySize;

    public void setMemorySize(String memorySize) {
        this.memorySize = memorySize;
    }

    @Override
    public void setViewType(int type) {
        this.type = type;
    }

    @Override
    public int getViewType() {
        return this.type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getMemorySize() {
        return memorySize;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }

    public void setName(String name) {
        this.name = name;
    }
}
