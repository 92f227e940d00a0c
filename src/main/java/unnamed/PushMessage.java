package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The type Push message.
 *
 */
public class PushMessage {

    @Expose
    @SerializedName("sendDate")
    public String sendDate;
    @Expose
    @SerializedName("mdn")
    public String mdn;
    @Expose
    @SerializedName("transactionID")
    public String transactionId;
    @Expose
    @SerializedName("pushCmd")
    public String pushCmd;
    @Expose
    @SerializedName("retCode")
    public String retCode;
    @Expose
    @SerializedName("pushToken")
    public String pushToken;

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getPushCmd() {
        return pushCmd;
    }

    public void setPushCmd(String pushCmd) {
        this.pushCmd = pushCmd;
    }

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    @Override
    public String toString() {
        return StringDecoder.decryptBytesZeta(-78876995, -1539516667,
                new byte[]{}, -194046037) + sendDate + '\''
                + StringDecoder.decryptBytesTheta(new byte[]{}, -1000175205,
                1952505206, -1160106928, -945576994) + mdn + '\''
                + StringDecoder.decryptBytesSigma(-152626536,
                new byte[]{}, -162206076) + transactionId
                + '\''
                + StringDecoder.decryptBytesTheta(new byte[]{},
                542849435, 1871196129, 739298192, -511451607) + pushCmd + '\''
                + StringDecoder.decryptBytesGamma(-885101537, -889947146,
                new byte[]{}) + retCode + '\'' + StringDecoder.decryptBytesSigma(-405952201,
                new byte[]{}, 910598811)
                + pushToken + '\'' + '}';
    }
}
