/*
 * Holds one page of UserAddress entries on top of the shared paging fields.
 */
package com.bribevo.employment.http.bean;

import com.bribevo.employment.adapter.bean.CommonPage;
import com.bribevo.employment.adapter.bean.UserAddress;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户地址分页
 *
 * Response page of IUserService.listAddresses. The paging fields come from CommonPage.
 */
public class UserAddressPage extends CommonPage {

    /**
     * Starts empty, so getList is non-null unless the response or setList puts null in it.
     */
    private List<UserAddress> list = new ArrayList<>();

    public UserAddressPage() {
    }

    /**
     * Returns the stored list itself, so changes made through it change this page.
     */
    public List<UserAddress> getList() {
        return list;
    }
}
