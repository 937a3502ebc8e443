/*
 * One collected item from a collection list page, holding the item's id, its owner uid, type,
 * title, content, job category, city and address names, and creation, update and publish times. It
 * is a plain serializable bean with no logic, filled and read through its getters and setters.
 */
package com.bribevo.employment.http.bean;

import java.io.Serializable;

public class CollectionRecordVo implements Serializable {

	private String content;
	/**
	 * Time fields are kept as the strings the server sends; nothing here parses or checks their
	 * format.
	 */
	private String createTime;
	private Long id;
	/**
	 * itemId matches the itemId argument name that IOther.collectItem sends. id is a separate
	 * field of the record.
	 */
	private Long itemId;
	private String jobAddressName;
	private String jobCategoryName;
	/**
	 * The city is held twice, as the numeric jobCity and as the readable jobCityName. Setting one
	 * does not update the other.
	 */
	private Integer jobCity;
	private String jobCityName;
	/**
	 * jobInfoId is an Integer while id and itemId are Long, so comparing or passing it where a
	 * Long id is expected needs an explicit conversion.
	 */
	private Integer jobInfoId;
	private String jobTypeName;
	private String publishTime;
	private String title;
	/**
	 * type matches the type argument name that listCollections and collectItem send. It is a
	 * nullable Integer, so unboxing it when unset throws.
	 */
	private Integer type;
	private Long uid;
	private String updateTime;

	public CollectionRecordVo() {
	}

	public String getContent() {
		return content;
	}

	public String getCreateTime() {
		return createTime;
	}

	public Long getId() {
		return id;
	}

	public Long getItemId() {
		return itemId;
	}

	public String getJobAddressName() {
		return jobAddressName;
	}

	public String getJobCategoryName() {
		return jobCategoryName;
	}

	public Integer getJobCity() {
		return jobCity;
	}

	public String getJobCityName() {
		return jobCityName;
	}

	public Integer getJobInfoId() {
		return jobInfoId;
	}

	public String getJobTypeName() {
		return jobTypeName;
	}

	public String getPublishTime() {
		return publishTime;
	}

	public String getTitle() {
		return title;
	}

	public Integer getType() {
		return type;
	}

	public Long getUid() {
		return uid;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	public void setJobAddressName(String jobAddressName) {
		this.jobAddressName = jobAddressName;
	}

	public void setJobCategoryName(String jobCategoryName) {
		this.jobCategoryName = jobCategoryName;
	}

	public void setJobCity(Integer jobCity) {
		this.jobCity = jobCity;
	}

	public void setJobCityName(String jobCityName) {
		this.jobCityName = jobCityName;
	}

	public void setJobInfoId(Integer jobInfoId) {
		this.jobInfoId = jobInfoId;
	}

	public void setJobTypeName(String jobTypeName) {
		this.jobTypeName = jobTypeName;
	}

	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}
