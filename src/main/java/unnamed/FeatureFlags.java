/*
 * Lazily creates one shared instance holding a single flag that starts false; getInstance is
 * synchronized, so concurrent first calls yield one instance.
 */
package unnamed;

public class FeatureFlags {
    public static FeatureFlags instance;

    public boolean enabled = false;

    public static synchronized FeatureFlags getInstance() {
        if (instance == null) {
            instance = new FeatureFlags();
        }
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
