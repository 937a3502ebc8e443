/*
 * Holds one page of contact records: paging data comes from CommonPage, and list holds this page's
 * UserCommunicateRecordVo entries.
 */
package com.bribevo.employment.http.bean;

import com.bribevo.employment.adapter.bean.CommonPage;

import java.util.ArrayList;
import java.util.List;

/**
 * @description : 用户求职联系分页VO
 */
public class UserCommunicateRecordPage extends CommonPage {

    /**
     * Empty rather than null until set; setList accepts null as well.
     */
    private List<UserCommunicateRecordVo> list = new ArrayList<>();

    public List<UserCommunicateRecordVo> getList() {
        return list;
    }

    public void setList(List<UserCommunicateRecordVo> list) {
        this.list = list;
    }
}
