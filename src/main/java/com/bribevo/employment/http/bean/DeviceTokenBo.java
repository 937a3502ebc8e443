/*
 * Serializable bean holding device details as strings: an Android id, OS and SDK version names and
 * code, model, manufacturer and a push device token. None of the endpoints shown take or return
 * it.
 */
package com.bribevo.employment.http.bean;

import java.io.Serializable;

public class DeviceTokenBo implements Serializable {

	/**
	 * Fixed at 1 so Java serialization keeps accepting stored instances across builds. Change it
	 * only when old serialized forms must stop loading.
	 */
	private static final long serialVersionUID = 1L;

	private String androidId;
	private String androidVersionName;
	private String deviceModel;
	private String manufacturer;
	/**
	 * The SDK version code is kept as a String, not an int, so callers convert the number
	 * themselves before setting it.
	 */
	private String sdkVersionCode;
	private String sdkVersionName;
	private String umengDeviceToken;

	public DeviceTokenBo() {
	}

	public String getAndroidId() {
		return androidId;
	}

	public String getAndroidVersionName() {
		return androidVersionName;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public String getSdkVersionCode() {
		return sdkVersionCode;
	}

	public String getSdkVersionName() {
		return sdkVersionName;
	}

	public String getUmengDeviceToken() {
		return umengDeviceToken;
	}

	public void setAndroidId(String androidId) {
		this.androidId = androidId;
	}

	public void setAndroidVersionName(String androidVersionName) {
		this.androidVersionName = androidVersionName;
	}

	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public void setSdkVersionCode(String sdkVersionCode) {
		this.sdkVersionCode = sdkVersionCode;
	}

	public void setSdkVersionName(String sdkVersionName) {
		this.sdkVersionName = sdkVersionName;
	}

	public void setUmengDeviceToken(String umengDeviceToken) {
		this.umengDeviceToken = umengDeviceToken;
	}
}
