package com.bribevo.employment;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
