/*
 * Handles an ad response that carried an error: it skips pv counting, and buildAdResponse returns
 * a new AdResponse with code 501 and a fixed message.
 */
package unnamed;

import jp.co.yahoo.android.ads.AdResponse;

/**
 * 広告のレスポンスにエラーコードが含まれている場合の処理
 */
public class ErrorAdResponseHandler implements AdResponseHandler {

    @Override
    public void processPvCount() {
        // nothing to do here.
    }

    @Override
    public AdResponse buildAdResponse() {
        AdResponse ad = new AdResponse();
        ad.setCode("501");
        ad.setMessage("Ad Error");
        return ad;
    }
}
