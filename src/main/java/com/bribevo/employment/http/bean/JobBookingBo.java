/*
 * Request body that IOther.bookJob sends as a JSON object with a put request to book a preferred
 * job. It carries category and city ids, notify time and owner uid.
 */
package com.bribevo.employment.http.bean;

import java.io.Serializable;

public class JobBookingBo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	/**
	 * Category and city ids are Strings here, matching JobBookingVo, unlike the Integer city id in
	 * CollectionRecordVo.
	 */
	private String jobCategoryId;
	private String jobCityId;
	private String notifyTime;
	private Long uid;

	public JobBookingBo() {
	}

	public Long getId() {
		return id;
	}

	public String getJobCategoryId() {
		return jobCategoryId;
	}

	public String getJobCityId() {
		return jobCityId;
	}

	public String getNotifyTime() {
		return notifyTime;
	}

	public Long getUid() {
		return uid;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setJobCategoryId(String jobCategoryId) {
		this.jobCategoryId = jobCategoryId;
	}

	public void setJobCityId(String jobCityId) {
		this.jobCityId = jobCityId;
	}

	public void setNotifyTime(String notifyTime) {
		this.notifyTime = notifyTime;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}
}
