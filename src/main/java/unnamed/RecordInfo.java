/*
 * Mutable bean describing one record: name, paths, description, type, count, date, hash and two
 * boolean flags. Each field has a plain getter and setter pair that only reads or assigns it.
 */
package unnamed;

public class RecordInfo {

    public String name;
    public String path;
    public String description;
    public String subPath;
    public String type;
    /**
     * Starts at 0; setCount enforces no bounds.
     */
    public int count;
    public String date;
    /**
     * checked and selected are separate flags, and nothing here keeps them in step.
     */
    public boolean checked;
    public String hash;

    public boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubPath() {
        return subPath;
    }

    public void setSubPath(String subPath) {
        this.subPath = subPath;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The boolean fields use is-named getters, while the rest use get-named ones.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
