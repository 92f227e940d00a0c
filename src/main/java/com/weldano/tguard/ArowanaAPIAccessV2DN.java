package com.weldano.tguard;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.jaldalio.vaccinemanager.VaccineManager;
import com.jaldalio.vaccinemanager.listener.OnScanListener;

import java.util.ArrayList;

import unnamed.AppConfig;
import unnamed.StringDecoder;

public class ArowanaAPIAccessV2DN {

	private static ArowanaAPIAccessV2DN instance;
	private static String TAG = StringDecoder.decryptBytesZeta( 169137198, 224791943, new byte[]{}, -2067568238 );

	private VaccineManager vaccineManager;
	private ArrayList<String> mMalwares = new ArrayList<String>();
	private OnScanListener onScanListener;

	public static ArowanaAPIAccessV2DN getInstance(){
		if (instance == null)
			instance = new ArowanaAPIAccessV2DN();
		return instance;
	}

	public static VaccineManager newArowana(Context context) {
		String sDataDir = "";
		String channelID = "";
		ApplicationInfo ai = context.getApplicationInfo();
		sDataDir = ai.dataDir;
		channelID = AppConfig.resolveChannelId(context);
		return new VaccineManager(context, sDataDir, channelID);
	}
	public VaccineManager getArowana(Context context){
		if(vaccineManager == null) {
			String sDataDir = "";
			String channelID = "";
			ApplicationInfo ai = context.getApplicationInfo();
			sDataDir = ai.dataDir;
			channelID = AppConfig.resolveChannelId(context);
			vaccineManager = new VaccineManager(context, sDataDir, channelID);
		}
		return vaccineManager;
	}
	
	public VaccineManager getArowana(Context context, OnScanListener listener){
		onScanListener = listener;
		if(vaccineManager == null) {
			String sDataDir = "";
			String channelID = "";
			ApplicationInfo ai = context.getApplicationInfo();
			sDataDir = ai.dataDir;
			channelID = AppConfig.resolveChannelId(context);
			vaccineManager = new VaccineManager(context, sDataDir, channelID);
		}
		return vaccineManager;
	}
}
