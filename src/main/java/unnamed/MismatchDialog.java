/*
 * Translucent full-screen dialog that shows a title, subtitle, content text, buttons and a
 * selectable list backed by a JSONArray. The constructors only store values. onCreate dims the
 * window, inflates the layout, creates the list adapter with a selection callback, binds views,
 * and then copies the stored values into them. View fields stay null until onCreate has run, so
 * the public setters and showLoading need the dialog to have been created first. A loading overlay
 * with a spinning image is hidden by setListData or automatically after six seconds.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.weldano.tguard.R;

import java.util.ArrayList;

import org.json.JSONArray;

public class MismatchDialog extends Dialog {
    /**
     * Left and right listeners go to the two buttons; the third always goes to the exit button.
     */
    public View.OnClickListener leftListener, rightListener, thirdListener;
    public String title, subTitle, content;
    public int gravity;
    public TextView titleView, contentView, rightTextView, subTitleView;
    public ImageView leftButton, rightButton, exitButton, subIconView, loadingBar;
    public RelativeLayout loadingLayout;
    public ListView listView;
    /**
     * Created in onCreate before bindViews, because setAdapterData needs it.
     */
    public VirusListAdapter2 listAdapter = null;
    /**
     * Set by the selection callback to the JSONArray at the chosen position of the adapter's data.
     */
    public JSONArray selectedItem;
    /**
     * Only the eight-argument constructor sets this; otherwise it stays null and is still passed
     * to the adapter.
     */
    public JSONArray items;
    public ReportBuilder helper;
    public Context context;

    /**
     * Every constructor uses the translucent no-title theme and keeps the context for the adapter
     * and ReportBuilder created in onCreate.
     */
    public MismatchDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
    }

    public MismatchDialog(Context context, String title, View.OnClickListener leftListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.leftListener = leftListener;
    }

    public MismatchDialog(Context context, String title, String content, View.OnClickListener leftListener, View.OnClickListener rightListener, View.OnClickListener thirdListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.content = content;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.thirdListener = thirdListener;
    }

    public MismatchDialog(Context context, String title, String content, String subTitle, View.OnClickListener leftListener, View.OnClickListener rightListener, View.OnClickListener thirdListener, JSONArray jsonArray) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.subTitle = subTitle;
        this.content = content;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.thirdListener = thirdListener;
        items = jsonArray;
    }

    private void setSubTitle(String title) {
        subTitleView.setText(title);
    }

    /**
     * The exit button always gets the third listener, even when it is null. If both the left and
     * right listeners are null, neither button gets one.
     */
    private void setListeners(View.OnClickListener leftListener, View.OnClickListener rightListener, View.OnClickListener thirdListener) {
        exitButton.setOnClickListener(thirdListener);
        if (leftListener != null && rightListener != null) {
            leftButton.setOnClickListener(leftListener);
            rightButton.setOnClickListener(rightListener);
        } else {
            if (leftListener != null && rightListener == null) {
                leftButton.setOnClickListener(leftListener);
                return;
            }
            if (leftListener == null && rightListener != null) {
                rightButton.setOnClickListener(rightListener);
                return;
            }
        }
    }

    private void setTitle(String title) {
        titleView.setText(title);
    }

    private void setContent(String content) {
        contentView.setText(content);
    }

    /**
     * Must run after setContentView, otherwise findViewById finds nothing. The overlay's
     * do-nothing click listener makes it clickable, so taps on it do not reach the views
     * underneath.
     */
    private void bindViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        subTitleView = (TextView) findViewById(R.id.tv_sub_title);
        contentView = (TextView) findViewById(R.id.tv_content);
        rightTextView = (TextView) findViewById(R.id.myImageViewTextRight);
        leftButton = (ImageView) findViewById(R.id.bt_left);
        rightButton = (ImageView) findViewById(R.id.bt_right);
        exitButton = (ImageView) findViewById(R.id.btnExit);
        contentView = (TextView) findViewById(R.id.tv_content);
        subIconView = (ImageView) findViewById(R.id.iv_sub_icon);
        listView = (ListView) findViewById(R.id.listView);
        loadingLayout = (RelativeLayout) findViewById(R.id.missmatchLoading);
        loadingBar = (ImageView) findViewById(R.id.missmatchLoadingbar);
        loadingLayout.setOnClickListener(new NoOpClickListener(this));
    }

    public void setRightText(String title) {
        rightTextView.setText(title);
    }

    public void setSubIcon(int val) {
        subIconView.setImageDrawable(getContext().getResources().getDrawable(val));
    }

    /**
     * The data is handed to the adapter before the adapter is attached to the list.
     */
    public void setAdapterData(JSONArray jsonArray) {
        listAdapter.setData(jsonArray);
        listView.setAdapter(listAdapter);
    }

    /**
     * Each entry is read as a string and passed to the adapter as its excluded list; a null array
     * changes nothing. Any exception is ignored, and the finally block hides the loading overlay
     * in every case.
     */
    public void setListData(JSONArray jsonArray) {
        try {
            ArrayList excludeList = new ArrayList();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    excludeList.add(jsonArray.getString(i));
                }
                listAdapter.setExcludedList(excludeList);
                listAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {

        } finally {
            hideLoading();
        }
    }

    public JSONArray getSelectedItem() {
        return selectedItem;
    }

    public void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        // Spins the image from 0 to 360 degrees around its centre once a second, restarting
        // indefinitely.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        loadingBar.startAnimation(rotateAnimation);
        // Every call schedules its own hide on the main thread after 6000 ms, even if setListData
        // has already hidden the overlay.
        new Handler(Looper.getMainLooper()).postDelayed(new HideLoadingTask(this), 6000);
    }

    public void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // The owning activity is finished before the dialog's own back handling runs.
        Activity activity = getOwnerActivity();
        activity.finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh LayoutParams replaces the window attributes as a whole, keeping only the dim
        // flag and a 0.8 dim amount.
        WindowManager.LayoutParams param = new WindowManager.LayoutParams();
        param.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        param.dimAmount = 0.8f;
        getWindow().setAttributes(param);

        helper = new ReportBuilder(context);

        setContentView(R.layout.custom_missmatch_dialog);
        ScrollView scrollView = findViewById(R.id.scrollView);
        listAdapter = new VirusListAdapter2(context);
        listAdapter.setItemSelectListener(new ItemSelectListener() {
            @Override
            public void onPositionSelected(int position) {
                try {
                    selectedItem = listAdapter.getData().getJSONArray(position);
                    listAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The stored values are applied only after the views are bound and the adapter exists.
        bindViews();
        setTitle(title);
        setSubTitle(subTitle);
        setContent(content);
        setListeners(leftListener, rightListener, thirdListener);
        setAdapterData(items);
    }

    /**
     * The adapter reports the position of the chosen list row through this interface.
     */
    public interface ItemSelectListener {
        public void onPositionSelected(int position);
    }
}
