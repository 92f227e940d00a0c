/*
 * Holds one application's display data for a list: a label, an icon, version text, memory-size
 * text, a risk level, a selection flag and a free-form extras map. Every field is public and also
 * has a getter and a setter, so both routes change the same value. No setter checks or copies its
 * argument; setExtras keeps the caller's map itself.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.Map;

public class AppItem {

    public Map<String, Object> extras;
    public String label;
    public Drawable icon;
    public String version;
    public String memorySize;
    /**
     * False until setSelected or a direct write to the field changes it.
     */
    public boolean selected = false;
    /**
     * Defaults to 0, and this class places no limits on its range.
     */
    public int riskLevel;

    public void setMemorySize(String memorySize) {
        this.memorySize = memorySize;
    }

    public void setRiskLevel(int i) {
        this.riskLevel = i;
    }

    public int getRiskLevel() {
        return riskLevel;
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

    public String getLabel() {
        return label;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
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

    public void setLabel(String label) {
        this.label = label;
    }


}
