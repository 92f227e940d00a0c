package unnamed;

// The socket rows (tcp, tcp6, udp, udp6) of one uid, labelled with the uid's package name.
public class RecordGroup {
    public int uid;
    public String label;
    public StringBuilder rows = new StringBuilder();

    public RecordGroup(int uid, String label) {
        this.uid = uid;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void addTcpRow(String row) {
        rows.append(row).append('\n');
    }

    public void addTcp6Row(String row) {
        rows.append(row).append('\n');
    }

    public void addUdpRow(String row) {
        rows.append(row).append('\n');
    }

    public void addUdp6Row(String row) {
        rows.append(row).append('\n');
    }

    @Override
    public String toString() {
        return rows.toString();
    }
}
