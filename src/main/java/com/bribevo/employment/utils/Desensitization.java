/*
 * Masks phone numbers for display.
 */
package com.bribevo.employment.utils;

/**
 * 信息脱敏
 */
public final class Desensitization {

    private Desensitization() {
    }

    /**
     * 手机号脱敏：保留前3位和后4位，中间用*代替；不足7位的原样返回
     */
    public static String desensitize(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        StringBuilder masked = new StringBuilder(phone.substring(0, 3));
        // For "12345678901" (11 chars), i runs from 3 to 6, giving four stars: "123****8901". A
        // 7-char input gets no stars and comes back unchanged.
        for (int i = 3; i < phone.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(phone.substring(phone.length() - 4)).toString();
    }
}
