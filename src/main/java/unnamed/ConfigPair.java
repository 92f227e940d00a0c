package unnamed;

public class ConfigPair {
    public final String nameKey;
    public final String nameValue;
    public final String saltKey;
    public final String saltValue;
    public final String tokenKey;
    public final String tokenValue;

    /**
     * Instantiates a new config pair.
     *
     * @param nameKey
     *            the name key
     * @param nameValue
     *            the name value
     * @param saltKey
     *            the salt key
     * @param saltValue
     *            the salt value
     * @param tokenKey
     *            the token key
     * @param tokenValue
     *            the token value
     */
    public ConfigPair(String nameKey, String nameValue, String saltKey, String saltValue, String tokenKey, String tokenValue) {
        this.nameKey = nameKey;
        this.nameValue = nameValue;
        this.saltKey = saltKey;
        this.saltValue = saltValue;
        this.tokenKey = tokenKey;
        this.tokenValue = tokenValue;
    }
}
