// Stand-in for XPage's CoreAnim, written from the project's callers: the page switch animation.
package com.xuexiang.xpage.enums;

public enum CoreAnim {
    none, slide
}
