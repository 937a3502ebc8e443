package com.bribevo.employment.http.bean;

import java.io.Serializable;

/**
 * 意见反馈，FeedbackPage 的一行
 */
public class FeedbackVo implements Serializable {
}
