/*
 * Gson-mapped response holder: the JSON keys Result, Message and Records fill the three public
 * fields, and getters return them unchanged.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * API 응답 결과를 저장하기 위한 클래스
 */

public class ApiResponse {
    @Expose
    @SerializedName("Result")
    public String result;

    @Expose
    @SerializedName("Message")
    public String message;

    @Expose
    @SerializedName("Records")
    public List<Map<String, String>> records;
    
    public String getResult() {
        return result;
    }

    public List<Map<String, String>> getRecords() {
        return records;
    }

    public String getMessage() {
        return message;
    }
}
