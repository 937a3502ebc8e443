/*
 * Holds app-wide constant values; the private constructor prevents instances.
 */
package com.bribevo.employment.core.constants;

/**
 * 常量
 */
public final class Constants {

    /**
     * 资讯（河狸资讯）的文章分类id
     */
    public static final int CATEGORY_INFORMATION = 1;

    private Constants() {
    }
}
