/*
 * Holds the single address returned for an uploaded image; there is no setter, so nothing in this
 * class writes url.
 */
package com.bribevo.employment.http.bean;

/**
 * 文件上传结果
 *
 * Answer of the image upload (/api/front/user/upload/image): where the stored file can be fetched.
 */
public class FileResultVo {

    private String url;//文件地址

    public String getUrl() {
        return url;
    }
}
