// Stand-in for AMap search SDK's InputtipsQuery: a plain stand-in written from the project's
// callers. The text typed so far and the city to prefer (blank for the whole country).
package com.amap.api.services.help;

public class InputtipsQuery {

    final String keyword;
    final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword == null ? "" : keyword;
        this.city = city == null ? "" : city;
    }
}
