package com.baijiahulian.common.networkv2;

/**
 * Stand-in for the BaiJiaYun common network library (not served; no registry here serves it): a
 * failed request.
 */
public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }
}
