/*
 * Declares the two user roles, in the order CANDIDATE then BOOS.
 */
package com.bribevo.employment.core.constants;

/**
 * 用户角色：牛人（求职者）/ 老板（招聘者）
 */
public enum UserRoleEnum {
    CANDIDATE,
    BOOS
}
