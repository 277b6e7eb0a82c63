/*
 * Holds four string values for one app: its package name, the appid and wssid of its logged-in
 * state, and an ecookie, read and written through plain getters and setters. Being Serializable
 * lets an instance be passed on in serialized form.
 */
package unnamed;

import java.io.Serializable;

public class AppCookieInfo implements Serializable {

	private String packageName;

	private String loginAppid;

	private String wssid;

	private String ecookie;

	/**
	 * Leaves every field null, so callers fill the object one setter at a time.
	 */
	public AppCookieInfo() {
	}

	/**
	 * ログイン状態のappid（ログイン状態のid）<br>
	 * 自動ログイン有効時のみ取得できる。
	 * @return ログイン状態のappid
	 */
	public String getLoginAppid() {
		return loginAppid;
	}

	/**
	 * ログイン状態のappid（ログイン状態のid）<br>
	 * 自動ログイン有効時のみ取得できる。
	 */
	public void setLoginAppid(String appid) {
		loginAppid = appid;
	}
	/**
	 * ログイン状態のwssid
	 * @return ログイン状態のwssid
	 */
	public String getWssid() {
		return wssid;
	}

	/**
	 * ログイン状態のwssid
	 */
	public void setWssid(String wssid) {
		this.wssid = wssid;
	}

	/**
	 * ログイン状態のecookie
	 * @return ログイン状態のecookie
	 */
	public String getEcookie() {
		return ecookie;
	}

	/**
	 * ログイン状態のecookie
	 */
	public void setEcookie(String ecookie) {
		this.ecookie = ecookie;
	}

	/**
	 * App Package Name
	 * @return App Package Name
	 */
	public String getPackageName() {
		return packageName;
	}

	/**
	 * App Package Name
	 */
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	/**
	 * Writes every field's value as is, and a field never set appears as the text null, since
	 * StringBuilder appends a null reference that way.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append(getClass().getName());
		sb.append(": ");
		sb.append(", packageName=").append(packageName);
		sb.append(", loginAppid=").append(loginAppid);
		sb.append(", wssid=").append(wssid);
		sb.append(", ecookie=").append(ecookie);
		return sb.toString();
	}
}
