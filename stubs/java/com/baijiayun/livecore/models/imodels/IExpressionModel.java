package com.baijiayun.livecore.models.imodels;

/**
 * Stand-in for the BaiJiaYun live SDK (not served; no registry here serves it): one chat
 * expression (emoji), its key and its image.
 */
public interface IExpressionModel {
    String getKey();

    String getUrl();
}
