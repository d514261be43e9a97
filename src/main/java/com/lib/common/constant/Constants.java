package com.lib.common.constant;

/**
 * Values shared by the whole app: the signed-in student's session fields (filled from
 * student/getStudentDetail, login and binding, and changed by the screens that alter them) and
 * the API base URL.
 */
public class Constants {

    /**
     * API base URL that every request path is appended to, for example "http://host:port/".
     * Read from the system property "api.base.url"; the start class and tests may assign it.
     */
    public static String BASE_URL = System.getProperty("api.base.url", "");

    //用户ID
    public static String userId = "";
    //昵称
    public static String nickName = "";
    //头像
    public static String avatar = "";
    //手机号
    public static String phone = "";
    //余额
    public static String balance = "";
    //年级
    public static int grade;
    //年级名称
    public static String gradeName = "";
    //选择的年级ID
    public static String gradeId = "";
    //答疑卡类型ID
    public static String cardTypeId = "";
    //卡名称
    public static String cardName = "";
    //答题单价
    public static String questionPrice = "";
    //是否有VIP卡
    public static boolean isVipCard;
    //是否有答疑卡
    public static boolean isQuestionCard;
    //私域
    public static String privateDomain = "";
    //问题有效时长(秒)
    public static int questionValidSeconds;
}
