/*
 * Watches for one broadcast action and type, then checks the newest message row in a content
 * provider, pulls web addresses out of its text parts, and asks a remote service for a verdict on
 * each address. onReceive checks two runtime permissions and a stored preference, then calls
 * scanInbox on a worker thread. scanInbox starts one check thread per non-empty text part, which
 * runs extractUrls, then requestUrlCheck, then sendResult. sendResult stores ProgressStore and
 * PageCacheStore records, shows notifications and posts message 5 to handler, which opens
 * NotiSMSActivity through launchNotification. Verdicts that must be checked again go to
 * startDelayedCheck and then startRetryCheck through shared mutable fields, so several threads
 * read and write the same instance state.
 */
package com.weldano.tguard;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.util.Patterns;

import com.weldano.tguard.activity.NotiSMSActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;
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

import unnamed.AnimationConfig;
import unnamed.DeviceStatusManager;
import unnamed.DialogState2;
import unnamed.NetworkClient;
import unnamed.NotificationHelper;
import unnamed.PageCacheStore;
import unnamed.ProgressStore;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;
import unnamed.TextItem;

/**
 * Also reachable as a lazily created shared instance through getInstance; such an instance has a
 * null context until its own onReceive runs.
 */
public class MMSReceiver extends BroadcastReceiver {

	/**
	 * onReceive goes on only when the intent action equals this value exactly.
	 */
	public static final String MMS_ACTION = StringDecoder.decryptBytesEta(-1832909718, 801220464, -1623693631, new byte[]{});
	/**
	 * Compared with the intent's MIME type; both this and MMS_ACTION must match.
	 */
	public static final String MMS_TYPE = StringDecoder.decryptBytesXi(-1680380139, new byte[]{}, -1074187168);
	public final String className = this.getClass().getSimpleName().toString();

	/**
	 * Set by the first onReceive and never replaced afterwards; every content resolver query,
	 * store and notification call in this class uses it.
	 */
	public Context context;

	public Context appContext;

	/** Instance */
	public static MMSReceiver instance = null;

	/**
	 * Holds the URL that the result refers to: requestCheck sets it to the URL it queried, and
	 * requestUrlCheck sets it to the row where its loop stopped. Every sendResult call passes this
	 * field as its url argument.
	 */
	public String lastUrl = StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564);

	/**
	 * toHex indexes this with values 0 to 15, so the decoded string needs at least 16 characters.
	 */
	public static final char[] HEX_DIGITS = StringDecoder.decryptBytesZeta(-1911433887, 953621671, new byte[]{}, -2014697977).toCharArray();

	public List<String> pendingUrls = null;

	/**
	 * Hand-off slots written by requestUrlCheck just before startDelayedCheck; the new thread
	 * copies them into locals as soon as it starts.
	 */
	public String pendingUrl = StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564);
	public String pendingBody = StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564);
	public String pendingHead = StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564);
	public String pendingPreview = StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564);

	/**
	 * Ignores its argument, but the caller still builds the string passed to it.
	 */
	private void noOp(String unusedMsg) {
	}

	/**
	 * Writes two characters per byte, high nibble first. For byte 0x3A, v is 58, 58 >>> 4 is 3 and
	 * 58 & 0x0F is 10, so HEX_DIGITS[3] is followed by HEX_DIGITS[10]. An empty array gives an
	 * empty string.
	 */
	public static String toHex(byte[] bytes) {
		char[] hexChars = new char[bytes.length * 2];
		for (int j = 0; j < bytes.length; ++j) {
			// The & 0xFF mask turns a negative byte such as -1 into 255, which keeps both indices
			// in the range 0 to 15.
			int v = bytes[j] & 0xFF;
			hexChars[j * 2] = HEX_DIGITS[v >>> 4];
			hexChars[j * 2 + 1] = HEX_DIGITS[v & 0x0F];
		}
		return new String(hexChars);
	}

	/**
	 * Returns a String representing the MMS messages text.
	 * 
	 * @param partId The MMS part ID to read from.
	 * @return A String representing the text for the given MMS.
	 */
	private String readPartText(Context context, String partId) {
		// The part URI is a fixed prefix from StringDecoder with partId appended; partExists
		// builds the same URI.
		final Uri mmsPartBodyUri = Uri.parse(StringDecoder.decryptBytesDelta(new byte[]{}, 1177613821, -749361312, 1903374011) + partId);
		final StringBuilder sb = new StringBuilder();
		InputStream is = null;
		try {
			is = context.getContentResolver().openInputStream(mmsPartBodyUri);
			// openInputStream may return null; the method then returns an empty string and does
			// not throw.
			if (is == null) {
				return sb.toString();
			}
			// Decodes with a charset named by a StringDecoder constant. readLine drops line
			// terminators and the loop appends lines with no separator, so "a\nb" comes back as
			// "ab".
			final InputStreamReader reader = new InputStreamReader(is, StringDecoder.decryptBytesAlpha(new byte[]{}, 539234593, 732603935));
			final BufferedReader br = new BufferedReader(reader);
			String temp = br.readLine();
			while (temp != null) {
				sb.append(temp);
				temp = br.readLine();
			}
		} catch (IOException e) {
			// includes FileNotFoundException
		} finally {
			// Closing in finally releases the stream both after a full read and after an
			// IOException; the text read before the failure is still returned.
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
		}

		return sb.toString();
	}

	/**
	 * Starts one thread per call. The thread waits two minutes, asks requestCheck about the queued
	 * URL again, and reports known verdicts through sendResult with saveRecord false. The fifth
	 * verdict passes the work to startRetryCheck for one more wait.
	 */
	public void startDelayedCheck() {
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try {
					// The values are copied before the sleep because requestUrlCheck can overwrite
					// the pending fields for another URL during the two minutes.
					String retryUrl = pendingUrl;
					String retryBody = pendingBody;
					String retryHead = pendingHead;
					String retryPreview = pendingPreview;

					String msg = StringDecoder.decryptBytesEta(-1105996332, -458981560, -1003743652, new byte[] {});
					Message rMsg = new Message();
					rMsg.what = 0;
					rMsg.obj = msg;
					// handleMessage does nothing for what 0 apart from calling the superclass.
					handler.sendMessage(rMsg);
					// 120000 ms is two minutes; if the thread is interrupted, the check is skipped
					// and the exception is printed.
					Thread.sleep(120000);

					// requestCheck also sets lastUrl to retryUrl when it succeeds, and the
					// sendResult calls below pass lastUrl.
					String check = requestCheck(retryUrl);

					// Verdicts map to codes 0, 1, 2 and 98. Because saveRecord is false, codes 0,
					// 2 and 98 only fill sendInfo, while code 1 still shows a notification and
					// posts message 5.
					if (check.equals(StringDecoder.decryptBytesDelta(new byte[]{25}, 2102520058, 1599455917, 2040457067))) {
						sendResult(retryBody, retryHead, retryPreview, lastUrl, 0, false);
					} else if (check.equals(StringDecoder.decryptBytesEta(1299529491, 1739181583, 1860674568, new byte[]{}))) {
						sendResult(retryBody, retryHead, retryPreview, lastUrl, 1, false);
					} else if (check.equals(StringDecoder.decryptBytesKappa(-1075414454, 947412616, new byte[]{124}, -1639057037, 1592401311))) {
						sendResult(retryBody, retryHead, retryPreview, lastUrl, 2, false);
					} else if (check.equals(StringDecoder.decryptBytesMu(-1771439300, 1750179232, 1636669640, -810196295, new byte[]{-75, -3}))) {
						sendResult(retryBody, retryHead, retryPreview, lastUrl, 98, false);
					} else if (check.equals(StringDecoder.decryptBytesZeta(816175985, 1301555994, new byte[]{}, 2094387137))) {
						// The retry fields are written before startRetryCheck, and its thread
						// copies them when it starts.
						MMSReceiver.this.retryUrl = retryUrl;
						MMSReceiver.this.retryBody = retryBody;
						MMSReceiver.this.retryHead = retryHead;
						MMSReceiver.this.retryPreview = retryPreview;
						startRetryCheck();
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.getStackTrace();
				}
			}
		});
		thread.start();
	}

	/**
	 * Hand-off slots from startDelayedCheck to startRetryCheck; they are read only at the start of
	 * that thread.
	 */
	public String retryUrl = StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564);
	public String retryBody = StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564);
	public String retryHead = StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564);
	public String retryPreview = StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564);

	public List<String> urlList = null;

	/**
	 * Second and last recheck. It repeats the two-minute wait and the verdict mapping, but posts
	 * no handler message and starts nothing further.
	 */
	public void startRetryCheck() {
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try {
					String retryUrl = MMSReceiver.this.retryUrl;
					String retryBody = MMSReceiver.this.retryBody;
					String retryHead = MMSReceiver.this.retryHead;
					String retryPreview = MMSReceiver.this.retryPreview;

					// 1000 * 120 ms gives the same two-minute wait as startDelayedCheck.
					Thread.sleep(1000 * 120);

					String check = requestCheck(retryUrl);

					// There is no branch for the "check later" verdict here, so a URL that is
					// still undecided after this second wait gets no sendResult call.
					if (check.equals(StringDecoder.decryptBytesEta(-1702839845, -2060559346, -988077715, new byte[]{-6}))) {
						sendResult(retryBody, retryHead, retryPreview, lastUrl, 0, false);
					} else if (check.equals(StringDecoder.decryptBytesIota(-413539463, new byte[]{-48}, -358647267, -1680128124, 955668722))) {
						sendResult(retryBody, retryHead, retryPreview, lastUrl, 1, false);
					} else if (check.equals(StringDecoder.decryptBytesLambda(-1507461444, 623018472, -445726473, new byte[]{-102}, 716730123))) {
						sendResult(retryBody, retryHead, retryPreview, lastUrl, 2, false);
					} else if (check.equals(StringDecoder.decryptBytesEpsilon(284639287,new byte[]{}, -1561533297, -1812096159))) {
						sendResult(retryBody, retryHead, retryPreview, lastUrl, 98, false);
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.getStackTrace();
				}
			}
		});
		thread.start();
	}

	/**
	 * Filled by scanInbox from the latest non-empty text part. requestUrlCheck also reads these
	 * fields when it queues a delayed check, so they are shared across check threads.
	 */
	public String messageBody = StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564);
	public String messageHead = StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564);
	public String messagePreview = StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564);

	/**
	 * Posts each URL in turn, synchronously, to the same endpoint and gathers [url, verdict]
	 * pairs. A second pass then picks the returned verdict and queues delayed checks for rows that
	 * carry the fallback verdict.
	 */
	public String requestUrlCheck(List<String> urls) throws JSONException {
		String result = StringDecoder.decryptBytesEta(2108211602, 425814929, 365822462, new byte[]{});
		// The parity comes from the last character of the device number; "...7" gives 7 % 2 = 1,
		// so it is odd. A non-digit last character throws, the catch below takes it, and the flag
		// stays false.
		boolean isOddNum = false;
		try {
			String phoneNumber = DeviceStatusManager.getInstance().getPhoneNumber(context);
			if (!phoneNumber.equals(StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564))) {
				String checknum = phoneNumber.substring(phoneNumber.length() - 1, phoneNumber.length());
				if ((Integer.parseInt(checknum) % 2) != 0) {
					isOddNum = true;
				}
			}
		} catch (Exception e) {
			e.getStackTrace();
		}

		StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564);
		try {
			// One row per URL: index 0 holds the URL and index 1 holds its verdict.
			String[][] siteList = new String[urls.size()][2];
			for (int i = 0; i < urls.size(); i++) {
				String siteUrl = urls.get(i).toString();
				// Reset for each URL so that an empty JSON array leaves the default verdict in
				// this row instead of the previous URL's verdict.
				result = StringDecoder.decryptBytesEta(2108211602, 425814929, 365822462, new byte[]{});
				// Two form fields: the URL under one key, and under the other key the same
				// constant that the second pass treats as a final verdict.
				List<NameValuePair> params = new ArrayList<NameValuePair>(2);
				params.add(new BasicNameValuePair(StringDecoder.decryptBytesKappa(771282943, -391849922, new byte[]{}, -1493670594, -1388048960), siteUrl));
				params.add(new BasicNameValuePair(StringDecoder.decryptBytesXi(-1444453380, new byte[]{}, -170267430), StringDecoder.decryptBytesKappa(1642507683, 1128552312, new byte[]{}, -1827615319, -914710208)));
				String response;
				// isOddNum picks which branch performs the post.
				if (!isOddNum) {
					response = NetworkClient.getInstance().postFormSync(StringDecoder.decryptBytesZeta(-785520306, 468470717, new byte[]{}, -1137846795), params);
				} else {
					response = NetworkClient.getInstance().postFormSync(StringDecoder.decryptBytesZeta(-785520306, 468470717, new byte[]{}, -1137846795), params);
				}
				// A null response, or one equal to the StringDecoder constant, stores the fallback
				// verdict, which is the value the second pass tests before queuing a delayed
				// check.
				if (response != null && !response.equals(StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564))) {
					// Only the first object's field is read. A body that is not a JSON array
					// throws, the outer catch takes it, and the method returns the current result.
					JSONArray siteJson = new JSONArray(response);
					if (siteJson.length() > 0) {
						JSONObject sites = siteJson.getJSONObject(0);
						result = sites.getString(StringDecoder.decryptBytesAlpha(new byte[]{}, 408921057, 1032752544));
					}
					siteList[i][0] = siteUrl;
					siteList[i][1] = result;
				} else {
					siteList[i][0] = siteUrl;
					siteList[i][1] = StringDecoder.decryptBytesDelta(new byte[]{}, 2086303351, 389076079, 1665261536);
				}
			}

			String matchedUrl = StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564);
			String checkResult = StringDecoder.decryptBytesEta(2108211602, 425814929, 365822462, new byte[]{});
			// Rows are visited in URL order, and each row that is not queued overwrites
			// checkResult. For rows [a, X], [b, fallback], [c, Y] the result is Y, lastUrl becomes
			// c, and b starts one delayed check.
			for (String[] site : siteList) {
				matchedUrl = site[0];
				String degree = site[1];
				// A verdict equal to the constant sent in the second form field ends the scan at
				// once and is returned.
				if (degree.equals(StringDecoder.decryptBytesKappa(1642507683, 1128552312, new byte[]{}, -1827615319, -914710208))) {
					checkResult = degree;
					break;
				}
				// The three tests together amount to "equals the fallback verdict"; such a row
				// queues a delayed check and leaves checkResult unchanged.
				if (!degree.equals(StringDecoder.decryptBytesGamma(-137980649, -1497999521, new byte[]{}))
						&& !degree.equals(StringDecoder.decryptBytesDelta(new byte[]{}, -1130918567, 2090525209, -482060835))
						&& degree.equals(StringDecoder.decryptBytesDelta(new byte[]{}, 2086303351, 389076079, 1665261536))) {
					// Check this URL again later with the current message
					pendingUrl = matchedUrl;
					pendingBody = messageBody;
					pendingHead = messageHead;
					pendingPreview = messagePreview;
					startDelayedCheck();
				} else {
					checkResult = degree;
				}
			}
			// Records the URL of the row where the loop stopped, either the row that broke out or
			// the last row.
			lastUrl = matchedUrl;
			return checkResult;
		} catch (Exception e) {
		}

		// Reached only when the try block threw; it returns whatever result held at that moment.
		return result;
	}

	/**
	 * Single-URL form of requestUrlCheck, used by the delayed checks. It returns the first JSON
	 * object's field, or the default value when the response is null, matches the constant, or is
	 * an empty array.
	 */
	public String requestCheck(String url) throws JSONException {
		String result = StringDecoder.decryptBytesEta(2108211602, 425814929, 365822462, new byte[]{});
		boolean isOddNum = false; // 홀수번호면true 짝수번호면 false
		try {
			String phoneNumber = DeviceStatusManager.getInstance().getPhoneNumber(context);
			if (!phoneNumber.equals(StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564))) {
				String checknum = phoneNumber.substring(phoneNumber.length() - 1, phoneNumber.length());
				if ((Integer.parseInt(checknum) % 2) != 0) {
					isOddNum = true;
				}
			}
		} catch (Exception e) {
			e.getStackTrace();
		}

		StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564);
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>(2);
			params.add(new BasicNameValuePair(StringDecoder.decryptBytesKappa(771282943, -391849922, new byte[]{}, -1493670594, -1388048960), url));
			params.add(new BasicNameValuePair(StringDecoder.decryptBytesXi(-1444453380, new byte[]{}, -170267430), StringDecoder.decryptBytesKappa(1642507683, 1128552312, new byte[]{}, -1827615319, -914710208)));
			String response;
			if (!isOddNum) {
				response = NetworkClient.getInstance().postFormSync(StringDecoder.decryptBytesZeta(-785520306, 468470717, new byte[]{}, -1137846795), params);
			} else {
				response = NetworkClient.getInstance().postFormSync(StringDecoder.decryptBytesZeta(-785520306, 468470717, new byte[]{}, -1137846795), params);
			}
			if (response != null && !response.equals(StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564))) {
				JSONArray sites = new JSONArray(response);
				if (sites.length() > 0) {
					JSONObject smsJsonObject = sites.getJSONObject(0);
					result = smsJsonObject.getString(StringDecoder.decryptBytesAlpha(new byte[]{}, 408921057, 1032752544));
				}
			}
			// Set only after the post and the parse both succeed; on an exception lastUrl keeps
			// its earlier value.
			lastUrl = url;
		} catch (Exception e) {
		}

		return result;
	}

	/**
	 * The no-argument Handler binds to the looper of the thread that constructs the receiver. Only
	 * what 5 acts, by passing obj as the mode to launchNotification; a non-String obj fails the
	 * cast and is printed.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				String msgObj = (String) msg.obj;

				switch (msg.what) {

				case 0:
					break;
				case 5:
					launchNotification(msgObj);
					break;
				}
				super.handleMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	// Applies the replacement patterns to the text before URLs are matched.
	private String normalizeText(String text) {
		// String.matches needs the whole text to match, so the first replacement runs only for
		// text that fits that pattern entirely. The second replaceAll always runs, and both
		// replace with the same StringDecoder constant.
		if (text.matches(StringDecoder.decryptBytesLambda(570151444, 410637247, 1649221986, new byte[]{}, 1776670486))) {
			text = text.replaceAll(StringDecoder.decryptBytesXi(-105373630, new byte[]{}, 1961663740), StringDecoder.decryptBytesEta(1467935361, -527511769, -2138142304, new byte[]{}));
		}
		return text.replaceAll(StringDecoder.decryptBytesZeta(87547211, 1723890433, new byte[]{}, 1399249071), StringDecoder.decryptBytesEta(1467935361, -527511769, -2138142304, new byte[]{}));
	}

	/**
	 * 문자 메시지내 URL(링크)을 디코딩하여 추출한다.
	 * 
	 * @param smsBody
	 * @return URL(링크) List
	 */
	public List<String> extractUrls(String smsBody) {
		// Stamped when extraction starts. sendResult formats this time into the stored text, and
		// launchNotification passes it to the activity.
		receivedTime = System.currentTimeMillis();

		List<String> matchedUrls = new ArrayList<String>();

		try {
			List<String> matchedUrlTemp = new ArrayList<String>();
			smsBody = normalizeText(smsBody);
			// Android's WEB_URL pattern also matches addresses with no scheme, so each match is
			// rebuilt below.
			Matcher matcher = Patterns.WEB_URL.matcher(smsBody);

			while (matcher.find()) {
				matchedUrlTemp.add(matcher.group());
			}
			for (int i = 0; i < matchedUrlTemp.size(); i++) {
				String subDomain = StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564);
				String protocol = StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564);
				String url = matchedUrlTemp.get(i).toString();
				// A single trailing character equal to the separator constant is dropped before
				// splitting.
				String lastChar = url.substring(url.length() - 1, url.length());
				if (lastChar.equals(StringDecoder.decryptBytesKappa(1479897690, -1986839434, new byte[]{}, 654590487, 1439736039))) {
					url = url.substring(0, url.length() - 1);
				}

				// The split argument is a regex. Only parts 0 and 1 are used when the URL is
				// rebuilt, so in "x SEP y SEP z" the z part is ignored.
				String urlSplit[] = url.split(StringDecoder.decryptBytesEpsilon(-96899496, new byte[]{}, 394639571, 408896338));
				if (urlSplit.length > 1) {
					urlSplit[1] = urlSplit[1].replaceAll(StringDecoder.decryptBytesMu(1425678069, 1192502199, -1991431788, 407817752, new byte[]{}), StringDecoder.decryptBytesKappa(1479897690, -1986839434, new byte[]{}, 654590487, 1439736039));
				} else {
					urlSplit[0] = urlSplit[0].replaceAll(StringDecoder.decryptBytesMu(1425678069, 1192502199, -1991431788, 407817752, new byte[]{}), StringDecoder.decryptBytesKappa(1479897690, -1986839434, new byte[]{}, 654590487, 1439736039));
				}

				if (urlSplit.length > 1) {
					// protocol stays the default value unless the first part, lower-cased, equals
					// the scheme constant.
					protocol = urlSplit[0].toLowerCase().equals(StringDecoder.decryptBytesTheta(new byte[]{}, 1110990445, 2020493993, -2140410929, -1812923450)) ? StringDecoder.decryptBytesXi(191653140, new byte[]{}, -1246871177) : StringDecoder.decryptBytesDelta(new byte[0],
							267019291, 1966193308, -693980564);
					// String.split drops trailing empty segments. Only the first segment is
					// lower-cased: segments "ExAmple" and "Path" rejoin as "example", separator,
					// "Path".
					String urlArray[] = urlSplit[1].split(StringDecoder.decryptBytesKappa(1479897690, -1986839434, new byte[]{}, 654590487, 1439736039));
					for (int j = 0; j < urlArray.length; j++) {
						if (j == 0) {
							subDomain = urlArray[0].toLowerCase();
						} else {
							subDomain = subDomain + StringDecoder.decryptBytesKappa(1479897690, -1986839434, new byte[]{}, 654590487, 1439736039) + urlArray[j];
						}
					}
				} else {
					String urlArray[] = urlSplit[0].split(StringDecoder.decryptBytesKappa(1479897690, -1986839434, new byte[]{}, 654590487, 1439736039));
					for (int j = 0; j < urlArray.length; j++) {
						if (j == 0) {
							subDomain = urlArray[0].toLowerCase();
						} else {
							subDomain = subDomain + StringDecoder.decryptBytesKappa(1479897690, -1986839434, new byte[]{}, 654590487, 1439736039) + urlArray[j];
						}
					}
				}
				matchedUrls.add(protocol + subDomain);
			}
		} catch (Exception e) {
			// On any exception the URLs collected so far are returned.
			e.printStackTrace();
		}

		return matchedUrls;
	}

	/**
	 * Scans the MMS inbox for new messages.
	 */
	public void scanInbox() {
		try {
			// This runs on the worker thread that onReceive starts, so the five-second wait does
			// not hold up the broadcast.
			Thread.sleep(1000 * 5); // 5초간 지연
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		try {
			String[] RETRIEVE_PROJECTION = new String[] {};
			final Uri uri = Uri.parse(StringDecoder.decryptBytesXi(1995944171, new byte[]{}, -1494148966));
			// Only the first row in the constant sort order is read, so one message is examined
			// per broadcast.
			final Cursor c = context.getContentResolver().query(uri, RETRIEVE_PROJECTION, null, null, StringDecoder.decryptBytesGamma(-1337661048, 1230477393, new byte[]{}));

			if (c.moveToFirst()) {
				final String threadId = c.getString(c.getColumnIndex(StringDecoder.decryptBytesTheta(new byte[]{}, 1001645862, -1147480241, -2074654217, -526114716)));
				c.getString(c.getColumnIndex(StringDecoder.decryptBytesEpsilon(1270453895, new byte[]{}, 890463718, -303280998)));
				final String messageType = c.getString(c.getColumnIndex(StringDecoder.decryptBytesKappa(-112631444, -1622310490, new byte[]{}, -1524361018, -131622779)));

				// Only rows whose type column starts with the constant go further; other rows end
				// the scan.
				if (messageType != null && messageType.startsWith(StringDecoder.decryptBytesTheta(new byte[]{}, -481831543, 1755364140, -948662739, -306195249))) {
					findThreadAddress(context, Integer.parseInt(threadId));

					String smsBody = StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564);
					// The part query's selection is a constant with the thread id appended.
					String selection = StringDecoder.decryptBytesKappa(636758439, -655781655, new byte[]{}, -320242105, -72742848) + threadId;
					final Uri uri1 = Uri.parse(StringDecoder.decryptBytesEpsilon(-2602192, new byte[]{}, 456386029, -1623491835));
					Cursor c1 = context.getContentResolver().query(uri1, null, selection, null, null);
					// 해당 쓰레드에 메시지가 존재 하지 않을 경우 cursor는 비어있게 되고 moveToFirst()는 false가 된다.
					if (c1.moveToFirst()) {
						do {
							final String partId = c1.getString(c1.getColumnIndex(StringDecoder.decryptBytesTheta(new byte[]{}, 1001645862, -1147480241, -2074654217, -526114716)));
							final String contentType = c1.getString(c1.getColumnIndex(StringDecoder.decryptBytesEpsilon(1465463657, new byte[]{}, 1530727641, 1205359951)));
							// Calling equals on the constant keeps a null content type from
							// throwing.
							if (StringDecoder.decryptBytesGamma(-615538815, -2009075471, new byte[]{}).equals(contentType)) {
								String text = c1.getString(c1.getColumnIndex(StringDecoder.decryptBytesKappa(952870363, 1652871405, new byte[]{}, -871087454, 479798504)));
								// When the text column is non-null, the body is read from the part
								// stream through readPartText; otherwise it comes from another
								// column.
								if (text != null) {
									smsBody = readPartText(context, partId);
								} else {
									smsBody = c1.getString(c1.getColumnIndex(StringDecoder.decryptBytesMu(815348975, 545735116, -298374710, -53151810, new byte[]{})));
								}

								// The head keeps up to 10 characters and the preview up to 12. A
								// 15-character body gives characters 0 to 9 and 0 to 11; an
								// 8-character body is used whole for both.
								if (smsBody.length() > 0) {
									messageBody = smsBody;
									if (smsBody.length() > 10) {
										messageHead = smsBody.substring(0, 10);
									} else {
										messageHead = smsBody;
									}
									if (smsBody.length() > 12) {
										messagePreview = smsBody.substring(0, 12);
									} else {
										messagePreview = smsBody;
									}

									// These final copies freeze this part's values for its own
									// thread, even if the loop later writes the fields for another
									// part. Each non-empty text part starts a separate thread.
									final String messageBody = this.messageBody, messageHead = this.messageHead, messagePreview = this.messagePreview;
									Thread thread = new Thread(new Runnable() {
										public void run() {
											try {
												String result;
												List<String> matchedUrls = new ArrayList<String>();
												matchedUrls = extractUrls(messageBody);
												// With no URLs found, no request is made and nothing
												// is counted.
												if (matchedUrls.size() > 0) {
													result = requestUrlCheck(matchedUrls);

													// Five verdicts map to codes 0, 1, 2, 98 and 99 with
													// saveRecord true. Any other verdict returns before
													// the counters change.
													if (result.equals(StringDecoder.decryptBytesEta(-18758871, 1127679210, -318258941, new byte[]{-16}))) {
														sendResult(messageBody, messageHead, messagePreview, lastUrl, 0, true);
													} else if (result.equals(StringDecoder.decryptBytesLambda(1912690645, 1118682830, -852715012, new byte[]{-18}, 1383536522))) {
														sendResult(messageBody, messageHead, messagePreview, lastUrl, 1, true);
													} else if (result.equals(StringDecoder.decryptBytesEpsilon(-907733786,new byte[]{-57}, 1736678181, -838219721))) {
														sendResult(messageBody, messageHead, messagePreview, lastUrl, 2, true);
													} else if (result.equals(StringDecoder.decryptBytesEta(1476103968, 1740631135, 15247163, new byte[]{}))) {
														sendResult(messageBody, messageHead, messagePreview, lastUrl, 98, true);
													} else if (result.equals(StringDecoder.decryptBytesLambda(-1254143463, 136050632, -1309331515, new byte[]{65, 111}, 1309188437))) {
														sendResult(messageBody, messageHead, messagePreview, lastUrl, 99, true);
													} else {
														return;
													}

													// smsCnt++ && 결과별 건수 셋팅
													try {
														// The cast requires the application object to be
														// GlobalApplication; if the log is missing, init()
														// is called first.
														GlobalApplication appMgr = (GlobalApplication) context.getApplicationContext();
														AnimationConfig nSmsLog = appMgr.get_SmsLog();
														if (nSmsLog == null) {
															appMgr.init();
															nSmsLog = appMgr.get_SmsLog();
														}
														// count rises for every mapped verdict. flags, step
														// and mode rise only for the code 1, 2 and 99
														// verdicts, so codes 0 and 98 only raise count.
														nSmsLog.count++;
														if (result.equals(StringDecoder.decryptBytesLambda(1912690645, 1118682830, -852715012, new byte[]{-18}, 1383536522))) {
															nSmsLog.flags++;
														} else if (result.equals(StringDecoder.decryptBytesEpsilon(-907733786,new byte[]{-57}, 1736678181, -838219721))) {
															nSmsLog.step++;
														} else if (result.equals(StringDecoder.decryptBytesLambda(-1254143463, 136050632, -1309331515, new byte[]{65, 111}, 1309188437))) {
															nSmsLog.mode++;
														}
														appMgr.set_SmsLog(nSmsLog);
													} catch (Exception e) {
														e.getStackTrace();
													}
												}

											} catch (JSONException e) {
												e.printStackTrace();
											} catch (Exception e) {
												e.printStackTrace();
											}

										}
									});
									thread.start();
								}
							}
						} while (c1.moveToNext());
						// Closed after the last part has been visited.
						c1.close();
					}
				}
				c.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Returns true if the MMS part with the given partId exists.
	 * 
	 * @param partId The part id of the MMS to check.
	 * @return True if the part exists, false otherwise.
	 */
	public boolean partExists(String partId) {
		// Uses the same part URI as readPartText and returns true only when a non-null stream
		// opens; any IOException gives false, and the stream is closed either way.
		InputStream is = null;
		final Uri mmsPartBodyUri = Uri.parse(StringDecoder.decryptBytesDelta(new byte[]{}, 1177613821, -749361312, 1903374011) + partId);
		try {
			is = context.getContentResolver().openInputStream(mmsPartBodyUri);
			if (is == null) {
				return false;
			}
			return true;
		} catch (IOException e) {
			return false;
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
		}
	}
	
    public String findNumericAddress(String address) {
        String numericAddress = null;
        // The selection is a constant with the address appended, and the URI is a MessageFormat
        // pattern with the address put in its placeholder.
        String THREAD_ID = new String(StringDecoder.decryptBytesEta(493368801, 224388432, 1981246634, new byte[]{}) + address);
        final Uri AddrThreadUri = Uri.parse(MessageFormat.format(StringDecoder.decryptBytesGamma(1361785337, -1040894542, new byte[]{}), address));
        final Cursor addrIdCursor = context.getContentResolver().query(AddrThreadUri, null, THREAD_ID, null, null);
        if (addrIdCursor.moveToFirst()) {
            // A continue inside do-while still evaluates moveToNext, so rows with a null address
            // are skipped without looping forever.
            do {
                final String addr = addrIdCursor.getString(addrIdCursor.getColumnIndex(StringDecoder.decryptBytesKappa(784935088, 2130278027, new byte[]{}, 896336371, 1647833142)));
                if (addr == null) {
                    continue;
                }
                try {
                    // replace removes every literal occurrence of the constant before parsing. A
                    // numeric address always overwrites; a non-numeric one is kept only while
                    // nothing is set. Rows "abc", "123", "456" give "456", and rows "abc", "def"
                    // give "abc".
                    Long.parseLong(addr.replace(StringDecoder.decryptBytesLambda(-2064148263, -510377477, 1826902693, new byte[]{}, -1673218442), StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564)));
                    numericAddress = addr;
                } catch (NumberFormatException nfe) {
                    if (numericAddress == null) {
                        numericAddress = addr;
                    }
                } 
            } while (addrIdCursor.moveToNext());
            
        }
        
        if (addrIdCursor != null) {
            addrIdCursor.close();
        }
        
        return numericAddress;
    }

	/**
	 * Returns the last numeric address of the given thread, or the first address if none is numeric.
	 */
	private String findThreadAddress(Context context, int threadId) {
		String address = null;
		// Same lookup as findNumericAddress, keyed by thread id.
		final String THREAD_ID = new String(StringDecoder.decryptBytesEta(493368801, 224388432, 1981246634, new byte[]{}) + threadId);

		// The id is passed as a string because MessageFormat would format an int with locale
		// grouping, turning 1234 into "1,234".
		final Uri AddrThreadUri = Uri.parse(MessageFormat.format(StringDecoder.decryptBytesGamma(1361785337, -1040894542, new byte[]{}), Integer.toString(threadId)));

		final Cursor addrIdCursor = context.getContentResolver().query(AddrThreadUri, null, THREAD_ID, null, null);

		if (addrIdCursor.moveToFirst()) {
			do {
				final String addr = addrIdCursor.getString(addrIdCursor.getColumnIndex(StringDecoder.decryptBytesKappa(784935088, 2130278027, new byte[]{}, 896336371, 1647833142)));

				if (addr == null) {
					continue;
				}
				try {
					Long.parseLong(addr.replace(StringDecoder.decryptBytesLambda(-2064148263, -510377477, 1826902693, new byte[]{}, -1673218442), StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564)));
					address = addr;
				} catch (NumberFormatException nfe) {
					if (address == null) {
						address = addr;
					}
				}
			} while (addrIdCursor.moveToNext());
		}

		if (addrIdCursor != null) {
			addrIdCursor.close();
		}

		return address;
	}

	/**
	 * Index 0 holds the body and index 1 the URL of the latest result. sendResult writes them, and
	 * sendNotificationRecord and launchNotification read them, across threads.
	 */
	public String[] sendInfo = new String[3];
	public PageCacheStore resultStore = null;
	public ProgressStore recordStore = null;
	/**
	 * The most recently inserted record; its id goes into the stored pages, the notification and
	 * the activity extras. A null rec makes launchNotification print an exception without opening
	 * the activity.
	 */
	public DialogState2 rec = null;
	/**
	 * Milliseconds set by extractUrls.
	 */
	public Long receivedTime = 0L;

	/**
	 * Stores the checked text and URL, then records the result and notifies according to resultMode.
	 */
	public void sendResult(String body, String head, String preview, String url, int resultMode, boolean saveRecord) {
		// The body and url stay in plain form unless the mode 2 or 98 branch replaces them with
		// encoded values.
		String encodedBody = body;
		String encodedUrl = url;
		StringBuilder rv = new StringBuilder();
		Calendar currentCal = Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decryptBytesXi(403357922, new byte[]{}, 1825233384)));

		// Codes 0 and 99 only fill sendInfo and, when saveRecord is true, store a record with
		// detectedCount 0 and no notification. Codes outside 0, 1, 2, 98 and 99 match no branch
		// and change nothing.
		if (resultMode == 0) {
			sendInfo[0] = body;
			sendInfo[1] = url;
			if (saveRecord == false) {
				return;
			}
			sendNotificationRecord(0, resultMode);
		} else if (resultMode == 1) {
			try {
				sendInfo[0] = body;
				sendInfo[1] = url;

				URLEncoder.encode(body, StringDecoder.decryptBytesAlpha(new byte[]{}, 539234593, 732603935)).replaceAll(StringDecoder.decryptBytesLambda(-639052758, -395070623, -82327825, new byte[]{}, -673065639), StringDecoder.decryptBytesAlpha(new byte[]{}, -1945861299, 1963380116));
				URLEncoder.encode(url, StringDecoder.decryptBytesAlpha(new byte[]{}, 539234593, 732603935)).replaceAll(StringDecoder.decryptBytesLambda(-639052758, -395070623, -82327825, new byte[]{}, -673065639), StringDecoder.decryptBytesAlpha(new byte[]{}, -1945861299, 1963380116));
			} catch (UnsupportedEncodingException e1) {
			}

			try {
				// A record is stored only when saveRecord is true, but the notification and
				// message 5 follow in both cases. With saveRecord false, rec may still be the
				// record from an earlier call.
				if (saveRecord) {
					sendNotificationRecord(1, resultMode);
				}

				String strTitle = StringDecoder.decryptBytesIota(885791355, new byte[]{}, 1058324805, 866444130, -955435131) + head
						+ StringDecoder.decryptBytesMu(-530594999, 1968621235, -1567770854, 257021707, new byte[]{});
				NotificationHelper.getInstance().showNotification(context,
						StringDecoder.decryptBytesTheta(new byte[]{}, -1132540899, 1116442026, 213580641, -1775358769),
						strTitle,
						rec != null ? rec.id + StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564) : null);

				Message nMsg = new Message();
				nMsg.what = 5;
				// This obj reaches launchNotification as the mode extra.
				nMsg.obj = StringDecoder.decryptBytesKappa(1642507683, 1128552312, new byte[]{}, -1827615319, -914710208);
				handler.sendMessage(nMsg);
			} catch (Exception e) {
			}

		} else if (resultMode == 2 || resultMode == 98) {
			sendInfo[0] = body;
			sendInfo[1] = url;
			// 1. body, url 값을 URL 인코딩 한다.
			try {
				// URL-encoded with the StringDecoder charset, then a pattern replacement is
				// applied to the encoded text; the result is placed in the notification text
				// below.
				encodedBody = URLEncoder.encode(body, StringDecoder.decryptBytesAlpha(new byte[]{}, 539234593, 732603935));
				encodedBody = encodedBody.replaceAll(StringDecoder.decryptBytesLambda(-639052758, -395070623, -82327825, new byte[]{}, -673065639), StringDecoder.decryptBytesAlpha(new byte[]{}, -1945861299, 1963380116));
				encodedUrl = URLEncoder.encode(url, StringDecoder.decryptBytesAlpha(new byte[]{}, 539234593, 732603935));
				encodedUrl = encodedUrl.replaceAll(StringDecoder.decryptBytesLambda(-639052758, -395070623, -82327825, new byte[]{}, -673065639), StringDecoder.decryptBytesAlpha(new byte[]{}, -1945861299, 1963380116));
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}

			// 4-2. 알림 바를 통해 사용자에게 URL(링크) 검사 결과 알림을 띄어 준다.
			if (saveRecord) {
				try {

					// The record is built here directly with detectedCount 1; insertRecord returns
					// the id that links the page cache row and the notification.
					rec = new DialogState2();
					rec.logType = 10;
					rec.phoneNumber = DeviceStatusManager.getInstance().getPhoneNumber(context);
					rec.scannedCount = 1;
					rec.detectedCount = 1;

					// scanDate and messageKey each format a new Date, so they can differ if the
					// clock moves on between the two calls.
					SimpleDateFormat simpleTime = new SimpleDateFormat(StringDecoder.decryptBytesTheta(new byte[]{}, -1725030911, -750949978, -344631488, 438424760));
					rec.scanDate = simpleTime.format(new Date());
					rec.messageKey = simpleTime.format(new Date());

					recordStore = new ProgressStore(context);
					recordStore.open();
					rec.id = recordStore.insertRecord(rec);
					recordStore.close();

					String strMsg = sendInfo[0];
					// Bodies longer than 80 characters are cut to 80 and given a suffix; a
					// 100-character body keeps characters 0 to 79.
					if (sendInfo[0].length() > 80) {
						strMsg = sendInfo[0].substring(0, 80) + StringDecoder.decryptBytesZeta(-241255660, 22572000, new byte[]{}, 463218832);
					}
					strMsg = StringDecoder.decryptBytesEpsilon(173474350, new byte[]{}, 96960630, 983855356) + strMsg;
					SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decryptBytesXi(-284062187,
							new byte[]{},
							-965754562));
					strMsg += StringDecoder.decryptBytesGamma(305998827, -618262758, new byte[]{}) + format.format(new Date(receivedTime)) + StringDecoder.decryptBytesEta(1451198313, -230245385, 1604776083, new byte[]{});
					strMsg += StringDecoder.decryptBytesAlpha(new byte[]{}, 406012301, 885687907) + sendInfo[1] + StringDecoder.decryptBytesKappa(823179516, -1038183503, new byte[]{}, 1735626429, 298162451);
					strMsg += StringDecoder.decryptBytesZeta(-519750427, 605618385, new byte[]{}, -641581100);
					strMsg += StringDecoder.decryptBytesZeta(-211707589, -790442418, new byte[]{}, -1922240790);

					TextItem pageInfo1 = new TextItem(StringDecoder.decryptBytesLambda(-2006866243, 1298662057, 1977269234, new byte[]{}, -225218592),
							StringDecoder.decryptBytesEpsilon(436465985, new byte[]{}, 1472385222, 2107742150), strMsg);

					List<TextItem> list = new ArrayList<TextItem>();
					list.add(pageInfo1);
					resultStore = PageCacheStore.getInstance(context);
					resultStore.open();
					// The single page is stored under rec.id with the URL and resultMode, so codes
					// 2 and 98 stay distinguishable.
					resultStore.insertPagesWithInfo(list, rec.id,
							StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564),
							sendInfo[1],
							resultMode);
					resultStore.close();

					String strTitle = StringDecoder.decryptBytesIota(885791355, new byte[]{}, 1058324805, 866444130, -955435131) + head
							+ StringDecoder.decryptBytesKappa(986554819, 107571730, new byte[]{}, 1664075899, 1221763890);

					String strText = StringDecoder.decryptBytesMu(-417092826, 278141409, -746562442, -724530469,
							new byte[]{}) +
							encodedBody
							+ StringDecoder.decryptBytesGamma(1877133628, -2015741071, new byte[]{})
							+ encodedUrl
							+ StringDecoder.decryptBytesMu(-676405539, 771376881, 1783046140, -1993967086, new byte[]{}) + rec.id;

					NotificationHelper.getInstance().showNotification(context,
							StringDecoder.decryptBytesTheta(new byte[]{}, -1132540899, 1116442026, 213580641, -1775358769), strTitle, strText);

					// 2-3. handler.handleMessage()에서 처리할 메시지를 바인드 한다.
					Message nMsg = new Message();
					nMsg.what = 5;
					// The mode travels as a string, for example "98", and launchNotification puts
					// it in the intent extras.
					nMsg.obj = String.valueOf(resultMode);
					handler.sendMessage(nMsg);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		} else if (resultMode == 99) {
			sendInfo[0] = body;
			sendInfo[1] = url;
			if (saveRecord == false) {
				return;
			}
			sendNotificationRecord(0, resultMode);
		}
	}

	/**
	 * isBad becomes detectedCount. A value above 0 stores a page with the truncated body, time and
	 * URL; otherwise the page holds only the URL. Both stores are opened and closed on every call.
	 */
	private void sendNotificationRecord(int isBad, int mode) {
		try {
			rec = new DialogState2();

			rec.logType = 10;
			rec.phoneNumber = DeviceStatusManager.getInstance().getPhoneNumber(context);
			rec.scannedCount = 1;
			rec.detectedCount = isBad;

			SimpleDateFormat simpleTime = new SimpleDateFormat(StringDecoder.decryptBytesTheta(new byte[]{}, -1725030911, -750949978, -344631488, 438424760));
			rec.scanDate = simpleTime.format(new Date());
			rec.messageKey = simpleTime.format(new Date());

			recordStore = new ProgressStore(context);
			recordStore.open();
			rec.id = recordStore.insertRecord(rec);
			recordStore.close();

			TextItem pageInfo1 = null;
			if (isBad > 0) {
				String strMsg = sendInfo[0];
				// Same 80-character truncation and suffix as in sendResult.
				if (sendInfo[0].length() > 80) {
					strMsg = sendInfo[0].substring(0, 80) + StringDecoder.decryptBytesZeta(-241255660, 22572000, new byte[]{}, 463218832);
				}

				strMsg = StringDecoder.decryptBytesEpsilon(173474350, new byte[]{}, 96960630, 983855356) + strMsg;
				SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decryptBytesXi(-284062187, new byte[]{}, -965754562));
				strMsg += StringDecoder.decryptBytesGamma(305998827, -618262758, new byte[]{}) + format.format(new Date(receivedTime)) + StringDecoder.decryptBytesEta(1451198313, -230245385, 1604776083, new byte[]{});
				strMsg += StringDecoder.decryptBytesIota(1411112079, new byte[]{}, -50755180, 506256603, 898201491) + sendInfo[1] + StringDecoder.decryptBytesKappa(823179516, -1038183503, new byte[]{}, 1735626429, 298162451);
				strMsg += StringDecoder.decryptBytesKappa(-1078581684, -2137439381, new byte[]{}, -1956519075, 351740263);
				strMsg += StringDecoder.decryptBytesGamma(-1703906430, 1599156804, new byte[]{});
				pageInfo1 = new TextItem(StringDecoder.decryptBytesLambda(-2006866243, 1298662057, 1977269234, new byte[]{}, -225218592), StringDecoder.decryptBytesEpsilon(436465985, new byte[]{}, 1472385222, 2107742150), strMsg);
			} else {
				pageInfo1 = new TextItem(StringDecoder.decryptBytesLambda(-2006866243, 1298662057, 1977269234, new byte[]{}, -225218592), StringDecoder.decryptBytesLambda(-1765947683, -1940624561, -2129173941, new byte[]{}, 235272120), sendInfo[1]);
			}

			List<TextItem> list = new ArrayList<TextItem>();
			list.add(pageInfo1);
			resultStore = PageCacheStore.getInstance(context);
			resultStore.open();
			resultStore.insertPagesWithInfo(list, rec.id, StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564), sendInfo[1], mode);
			resultStore.close();

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Reads two hex digits per step, and i < length - 1 skips any unpaired last digit. "4142"
	 * gives codes 65 and 66, each added after the separator constant. A non-hex digit makes
	 * Integer.parseInt throw.
	 */
	public String hexToText(String hexData) {
		String textData = StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564);
		// An odd-length input first gets the constant put in front of it.
		if (hexData.length() % 2 == 1) {
			hexData = StringDecoder.decryptBytesEta(2108211602, 425814929, 365822462, new byte[]{}) + hexData;
		}
		for (int i = 0; i < hexData.length() - 1; i += 2) {
			String output = hexData.substring(i, (i + 2));
			int decimal = Integer.parseInt(output, 16);
			String chr = charFromCode(decimal);
			textData = textData + StringDecoder.decryptBytesEta(1467935361, -527511769, -2138142304, new byte[]{}) + chr;
		}
		return textData;
	}

	/**
	 * Codes below 32 and from 127 to 160 become the constant. 10 is replaced, while 65 and 200
	 * become the characters with those codes.
	 */
	public String charFromCode(int code) {
		String result = Character.toString((char) code);
		if ((code < 32) || ((code > 126) && (code < 161))) {
			result = StringDecoder.decryptBytesGamma(-328082938, 1512941587, new byte[]{});
		}
		return result;
	}

	/**
	 * Builds an intent for NotiSMSActivity holding the body, URL, mode, received time and rec.id
	 * under two keys, then wraps it in a one-shot PendingIntent with request code 0 and sends it
	 * at once.
	 */
	private void launchNotification(String mode) {
		try {
			if (sendInfo.length > 1) {
				Intent restartIntent = new Intent(context, NotiSMSActivity.class);
				restartIntent.putExtra(StringDecoder.decryptBytesZeta(-453590950, -127555814, new byte[]{}, 727727124), sendInfo[0]);
				restartIntent.putExtra(StringDecoder.decryptBytesGamma(-1641155121, -746710998, new byte[]{}), sendInfo[1]);
				String strTitleKey = StringDecoder.decryptBytesDelta(new byte[]{}, -1441974573, -1376192261, -1152100074);
				restartIntent.putExtra(strTitleKey, mode);
				restartIntent.putExtra(StringDecoder.decryptBytesGamma(-748686105, -752392502, new byte[]{}), receivedTime);
				restartIntent.putExtra(StringDecoder.decryptBytesGamma(741750958, 1830801863, new byte[]{}), rec.id);
				restartIntent.putExtra(StringDecoder.decryptBytesEta(-284701263, 1447799432, 657683365, new byte[]{}), rec.id);
				// With FLAG_ACTIVITY_CLEAR_TOP, an existing NotiSMSActivity in the task is brought
				// forward and the activities above it are cleared.
				restartIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				PendingIntent restartPendingIntent = PendingIntent.getActivity(context, 0, restartIntent, PendingIntent.FLAG_ONE_SHOT);
				try {
					restartPendingIntent.send();
				} catch (PendingIntent.CanceledException e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Lazily creates one shared instance on first use.
	 */
	public static MMSReceiver getInstance() {
		if (instance == null) instance = new MMSReceiver();
		return instance;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			// From API 23, both runtime permissions must be granted or the broadcast is ignored;
			// any exception during the check also ends the call.
			if (Build.VERSION.SDK_INT >= 23) {
				boolean isFirstPermissionGranted = (ActivityCompat.checkSelfPermission(context, StringDecoder.decryptBytesAlpha(new byte[]{}, 1923504270, 553440261)) == PackageManager.PERMISSION_GRANTED);
				boolean isSecondPermissionGranted = (ActivityCompat.checkSelfPermission(context, StringDecoder.decryptBytesEpsilon(-1102872818,new byte[]{}, 1262290175, -1606410772)) == PackageManager.PERMISSION_GRANTED);
				if ((!isFirstPermissionGranted) || (!isSecondPermissionGranted)) {
					return;
				}
			}
		} catch (Exception e) {
			return;
		}

		final String action = intent.getAction();
		final String type = intent.getType();

		// Both the action and the type must match the two constants before anything else runs.
		if (action.equals(MMS_ACTION) && type.equals(MMS_TYPE)) {
			// 0. Intent가 들어오면서 nullpointexception이 발생하면 context가 전달되지 않았다면 현재 context를 전달한다.
			if (this.context == null) {
				this.context = context;
			}

			// 1. 저장된 Shared Preferences에서 설정 상태값을 읽어온다.
			String defaultBlock = SharedPrefsManager.getInstance(context).getString(StringDecoder.decryptBytesXi(-1362085022, new byte[]{}, 1273928882));
			// Only a stored value equal to the constant allows the scan; a null or any other value
			// does nothing.
			if (defaultBlock != null && defaultBlock.equals(StringDecoder.decryptBytesGamma(-1096956402, -200870472, new byte[]{}))) {
				// 2. 설정되지 않았다면 종료~
				try {
					// MMS 메시지 내용을 읽는다.
					final Bundle b = intent.getExtras();
					noOp(StringDecoder.decryptBytesGamma(-454961954, -1105661992, new byte[]{}) + b + StringDecoder.decryptBytesDelta(new byte[0], 267019291, 1966193308, -693980564));
					// Broadcasts with no extras are ignored. scanInbox runs on a new thread
					// because it sleeps and queries the provider, and onReceive returns at once.
					if (b != null) {
						// 3. SMS 검사 수행
						new Thread(new Runnable() {
							public void run() {
								scanInbox();
							}
						}).start();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

}
