package com.selmelin.student.module.tclive;

/**
 * 腾讯云直播列表中的一场直播。直播列表页只保存 TCVideoListMgr 返回的列表，不读取其中的字段。
 */
public class TCVideoInfo {
}
