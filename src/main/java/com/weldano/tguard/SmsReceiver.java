/*
 * Watches incoming SMS for web links and reports the server's verdict on them back to the user.
 * onReceive gathers the message body, sender and short prefixes into instance fields and then, on
 * a worker thread, runs extractUrls, then checkUrls (one synchronous form POST per URL through
 * NetworkClient), then maps the returned string to a numeric code for notifyResult. notifyResult
 * fills smsInfo, may write a DialogState2 record through ProgressStore and a TextItem list through
 * PageCacheStore, shows a system notification, and posts a what==5 message whose handler opens
 * NotiSMSActivity. When a URL's answer calls for a later look, the pending* fields carry it into
 * startDelayedCheck, which re-queries after 120 seconds and can pass it on through the retry*
 * fields to startRetryCheck. Almost all state is shared through public instance fields, so each
 * field must be written before the thread that reads it starts.
 */
package com.weldano.tguard;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.telephony.SmsMessage;
import android.util.Patterns;

import com.weldano.tguard.activity.NotiSMSActivity;
import com.weldano.tguard.v2.api.ApiCore;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.NotificationHelper;
import unnamed.NetworkClient;
import unnamed.PageCacheStore;
import unnamed.AnimationConfig;
import unnamed.TextItem;
import unnamed.DialogState2;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;
import unnamed.ProgressStore;
import unnamed.DeviceStatusManager;

/* 
 * SMS 수신 및 URL 추출 담당,
 * SMS 수신 이후 URL에 대해 Server로 요청을 보냄.
 * 요청에 대한 결과 값을 Activity로 전송한다.  
 */
public class SmsReceiver extends BroadcastReceiver {
	
	/**
	 * Created lazily by getInstance; onReceive and the other methods read and write fields through
	 * this, so a receiver the system creates keeps its own fields apart from this instance.
	 */
	public static SmsReceiver instance		= null;
	
	// 처리할 인텐트 액션
	public static final String receiverAction = StringDecoder.decryptBytesLambda(-828503440, -1020192720, -940447533, new byte[] {}, -278963290);
	public final String tag = this.getClass().getSimpleName().toString();
	
	/**
	 * Assigned only on the first matching onReceive call and kept for later broadcasts; record
	 * writing, notifications, reportSms and the SMS counter all rely on it being set.
	 */
	public Context context;
	
	public Context appContext;
	/**
	 * checkUrl sets it to the URL it queried, and checkUrls sets it to the last URL its summary
	 * loop visited; callers pass it to notifyResult as the URL to store and show.
	 */
	public String lastUrl = StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883);
	public List<String> urls = null;
	
	/**
	 * Snapshot of a URL whose answer was deferred and of the message text it came from; checkUrls
	 * writes these just before startDelayedCheck, whose thread copies them when it starts.
	 */
	public String pendingUrl = StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883);
	public String pendingBody = StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883);
	public String pendingShortBody = StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883);
	public String pendingShortTitle = StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883);
	public List<String> pendingList = null;

	/**
	 * Same role as the pending fields for the second check: the delayed-check thread writes them
	 * just before calling startRetryCheck.
	 */
	public String retryUrl = StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883);
	public String retryBody = StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883);
	public String retryShortBody = StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883);
	public String retryShortTitle = StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883);

	/**
	 * onReceive fills these: the body is appended from every PDU, the head takes the first 10
	 * characters of the first part, the preview takes the first 12, and the sender comes from the
	 * last PDU.
	 */
	public String smsBody = StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883);
	public String smsHead = StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883);
	public String smsPreview = StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883);
	public String smsSender = StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883);
	
	/**
	 * Index 0 holds the message content, 1 the URL and 2 the sender; notifyResult fills it before
	 * any record is written, and sendRecord and showNotification read it.
	 */
	public String smsInfo[] = new String[3];
	
	public PageCacheStore resultStore = null;		// SMS result 정보 저장을 위한 객체 
		
	public ProgressStore recordWriter = null;	// SMS record 정보 저장을 위한 객체
	/**
	 * The most recently inserted record; its id is used in notification text and sent to the
	 * activity, so with bNoti false a notification reuses the id from an earlier record.
	 */
	public DialogState2 record = null;
	
	/**
	 * Set at the start of extractUrls, then formatted into the history text and passed to the
	 * activity as the receive time.
	 */
	public Long receivedTime = 0L;				// SMS 수신 시간
	
	// what == 5 메시지 수신 시 결과 화면 표시
	public Handler handler = new Handler() {
		// Only what==5 triggers an action: its obj string becomes the result info for
		// showNotification. The what==0 status message from startDelayedCheck falls through to the
		// base handler. The handler binds to the looper of the thread that constructs the
		// receiver, and any exception, including a failed String cast of obj, is caught and
		// printed.
		@Override
		public void handleMessage(Message msg) {
			try {
				String sInfo = (String) msg.obj;
				if (msg.what == 5) {
					showNotification(sInfo);
				}
				super.handleMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	
	// 디버그 로그 (동작 없음)
	private void writeLog(String message) {}
	
	/**
	 * Returns the shared receiver, creating it on the first call; the new receiver has no context
	 * until onReceive assigns one.
	 */
	public static SmsReceiver getInstance() {
		if (instance == null) {
			instance = new SmsReceiver();
		}
		return instance;
	}
	
	// 판정 결과에 따라 SMS URL을 신고한다.
	private void reportSms(String url){
		// Uses the stored client number if it is neither null nor equal to the StringDecoder
		// default value; otherwise it falls back to NotificationHelper's auth token, then sends
		// that value together with the URL through ApiCore. Any failure is swallowed. onReceive
		// calls this only for results 1 and 2.
		try{
			// 수신번호
			String clientNum = SharedPrefsManager.getInstance(this.context).getString(StringDecoder.decryptBytesZeta(1057778665, 1362764470, new byte[]{}, -171273));
			
			// AuthToken 가져옴
			if(clientNum == null || clientNum.equals(StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883))){
				clientNum = NotificationHelper.getInstance().fetchAuthToken(this.context);
			}
			
			ApiCore.getInstance().sendSmsUrl(clientNum, url);
			
		}catch(Exception e){
			e.getStackTrace();
		}
	}
	
	// URL 기록 저장
	private void sendRecord(int detectedCount, int result){
		// Writes one scan record (logType 10, scannedCount 1, the given detectedCount, and both
		// date fields from one format) through a new ProgressStore so the insert returns the row
		// id. It then stores a single TextItem under that id through PageCacheStore, along with
		// smsInfo[1] and the result code. smsInfo must be filled first, which notifyResult does.
		try {			
			// 기록 객체 생성
			record = new DialogState2();
			
			// 타입
			record.logType = 10;
			
			// 전화번호
			String phoneNum = DeviceStatusManager.getInstance().getPhoneNumber(this.context);
			record.phoneNumber = phoneNum;
			
			// 1. 변수 입력
			record.scannedCount = 1;
			record.detectedCount = detectedCount;
			
			// 시간 알아오기
			SimpleDateFormat f = new SimpleDateFormat(StringDecoder.decryptBytesEpsilon(-670924743, new byte[]{}, -25630912, -2091841298));
			record.scanDate = f.format(new Date());
			record.messageKey = f.format(new Date());
			
			// 2. DB INSERT
			recordWriter = new ProgressStore(this.context);
			recordWriter.open();
			record.id = recordWriter.insertRecord(record);
			recordWriter.close();
			
			// 이력 문자열 구성 (저장에는 사용하지 않음)
			String history = null;
			
			List<TextItem> hList;
			// With a detection, the content is cut to 80 characters plus a suffix, so a
			// 100-character body keeps its first 80. Both branches store one TextItem holding
			// smsInfo[1] and differ only in its second label.
			if(detectedCount > 0){
				String content = smsInfo[0];
				if(content.length() > 80){
					content = content.substring(0, 80)+StringDecoder.decryptBytesEta(1208549651, -1182039732, -587518912, new byte[]{});
				}
				history = StringDecoder.decryptBytesIota(1613013302, new byte[]{}, -421234109, 1117819497, -431180067)+StringDecoder.decryptBytesEta(1199344974, -532389733, 946196699, new byte[]{})+smsInfo[2]+
						StringDecoder.decryptBytesZeta(-2019460572, 692844289, new byte[]{}, 145035875)+content;
				SimpleDateFormat hf = new SimpleDateFormat(StringDecoder.decryptBytesXi(2083234645, 
						new byte[]{}, -992380520));
				history += StringDecoder.decryptBytesEta(1509521549, -405657698, -369522174, 
						new byte[]{})+hf.format(new Date(receivedTime))+
						StringDecoder.decryptBytesTheta(new byte[]{}, 2101993502, -589902964, -1341175322);
				history += StringDecoder.decryptBytesKappa(1860093381, -232393056, new byte[]{}, -1304169433, 2054738583)+smsInfo[1]+StringDecoder.decryptBytesEpsilon(1971707199, new byte[]{}, -1468911992, -1286713421);
				history += StringDecoder.decryptBytesLambda(-1790059033, -691866867, -1950699156, new byte[]{}, -672135871);
				history += StringDecoder.decryptBytesGamma(-1623529101, 1064879283, new byte[]{});
						
				hList = new ArrayList<TextItem>();
				hList.add(new TextItem(StringDecoder.decryptBytesXi(-986873637, new byte[]{}, -894539284), StringDecoder.decryptBytesXi(267634873, new byte[]{}, -778791702), smsInfo[1]));
			} else {
				history = smsInfo[1];
				hList = new ArrayList<TextItem>();
				hList.add(new TextItem(StringDecoder.decryptBytesXi(-986873637, new byte[]{}, -894539284), StringDecoder.decryptBytesIota(-108995501, new byte[]{}, -1820682576, -1512188205, -1986061601), smsInfo[1]));
			}
			
			// PageCacheStore comes from a shared getInstance while ProgressStore is created fresh
			// on each call; each one is opened just for its insert and closed right after.
			resultStore = PageCacheStore.getInstance(this.context);
			resultStore.open();
			resultStore.insertPagesWithInfo(hList, record.id, StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883), smsInfo[1], result);
			resultStore.close();
		} catch (Exception e){
			e.printStackTrace();
		}
	}
	
	// URL 추출 전 텍스트 치환
	private String normalizeText(String sInput){

		// String.matches must match the whole input, so the first replacement runs only when the
		// entire text fits the pattern; the second replacement always runs.
		if( sInput.matches(StringDecoder.decryptBytesEpsilon(-138485410, new byte[]{}, -2103795152, 1744733723)) )
		{
			sInput = sInput.replaceAll(StringDecoder.decryptBytesIota(617545329, new byte[]{}, 2054057136, -2027968399, -627540604), StringDecoder.decryptBytesZeta(-509651078, -1976176555, new byte[]{}, -1117050229));
		}

		sInput = sInput.replaceAll(StringDecoder.decryptBytesGamma(-381589760, -2140374146, new byte[]{}), StringDecoder.decryptBytesZeta(-509651078, -1976176555, new byte[]{}, -1117050229));

		return sInput;

	}
	
		// 텍스트에서 URL 추출하기
		public List<String> extractUrls(String sInput){
			
			// Record용 수신시간 산출
			receivedTime = System.currentTimeMillis();
			
			// URLs come back in the order they occur in the text; any exception returns whatever
			// was collected up to that point.
			List<String> rList = new ArrayList<String>();
			
		    try{ 	
		    	
				List<String> processedUrls = new ArrayList<String>();
				
				String sContentInput = sInput;
				sContentInput = normalizeText(sContentInput);
				// Android's WEB_URL pattern also matches bare domain names, so a match may lack a
				// scheme part.
				Matcher m = Patterns.WEB_URL.matcher(sContentInput);
				
				while (m.find()) {
					String urlStr = m.group();
					processedUrls.add(urlStr);
				}
				
				for( int i = 0 ; i < processedUrls.size() ; i++ )
				{
					String urls = StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883);
					String protocol = StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883);
					String tmpStr = processedUrls.get(i).toString();
					// A single trailing separator character is removed before splitting, so it
					// does not survive the rejoin below.
					if(tmpStr.substring(tmpStr.length()-1, tmpStr.length()).equals(StringDecoder.decryptBytesEpsilon(-196987792, new byte[]{}, 966231871, -1329987623)))
						tmpStr = tmpStr.substring(0,tmpStr.length()-1);

					// When the delimiter is present, piece 0 is treated as the scheme and piece 1
					// as the remainder; any pieces after index 1 are ignored.
					String[] tmpStr2 = tmpStr.split(StringDecoder.decryptBytesLambda(666876246, -1966469051, 1012256704, new byte[]{}, -870391326));
					
					if(tmpStr2.length > 1)
						tmpStr2[1] = tmpStr2[1].replaceAll(StringDecoder.decryptBytesEta(-1495101709, 972844395, -834306268, new byte[]{}), StringDecoder.decryptBytesEpsilon(-196987792, new byte[]{}, 966231871, -1329987623));
		  			else
		  				tmpStr2[0] = tmpStr2[0].replaceAll(StringDecoder.decryptBytesEta(-1495101709, 972844395, -834306268, new byte[]{}), StringDecoder.decryptBytesEpsilon(-196987792, new byte[]{}, 966231871, -1329987623));
		  			
					if(tmpStr2.length > 1)
					{
						// protocol changes only when the scheme matches this value
						// case-insensitively; otherwise it keeps its default and the scheme text
						// itself is not appended.
						if(tmpStr2[0].toLowerCase().equals(StringDecoder.decryptBytesIota(-1732979196, new byte[]{}, 1009082790, -643351339, 565324651)))
						{
							protocol = StringDecoder.decryptBytesLambda(-936162876, 246058623, 1610618265, new byte[]{}, 492774726);
						}
						
						// url 부분
						String[] tmpUrl = tmpStr2[1].split(StringDecoder.decryptBytesEpsilon(-196987792, new byte[]{}, 966231871, -1329987623));
		  				// Only the first separator-delimited segment is lowercased and later
		  				// segments keep their case. String.split drops trailing empty pieces, so
		  				// repeated trailing separators are not restored.
		  				for( int j = 0 ; j < tmpUrl.length ; j++ ){
		  					if(j == 0){
		  						urls = tmpUrl[0].toLowerCase();
		  					}else{
		  						urls += StringDecoder.decryptBytesEpsilon(-196987792, new byte[]{}, 966231871, -1329987623)+tmpUrl[j];
		  					}  					
		  				}
		  				
					}else{
						// url 부분
						String[] tmpUrl = tmpStr2[0].split(StringDecoder.decryptBytesEpsilon(-196987792, new byte[]{}, 966231871, -1329987623));
		  				for( int j = 0 ; j < tmpUrl.length ; j++ ){
		  					if(j == 0){
		  						urls = tmpUrl[0].toLowerCase();
		  					}else{
		  						urls += StringDecoder.decryptBytesEpsilon(-196987792, new byte[]{}, 966231871, -1329987623)+tmpUrl[j];
		  					}  					
		  				}
					}
					
					// Each result is protocol followed by the rebuilt host-and-path text, one
					// entry per regex match.
					rList.add(protocol+urls);
				}			

			} catch (Exception e) {
				e.printStackTrace();
			}
		    return rList;
		}
		
	// 서버로 메시지 전송 및 결과값 취득
	public String checkUrl(String url) throws JSONException {
		
		// This default comes back unchanged when the response is null or equals the default, when
		// the JSON array is empty, or when any exception happens inside the try.
		String sResult1 = StringDecoder.decryptBytesMu(197068821, 2143282481, -1008619928, 573507068, new byte[]{});
		
		try{
			// cell number
			boolean abTest = false;
			// Sets abTest from the parity of the phone number's last digit; a non-digit last
			// character throws NumberFormatException, which the inner catch absorbs, leaving
			// abTest false.
			try {
				String cellNum = DeviceStatusManager.getInstance().getPhoneNumber(this.context);

				if(!cellNum.equals(StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883))){
					String strTest = ""+Integer.parseInt( cellNum.substring(cellNum.length()-1, cellNum.length())) % 2;
					if(strTest.equals("1"))
						abTest = true;
				}
			} catch(Exception e){
				e.getStackTrace();
			}
			
			StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883);
			
			// POST 파라미터 생성
			List<NameValuePair> post_parameters = new ArrayList<NameValuePair>(2);
			// Two form fields are sent: the URL under test and a fixed second value.
			post_parameters.add(new BasicNameValuePair(StringDecoder.decryptBytesEpsilon(624627068, new byte[]{}, -122279639, -2123417750), url));
			post_parameters.add(new BasicNameValuePair(StringDecoder.decryptBytesEta(1791287832, -540168983, -1591529102, new byte[]{}), StringDecoder.decryptBytesMu(-702365275, 563493120, -113735238, 167238786, new byte[]{})));
			
			// 실제 전송
			String result = null;
			if(abTest == false)
				result = NetworkClient.getInstance().postFormSync(StringDecoder.decryptBytesEpsilon(-1058030416, new byte[]{}, 788086526, 951200011), post_parameters);
			else
				result = NetworkClient.getInstance().postFormSync(StringDecoder.decryptBytesEpsilon(-1058030416, new byte[]{}, 788086526, 951200011), post_parameters);
			if (result == null || result.equals(StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883))){
				// 응답 에러일 경우 기본값 유지
			}else{

				// 응답 메시지를 JSON으로 변환
				JSONArray jsonArray = new JSONArray(result);
				
				// response data 파싱
				if(jsonArray.length() > 0){
					JSONObject o = jsonArray.getJSONObject(0);
					// Only the named field of the first array element is read; lastUrl is updated
					// only if nothing threw before that point.
					sResult1 = o.getString(StringDecoder.decryptBytesZeta(-659635795, -728700092, new byte[]{}, 690526252));
				}				
			}
			
			// 확인한 URL 저장
			lastUrl = url;
			
	    } catch(Exception e){	    	
	    	
	    }
		
		return sResult1;
	}

	// 서버로 메시지 전송 및 결과값 취득
	public String checkUrls(List<String> url) throws JSONException {
		
		// Queries every URL in turn, then folds the per-URL answers into one result; on any
		// exception it returns whatever sResult1 holds at that moment.
		String sResult1 = StringDecoder.decryptBytesMu(197068821, 2143282481, -1008619928, 573507068, new byte[]{});
		
		try{
			// cell number
			boolean abTest = false;
			try {
				String cellNum = DeviceStatusManager.getInstance().getPhoneNumber(this.context);

				if(!cellNum.equals(StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883))){
					String strTest = ""+Integer.parseInt( cellNum.substring(cellNum.length()-1, cellNum.length())) % 2;
					if(strTest.equals("1"))
						abTest = true;
				}
			} catch(Exception e){
				e.getStackTrace();
			}
			
			StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883);
				
			// One row per input URL, holding the URL at [0] and its answer at [1].
			String[][] processedUrls = new String[url.size()][2];
			String sResultUrl = StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883);
			
			for( int i = 0 ; i < url.size() ; i++ ){
				// record 갱신
				String targetUrl = url.get(i).toString();
				// Reset for each URL so an empty array in the response yields the default instead
				// of the previous URL's answer.
				sResult1 = StringDecoder.decryptBytesMu(197068821, 2143282481, -1008619928, 573507068, new byte[]{});
				
				List<NameValuePair> post_parameters = new ArrayList<NameValuePair>(2);
				post_parameters.add(new BasicNameValuePair(StringDecoder.decryptBytesEpsilon(624627068, new byte[]{}, -122279639, -2123417750), targetUrl));
				post_parameters.add(new BasicNameValuePair(StringDecoder.decryptBytesEta(1791287832, -540168983, -1591529102, new byte[]{}), StringDecoder.decryptBytesMu(-702365275, 563493120, -113735238, 167238786, new byte[]{})));
				
				String result = null;
				if(abTest == false)
					result = NetworkClient.getInstance().postFormSync(StringDecoder.decryptBytesEpsilon(-1058030416, new byte[]{}, 788086526, 951200011), post_parameters);
				else
					result = NetworkClient.getInstance().postFormSync(StringDecoder.decryptBytesEpsilon(-1058030416, new byte[]{}, 788086526, 951200011), post_parameters);
				
				// A null or default response gives the row the same code that the summary loop
				// treats as deferred, so a failed request leads to the 120-second recheck.
				if (result == null || result.equals(StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883))){
					// 응답 에러일 경우에 대해 처리
					processedUrls[i][0] = targetUrl;
					processedUrls[i][1] = StringDecoder.decryptBytesEta(1497414367, 1534485843, 1266014364, new byte[]{});
					
				}else{
					// 응답 메시지를 JSON으로 변환
					JSONArray jsonArray = new JSONArray(result);
					
					// response data 파싱
					if(jsonArray.length() > 0){
						JSONObject o = jsonArray.getJSONObject(0);
						sResult1 = o.getString(StringDecoder.decryptBytesZeta(-659635795, -728700092, new byte[]{}, 690526252));
					}				
					
					processedUrls[i][0] = targetUrl;
					processedUrls[i][1] = sResult1;
				}
			}
			
			// Summary rules: a row equal to the fixed value (the same one sent as the second form
			// field) wins and stops the loop; deferred rows fill the pending fields and start a
			// delayed check without changing sResult1; any other answer overwrites sResult1. For
			// rows [A:x, B:fixed, C:y] the result is the fixed value and lastUrl is B; for a
			// single deferred row the result is the default and lastUrl is that URL.
			sResult1 = StringDecoder.decryptBytesMu(197068821, 2143282481, -1008619928, 573507068, new byte[]{});
			
			// URL별 결과 종합
			for(String[] results: processedUrls){
				String urlTarget = results[0];
				// Updated for every visited row, deferred ones included, so lastUrl names the last
				// row reached, not necessarily the one whose answer was chosen.
				sResultUrl = urlTarget;
				String sResultLast = results[1];
				if(sResultLast.equals(StringDecoder.decryptBytesMu(-702365275, 563493120, -113735238, 167238786, new byte[]{}))){
					sResult1 = sResultLast;
					break;
				}else if(sResultLast.equals(StringDecoder.decryptBytesIota(1065352037, new byte[]{}, 206144869, 188138148, -1968710169)) || sResultLast.equals(StringDecoder.decryptBytesEta(1132200219, -1241696507, 1048543075, new byte[]{}))){
					sResult1 = sResultLast;
				}else if(sResultLast.equals(StringDecoder.decryptBytesEta(1497414367, 1534485843, 1266014364, new byte[]{}))){
					// 재확인 대상 보관 후 지연 확인 시작
					pendingUrl = urlTarget;
					pendingBody = smsBody;
					pendingShortBody = smsHead;
					pendingShortTitle = smsPreview;
					
					startDelayedCheck();
					continue;
				}else{
					sResult1 = sResultLast;
				}
			}
			
			// 마지막으로 처리한 URL 저장
			lastUrl = sResultUrl;
			
	    } catch(Exception e){	    	
	    	
	    }
		
		return sResult1;
	}
	
	// 판정 결과에 따른 기록 저장 및 알림 처리
	public void notifyResult( final String sContent, final String sHead, final String sPreview, final String sSender, final String sUrl, final int iResult, final boolean bNoti){
		
		// URL 인코딩 결과 (인코딩 실패 시 원문 유지)
		String sShortContent = sContent;
		// Both the content and the URL start out as the raw input and are replaced only if URL
		// encoding succeeds.
		String sShortUrl = sUrl;
		
		//현재 시간
		Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decryptBytesXi(1545048752, new byte[]{}, -1260943336)));
		
		// Code 0 only fills smsInfo and, when bNoti is true, writes a record with detectedCount 0;
		// no notification is shown.
		if(iResult == 0){
			
			smsInfo[0] = sContent;
			smsInfo[1] = sUrl;
			smsInfo[2] = sSender;
			
			// Record 쓰기
			if(bNoti){
				sendRecord(0, iResult);
			}
			
		} else if(iResult == 1){
		
			// Code 1 URL-encodes the content and the URL and applies one more replacement, but
			// these encoded values are not used in this branch's notification.
			try {
				smsInfo[0] = sContent;
				smsInfo[1] = sUrl;
				smsInfo[2] = sSender;
				
				sShortContent = URLEncoder.encode(sContent, StringDecoder.decryptBytesIota(1298613717, new byte[]{}, -1201479823, 1820512567, 1450889455));
				sShortContent = sShortContent.replaceAll(StringDecoder.decryptBytesIota(239718764, new byte[]{}, 1348526171, -958147960, 290363704), StringDecoder.decryptBytesMu(-894396922, -1964267155, 1753337505, -53885420, new byte[]{}));
				sShortUrl = URLEncoder.encode(sUrl, StringDecoder.decryptBytesIota(1298613717, new byte[]{}, -1201479823, 1820512567, 1450889455));
				sShortUrl = sShortUrl.replaceAll(StringDecoder.decryptBytesIota(239718764, new byte[]{}, 1348526171, -958147960, 290363704), StringDecoder.decryptBytesMu(-894396922, -1964267155, 1753337505, -53885420, new byte[]{}));
			} catch( UnsupportedEncodingException e )
			{
				
			}
			
			try
			{
				// Record 쓰기
				if(bNoti){				
					sendRecord(1, iResult);
				}
				
	            String iStart = StringDecoder.decryptBytesZeta(1505510228, 239755575, new byte[]{}, -1073596031)+sHead+StringDecoder.decryptBytesXi(-1531477371, new byte[]{}, -889821078);
				
	            // The notification's final argument is record.id as text; with bNoti false no
	            // record is written here, so the id comes from an earlier call, and a null record
	            // throws into the empty catch.
	            NotificationHelper.getInstance().showNotification(context, StringDecoder.decryptBytesGamma(-1478191671, 1282370987, new byte[]{}), iStart, record.id + StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883));
				
				// what 5 makes the handler call showNotification with this fixed info string.
				Message lmsg = new Message();
				lmsg.what	= 5;
				lmsg.obj	= StringDecoder.decryptBytesMu(-702365275, 563493120, -113735238, 167238786, new byte[]{});
				handler.sendMessage(lmsg);
			
			}catch(Exception e)
			{
				
			}	
		}else if(iResult == 2 || iResult == 98){
			// Codes 2 and 98 follow code 1 but write the record inline with detectedCount 1 and
			// store iResult instead of a fixed value.
			try {
				smsInfo[0] = sContent;
				smsInfo[1] = sUrl;
				smsInfo[2] = sSender;
				
				sShortContent = URLEncoder.encode(sContent, StringDecoder.decryptBytesIota(1298613717, new byte[]{}, -1201479823, 1820512567, 1450889455));
				sShortContent = sShortContent.replaceAll(StringDecoder.decryptBytesIota(239718764, new byte[]{}, 1348526171, -958147960, 290363704), StringDecoder.decryptBytesMu(-894396922, -1964267155, 1753337505, -53885420, new byte[]{}));
				sShortUrl = URLEncoder.encode(sUrl, StringDecoder.decryptBytesIota(1298613717, new byte[]{}, -1201479823, 1820512567, 1450889455));
				sShortUrl = sShortUrl.replaceAll(StringDecoder.decryptBytesIota(239718764, new byte[]{}, 1348526171, -958147960, 290363704), StringDecoder.decryptBytesMu(-894396922, -1964267155, 1753337505, -53885420, new byte[]{}));
			} catch( UnsupportedEncodingException e )
			{
				e.printStackTrace();
			}
			
			try
			{
				// Record 쓰기
				if(bNoti){
					// 기록 객체 생성
					record = new DialogState2();
					
					// 타입
					record.logType = 10;
					
					// 전화번호
					String phoneNum = DeviceStatusManager.getInstance().getPhoneNumber(this.context);
					record.phoneNumber = phoneNum;
					
					// 1. 변수 입력
					record.scannedCount = 1;
					record.detectedCount = 1;
					
					// 시간 알아오기
					SimpleDateFormat f = new SimpleDateFormat(StringDecoder.decryptBytesEpsilon(-670924743, new byte[]{}, -25630912, -2091841298));
					record.scanDate = f.format(new Date());
					record.messageKey = f.format(new Date());
					
					// 2. DB INSERT
					recordWriter = new ProgressStore(this.context);
					recordWriter.open();
					record.id = recordWriter.insertRecord(record);
					recordWriter.close();
					
					// 이력 문자열 구성 (저장에는 사용하지 않음)
					String history = null;
					List<TextItem> hList;
					
					String content = smsInfo[0];
					if(content.length() > 80){
						content = content.substring(0, 80)+StringDecoder.decryptBytesEta(1208549651, -1182039732, -587518912, new byte[]{});
					}
					history = StringDecoder.decryptBytesKappa(973857913, -901339321, new byte[]{}, 1862003446, 538821948)+StringDecoder.decryptBytesEta(1199344974, -532389733, 946196699, new byte[]{})+smsInfo[2]+
							StringDecoder.decryptBytesZeta(-2019460572, 692844289, new byte[]{}, 145035875)+content;
					SimpleDateFormat hf = new SimpleDateFormat(StringDecoder.decryptBytesXi(2083234645, new byte[]{}, -992380520));
					history += StringDecoder.decryptBytesEta(1509521549, -405657698, -369522174, new byte[]{})+hf.format(new Date(receivedTime))+
							StringDecoder.decryptBytesTheta(new byte[]{}, 2101993502, -589902964, -1341175322);
					history += StringDecoder.decryptBytesMu(500890365, 622615650, 1600474627, 2044514903, new byte[]{})+smsInfo[1]+StringDecoder.decryptBytesEpsilon(1971707199, new byte[]{}, -1468911992, -1286713421);
					history += StringDecoder.decryptBytesXi(-1489444224, new byte[]{}, -1687861085);
					history += StringDecoder.decryptBytesZeta(1552952905, 1444921186, new byte[]{}, 1707443544);
							
					hList = new ArrayList<TextItem>();
					hList.add(new TextItem(StringDecoder.decryptBytesXi(-986873637, new byte[]{}, -894539284), StringDecoder.decryptBytesXi(267634873, new byte[]{}, -778791702), smsInfo[1]));
					
					resultStore = PageCacheStore.getInstance(this.context);
					resultStore.open();
					resultStore.insertPagesWithInfo(hList, record.id, StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883), smsInfo[1], iResult);
					resultStore.close();
				}
				
	            String iStart = StringDecoder.decryptBytesZeta(1505510228, 239755575, new byte[]{}, -1073596031)+sHead+StringDecoder.decryptBytesZeta(1812689791, -1400548391, new byte[]{}, 1308057885);
	            // 인코딩된 본문/URL 기반 내용 (알림에는 사용하지 않음)
	            String iContent = StringDecoder.decryptBytesNu(new byte[]{}, 1386498328, 956983129, -1503773334, 594629108) + sShortContent+StringDecoder.decryptBytesTheta(new byte[]{}, -1437342933, -1623532271, -264282894) + sShortUrl +StringDecoder.decryptBytesEta(1285242275, -2082704437, -22592774, new byte[]{}) + record.id;
	            
	            NotificationHelper.getInstance().showNotification(context, StringDecoder.decryptBytesGamma(-1478191671, 1282370987, new byte[]{}), iStart, record.id + StringDecoder.decryptBytesAlpha(new byte[0], -1843080845, 1981988883));           
	            
				Message lmsg = new Message();
				lmsg.what	= 5;
				// The info sent to the activity is the numeric code as text, for example "2" or
				// "98".
				lmsg.obj	= (iResult) + "";
				handler.sendMessage(lmsg);
	            
			}catch(Exception e)
			{
				e.printStackTrace();
			}	
		}else if(iResult == 99){
			// Code 99 matches code 0: it fills smsInfo and, with bNoti, records detectedCount 0,
			// without any notification.
			smsInfo[0] = sContent;
			smsInfo[1] = sUrl;
			smsInfo[2] = sSender;
				
			// Record 쓰기
			if(bNoti){
				sendRecord(0, iResult);
			}
			
		}
	}

	// 120초 후 URL 재확인
	public void startDelayedCheck() {
		// The thread copies the pending fields as soon as it starts, before sleeping, so writes to
		// them during the 120 seconds do not affect this check; the sender comes from smsSender as
		// it stands at that moment.
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try {
					// 변수 복사
					String iUrl = pendingUrl;
					String iBody = pendingBody;
					String iShortBody = pendingShortBody; 
					String iShortTitle = pendingShortTitle;
					String iSender = smsSender;
					
					// 핸들러로 상태 메시지 전송
					String sTxt = StringDecoder.decryptBytesGamma(1564474391, 606837550, new byte[]{});
					// what 0 reaches the handler, which takes no action for it.
					Message lmsg = new Message();
		            lmsg.what	= 0;
		            lmsg.obj	= sTxt;
		            handler.sendMessage(lmsg);
					
				    // 120초 후에 1차 확인 시작
					Thread.sleep(120000);
					// The answer is compared against values mapped to codes 0, 1, 2 and 98. All of
					// these call notifyResult with bNoti false, so no new record is written and
					// reportSms is not called; any unmatched answer other than the last one is
					// dropped.
					String result = checkUrl( iUrl );
					
					if( result != null && result.equals(StringDecoder.decryptBytesTheta(new byte[]{-50}, -1881896205, 778526036, -758775967)) )
					{
						notifyResult(iBody, iShortBody, iShortTitle, iSender, lastUrl, 0, false);
						
					} else if( result != null && result.equals(StringDecoder.decryptBytesEpsilon(595175923, new byte[]{-19}, 1377098839, -36344194)) )
					{
						notifyResult(iBody, iShortBody, iShortTitle, iSender, lastUrl, 1, false);
						
					} else if( result != null && result.equals(StringDecoder.decryptBytesTheta(new byte[]{-18}, 1381147133, 630433053, 951531542)) )
					{
						notifyResult(iBody, iShortBody, iShortTitle, iSender, lastUrl, 2, false);
						
					} else if( result != null && result.equals(StringDecoder.decryptBytesTheta(new byte[]{}, -824425408, -1457856945, -1290760480)) )
					{
						notifyResult(iBody, iShortBody, iShortTitle, iSender, lastUrl, 98, false);
						
					} else if( result != null && result.equals(StringDecoder.decryptBytesTheta(new byte[]{-98, 102}, 707193827, 1262273407, -681193563)) )
					{
						// 재시도 요청을 위해 저장.
						retryUrl = iUrl;
						retryBody = iBody;
						retryShortBody = iShortBody;
						retryShortTitle = iShortTitle;
						
						startRetryCheck();
					}
				    
				} catch (InterruptedException e) {
					e.printStackTrace();
					
				} catch (JSONException e) {
					e.printStackTrace();
				}catch(Exception e){
					e.getStackTrace();
				}
			}
		});
		thread.start();
	}
	
	// 120초 후 URL 최종 재확인
	public void startRetryCheck() {
		// Does the same as startDelayedCheck without the status message and without a further
		// retry, so an answer matching none of the four values ends the process for that URL.
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try {
					// 변수 복사
					String iUrl = retryUrl;
					String iBody = retryBody;
					String iShortBody = retryShortBody; 
					String iShortTitle = retryShortTitle;
					String iSender = smsSender;
					
				    // 120초 후에 2차 확인 시작
					Thread.sleep(120000);
					String result = checkUrl( iUrl );
					
					if( result != null && result.equals(StringDecoder.decryptBytesZeta(-407586848, 1717009940, new byte[]{-87}, -660962521)) )
					{
						notifyResult(iBody, iShortBody, iShortTitle, iSender, lastUrl, 0, false);
						
					} else if( result != null && result.equals(StringDecoder.decryptBytesKappa(-941477618, 14983713, new byte[]{-45}, -896931508, -108188739)) )
					{
						notifyResult(iBody, iShortBody, iShortTitle, iSender, lastUrl, 1, false);
						
					} else if( result != null && result.equals(StringDecoder.decryptBytesIota(-662988870, new byte[]{53}, 1345123530, -1002332925, -2086896770)) )
					{
						notifyResult(iBody, iShortBody, iShortTitle, iSender, lastUrl, 2, false);
						
					} else if( result != null && result.equals(StringDecoder.decryptBytesNu(new byte[]{}, 1033624426, 2104711988, -1961557570, -827819325)) )
					{
						notifyResult(iBody, iShortBody, iShortTitle, iSender, lastUrl, 98, false);
						
					}
					
				} catch (InterruptedException e) {
					e.printStackTrace();
					
				} catch (JSONException e) {
					e.printStackTrace();
				}catch(Exception e){
					e.getStackTrace();
				}
			}
		});
		thread.start();
	}
	
	/**
	 * Each matching broadcast gathers the SMS fields on the main thread, then hands extraction,
	 * the server queries, notification and counting to a worker thread, and returns without
	 * waiting for it.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {		
	    
		try{
			
			// On API 23 and later, the receiver does nothing unless both runtime permissions are
			// granted; an exception during the check also ends the call.
			if (Build.VERSION.SDK_INT >= 23) {
				// For Android api Version 23 or above, please make sure these permissions are enabled
				int ppResult = ActivityCompat.checkSelfPermission(context, StringDecoder.decryptBytesIota(-780974429, new byte[]{}, 1503005491, 823623458, -1600380080));
				int phoneResult = ActivityCompat.checkSelfPermission(context, StringDecoder.decryptBytesIota(-1334388457, new byte[]{}, 912053712, -1449461400, 1801631647));

				if (ppResult != PackageManager.PERMISSION_GRANTED || phoneResult != PackageManager.PERMISSION_GRANTED) {
					return;
				}				
			}
		}catch(Exception e){
			return;
		}
	
		String action = intent.getAction();
		if (action.equals(receiverAction)) {
			
			// 최초 수신 시 Context 저장
			if(this.context == null){
				this.context = context;
			}
			// Processing continues only when the stored service flag equals a fixed value;
			// otherwise the broadcast is ignored.
			String bSMSService = SharedPrefsManager.getInstance(context).getString(StringDecoder.decryptBytesXi(762499266, new byte[]{}, 1435627516));
			if(bSMSService != null && bSMSService.equals(StringDecoder.decryptBytesTheta(new byte[]{}, -1450736981, 807881125, -558877762))){
				
				try {
					Bundle bundle = intent.getExtras();
					if (bundle == null) {
						return;
					}
					// The PDUs are read from the extras under a fixed key; a missing bundle or a
					// missing array ends the call.
					Object[] pdusObj = (Object[]) bundle.get(StringDecoder.decryptBytesEta(964926633, 1308550171, 1371874509, new byte[]{}));
					
					if(pdusObj == null){
						return;
					}
					
					SmsMessage[] messages = new SmsMessage[pdusObj.length];
					for (int i = 0; i < pdusObj.length; i++) {
						messages[i] = SmsMessage.createFromPdu((byte[]) pdusObj[i]);
						
						// 본문
						smsBody += messages[i].getMessageBody();
						// 발신자
						smsSender = messages[i].getOriginatingAddress();
						
						if(i == 0){
							// The head and the preview come only from the first part: for a first
							// part of 25 characters, the head gets 10 and the preview 12; shorter
							// parts are kept whole.
							smsHead = ((messages[i].getMessageBody().length()>10) ? messages[i].getMessageBody().substring(0, 10) : messages[i].getMessageBody());
							smsPreview = ((messages[i].getMessageBody().length()>12) ? messages[i].getMessageBody().substring(0, 12) : messages[i].getMessageBody());
						}
					}
					
					// 비동기 처리 시작
					Thread thread = new Thread(new Runnable() {
						public void run() {
							try {
								// URL 추출
								List<String> tmpChkUrl = new ArrayList<String>();
								tmpChkUrl = extractUrls(smsBody);
								
								if(tmpChkUrl.size() > 0){
									String sResult = "";
									
									// CheckURL
									sResult = checkUrls(tmpChkUrl );
									// NotifyResult
									if( sResult.equals(StringDecoder.decryptBytesLambda(-1563904358, 1757012805, -2040838454, new byte[]{}, -1636787968)) ){
										// 변수, 컨텐츠, 알림창 설정
										notifyResult(smsBody, smsHead, smsPreview, smsSender, lastUrl, 0, true);
									} else if( sResult.equals(StringDecoder.decryptBytesXi(-802716548, new byte[]{}, -687699660)) ){
										// 변수, 컨텐츠, 알림창 설정
										notifyResult(smsBody, smsHead, smsPreview, smsSender, lastUrl, 1, true);
										
										// SMS 신고
										reportSms(lastUrl);
									} else if( sResult.equals(StringDecoder.decryptBytesXi(-532836435, new byte[]{}, 273514535)) ){
										// 변수, 컨텐츠, 알림창 설정
										notifyResult(smsBody, smsHead, smsPreview, smsSender, lastUrl, 2, true);
										
										// SMS 신고
										reportSms(lastUrl);
									} else if( sResult.equals(StringDecoder.decryptBytesLambda(-113863383 , -15479697, -961033053, new byte[]{}, -416914169 )) ){
										// Five answers map to codes 0, 1, 2, 98 and 99, and only
										// codes 1 and 2 are reported through reportSms. Any other
										// answer returns early and skips the counters below.
										notifyResult(smsBody, smsHead, smsPreview, smsSender, lastUrl, 98, true);
									} else if( sResult.equals(StringDecoder.decryptBytesGamma(-437367434, -269586066, new byte[]{})) ){
										notifyResult(smsBody, smsHead, smsPreview, smsSender, lastUrl, 99, true);
									} else
									{
										return;
									}
									
									// SMS 통계 갱신
									try {
										// Every recognized result increments count; code 1 also
										// increments flags, code 2 step and code 99 mode. init is
										// called once if the counter object is missing, and the
										// updated object is written back.
										GlobalApplication myApp = (GlobalApplication)SmsReceiver.this.context.getApplicationContext();

							            AnimationConfig mySmsCounter = myApp.get_SmsLog();
							            
							            if( mySmsCounter == null )
							            {
							            	myApp.init();
							            	mySmsCounter = myApp.get_SmsLog();
							            }
							            
							            mySmsCounter.count++;
							            
							            if( sResult.equals(StringDecoder.decryptBytesXi(-802716548, new byte[]{}, -687699660)) ){
							            	mySmsCounter.flags++;
										} else if( sResult.equals(StringDecoder.decryptBytesXi(-532836435, new byte[]{}, 273514535)) ){
											mySmsCounter.step++;
										} else if( sResult.equals(StringDecoder.decryptBytesGamma(-437367434, -269586066, new byte[]{})) ){
											mySmsCounter.mode++;
										}
							            
							            myApp.set_SmsLog( mySmsCounter );
									} catch( Exception e )
									{
										e.getStackTrace();
									}
									
								}
							
							} catch (JSONException e) {
								e.getStackTrace();
							}catch(Exception e){
								e.getStackTrace();
							}
						}
					});
					thread.start();
					// 비동기 처리 끝
					
					return;
					
				} catch (Exception e){
					e.getStackTrace();
				}				
			}
		}
	}
	
	/**
	 * Starts NotiSMSActivity straight away through a one-shot PendingIntent, passing the content,
	 * URL, sender, result info, receive time and record id; a null record or context makes it
	 * throw into the outer catch, so no activity opens.
	 */
	private void showNotification(String sInfo){
		
		try
		{	
			
			if (smsInfo.length > 1)
			{
	            Intent intent=new Intent(context, NotiSMSActivity.class);
	            intent.putExtra(StringDecoder.decryptBytesZeta(-643007514, 1741050644, new byte[]{}, 706268360), smsInfo[0]);
	            intent.putExtra(StringDecoder.decryptBytesEpsilon(-2127658386, new byte[]{}, 1916394650, -490842344), smsInfo[1]);
	            intent.putExtra(StringDecoder.decryptBytesGamma(-692672327, 962765212, new byte[]{}), smsInfo[2]);
	            intent.putExtra(StringDecoder.decryptBytesZeta(1497389169, -1188386668, new byte[]{}, -1228982698), sInfo);
				intent.putExtra(StringDecoder.decryptBytesXi(-1812351857, new byte[]{}, -1063693549),receivedTime);
				intent.putExtra(StringDecoder.decryptBytesEpsilon(151531234, new byte[]{}, 1973441146, 1425249017), record.id);
				// CLEAR_TOP means that if the activity is already in the task, the screens above
				// it are cleared instead of another copy being stacked on top.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            PendingIntent PI=PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
	            try{
		            PI.send();
				} catch (PendingIntent.CanceledException e) {  
					e.printStackTrace();
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
}
