package com.baijiayun.livecore.models;

import com.baijiayun.livecore.models.imodels.IExpressionModel;

/**
 * Stand-in for the BaiJiaYun live SDK (not served; no registry here serves it): one expression of
 * the stand-in room's expression set.
 */
public class LPExpressionModel implements IExpressionModel {
    private final String key;
    private final String url;

    public LPExpressionModel(String key, String url) {
        this.key = key;
        this.url = url;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
