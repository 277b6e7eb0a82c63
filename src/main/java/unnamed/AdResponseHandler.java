package unnamed;

import jp.co.yahoo.android.ads.AdResponse;

/**
 * 広告レスポンスの中身ないようによる処理を実装したオブジェクトのインターフェース
 */
public interface AdResponseHandler {

    /**
     * PVカウントがある場合にデータを取り出す
     */
    void processPvCount();

    /**
     * アドビューの生成
     *
     * @return 生成したその時点での{@link jp.co.yahoo.android.ads.AdResponse}オブジェクト
     */
    AdResponse buildAdResponse();
}
