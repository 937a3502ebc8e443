/*
 * Pairs whatever CommonPage carries with a list of ResumeInfoVo items.
 */
package com.bribevo.employment.http.bean;

import com.bribevo.employment.adapter.bean.CommonPage;

import java.util.ArrayList;
import java.util.List;

public class ResumeInfoPage extends CommonPage{

    /**
     * Starts empty, not null. setList replaces it with the given reference.
     */
    private List<ResumeInfoVo> list = new ArrayList<>();

    public List<ResumeInfoVo> getList() {
        return list;
    }

    public void setList(List<ResumeInfoVo> list) {
        this.list = list;
    }
}
