/*
 * Names which slice of the communication records to fetch. A new request asks for page 1 with 10
 * rows; the setters change only page and limit, and nothing here reads them back.
 */
package com.bribevo.employment.http.bean;

/**
 * 沟通记录查询条件
 *
 * Body of IUserService.listCommunicateRecords: the page of the signed-in user's records to fetch.
 * page counts from 1.
 */
public class UserCommunicateRecordRequest {

    private int page = 1;//页码
    private int limit = 10;//每页条数

    public UserCommunicateRecordRequest() {
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
