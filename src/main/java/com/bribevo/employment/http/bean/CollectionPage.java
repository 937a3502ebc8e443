/*
 * Page returned by IOther.listCollections. It adds a list of CollectionRecordVo to what CommonPage
 * holds, and that list starts empty but setList can replace it with null.
 */
package com.bribevo.employment.http.bean;

import com.bribevo.employment.adapter.bean.CommonPage;

import java.util.ArrayList;
import java.util.List;

public class CollectionPage extends CommonPage {

	private List<CollectionRecordVo> list = new ArrayList<CollectionRecordVo>();

	public CollectionPage() {
	}

	public List<CollectionRecordVo> getList() {
		return list;
	}

	public void setList(List<CollectionRecordVo> list) {
		this.list = list;
	}
}
