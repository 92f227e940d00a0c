package com.weldano.tguard.v2.api;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.weldano.tguard.crypto.MD5V2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import unnamed.HttpHelper;
import unnamed.StringDecoder;

/**
 * <pre>
 * ApiService Class
 *
 * Tguard Service API를 사용할 수 있는 클래스
 * </pre>
 */
public class ApiCore {
	private final static String IP_SERVICE = StringDecoder.decode(479830276, 411124592, -335343246, new byte[] {});
	private final static String DIR_DATA = StringDecoder.decode(new byte[] {}, -1042931135, -1272726375);
	private final static String TAG = StringDecoder.decode(-1955194045, new byte[] {}, -171346154, -1830636085, -1242571157);

	private static ApiCore instance = null;

	/** Encoding Type */
	private final String mEncoding = StringDecoder.decode(-555145137, 544119545, 1077183168, new byte[] {}, -566085501);	//$NON-NLS-1$

	/**
	 * 인증 체크 URL
	 */
	private final String URL_CHECK_AUTH = StringDecoder.decode(1395807546, -565150166, -237871290, new byte[] {}, 1186922726);	//$NON-NLS-1$
	
	/**
	 * 서비스 참여 URL
	 */
	private final String URL_JOIN_AUTH = StringDecoder.decode(1833848254, 463262146, -1885529328, new byte[] {}, 353462699);	//$NON-NLS-1$

	/**
	 * 아로와나 패키지 검색 체크 URL
	 */
	private final String URL_CHECK_AROWANA_START = StringDecoder.decode(-1340684214, 1206949707, new byte[] {}, 577484170, 67721987);	//$NON-NLS-1$
	private final String URL_CHECK_AROWANA_END = StringDecoder.decode(72885469, 1198794207, new byte[] {}, -725125775, 2109571102);	//$NON-NLS-1$
	/**
	 * 변종 패키지 검색 체크 URL
	 */
	private final String URL_CHECK_MUTANT_START = StringDecoder.decode(-1340684214, 1206949707, new byte[] {}, 577484170, 67721987);	//$NON-NLS-1$
	private final String URL_CHECK_MUTANT_END = StringDecoder.decode(423261512, 1964542091, new byte[] {}, -1964210091, -1114613032);	//$NON-NLS-1$
	/**
	 * 휴쵸 패키지 검색 체크 URL
	 */
	private final String URL_CHECK_HUCHO_START = StringDecoder.decode(new byte[] {}, -264640675, 2074747738, -1502716009);
	private final String URL_CHECK_HUCHO_END = StringDecoder.decode(-831558287, 1892698749, new byte[] {}, -773724770, 1626199399);	//$NON-NLS-1$
	/**
	 * 휴쵸 디비 업데이트 체크 URL
	 */
	private final String URL_CHECK_HUCHODB = StringDecoder.decode(1376480302, 598706132, -1324960641, -1265968518, new byte[] {});
	/**
	 * 아로와나 패키지 검색 엔진 업데이트 체크 URL
	 */
	private final String URL_CHECK_AROWANALIB_START = StringDecoder.decode(1609693709, 520645448, new byte[] {}, -795454809);
	private final String URL_CHECK_AROWANALIB_END = StringDecoder.decode(-32095349, new byte[] {}, 1268476440, -1625757045, -1770152944);
	/**
	 * 아로와나 패키지 디비 업데이트 체크 URL
	 */
	private final String URL_CHECK_AROWANADB = StringDecoder.decode(new byte[] {}, -137858297, -663199248, 705393203);
	/**
	 * 통합 엔진 업데이트 체크 URL
	 */
	private final String URL_CHECK_MERGELIB_START = StringDecoder.decode(new byte[] {}, 2096279197, -278748369);
	private final String URL_CHECK_MERGELIB_END = StringDecoder.decode(new byte[] {}, 898268086, -854468660, -1979731434, 1125079588);
	/**
	 * 통합 업데이트 아로와나 시그니처 업데이트 체크 URL
	 */
	private final String URL_CHECK_MERGEDB_AROWANA = StringDecoder.decode(new byte[] {}, 114209568, 555296018);
	/**
	 * 통합 업데이트 휴쵸 시그니처 업데이트 체크 URL
	 */
	private final String URL_CHECK_MERGEDB_HUCHO = StringDecoder.decode(-951924606, -2070723276, -975336310, -1054733782, new byte[] {});

	/**
	 * 아로와나 패키지 검색 엔진 업데이트 URL
	 */
	private final String URL_UPDATE_AROWANA = StringDecoder.decode(683900007, 141061256, new byte[] {});
	/**
	 * 변종 패키지 검색 엔진 업데이트 URL
	 */
	private final String URL_UPDATE_MUTANT = StringDecoder.decode(6108957, 1265254864, -526537570, new byte[] {}, 1935497687);	//$NON-NLS-1$
	/**
	 * 휴쵸 패키지 검색 엔진 업데이트 URL
	 */
	private final String URL_UPDATE_HUCHOLIB = StringDecoder.decode(new byte[] {}, 301081966, -898522617);
	/**
	 * 휴쵸 패키지 디비 업데이트 URL
	 */
	private final String URL_UPDATE_HUCHODB = StringDecoder.decode(-1579942600, new byte[] {}, -1891624540, -593160181);
	/**
	 * 아로와나 패키지 검색 엔진 업데이트 URL
	 */
	private final String URL_UPDATE_AROWANALIB = StringDecoder.decode(new byte[] {}, 338021015, -184946205);
	/**
	 * 아로와나 패키지 디비 업데이트 URL
	 */
	private final String URL_UPDATE_AROWANADB = StringDecoder.decode(470787972, new byte[] {}, -150607925, 1965660328);
	/**
	 * 통합 엔진 업데이트 URL
	 */
	private final String URL_UPDATE_MERGELIB = StringDecoder.decode(new byte[] {}, -730444847, 300861587, -2130104151);
	/**
	 * 통합 업데이트 아로와나 시그니처 업데이트 URL
	 */
	private final String URL_UPDATE_MERGEDB_AROWANA = StringDecoder.decode(867200250, -1257209967, new byte[] {}, -1781295798, 2027511494);	//$NON-NLS-1$
	/**
	 * 통합 업데이트 휴쵸 시그니처 업데이트 URL
	 */
	private final String URL_UPDATE_MERGEDB_HUCHO = StringDecoder.decode(-744726447, 909635158, -168403985, new byte[] {});

	/**
	 * 단말 사용 결과 파라미터 전송 URL
	 */
	private final String URL_SEND_DETECTION = StringDecoder.decode(-2003157623, 1841711850, new byte[] {}, 1968453112, -836805331);	//$NON-NLS-1$
	/**
	 * 단말 사용 경향 파라미터 전송 URL
	 */
	private final String URL_SEND_TREND = StringDecoder.decode(-426346572, new byte[] {}, -303902082);
	/**
	 * 사용자 존재하지 않는 악성 애플리케이션 파라미터 전송 URL
	 */
	private final String URL_SEND_MALWARE_APK = StringDecoder.decode(new byte[] {}, 167694198, 1070171229, 1518596427, 62941281);
	/**
	 * 사용자 존재하지 않는 악성 애플리케이션 리스트 파라미터 전송 URL
	 */
	private final String URL_SEND_MALWARE_APKLIST = StringDecoder.decode(-1197888445, 2027092223, new byte[] {}, 1084052986);
	/**
	 * 사용자 존재하지 않는 악성 애플리케이션 파일 파라미터 전송 URL
	 */
	private final String URL_SEND_MALWARE_APKFILE = StringDecoder.decode(515085931, new byte[] {}, 25848301, -1796785079, -781047338);
	/**
	 * 감지된 SMS URL 파라미터 전송 URL
	 */
	private final String URL_SEND_SMSURL = StringDecoder.decode(-938271934, 1263951437, 1306081553, 1932339793, new byte[] {});

	// 결과코드
	//
	private final int CHECK_PACKAGE_SUCCESS = 1;
	private final int CHECK_PACKAGE_FAILED = 0;
	private final int CHECK_INIT_SUCCESS = 201;
	private final int CHECK_INIT_FAILED = 200;
	private final int CHECK_END_SUCCESS = 301;
	private final int CHECK_END_FAILED = 300;
	private final int DELETE_FILE_SUCCESS = 401;
	private final int DELETE_FILE_FAILED = 400;
	private final int CHECK_VERSION_NEED_UPDATE = 501;
	private final int CHECK_VERSION_NEWEST = 500;
	private final int UPDATE_SUCCESS = 601;
	private final int UPDATE_FAILED_TYPE = 602;
	private final int UPDATE_FAILED_AUTH = 603;
	private final int UPDATE_FAILED_NETWORK = 604;
	private final int UPDATE_FAILED_SAMEFILE = 600;
	private final int DELETE_SDFILE_SUCCESS = 701;
	private final int DELETE_SDFILE_NOEXIST = 702;
	private final int DELETE_SDFILE_FAILED = 700;

	/** 특수 목적 배경그룹 : 개발용 */
	public final static int GB_DEVELOP = 1;
	/** 특수 목적 배경그룹 : 서비스용 */
	public final static int GB_SERVICE = 2;

	/** 파일복사 성공 */
	public final static int COPY_SUCCESS = 101;
	/** 파일복사 실패 */
	public final static int COPY_FAILED = 100;
	/** 파일복사 실패 : 이미 같은 파일이 있음*/
	public final static int COPY_EXIST = 102;

	/** 라이브러리 로드 성공 */
	public final static int LOAD_LIBRARY_SUCCESS = 801;
	/** 라이브러리 로드 실패 */
	public final static int LOAD_LIBRARY_FAILED = 800;

	private String mServerIP = IP_SERVICE;
	private HttpHelper mVNetwork;
	@SuppressWarnings("unused")
	private Context mContext;
	private String mDataDir = DIR_DATA;
	private SQLiteDatabase mDb;

	/**
	 * Instance getter
	 * @return ApiService instance
	 */
	public static ApiCore getInstance() {
		if (instance == null)
			instance = new ApiCore();
		return instance;
	}

	/**
	 * Constructor
	 * @param context Context
	 */
	public ApiCore(Context context) {
		mContext = context;
		mVNetwork = new HttpHelper();
		mDataDir = DIR_DATA;
	}

	/**
	 * Constructor
	 */
	public ApiCore() {
		mVNetwork = new HttpHelper();
		mDataDir = DIR_DATA;
	}

	/**
	 * 참여기록이 있는지 확인하기 위한 메소드
	 * @param auth
	 * @return 서버 응답
	 */
	public String checkAUTH(String auth) {
		String res = StringDecoder.decode(-1713069251, new byte[0], -2138511166, -1666133239, -700308206);

		try {
			String url = mServerIP + URL_CHECK_AUTH;

			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair(StringDecoder.decode(-1001717375, new byte[] {}, -744921909, 543527388, -664884424), auth)); //$NON-NLS-1$

			res = mVNetwork.postForm(HttpVersion.HTTP_1_1, url, nameValuePairs);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return res;
	}
	
	/**
	 * mismatch 디비에 저장된 항목의 첫 번째 컬럼 리스트를 얻어온다.
	 * @return 항목 리스트
	 */
	public List<String> chkMismatch() {
		List<String> filelist = new ArrayList<String>();
		String path = mDataDir + StringDecoder.decode(new byte[] {}, 269342871, 855099302, 265995477);	//$NON-NLS-1$

		createEmptyMismatchDB();

		try {
			mDb = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.CREATE_IF_NECESSARY);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		mDb.beginTransaction();
		
		try {
			Cursor c = mDb.query(StringDecoder.decode(1350639376, new byte[] {}, -1135979227, 1396808308), new String[] {}, null, null, null, null, null);	//$NON-NLS-1$

			if(c.moveToFirst()) {
				do {
					filelist.add(c.getString(0));
				} while(c.moveToNext());
			}
			
			if(c!=null && !c.isClosed()) {
				c.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			mDb.endTransaction();
		}
		
		mDb.close();

		return filelist;
	}
	
	/**
	 * 서버에서 mismatch 디비 파일을 받아 로컬 디비 파일을 교체한다.
	 * @param filename 서버에 전달할 파일명
	 * @return 결과코드
	 */
	public String execUpdateMismatch(String filename) {
		String res = StringDecoder.decode(-986581758, 1176274457, new byte[]{}, -1279050833);
		File zipfile = null;

		try {
			createEmptyMismatchDB();
			
			String path = mDataDir + StringDecoder.decode(new byte[] {}, 269342871, 855099302, 265995477);	//$NON-NLS-1$

			String md5 = MD5V2.asHex(MD5V2.getHash(new File(path)));

			String url = mServerIP + StringDecoder.decode(760702118, -411446200, new byte[] {}, -274470773);
			zipfile = mVNetwork.postJsonToFile(HttpVersion.HTTP_1_1, url, mDataDir, md5, filename); 

			// 네트웍 도중 오류가 발생된 경우
			//
			if(zipfile==null)
				return res;

			// 응답받은 파일이 정상이 아닌 경우 에러코드만 강제로 읽어와서 무시한다.
			//
			String zipcode = StringDecoder.decode(-1713069251, new byte[0], -2138511166, -1666133239, -700308206);
			if(zipfile.length() < 5) {
				byte[] zipby = new byte[4];
				FileInputStream fis = new FileInputStream(zipfile);
				int len = fis.read(zipby, 0, 4);
				fis.close();
				
				zipcode = new String(zipby, 0, len);
			}
			
			if(zipcode.equals(StringDecoder.decode(1945136927, -485355834, new byte[]{}, 210649898))) {
				res = StringDecoder.decode(-451211079, 1163545663, new byte[]{});
			} else if(zipcode.equals(StringDecoder.decode(1475145503, 1682227751, 264174410, new byte[]{}))) {
				res = StringDecoder.decode(-986581758, 1176274457, new byte[]{}, -1279050833);
			} else if(zipcode.equals(StringDecoder.decode(1312287003, new byte[]{}, -62285687, 1583356254))) {
				res = StringDecoder.decode(-986581758, 1176274457, new byte[]{}, -1279050833);
			} else {
				// 패키지 디비 파일을 삭제하고, 응답받은 파일을 교체한다.
				//
				new File(path).delete();
				File off = new File(path);
				if(zipfile.exists()) {
					zipfile.renameTo(off);
				}

				res = StringDecoder.decode(-451211079, 1163545663, new byte[]{});
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(zipfile != null) {
				zipfile.delete();
			}
		}

		return res;
	}

	/**
	 * 디렉토리 아래의 전체 apk 리스트를 얻어온다.
	 *
	 * @param apkDirPath apk 경로 path
	 * @return apk path
	 */
	public List<String> getApkList(String apkDirPath) {
		List<String> apkList = new ArrayList<String>();
		File apkDir = new File(apkDirPath);
		if(apkDir.isDirectory()) {
			File[] files = apkDir.listFiles();
			if(files != null) {
				for(File f : files) {
					if(f.isDirectory()) {
						apkList.addAll(getApkList(f.getAbsolutePath()));
					} else if(f.isFile()) {
						String fname = f.getName().toLowerCase();
						if(fname.endsWith(StringDecoder.decode(-1548092148, 654619182, -98412220, -821259595, new byte[] {})))
							apkList.add(f.getAbsolutePath());
					}
	            }
	        }
		}

		return apkList;
	}

	/**
	 * 파라미터 filePath 의 파일명을 얻어온다.
	 *
	 * @param filePath
	 * @return 성공시 filename<br>
	 * 		실패시 기본값
	 */
	public String getFileName(String filePath) {
		String filename = StringDecoder.decode(-1713069251, new byte[0], -2138511166, -1666133239, -700308206);
		try {
			File file = new File(filePath);
			if (file.exists()) {
				filename = file.getName();
			}
		} catch (Exception e) {
			e.printStackTrace();
			filename = StringDecoder.decode(-1713069251, new byte[0], -2138511166, -1666133239, -700308206);
		}

		return filename;
	}

	/**
	 * 파라미터 filePath 의 파일 용량을 얻어온다.
	 *
	 * @param filePath
	 * @return 성공시 filesize<br>
	 * 		실패시 기본값
	 */
	public String getFileSize(String filePath) {
		String filesize = StringDecoder.decode(-1713069251, new byte[0], -2138511166, -1666133239, -700308206);
		try {
			File file = new File(filePath);
			if (file.exists()) {
				filesize = String.valueOf(file.length());
			}
		} catch (Exception e) {
			e.printStackTrace();
			filesize = StringDecoder.decode(-1713069251, new byte[0], -2138511166, -1666133239, -700308206);
		}

		return filesize;
	}

	/**
	 * 파라미터 filePath 의 파일 md5 해쉬를 얻어온다.
	 *
	 * @param filePath
	 * @return 성공시 파일의 md5 hash<br>
	 * 		실패시 기본값
	 */
	public String getHashFileMd5(String filePath) {
		String hash = StringDecoder.decode(-1713069251, new byte[0], -2138511166, -1666133239, -700308206);
		try {
			File file = new File(filePath);
			if (file.exists()) {
				hash = MD5V2.asHex(MD5V2.getHash(file));
			}
		} catch (IOException e) {
			e.printStackTrace();
			hash = StringDecoder.decode(-1713069251, new byte[0], -2138511166, -1666133239, -700308206);
		}

		return hash;
	}
	
	/**
	 * mismatch 디비에서 패키지에 해당하는 항목을 읽어 구분자로 이어 붙인 문자열을 얻어온다.
	 * @param pkgname 패키지명
	 * @return 항목 문자열
	 */
	public String getMismatch(String pkgname) {
		String ret = StringDecoder.decode(-1713069251, new byte[0], -2138511166, -1666133239, -700308206);

		String path = mDataDir + StringDecoder.decode(new byte[] {}, 269342871, 855099302, 265995477);	//$NON-NLS-1$
		
		createEmptyMismatchDB();

		try {
			mDb = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.CREATE_IF_NECESSARY);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		mDb.beginTransaction();
		
		try {
			String[] columns = new String[] {};
			String where = StringDecoder.decode(new byte[] {}, 1856274492, -770502338, -181412329, 1625299744) + pkgname + StringDecoder.decode(new byte[] {}, 2103729648, 178046124);	//$NON-NLS-1$
			Cursor c = mDb.query(StringDecoder.decode(1350639376, new byte[] {}, -1135979227, 1396808308), columns, where, null, null, null, null);	//$NON-NLS-1$

			c.moveToFirst();
			ret = c.getString(0)
			+ StringDecoder.decode(828631036, -793454853, new byte[] {}, -1799190609) + c.getString(1) + StringDecoder.decode(828631036, -793454853, new byte[] {}, -1799190609) + c.getString(2) + StringDecoder.decode(828631036, -793454853, new byte[] {}, -1799190609) + c.getString(3) + StringDecoder.decode(828631036, -793454853, new byte[] {}, -1799190609) + c.getString(4) + StringDecoder.decode(828631036, -793454853, new byte[] {}, -1799190609) + c.getString(5) + StringDecoder.decode(828631036, -793454853, new byte[] {}, -1799190609) + c.getString(6) + StringDecoder.decode(828631036, -793454853, new byte[] {}, -1799190609) + c.getString(7) + StringDecoder.decode(828631036, -793454853, new byte[] {}, -1799190609) + c.getString(8) + StringDecoder.decode(828631036, -793454853, new byte[] {}, -1799190609) + c.getString(9) + StringDecoder.decode(828631036, -793454853, new byte[] {}, -1799190609) + c.getString(10);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			mDb.endTransaction();
		}
		
		mDb.close();

		return ret;
	}

	/**
	 * 해당 앱이 단말 디바이스 관리자 권한을 가지고 있는지 검사한다. 
	 * @param context Context
	 * @param packageName 패키지명
	 * @return 디바이스 관리자 권한 가지고 있는 경우 true, 아닌 경우 false
	 */
	public boolean isDevicePolicyApp(Context context, String packageName) {
		// 현재 활성화된 장치 관리자 권한 리스트 얻어옴.
		DevicePolicyManager panMgr = (DevicePolicyManager) context.getSystemService(StringDecoder.decode(481466405, 321303454, new byte[] {}, 1381375782));
		List<ComponentName> admins = panMgr.getActiveAdmins();
		if (admins != null) {
			for (ComponentName componentName : admins) {
				String pkg = componentName.getPackageName();
				if (pkg.equals(packageName)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 서비스 참여 정보를 서버로 전송하여 결과를 가져온다.
	 * @param userid 사용자 아이디
	 * @param plylMs
	 * @param mipsSts
	 * @param mipsPwd
	 * @param mipsKey
	 * @param cpuNm
	 * @return 서버 응답
	 */
	public String joinAUTH(String userid, int plylMs, int mipsSts, int mipsPwd, int mipsKey, String cpuNm) {
		String res = StringDecoder.decode(-1713069251, new byte[0], -2138511166, -1666133239, -700308206);

		try {
			String url = mServerIP + URL_JOIN_AUTH;

			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair(StringDecoder.decode(-801309561, new byte[] {}, -27197723), userid)); //$NON-NLS-1$
			nameValuePairs.add(new BasicNameValuePair(StringDecoder.decode(-1303836275, -1597236546, -782312259, new byte[] {}), String.valueOf(plylMs))); //$NON-NLS-1$
			nameValuePairs.add(new BasicNameValuePair(StringDecoder.decode(10650485, new byte[] {}, 1177505619, -1795972754, -1574648863), String.valueOf(mipsSts))); //$NON-NLS-1$
			nameValuePairs.add(new BasicNameValuePair(StringDecoder.decode(1334306636, new byte[] {}, -642392847, -1814260991, -517152848), String.valueOf(mipsPwd))); //$NON-NLS-1$
			nameValuePairs.add(new BasicNameValuePair(StringDecoder.decode(1222549731, new byte[] {}, 1867114219, 1917183531), String.valueOf(mipsKey))); //$NON-NLS-1$
			nameValuePairs.add(new BasicNameValuePair(StringDecoder.decode(new byte[] {}, 1734094712, -1227453196, 1824530046, -980196595), cpuNm)); //$NON-NLS-1$

			res = mVNetwork.postForm(HttpVersion.HTTP_1_1, url, nameValuePairs);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return res;
	}

	/**
	 * 서버에 탈퇴를 요청한다.
	 * @param userid 사용자 아이디 
	 * @return 서버 응답
	 */
	public String leave(String userid) {
		String res = StringDecoder.decode(-1713069251, new byte[0], -2138511166, -1666133239, -700308206);

		try {
			String url = mServerIP + StringDecoder.decode(new byte[] {}, 1369937534, 2143708512, -707800706);

			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair(StringDecoder.decode(-1001717375, new byte[] {}, -744921909, 543527388, -664884424), userid)); //$NON-NLS-1$

			res = mVNetwork.postForm(HttpVersion.HTTP_1_1, url, nameValuePairs);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return res;
	}

	/**
	 * 사용자 존재하지 않는 악성 애플리케이션의 apk 파일 정보를 받는다.
	 * 파일은 전송하지 않고 고정된 결과코드를 반환한다.
	 * @param userid 사용자 ID
	 * @param apkPath Apk 파일 패스
	 * @param apkName Apk 파일명
	 * @param apkSize Apk 파일용량
	 * @return 결과코드
	 */
	public String sendMalwareApkFile(String userid, String apkPath, String apkName, String apkSize, String apkMd5,
			String apkVname, String apkSign, String apkAuth, String apkType) {
		return StringDecoder.decode(-986581758, 1176274457, new byte[]{}, -1279050833);
	}

	/**
	 * 사용자 존재하지 않는 악성 애플리케이션 apk 정보를 파라미터로 서버에 전송한다.
	 * @param userid 사용자 아이디
	 * @param apkName APK파일명
	 * @param apkMd5 APK파일 Hashcode
	 * @param apkSize APK파일 용량
	 * @return 서버 응답
	 */
	public String sendMalwareApkInfo(String userid, String apkName, String apkMd5, String apkSize, String apkVname, String apkSign, String apkAuth, String apkType) {
		String res = StringDecoder.decode(-986581758, 1176274457, new byte[]{}, -1279050833);

		try {
			String url = mServerIP + StringDecoder.decode(new byte[] {}, 167694198, 1070171229, 1518596427, 62941281);

			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair(StringDecoder.decode(-1001717375, new byte[] {}, -744921909, 543527388, -664884424), userid)); //$NON-NLS-1$
			nameValuePairs.add(new BasicNameValuePair(StringDecoder.decode(-1450331206, 261648140, -907267741, new byte[] {}, -105260649), apkName)); //$NON-NLS-1$
			nameValuePairs.add(new BasicNameValuePair(StringDecoder.decode(548609968, -1465331600, 350336736, new byte[] {}, 646855463), apkMd5)); //$NON-NLS-1$
			nameValuePairs.add(new BasicNameValuePair(StringDecoder.decode(-438844162, -552388459, new byte[] {}, -758089853, 739313783), apkSize)); //$NON-NLS-1$
			nameValuePairs.add(new BasicNameValuePair(StringDecoder.decode(1710259694, -969561614, -68509154, 857389841, new byte[] {}), apkVname)); //$NON-NLS-1$
			nameValuePairs.add(new BasicNameValuePair(StringDecoder.decode(new byte[] {}, -1787995623, -896884468, 1140188910), apkSign)); //$NON-NLS-1$
			nameValuePairs.add(new BasicNameValuePair(StringDecoder.decode(453429309, 979358368, new byte[] {}, -1285121823, 1503173152), apkAuth)); //$NON-NLS-1$
			nameValuePairs.add(new BasicNameValuePair(StringDecoder.decode(-1266372055, -31453396, -717541493, -287882718, new byte[] {}), apkType)); //$NON-NLS-1$

			res = mVNetwork.postForm(HttpVersion.HTTP_1_1, url, nameValuePairs);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return res;
	}

	/**
	 * 사용자 존재하지 않는 악성 애플리케이션 apk 리스트를 파라미터로 서버에 전송한다.
	 * @param userid 사용자 아이디
	 * @param apkName APK파일명
	 * @param apkMd5 APK파일 Hashcode
	 * @param apkList Apk 정보를 담고 있는 파라미터 리스트
	 * @return 서버 응답
	 */
	public String sendMalwareApkInfoList(String userid, String apkName, String apkMd5, List<String> apkList) {
		String res = StringDecoder.decode(-986581758, 1176274457, new byte[]{}, -1279050833);

		try {
			String url = mServerIP + StringDecoder.decode(-1197888445, 2027092223, new byte[] {}, 1084052986);

			Map<String, Object> params = new HashMap<String, Object>();
			params.put(StringDecoder.decode(-1001717375, new byte[] {}, -744921909, 543527388, -664884424), userid); //$NON-NLS-1$
			params.put(StringDecoder.decode(new byte[] {}, -1787995623, -896884468, 1140188910), apkName); //$NON-NLS-1$
			params.put(StringDecoder.decode(453429309, 979358368, new byte[] {}, -1285121823, 1503173152), apkMd5); //$NON-NLS-1$
			params.put(StringDecoder.decode(1641278153, -1259196164, -1034081764, new byte[] {}, -462465620), apkList); //$NON-NLS-1$

			res = mVNetwork.postJson(HttpVersion.HTTP_1_1, url, params);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return res;
	}

	/**
	 * 엔진 사용결과를 서버에 전송한다
	 * @param userid 사용자 아이디
	 * @param cntVirus 감지된 바이러스 개수
	 * @param cntAdvert 감지된 광고성 애플리케이션 개수
	 * @param cntTransmit 악성루틴 전송형 코드 개수
	 * @param cntWeakAttack 약성코드 공격형 코드 개수
	 * @param cntDanger 감지된 위험형 애플리케이션 개수
	 * @param cntPage 피싱 페이지 
	 * @param cntCall 악성애플리케이션 수신전화차단
	 * @param cntNetwork 애플리케이션 네트워크 과다사용
	 * @param cntCallPlan 애플리케이션 임의 수신전화 차단 
	 * @param cntSmsPlan 애플리케이션 임의 수신 문자 차단
	 * @param cntPlan 애플리케이션 과다통신료 발생시도차단
	 * @param cntDev 과다권한 애플리케이션 설치
	 * @param cntHacks 해킹프로그램 설치
	 * @param cntExtra 추가 항목 개수
	 * @param listSrst 실시간검사시 발견한 악성코드 리스트
	 * @param listSroot 시스템검사시 발견한 악성코드 리스트
	 * @param listSfind 파일관리자에 의해 발견한 악성코드 리스트
	 * @param listUrl 유해사이트 차단리스트
	 * @param listAlldrop 한달동안 삭제리스트
	 * @param listReldrop 이번달 삭제리스트
	 * @param listNotdrop 미삭제리스트
	 * @return 서버 응답
	 */
	public String sendResult(String userid, int cntVirus, int cntAdvert, int cntTransmit, int cntWeakAttack,
			int cntDanger, int cntPage, int cntCall, int cntNetwork, int cntCallPlan, int cntSmsPlan, int cntPlan, int cntDev,
			int cntHacks, int cntExtra, List<String> listSrst, List<String> listSroot, List<String> listSfind,
			List<String> listUrl, List<String> listAlldrop, List<String> listReldrop, List<String> listNotdrop) {
		String res = StringDecoder.decode(-1713069251, new byte[0], -2138511166, -1666133239, -700308206);

		try {
			String url = mServerIP + URL_SEND_DETECTION;

			Map<String, Object> params = new HashMap<String, Object>();
			params.put(StringDecoder.decode(-1001717375, new byte[] {}, -744921909, 543527388, -664884424), userid); //$NON-NLS-1$
			params.put(StringDecoder.decode(-1961597095, 321043956, -391217951, -1257324815, new byte[] {}), String.valueOf(cntVirus)); //$NON-NLS-1$
			params.put(StringDecoder.decode(new byte[] {}, -525615193, 1223378987, 1943104326), String.valueOf(cntAdvert)); //$NON-NLS-1$
			params.put(StringDecoder.decode(750423356, -1613718832, -1287912197, new byte[] {}), String.valueOf(cntTransmit)); //$NON-NLS-1$
			params.put(StringDecoder.decode(270575908, new byte[] {}, -451526519, -370869806, -431835120), String.valueOf(cntWeakAttack)); //$NON-NLS-1$
			params.put(StringDecoder.decode(-1821900457, new byte[] {}, -16184365), String.valueOf(cntDanger)); //$NON-NLS-1$
			params.put(StringDecoder.decode(-1643210033, 342832582, -1937470916, -1773113434, new byte[] {}), String.valueOf(cntPage)); //$NON-NLS-1$
			params.put(StringDecoder.decode(-1825907850, -227367499, new byte[] {}, -1743028200), String.valueOf(cntCall)); //$NON-NLS-1$
			params.put(StringDecoder.decode(-2045383210, new byte[] {}, 1777423303), String.valueOf(cntNetwork)); //$NON-NLS-1$
			params.put(StringDecoder.decode(-33893816, 1951663923, -109349489, -1476158074, new byte[] {}), String.valueOf(cntCallPlan)); //$NON-NLS-1$
			params.put(StringDecoder.decode(639143409, 1983002030, -611199585, 497932678, new byte[] {}), String.valueOf(cntSmsPlan)); //$NON-NLS-1$
			params.put(StringDecoder.decode(1703530883, 81200982, 1864817528, -918634736, new byte[] {}), String.valueOf(cntPlan)); //$NON-NLS-1$
			params.put(StringDecoder.decode(-1973613281, -1535293422, 824608175, new byte[] {}), String.valueOf(cntDev)); //$NON-NLS-1$
			params.put(StringDecoder.decode(-410973268, new byte[] {}, -1542243435, 1147462259), String.valueOf(cntHacks)); //$NON-NLS-1$
			params.put(StringDecoder.decode(-1319523366, 868578317, new byte[] {}, -968678388), String.valueOf(cntExtra)); //$NON-NLS-1$
			
			// 리스트에 담길 항목
			params.put(StringDecoder.decode(1219268301, new byte[] {}, -1913250655), listSrst);
			params.put(StringDecoder.decode(-338097788, 1938055257, 1193835053, new byte[] {}), listSroot);
			params.put(StringDecoder.decode(-914137114, -433378397, new byte[] {}, -942519027), listSfind);
			params.put(StringDecoder.decode(new byte[] {}, -1984748644, 157472264, 1929444411), listUrl);
			
			params.put(StringDecoder.decode(-570113745, 888136764, 901635484, -1439784664, new byte[] {}), listAlldrop);
			params.put(StringDecoder.decode(new byte[] {}, -1339494986, -1107415146, 1218484906), listReldrop);
			params.put(StringDecoder.decode(1216307787, -543123483, new byte[] {}), listNotdrop);

			res = mVNetwork.postJson(HttpVersion.HTTP_1_1, url, params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 결과값이 없다면 오류처리한다.
		if(res.length() == 0) res = StringDecoder.decode(-986581758, 1176274457, new byte[]{}, -1279050833);

		return res;
	}

	/**
	 * 감지된 SMS 악성URL을 파라미터로 서버에 전송한다
	 * @param userid 사용자 아이디
	 * @param url sms에 포함된 url 값
	 * @return 서버 응답
	 */
	@SuppressWarnings("unused")
	public String sendSmsUrl(String userid, String url) {
		String res = StringDecoder.decode(-986581758, 1176274457, new byte[]{}, -1279050833);

		try {
			String _url = mServerIP + URL_SEND_SMSURL;

			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair(StringDecoder.decode(-1001717375, new byte[] {}, -744921909, 543527388, -664884424), userid)); //$NON-NLS-1$
			nameValuePairs.add(new BasicNameValuePair(StringDecoder.decode(1222549731, new byte[] {}, 1867114219, 1917183531), url)); //$NON-NLS-1$

			res = mVNetwork.postForm(HttpVersion.HTTP_1_1, _url, nameValuePairs);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return res;
	}

	/**
	 * 서버 아이피 주소를 셋팅한다.
	 * @param url 서버 아이피 주소
	 */
	public void setUrl(String url) {
		mServerIP = url;
	}

	/**
	 * 앱의 실행 횟수를 파라미터로 전송한다.
	 * @param userid 사용자 아이디
	 * @param cnt 앱 실행 횟수
	 * @return 서버 응답
	 */
	public String trendInfo(String userid, int cnt) {
		String res = StringDecoder.decode(-1713069251, new byte[0], -2138511166, -1666133239, -700308206);

		try {
			String url = mServerIP + URL_SEND_TREND;

			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair(StringDecoder.decode(-1001717375, new byte[] {}, -744921909, 543527388, -664884424), userid)); //$NON-NLS-1$
			nameValuePairs.add(new BasicNameValuePair(StringDecoder.decode(-978238464, 514607700, new byte[] {}, 1642988862, -293967528), String.valueOf(cnt))); //$NON-NLS-1$

			res = mVNetwork.postForm(HttpVersion.HTTP_1_1, url, nameValuePairs);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return res;
	}

	/**
	 * createEmptyMismatchDB function<br>
	 * mismatch 디비 파일이 없는 경우 빈 디비를 생성해준다.
	 */
	private void createEmptyMismatchDB() {
		String dirPath = mDataDir + StringDecoder.decode(-140928799, -5533753, 1665326685, new byte[] {});
		String targetPath = dirPath + StringDecoder.decode(-1766403943, 124907557, new byte[] {});

		File dirFile = new File(dirPath);
		if (!dirFile.exists()) {
			dirFile.mkdir();
		}

		File file = new File(targetPath);
		if (!file.exists()) {
			try {
				mDb = SQLiteDatabase.openDatabase(targetPath, null, SQLiteDatabase.CREATE_IF_NECESSARY);
			} catch (Exception e) {
				e.printStackTrace();
			}

			mDb.beginTransaction();
			try {
				mDb.execSQL(StringDecoder.decode(new byte[] {}, 161254447, 2022998926));
				mDb.setTransactionSuccessful();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				mDb.endTransaction();
			}

			mDb.beginTransaction();
			try {
				mDb.execSQL(StringDecoder.decode(1033466277, 1387364000, 1724317702, new byte[] {}));
				mDb.setTransactionSuccessful();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				mDb.endTransaction();
			}

			mDb.close();
		}
	}
}
