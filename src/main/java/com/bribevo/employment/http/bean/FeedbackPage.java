/*
 * Page bean whose list of FeedbackVo starts as an empty ArrayList and sits alongside what
 * CommonPage holds; setList may replace it with null.
 */
package com.bribevo.employment.http.bean;

import com.bribevo.employment.adapter.bean.CommonPage;

import java.util.ArrayList;
import java.util.List;

public class FeedbackPage extends CommonPage {

	private List<FeedbackVo> list = new ArrayList<FeedbackVo>();

	public FeedbackPage() {
	}

	public List<FeedbackVo> getList() {
		return list;
	}

	public void setList(List<FeedbackVo> list) {
		this.list = list;
	}
}
