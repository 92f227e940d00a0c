package unnamed;

public class TextItem extends ViewConfigStrings {
    public TextItem(String subtitleText, String footerText) {
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public TextItem(String titleText, String subText, String footerText) {
        this(subText, footerText);
        this.titleText = titleText;
    }

    public TextItem(String titleText, String subtitleText, String footerText, String labelText, String hintText, String texting, String detailText) {
        this(subtitleText, footerText);
        this.titleText = titleText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.actionText = texting;
        this.detailText = detailText;
    }

    public void reset() {
    }
}
