// Stand-in for UMeng share's SHARE_MEDIA, written from the project's callers: the platforms a
// ShareAction can share to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /** WeChat chats (微信). */
    WEIXIN,
    /** WeChat Moments (朋友圈). */
    WEIXIN_CIRCLE
}
