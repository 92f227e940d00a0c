/*
 * Declares a Retrofit API of four GET endpoints that take the same month, search, action and mdn
 * query parameters and all parse their response into VersionResponse.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ActionService {
    /**
     * Retrofit appends each argument as a query parameter, and the search value is sent under the
     * key serach, so renaming that key changes what the server receives.
     */
    @GET("checkTfinderversion.php")
    Call<VersionResponse> fetchTfinderVersion(@Query("month") String month, @Query("serach") String search, @Query("action") String action, @Query("mdn") String mdn);

    @GET("appUpdateActions.php")
    Call<VersionResponse> fetchAppUpdates(@Query("month") String month, @Query("serach") String search, @Query("action") String action, @Query("mdn") String mdn);

    @GET("noticeActions.php")
    Call<VersionResponse> fetchNotices(@Query("month") String month, @Query("serach") String search, @Query("action") String action, @Query("mdn") String mdn);

    @GET("alertNewsActions.php")
    Call<VersionResponse> fetchAlertNews(@Query("month") String month, @Query("serach") String search, @Query("action") String action, @Query("mdn") String mdn);

}
