package jp.co.yahoo.android.ads;

/**
 * Stand-in for the ad SDK's response: a code and a message.
 */
public class AdResponse {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
