/*
 * Holds the title, summary and code passed to the constructor; priority and index start at -1 and
 * flags at 0.
 */
package unnamed;

public class ProfileInfo {
    public String title;
    public String summary;
    public String code;
    public int priority;
    public int index;
    public int flags;

    public ProfileInfo(String title, String summary, String code) {
        priority = -1;
        index = -1;
        flags = 0;
        this.title = title;
        this.summary = summary;
        this.code = code;
    }

    public void reset() {
    }
}
