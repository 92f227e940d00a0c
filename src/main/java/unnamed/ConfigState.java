/*
 * A mutable holder of a mode that starts at 1, a count that starts at 0 and three names that all
 * start with the same decoded string.
 */
package unnamed;

public class ConfigState {
    public int mode = 1;
    public int count = 0;
    public String nameA = StringDecoder.decryptBytesGamma(1949073807, 1928493295, new byte[0]),
            nameB = StringDecoder.decryptBytesGamma(1949073807, 1928493295, new byte[0]),
            nameC = StringDecoder.decryptBytesGamma(1949073807, 1928493295, new byte[0]);
}
