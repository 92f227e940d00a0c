package unnamed;

public class ViewConfigStrings {
    public String titleText = StringDecoder.decryptBytesZeta(-1571446867, -1662056188, new byte[0], 1479972868);
    public String subtitleText = StringDecoder.decryptBytesZeta(-1571446867, -1662056188, new byte[0], 1479972868);
    public String footerText = StringDecoder.decryptBytesZeta(-1571446867, -1662056188, new byte[0], 1479972868);
    public int columnCount = 0;
    public int selectedIndex = -1;
    public int pageIndex = 0;
    public String labelText = StringDecoder.decryptBytesZeta(-1571446867, -1662056188, new byte[0], 1479972868);
    public String hintText = StringDecoder.decryptBytesZeta(-1571446867, -1662056188, new byte[0], 1479972868);
    public String actionText = StringDecoder.decryptBytesZeta(-1571446867, -1662056188, new byte[0], 1479972868);
    public String detailText = StringDecoder.decryptBytesZeta(-1571446867, -1662056188, new byte[0], 1479972868);

}
