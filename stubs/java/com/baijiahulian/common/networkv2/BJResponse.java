package com.baijiahulian.common.networkv2;

import okhttp3.ResponseBody;

/**
 * Stand-in for the BaiJiaYun common network library (not served; no registry here serves it): the
 * answer to a request. Callers only read its body, through getResponse().body().
 */
public class BJResponse {
    private final Raw response;

    public BJResponse(ResponseBody body) {
        this.response = new Raw(body);
    }

    public Raw getResponse() {
        return response;
    }

    /** The raw answer, holding the body. */
    public static class Raw {
        private final ResponseBody body;

        Raw(ResponseBody body) {
            this.body = body;
        }

        public ResponseBody body() {
            return body;
        }
    }
}
