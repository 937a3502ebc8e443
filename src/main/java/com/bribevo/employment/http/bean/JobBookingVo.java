/*
 * Booking info that IOther.getBookingInfo returns for the current user. It holds the same id, uid,
 * category id, city id and notify time as JobBookingBo, plus readable category and city names,
 * creation and update times and a list of JobCategoryVo. It is a serializable bean with no logic.
 */
package com.bribevo.employment.http.bean;

import java.io.Serializable;
import java.util.List;

public class JobBookingVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String createTime;
	private Long id;
	/**
	 * jobCategoryId is a single String while jobCategoryVoList holds full category objects.
	 * Nothing here keeps the two consistent.
	 */
	private String jobCategoryId;
	private String jobCategoryName;
	/**
	 * Has no initializer, unlike the list in CollectionPage, so it stays null until set and
	 * callers should check it before iterating.
	 */
	private List<JobCategoryVo> jobCategoryVoList;
	private String jobCityId;
	private String jobCityName;
	/**
	 * notifyTime is the same String field that JobBookingBo sends, so a value read here can be
	 * copied into a new booking request unchanged.
	 */
	private String notifyTime;
	private Long uid;
	private String updateTime;

	public JobBookingVo() {
	}

	public String getCreateTime() {
		return createTime;
	}

	public Long getId() {
		return id;
	}

	public String getJobCategoryId() {
		return jobCategoryId;
	}

	public String getJobCategoryName() {
		return jobCategoryName;
	}

	public List<JobCategoryVo> getJobCategoryVoList() {
		return jobCategoryVoList;
	}

	public String getJobCityId() {
		return jobCityId;
	}

	public String getJobCityName() {
		return jobCityName;
	}

	public String getNotifyTime() {
		return notifyTime;
	}

	public Long getUid() {
		return uid;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setJobCategoryId(String jobCategoryId) {
		this.jobCategoryId = jobCategoryId;
	}

	public void setJobCategoryName(String jobCategoryName) {
		this.jobCategoryName = jobCategoryName;
	}

	public void setJobCategoryVoList(List<JobCategoryVo> jobCategoryVoList) {
		this.jobCategoryVoList = jobCategoryVoList;
	}

	public void setJobCityId(String jobCityId) {
		this.jobCityId = jobCityId;
	}

	public void setJobCityName(String jobCityName) {
		this.jobCityName = jobCityName;
	}

	public void setNotifyTime(String notifyTime) {
		this.notifyTime = notifyTime;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}
