/*
 * Fills the name, path, optional category and text fields inherited from ViewConfigStrings; the
 * longer constructors chain to the two-argument one before setting the rest.
 */
package unnamed;

public class TextItem extends ViewConfigStrings {
    public TextItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public TextItem(String category, String name, String path) {
        this(name, path);
        this.category = category;
    }

    public TextItem(String category, String name, String path, String labelText, String hintText, String actionText, String detailText) {
        this(name, path);
        this.category = category;
        this.labelText = labelText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.detailText = detailText;
    }

    /**
     * Does nothing here, so every field keeps its value.
     */
    public void reset() {
    }
}
