/*
 * Plain holder for several text settings and three integer settings. Every string field starts
 * from the same decoder call. columnCount and scanId start at 0, while state starts at −1, which
 * sets it apart from the other defaults.
 */
package unnamed;

public class ViewConfigStrings {
    public String category = StringDecoder.decryptBytesZeta(-1571446867, -1662056188, new byte[0], 1479972868);
    public String name = StringDecoder.decryptBytesZeta(-1571446867, -1662056188, new byte[0], 1479972868);
    public String path = StringDecoder.decryptBytesZeta(-1571446867, -1662056188, new byte[0], 1479972868);
    public int columnCount = 0;
    public int state = -1;
    public int scanId = 0;
    public String labelText = StringDecoder.decryptBytesZeta(-1571446867, -1662056188, new byte[0], 1479972868);
    public String hintText = StringDecoder.decryptBytesZeta(-1571446867, -1662056188, new byte[0], 1479972868);
    public String actionText = StringDecoder.decryptBytesZeta(-1571446867, -1662056188, new byte[0], 1479972868);
    public String detailText = StringDecoder.decryptBytesZeta(-1571446867, -1662056188, new byte[0], 1479972868);

}
