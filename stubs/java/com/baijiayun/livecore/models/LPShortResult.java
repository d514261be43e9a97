package com.baijiayun.livecore.models;

import com.google.gson.JsonElement;

/**
 * Stand-in for the BaiJiaYun live SDK (not served; no registry here serves it): the short
 * envelope of a room service answer. The data part stays a JSON tree, which callers turn into a
 * model with LPJsonUtils.parseJsonObject.
 */
public class LPShortResult<T> {
    public JsonElement data;
}
