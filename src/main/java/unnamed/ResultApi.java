/*
 * Retrofit interface declaring one POST call that sends a ConfigPair body and parses a PushMessage
 * reply.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ResultApi {


    @Headers("Context-type:applications/json")
    @POST("diagnose/send_result.php")
    public Call<PushMessage> sendResult(@Body ConfigPair resultData);

}
