/*
 * Retrofit interface for a GET to checkTfinderversion.php that sends the device model and build
 * number as query parameters.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VersionApi {
    @GET("checkTfinderversion.php")
    Call<VersionResponse> checkVersion(
            @Query("device_model") String model,
            @Query("build_no") String buildNumber
    );
}
