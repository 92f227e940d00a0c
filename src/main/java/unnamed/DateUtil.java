package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * <pre>
 * 날짜 관련 유틸리티
 *
 * </pre>
 *
 */
public class DateUtil {

    public static DateUtil instance;

    private DateUtil() {
    }

    public static DateUtil getInstance() {
        if (instance == null) {
            instance = new DateUtil();
        }
        return instance;
    }

    /**
     * 현재날짜를 형식화된 문자열로 리턴
     *
     * @return 형식화된 현재날짜
     */
    public String getCurrentDate() {

        String dp = StringDecoder.decryptBytesAlpha(new byte[]{}, -1986379646, -2093139215);
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat fm = new SimpleDateFormat(dp, Locale.KOREA);
        fm.setTimeZone(TimeZone.getDefault());

        return fm.format(date);
    }

    /**
     * 기준일로 부터 며칠이 지났는지 확인 (달력 일자의 차이)
     *
     * @param startDate 기준 시각(밀리초)
     * @return 경과 일수, 기준 시각이 0 이하이면 -1
     */
    public int daysSince(long startDate) {
        if (0 >= startDate) {
            return -1;
        }

        Calendar todayCal = Calendar.getInstance(TimeZone
                .getTimeZone(StringDecoder.decryptBytesEta(166409223,
                        1941533661, 1862746114, new byte[]{})));
        int today = todayCal.get(Calendar.DAY_OF_YEAR);
        int thisYear = todayCal.get(Calendar.YEAR);
        // 같은 Calendar 인스턴스를 기준 시각으로 옮겨 재사용한다.
        Calendar prevCal = todayCal;
        prevCal.setTimeInMillis(startDate);
        int prevFactoryResetDate = prevCal.get(Calendar.DAY_OF_YEAR);
        // 지난 해의 일수만큼 기준일을 앞당긴다.
        for (int year = prevCal.get(Calendar.YEAR); year < thisYear; year++) {
            prevCal.set(Calendar.DAY_OF_YEAR, 1);
            prevCal.set(Calendar.YEAR, year);
            prevFactoryResetDate -= prevCal.getActualMaximum(Calendar.DAY_OF_YEAR);
        }
        return (today - prevFactoryResetDate);
    }

    /**
     * 기준일로 부터 몇분이 지났는지 확인
     *
     * @param startDate startDate
     *                  기준 시각(밀리초)
     * @return 현재시간과 기준시간의 차이(분)
     */
    public int minutesSince(long startDate) {
        if (0 >= startDate) {
            return -1;
        }

        long nowDate = System.currentTimeMillis();
        if (nowDate > startDate) {
            return (int) ((nowDate - startDate) / (1000 * 60));
        }

        return -1;

    }

    public Date monthsAgo(int months) {
        long currentTime = System.currentTimeMillis();
        return new Date(currentTime - (months * 30L) * 24 * 3600 * 1000);
    }

    public Date hoursAgo(int hours) {
        long currentTime = System.currentTimeMillis();
        return new Date(currentTime - (hours * 3600L) * 1000);
    }

    public String formatMillis(long timeInMilis, String dateFormat) {

        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMilis);
        return sdf.format(calendar.getTime());

    }

    public long parseToMillis(String timeStr) {

        long convertedTime = 0;

        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decryptBytesZeta(-958969142, -2062499756, new byte[]{}, -717676243));

        try {
            if (timeStr != null && !timeStr.equals(StringDecoder.decryptBytesTheta(new byte[]{}, 1435208979, -1358419536, -52583248, 1740516022))) {
                Date convertedDate = sdf.parse(timeStr);
                convertedTime = convertedDate.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return convertedTime;
    }

}
