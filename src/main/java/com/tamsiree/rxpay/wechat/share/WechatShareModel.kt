/*
 * Plain holder for one share's URL, title, description and thumbnail bytes, all mutable.
 */
package com.tamsiree.rxpay.wechat.share

class WechatShareModel(
    var url: String,
    var title: String,
    var description: String,
    var thumbData: ByteArray
)
