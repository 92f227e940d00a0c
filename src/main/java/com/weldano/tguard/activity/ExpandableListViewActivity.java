/*
 * Builds a popup with a three-group expandable list, sets where the expand indicator sits, and
 * closes with RESULT_OK when the next button is tapped. onCreate decodes the group titles and
 * child rows through StringDecoder. It links each group to its child list in mChildList, keyed by
 * the group's title string, and hands both collections to GroupListAdapter. The indicator bounds
 * come from the declared width of a RelativeLayout, offset by density-scaled amounts from
 * DPFromPixel.
 */
package com.weldano.tguard.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import com.weldano.tguard.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.GroupListAdapter;
import unnamed.StringDecoder;

public class ExpandableListViewActivity extends Activity {
	private RelativeLayout Relative;
	private ExpandableListView mListView;
	private ArrayList<String> mGroupList = null;
	private HashMap<String, ArrayList<String>> mChildList = null;
	private ArrayList<String> mChildListContent = null;

	/**
	 * Multiplies by density divided by 1.5, so density 1.5 returns the input unchanged; pixel 100
	 * at density 3.0 gives 100 / 1.5 * 3 = 200, and at density 1.0 gives 66.67, truncated to 66 by
	 * the int cast.
	 */
	public static int DPFromPixel(Context context, int pixel) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pixel / 1.5f * scale);
	}

	private void setLayout() {
		// Must run after setContentView, because findViewById only finds views in the inflated
		// layout.
		mListView = (ExpandableListView)findViewById(R.id.ex_list);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.popup);

		setLayout();

		mGroupList = new ArrayList<String>();
		mChildList = new HashMap<String, ArrayList<String>>();
		mChildListContent = new ArrayList<String>();

		mGroupList.add(StringDecoder.decryptBytesDelta(new byte[]{},2020429433,1433551967,-1394780964));
		mGroupList.add(StringDecoder.decryptBytesEta(-229515599,1913877648,786654590,new byte[]{}));
		mGroupList.add(StringDecoder.decryptBytesEpsilon(1662678431,new byte[]{},-1386600944,140060073));
		
		ArrayList<String> child01 = new ArrayList<String>();
		child01.add(StringDecoder.decryptBytesLambda(1862466800,1958822591,1383577751,new byte[]{},1753698087));
		child01.add(StringDecoder.decryptBytesLambda(1348773902,1535630376,741908468,new byte[]{},-327047876));
		
		ArrayList<String> child02 = new ArrayList<String>();
		child02.add(StringDecoder.decryptBytesLambda(1882818273,1965482200,-604979771,new byte[]{},-916422975));
		child02.add(StringDecoder.decryptBytesIota(862451454,new byte[]{},1581185880,-1290405061,486679822));
		
		ArrayList<String> child03 = new ArrayList<String>();
		child03.add(StringDecoder.decryptBytesGamma(1081427054,-833001499,new byte[]{}));

		// Children are keyed by title, so if two decoded titles were equal the later put would
		// replace the earlier list in the map.
		mChildList.put(mGroupList.get(0), child01);
		mChildList.put(mGroupList.get(1), child02);
		mChildList.put(mGroupList.get(2), child03);

		mListView.setAdapter(new GroupListAdapter(this, mGroupList, mChildList));
		
		Relative = (RelativeLayout)findViewById(R.id.Relative_119);
		RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams)Relative.getLayoutParams();
		// This is the width declared in the layout params, so MATCH_PARENT or WRAP_CONTENT arrive
		// as the negative constants -1 or -2 rather than pixels.
		int width = p.width;
		StringDecoder.decryptBytesLambda(1180574893,1715473261,241733278,new byte[]{},-991354671);
		String widthMessage = StringDecoder.decryptBytesMu(1908963152,371753225,221482203,-240392918,new byte[]{}) + width;

		// setIndicatorBoundsRelative exists from API 18 and follows layout direction. The
		// indicator spans from width minus scaled 100 to width minus scaled 70; width 1080 at
		// density 3.0 gives 880 to 940.
		if (Build.VERSION.SDK_INT <18) {
			mListView.setIndicatorBounds(width - (DPFromPixel(getApplicationContext(), 100)), width - (DPFromPixel(getApplicationContext(), 70)));
		} else {
			mListView.setIndicatorBoundsRelative(width - (DPFromPixel(getApplicationContext(), 100)),width - (DPFromPixel(getApplicationContext(), 70)));
		}

		// OnGroupClickListener 이벤트
		mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				// Returning false leaves the list's default expand and collapse toggle in place.
				return false;
			}
		});

		// OnGroupCollapseListener 이벤트
		mListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
			@Override
			public void onGroupCollapse(int groupPosition) {
			}
		});

		// OnGroupExpandListener 이벤트
		mListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			@Override
			public void onGroupExpand(int groupPosition) {
			}
		});


		Button goMainBtn = (Button)findViewById(R.id.btnNext);
		goMainBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The caller receives RESULT_OK with an empty Intent, so it carries no extras.
				Intent i = new Intent();
				ExpandableListViewActivity.this.setResult(RESULT_OK, i);
				finish();
			}
		});
	}
}
