/*
 * Declares an empty singleton object with no members or state.
 */
package com.bribevo.employment.utils

object DataUtil
