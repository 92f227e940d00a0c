package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

/** The scan-result popup: CustomDialog with the detections of one scan listed under its content. */
public class CustomVirusDialog extends CustomDialog {
    public int scanId;
    public ArrayList<Record> records;

    public CustomVirusDialog(Activity activity, int scanId, String title, String content, String subtitle,
                             View.OnClickListener leftListener, View.OnClickListener rightListener,
                             View.OnClickListener exitListener, ArrayList<Record> records) {
        super(activity, title, content, subtitle, leftListener, rightListener, exitListener);
        this.scanId = scanId;
        this.records = records;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder list = new StringBuilder(content == null ? "" : content);
        for (Record r : records) {
            if (r.getState() == 0)
                list.append('\n').append(r.getTitle()).append('\n').append(r.getPath());
        }
        contentView.setText(list);
    }
}
