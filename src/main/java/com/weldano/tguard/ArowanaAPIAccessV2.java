package com.weldano.tguard;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.jaldalio.vaccinemanager.VaccineManager;
import com.jaldalio.vaccinemanager.listener.OnScanListener;

import java.util.ArrayList;

import unnamed.AppConfig;
import unnamed.StringDecoder;

/**
 * ArowanaAPIAccess
 * 아로와나 API 인스턴스 접근 클래스.
 */

public class ArowanaAPIAccessV2 {

	private static ArowanaAPIAccessV2 instance;
	private static String TAG = StringDecoder.decryptBytesIota( 159908485, new byte[]{}, -422379676, 782320187, 1932915321 );
	private VaccineManager vaccineManager;
	private ArrayList<String> mMalwares = new ArrayList<String>();
	private OnScanListener onScanListener;

	/**
	 * 아로와나 기본 초기화
	 */
	public static ArowanaAPIAccessV2 getInstance(){
		if (instance == null)
			instance = new ArowanaAPIAccessV2();
		return instance;
	}

	/**
	 * 아로와나 신규 인스턴스 반환
	 */
	public static VaccineManager newArowana(Context context) {
		String sDataDir = "";
		String channelID = "";
		ApplicationInfo ai = context.getApplicationInfo();
		sDataDir = ai.dataDir;
		channelID = AppConfig.resolveChannelId(context);
		return new VaccineManager(context, sDataDir, channelID);
	}

	/**
	 * 아로와나 기본 인스턴스 반환
	 */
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

	/**
	 * 아로와나 기본 인스턴스 반환 (OnScanListner 설정)
	 */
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
