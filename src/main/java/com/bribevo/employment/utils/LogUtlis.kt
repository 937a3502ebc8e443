/*
 * Singleton object keeping a private mutable tag string and enabled flag.
 */
package com.bribevo.employment.utils

object LogUtlis {
    private var tag = "demoapp"
    private var enabled = true
}
