/*
 * Tabs for posting management, each with its display name. getPageNames returns the names in
 * declaration order, so index 1 is "正在招" and matches RECRUITING.ordinal(); a new array is built on
 * every call.
 */
package com.bribevo.employment.core.tabbar;

/**
 * 招工管理的标签页：全部，再按状态 1（正在招）、0（审核中）、3（已招满）
 */
public enum ContentPage {

    ALL("全部"),
    RECRUITING("正在招"),
    REVIEWING("审核中"),
    FULL("已招满");

    private final String pageName;

    ContentPage(String pageName) {
        this.pageName = pageName;
    }

    /**
     * 标签名，按页面顺序
     */
    public static String[] getPageNames() {
        ContentPage[] pages = values();
        String[] names = new String[pages.length];
        for (int i = 0; i < pages.length; i++) {
            names[i] = pages[i].pageName;
        }
        return names;
    }
}
