/*
 * Wraps the app's server API as one method per endpoint, each sending one asynchronous request or
 * file transfer. A typical method seeds a string map from HttpMapUtil.getMap(mContext), adds its
 * own fields, and passes a relative path, a request type constant and the map, together with the
 * caller's callback, to the shared OKHttpRequest through requestAsyn. File download and upload go
 * through that helper's downLoadFile and upLoadFile instead. Callers normally obtain the single
 * instance through getInstance, and every method then shares its mContext and okHttpRequest
 * fields. Optional fields are added only when TextUtils.isEmpty reports a value, lists travel as
 * Gson JSON strings, and a few queries read the current grade from Constants. No method returns
 * data; results reach the caller only through the callback it passed.
 */
package com.lib.common.remote;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lib.common.constant.Constants;
import com.lib.common.util.HttpMapUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * 所有访问网络的HttpManager
 */

public class HttpManager {

    /**
     * Stays null until the first getInstance call creates the object; from then on every
     * getInstance call returns this same reference.
     */
    public static HttpManager mInstance = null;
    /**
     * Set once in the constructor; every request method in the class sends through this helper, so
     * all calls share whatever configuration it carries.
     */
    public OKHttpRequest okHttpRequest;
    /**
     * Handed to HttpMapUtil.getMap or getFileHashMap on each request to build the base parameters;
     * when the object comes from getInstance it is the application context, not the caller's.
     */
    public Context mContext;

    /**
     * The constructor is public, so code can bypass getInstance and build a second instance
     * holding whatever context it passes in.
     */
    public HttpManager(Context context) {
        mContext = context;
        // The helper is obtained through OKHttpRequest.getInstance rather than constructed here,
        // so this class does not decide how it is created or shared.
        okHttpRequest = OKHttpRequest.getInstance(context);
    }


    /**
     * 获取实例
     */
    public static HttpManager getInstance(Context context) {
        if (mInstance == null) {//第一个if为了性能而设计
            // The class object is the lock, so concurrent first calls from different threads
            // serialize here until one of them has assigned mInstance.
            synchronized (HttpManager.class) {
                if (mInstance == null) {//第二个为了单例而设计
                    // Only the application context is kept, so the long-lived instance does not
                    // hold on to the caller's context. The first call dereferences context and
                    // would throw on null; later calls never reach this line, so their context
                    // argument is ignored.
                    mInstance = new HttpManager(context.getApplicationContext());
                }
            }
        }
        // Every caller after the first gets the same object, whatever context it supplied.
        return mInstance;
    }

    /**
     * 下载文件
     *
     * @param url
     * @param destPath
     * @param callback
     */
    public void downLoadFile(String url, String destPath, OKHttpRequest.ReqProgressCallBack<File> callback) {
        // Pure pass-through with no parameter map; progress and the resulting File are reported
        // only through the ReqProgressCallBack.
        okHttpRequest.downLoadFile(url, destPath, callback);
    }

    /**
     * 检查是否强制更新
     *
     * @param callBack
     */
    public void getCheckForceUpdate(final ReqCallBack<String> callBack) {
        // Sends only the base parameters from getMap; the version being checked, if any, must come
        // from that map because nothing else is added.
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Sent as a form POST; whether the reply demands an update is left entirely to the
        // callback to read.
        okHttpRequest.requestAsyn("system/getAppVersion", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }


    /**
     * 获取验证码
     *
     * @param mobPhone
     * @param callBack
     */
    public void getCode(String mobPhone, String imageCode, String type, final ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // The three values are put unconditionally, so a null or empty phone, type or imageCode is
        // still placed in the map; how requestAsyn encodes such values is up to it.
        paramsMap.put("phone", mobPhone);
        paramsMap.put("type", type);
        paramsMap.put("imageCode", imageCode);
        // Unlike most endpoints this one is a GET, so the parameters travel in the request instead
        // of a form body.
        okHttpRequest.requestAsyn("system/getVerifyCode", OKHttpRequest.TYPE_GET, paramsMap, callBack);
    }

    /**
     * 登录
     *
     * @param mobPhone
     * @param authcode
     * @param callBack
     */
    public void postLogin(String mobPhone, String authcode, String code, final ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // put replaces any entry getMap may already have stored under the same key, so the
        // caller's values win.
        paramsMap.put("phone", mobPhone);
        paramsMap.put("authcode", authcode);
        // TextUtils.isEmpty is true for both null and "", so an absent invite code leaves the
        // inviteCode key out instead of sending it blank.
        if (!TextUtils.isEmpty(code)) {
            paramsMap.put("inviteCode", code);
        }
        okHttpRequest.requestAsyn("system/login", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 登出
     *
     * @param callBack
     */
    public void systemLogout(ReqCallBack<String> callBack) {
        // Sends only the base parameters; the callback receives the server's reply to the logout.
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        okHttpRequest.requestAsyn("system/logout", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 获取年级列表
     *
     * @param callBack
     */
    public void queryGrade(ReqCallBack callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Fetched with GET; the raw ReqCallBack type is accepted, so the result type is not
        // checked by the compiler here.
        okHttpRequest.requestAsyn("general/queryGrade", OKHttpRequest.TYPE_GET, paramsMap, callBack);
    }


    /**
     * 更新基本信息
     *
     * @param avatar
     * @param callBack
     */
    public void saveInfo(String name, String avatar, String gender, String cityId, String birthday, String grade, String signature, ReqCallBack callBack) {
        // Each of the seven fields is optional and added only when non-empty, so a partial profile
        // edit sends just the changed fields. Several are renamed on the wire: name goes as
        // nickName, gender as sex, signature as personalSign. For example, saveInfo("abc", null,
        // "", null, null, null, null, cb) sends only nickName plus the base map.
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        if (!TextUtils.isEmpty(avatar)) {
            paramsMap.put("avatar", avatar);
        }
        if (!TextUtils.isEmpty(name)) {
            paramsMap.put("nickName", name);
        }
        if (!TextUtils.isEmpty(gender)) {
            paramsMap.put("sex", gender);
        }
        if (!TextUtils.isEmpty(cityId)) {
            paramsMap.put("cityId", cityId);
        }
        if (!TextUtils.isEmpty(birthday)) {
            paramsMap.put("birthday", birthday);
        }
        if (!TextUtils.isEmpty(grade)) {
            paramsMap.put("grade", grade);
        }
        if (!TextUtils.isEmpty(signature)) {
            paramsMap.put("personalSign", signature);
        }
        // Posts to the same student/saveBasicInfo endpoint that saveGrade uses.
        okHttpRequest.requestAsyn("student/saveBasicInfo", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 更新年级
     *
     * @param grade
     * @param callBack
     */
    public void saveGrade(String grade, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Unlike saveInfo, grade is put even when null or empty, so an empty grade is still sent
        // under the grade key rather than omitted.
        paramsMap.put("grade", grade);
        okHttpRequest.requestAsyn("student/saveBasicInfo", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 上传文件
     *
     * @param file
     */
    public void upLoadFile(File file, String fileType, ProgressCallBack callback) {
        // getFileHashMap yields a String-to-Object map so the File object itself can sit among the
        // values next to plain strings.
        HashMap<String, Object> paramsMap = HttpMapUtil.getFileHashMap(mContext);
        paramsMap.put("uploadFile", file);
        paramsMap.put("fileType", fileType);
        // Goes through okHttpRequest.upLoadFile rather than requestAsyn, and progress is reported
        // to the ProgressCallBack.
        okHttpRequest.upLoadFile("general/uploadFile", paramsMap, callback);
    }

    /**
     * 查询老师
     *
     * @param startIndex
     * @param pageSize
     * @param subject
     * @param callBack
     */
    public void queryTeacher(int startIndex, int pageSize, String subject, boolean isFollow, ReqCallBack callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Paging is by start offset: startIndex 20 with pageSize 10 is sent as "20" and "10". How
        // the offset relates to page numbers is left to the caller.
        paramsMap.put("startIndex", String.valueOf(startIndex));
        paramsMap.put("pageSize", String.valueOf(pageSize));
        // An empty subject leaves the key out, so the server receives no subject filter at all.
        if (!TextUtils.isEmpty(subject)) {
            paramsMap.put("subject", subject);
        }
        // String.valueOf turns the flag into "true" or "false", and it is sent on every call, so
        // the follow filter is never absent.
        paramsMap.put("isFollowed", String.valueOf(isFollow));
        okHttpRequest.requestAsyn("teacher/queryTeacher", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询老师
     *
     * @param startIndex
     * @param pageSize
     * @param keyword
     * @param callBack
     */
    public void queryTeacher(int startIndex, int pageSize, String keyword, ReqCallBack<String> callBack) {
        // This overload and the one above differ in arity, so the boolean decides which runs. This
        // one sends keywords unconditionally and never sends subject or isFollowed.
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("startIndex", String.valueOf(startIndex));
        paramsMap.put("pageSize", String.valueOf(pageSize));
        paramsMap.put("keywords", keyword);
        okHttpRequest.requestAsyn("teacher/queryTeacher", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }


    /**
     * 查询讲义
     *
     * @param startIndex
     * @param pageSize
     * @param keyword
     * @param callBack
     */
    public void queryCourseware(int startIndex, int pageSize, String keyword, ReqCallBack<String> callBack) {
        // queryCourseware has three overloads sharing one endpoint. This one takes (int, int,
        // String), while another takes (String, int, int), so argument order alone selects the
        // filter: keywords here, teacherId there.
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("startIndex", String.valueOf(startIndex));
        paramsMap.put("pageSize", String.valueOf(pageSize));
        paramsMap.put("keywords", keyword);
        okHttpRequest.requestAsyn("courseware/queryCourseware", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询年级的科目
     *
     * @param callBack
     */
    public void querySubject(ReqCallBack<String> callBack) {
        // The no-argument version omits isBase entirely, which on the wire is not the same as
        // calling querySubject(false).
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        okHttpRequest.requestAsyn("general/querySubject", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询年级的科目
     *
     * @param callBack
     */
    public void querySubject(boolean isBase, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Always sent as "true" or "false" alongside the base parameters.
        paramsMap.put("isBase", String.valueOf(isBase));
        okHttpRequest.requestAsyn("general/querySubject", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询科目的默认图
     *
     * @param callBack
     */
    public void querySubjectImage(ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Only base parameters are sent; any subject filtering is decided by the server.
        okHttpRequest.requestAsyn("general/querySubjectImage", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 提问
     *
     * @param imageUrl
     * @param desc
     * @param subject
     * @param callBack
     */
    public void createQuestion(String imageUrl, String desc, String subject, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Image and description are each optional, so a question with neither is still posted as
        // long as subject is given.
        if (!TextUtils.isEmpty(imageUrl)) {
            paramsMap.put("imageUrl", imageUrl);
        }
        if (!TextUtils.isEmpty(desc)) {
            paramsMap.put("description", desc);
        }
        // subject is put even when null or empty, unlike the two optional fields above.
        paramsMap.put("subject", subject);
        okHttpRequest.requestAsyn("question/createQuestion", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 重新提问
     *
     * @param questionId
     * @param callBack
     */
    public void resubmitQuestion(String questionId, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // The question id goes under the generic key id, as in cancelQuestion and the other
        // per-item operations below.
        paramsMap.put("id", questionId);
        okHttpRequest.requestAsyn("question/resubmitQuestion", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 取消提问
     *
     * @param questionId
     * @param callBack
     */
    public void cancelQuestion(String questionId, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("id", questionId);
        okHttpRequest.requestAsyn("question/cancelQuestion", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }


    /**
     * 获取用户信息
     *
     * @param callBack
     */
    public void queryUserInfo(ReqCallBack callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Despite the method name, the endpoint is student/getStudentDetail, with only the base
        // parameters.
        okHttpRequest.requestAsyn("student/getStudentDetail", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }


    /**
     * 查询讲义
     *
     * @param subject
     * @param startIndex
     * @param pageSize
     * @param collect
     * @param callBack
     */
    public void queryCourseware(String subject, int startIndex, int pageSize, boolean collect, ReqCallBack callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // subject is put unconditionally here, and isCollected is always sent from the flag, so
        // this overload can list only collected items.
        paramsMap.put("subject", subject);
        paramsMap.put("startIndex", String.valueOf(startIndex));
        paramsMap.put("pageSize", String.valueOf(pageSize));
        paramsMap.put("isCollected", String.valueOf(collect));
        okHttpRequest.requestAsyn("courseware/queryCourseware", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询讲义
     *
     * @param teacherId
     * @param startIndex
     * @param pageSize
     * @param callBack
     */
    public void queryCourseware(String teacherId, int startIndex, int pageSize, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // An empty teacherId drops the key, so the request then carries no teacher filter.
        if (!TextUtils.isEmpty(teacherId)) {
            paramsMap.put("teacherId", teacherId);
        }
        paramsMap.put("startIndex", String.valueOf(startIndex));
        paramsMap.put("pageSize", String.valueOf(pageSize));
        // isCollected is forced to "false" here, so this overload never asks for the collected
        // list.
        paramsMap.put("isCollected", String.valueOf(false));
        okHttpRequest.requestAsyn("courseware/queryCourseware", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询讲义
     *
     * @param groupId
     * @param startIndex
     * @param pageSize
     * @param callBack
     */
    public void queryEduCourseware(String groupId, int startIndex, int pageSize, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Same endpoint again, filtered by groupId when one is given; unlike the other overloads
        // it sends no isCollected key at all.
        if (!TextUtils.isEmpty(groupId)) {
            paramsMap.put("groupId", groupId);
        }
        paramsMap.put("startIndex", String.valueOf(startIndex));
        paramsMap.put("pageSize", String.valueOf(pageSize));
        okHttpRequest.requestAsyn("courseware/queryCourseware", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 第三方登录
     *
     * @param type
     * @param id
     * @param token
     * @param code
     * @param callBack
     */
    public void thirdLogin(String type, String id, String token, String code, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // The third-party type, id and token are all sent as given, while inviteCode follows the
        // same omit-if-empty rule as postLogin.
        paramsMap.put("thirdType", type);
        paramsMap.put("thirdId", id);
        paramsMap.put("thirdToken", token);
        if (!TextUtils.isEmpty(code)) {
            paramsMap.put("inviteCode", code);
        }
        okHttpRequest.requestAsyn("system/thirdLogin", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 绑定手机号
     *
     * @param mobPhone
     * @param code
     * @param id
     * @param token
     * @param callBack
     */
    public void bindPhone(String mobPhone, String code, String id, String token, ReqCallBack callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("phone", mobPhone);
        paramsMap.put("authcode", code);
        // thirdType is fixed to "1" here whatever the caller used in thirdLogin; only the id and
        // token come from the arguments.
        paramsMap.put("thirdType", "1");
        paramsMap.put("thirdId", id);
        paramsMap.put("thirdToken", token);
        okHttpRequest.requestAsyn("system/bindPhone", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询答题老师
     *
     * @param isSign
     * @param questionId
     * @param pageNum
     * @param pageSize
     * @param callBack
     */
    public void getAnswerTeacher(boolean isSign, String questionId, int pageNum, int pageSize, ReqCallBack<String> callBack) {
        // Starts from a fresh empty map instead of HttpMapUtil.getMap, so none of the base
        // parameters are included in this request.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("questionId", questionId);
        // The flag is encoded as "1" or "0" rather than the "true"/"false" that the other boolean
        // fields in this class use.
        if (isSign) {
            paramsMap.put("signStatus", "1");
        } else {
            paramsMap.put("signStatus", "0");
        }
        // Paging here is by pageNum rather than the startIndex used by the other list queries, so
        // callers must pass a page number, not an offset.
        paramsMap.put("pageNum", String.valueOf(pageNum));
        paramsMap.put("pageSize", String.valueOf(pageSize));
        // The path sits under api/ like getVideoStatus, unlike the other endpoints in this class.
        okHttpRequest.requestAsyn("api/ques/getTeacher", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 获取老师详情
     *
     * @param id
     * @param callBack
     */
    public void getTeacherDetails(String id, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // The teacher id is sent under the generic key id.
        paramsMap.put("id", id);
        okHttpRequest.requestAsyn("teacher/getTeacherDetail", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 点赞
     *
     * @param id
     * @param callBack
     */
    public void praise(String id, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("id", id);
        // praise and cancelPraise use separate endpoints with the same id parameter; the toggle
        // state is the caller's to track.
        okHttpRequest.requestAsyn("courseware/praiseCourseware", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 取消点赞
     *
     * @param id
     * @param callBack
     */
    public void cancelPraise(String id, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("id", id);
        okHttpRequest.requestAsyn("courseware/unpraiseCourseware", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 收藏
     *
     * @param id
     * @param callBack
     */
    public void collection(String id, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("id", id);
        // Collect and uncollect also use two endpoints rather than a flag, in the same pattern as
        // praise.
        okHttpRequest.requestAsyn("courseware/collectCourseware", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 取消收藏
     *
     * @param id
     * @param callBack
     */
    public void cancelCollection(String id, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("id", id);
        okHttpRequest.requestAsyn("courseware/uncollectCourseware", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 分享
     *
     * @param id
     * @param callBack
     */
    public void shareCourseware(String id, ReqCallBack callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("id", id);
        // Accepts a raw ReqCallBack, so the callback's result type is unchecked at compile time.
        okHttpRequest.requestAsyn("courseware/shareCourseware", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 分享App
     *
     * @param callBack
     */
    public void shareApp(ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // A GET with only base parameters; whatever share content the server returns is left for
        // the callback to use.
        okHttpRequest.requestAsyn("system/shareApp", OKHttpRequest.TYPE_GET, paramsMap, callBack);
    }

    /**
     * 通用请求
     *
     * @param url
     * @param id
     * @param callBack
     */
    public void commonOperate(String url, String id, ReqCallBack<String> callBack) {
        // Like getAnswerTeacher, this builds the map from scratch, so only id is sent, with no
        // base parameters. The caller supplies the relative path, which reaches requestAsyn
        // unchanged.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        okHttpRequest.requestAsyn(url, OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }


    /**
     * 关注老师
     *
     * @param id
     * @param callBack
     */
    public void addFollow(String id, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("id", id);
        // Following and unfollowing a teacher are two endpoints, unlike followEduGroup, which uses
        // one endpoint and a flag.
        okHttpRequest.requestAsyn("teacher/followTeacher", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 取消关注老师
     *
     * @param id
     * @param callBack
     */
    public void cancelFollow(String id, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("id", id);
        okHttpRequest.requestAsyn("teacher/unfollowTeacher", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }


    /**
     * 获取视频状态
     *
     * @param id
     * @param callBack
     */
    public void getVideoStatus(String id, ReqCallBack<String> callBack) {
        // Delegates to commonOperate, so this request carries only the id and none of the base
        // parameters.
        commonOperate("api/brushproblem/getVideoStatus", id, callBack);
    }

    /**
     * 获取图片验证码
     *
     * @param callBack
     */
    public void getImageCode(ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // A GET with base parameters only; the image the server returns is read in the callback.
        okHttpRequest.requestAsyn("system/getImageCode", OKHttpRequest.TYPE_GET, paramsMap, callBack);
    }

    /**
     * 老师的闲置课时
     *
     * @param teacherId
     * @param callBack
     */
    public void queryIdleCourse(String teacherId, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // teacherId is put even when null or empty.
        paramsMap.put("teacherId", teacherId);
        okHttpRequest.requestAsyn("course/queryIdleCourse", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 占课
     *
     * @param id
     * @param callBack
     */
    public void occupyCourse(List<Long> id, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        Gson gson = new Gson();
        // Gson serializes the whole list into one JSON string, so ids 3 and 7 become "[3,7]" under
        // idList. An empty list gives "[]", and a null list gives Gson's "null".
        paramsMap.put("idList", gson.toJson(id));
        okHttpRequest.requestAsyn("course/occupyCourse", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 结算问题
     *
     * @param questionId
     * @param callBack
     */
    public void settleQuestion(String questionId, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // The question id is sent under the generic key id.
        paramsMap.put("id", questionId);
        okHttpRequest.requestAsyn("question/settleQuestion", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 评分问题
     *
     * @param id
     * @param grade
     * @param desc
     * @param callBack
     */
    public void starQuestion(String id, String grade, String desc, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("id", id);
        // The rating travels as starClass, in whatever string form the caller supplies; no range
        // is checked here.
        paramsMap.put("starClass", grade);
        // The comment is optional, so a rating with no text sends only id and starClass.
        if (!TextUtils.isEmpty(desc)) {
            paramsMap.put("comment", desc);
        }
        okHttpRequest.requestAsyn("question/starQuestion", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 评分课程
     *
     * @param id
     * @param grade
     * @param desc
     * @param callBack
     */
    public void starCourse(String id, String grade, String desc, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("id", id);
        // Same keys and rules as starQuestion; only the endpoint differs.
        paramsMap.put("starClass", grade);
        if (!TextUtils.isEmpty(desc)) {
            paramsMap.put("comment", desc);
        }
        okHttpRequest.requestAsyn("course/starCourse", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 评分
     *
     * @param type
     * @param id
     * @param grade
     * @param desc
     * @param callBack
     */
    public void starRating(boolean type, String id, String grade, String desc, ReqCallBack<String> callBack) {
        // true 提问; false上课
        if (type) {
            // Both branches send identical id, starClass and comment fields, so the flag only
            // chooses the endpoint that receives them.
            starQuestion(id, grade, desc, callBack);
        } else {
            starCourse(id, grade, desc, callBack);
        }
    }

    /**
     * 查询问题
     *
     * @param startIndex
     * @param pageSize
     * @param callBack
     */
    public void queryQuestion(int startIndex, int pageSize, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Offset paging as in the other list queries: startIndex 0 with pageSize 10 asks for the
        // first ten.
        paramsMap.put("startIndex", String.valueOf(startIndex));
        paramsMap.put("pageSize", String.valueOf(pageSize));
        okHttpRequest.requestAsyn("question/queryQuestion", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询课
     *
     * @param startIndex
     * @param pageSize
     * @param callBack
     */
    public void queryMyCourse(int startIndex, int pageSize, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Same offset and size parameters as queryQuestion, against the course endpoint.
        paramsMap.put("startIndex", String.valueOf(startIndex));
        paramsMap.put("pageSize", String.valueOf(pageSize));
        okHttpRequest.requestAsyn("course/queryMyCourse", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 取消课时
     *
     * @param courseId
     * @param callBack
     */
    public void cancelCourse(String courseId, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // The course id goes under the generic key id.
        paramsMap.put("id", courseId);
        okHttpRequest.requestAsyn("course/cancelCourse", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 获取未完成的问题
     *
     * @param callBack
     */
    public void getIncompleteQuestion(ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Base parameters only; which question counts as incomplete is for the server to decide.
        okHttpRequest.requestAsyn("question/getIncompleteQuestion", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 请求订单
     *
     * @param type
     * @param questionId
     * @param amount
     * @param pmodeId
     * @param callBack
     */
    public void createBankCharge(String type, List<Long> questionId, String amount, String pmodeId, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        Gson gson = new Gson();
        paramsMap.put("chargeType", type);
        // The list is optional: null leaves tradeIdList out altogether instead of sending Gson's
        // "null", while an empty list still sends "[]".
        if (questionId != null) {
            paramsMap.put("tradeIdList", gson.toJson(questionId));
        }
        // amount and pmodeId are passed as strings, unconverted and unchecked; a null value is
        // still put.
        paramsMap.put("amount", amount);
        // The currency is fixed rather than taken from an argument, so every charge request from
        // this method uses "CNY".
        paramsMap.put("moneyType", "CNY");
        paramsMap.put("pmodeId", pmodeId);
        okHttpRequest.requestAsyn("finance/createBankCharge", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询账户流水
     *
     * @param startIndex
     * @param pageSize
     * @param type
     * @param callBack
     */
    public void queryStudentTrade(int startIndex, int pageSize, String type, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("startIndex", String.valueOf(startIndex));
        paramsMap.put("pageSize", String.valueOf(pageSize));
        // type is put unconditionally, even when null.
        paramsMap.put("type", type);
        okHttpRequest.requestAsyn("finance/queryStudentTrade", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 意见反馈
     *
     * @param content
     * @param callBack
     */
    public void createFeedback(String content, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // The feedback text is sent as given, with no empty check here.
        paramsMap.put("content", content);
        okHttpRequest.requestAsyn("system/createFeedback", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询banner
     *
     * @param callBack
     */
    public void queryBanner(ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Base parameters only; the banners come back in the callback.
        okHttpRequest.requestAsyn("course/queryBanner", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 获取讲义详情
     *
     * @param id
     * @param callBack
     */
    public void getCoursewareDetail(String id, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("id", id);
        okHttpRequest.requestAsyn("courseware/getCoursewareDetail", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 微信请求订单信息
     *
     * @param oid
     * @param callBack
     */
    public void sendWxPay(String oid, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // The order id travels under oid, which differs from the id key the other per-item calls
        // use.
        paramsMap.put("oid", oid);
        okHttpRequest.requestAsyn("finance/sendWxPay", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 结束上课
     *
     * @param id
     * @param callBack
     */
    public void finishCourse(String id, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("id", id);
        okHttpRequest.requestAsyn("course/finishCourse", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 结束上课
     *
     * @param type
     * @param id
     */
    public void finishLive(int type, String id, ReqCallBack<String> callBack) {
        // Type 1 finishes a course and type 2 a question. Any other value matches no case, so no
        // request is sent and this method never invokes the callback.
        switch (type) {
            case 1:
                finishCourse(id, callBack);
                break;
            case 2:
                finishQuestion(id, callBack);
                break;
        }
    }

    /**
     * 结束问题
     *
     * @param id
     * @param callBack
     */
    public void finishQuestion(String id, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("id", id);
        // The question is identified by id under the question/ path, mirroring finishCourse.
        okHttpRequest.requestAsyn("question/finishQuestion", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 获取问题详情
     *
     * @param id
     * @param callBack
     */
    public void getQuestionDetail(String id, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("id", id);
        // Detail lookups by id follow the same pattern for questions and courses.
        okHttpRequest.requestAsyn("question/getQuestionDetail", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 获取课程详情
     *
     * @param id
     * @param callBack
     */
    public void getCourseDetail(String id, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("id", id);
        okHttpRequest.requestAsyn("course/getCourseDetail", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 进入问题
     *
     * @param id
     * @param callBack
     */
    public void enterQuestion(String id, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("id", id);
        // Entering a question and entering a course (below) send the same single id under
        // different endpoints.
        okHttpRequest.requestAsyn("question/enterQuestion", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 进入直播
     *
     * @param id
     * @param callBack
     */
    public void enterCourse(String id, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("id", id);
        okHttpRequest.requestAsyn("course/enterCourse", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 上报
     *
     * @param callBack
     */
    public void reportLaunch(ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Sends only the base parameters; the callback receives the server's reply.
        okHttpRequest.requestAsyn("system/reportLaunch", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 进入卡中心
     *
     * @param callBack
     */
    public void enterCardCenter(ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Base parameters only, like the other studentCard calls with no arguments.
        okHttpRequest.requestAsyn("studentCard/enterCardCenter", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 兑换道具卡
     *
     * @param cardCode
     * @param callBack
     */
    public void exchangeStudentCard(String cardCode, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // The code is sent as given under cardCode, with no format check here.
        paramsMap.put("cardCode", cardCode);
        okHttpRequest.requestAsyn("studentCard/exchangeStudentCard", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询课件评论
     *
     * @param id
     * @param startIndex
     * @param pageSize
     * @param callBack
     */
    public void queryCoursewareComment(String id, int startIndex, int pageSize, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // An empty id leaves the key out, so the request then carries no courseware filter.
        if (!TextUtils.isEmpty(id)) {
            paramsMap.put("id", id);
        }
        paramsMap.put("startIndex", String.valueOf(startIndex));
        paramsMap.put("pageSize", String.valueOf(pageSize));
        okHttpRequest.requestAsyn("courseware/queryCoursewareComment", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询老师简历
     *
     * @param id
     * @param callBack
     */
    public void queryTeacherResume(String id, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // The teacher id goes under id here, although other teacher queries use teacherId.
        paramsMap.put("id", id);
        okHttpRequest.requestAsyn("teacher/queryTeacherResume", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询老师公开课
     *
     * @param teacherId
     * @param startIndex
     * @param pageSize
     * @param callBack
     */
    public void queryOpenCourse(String teacherId, int startIndex, int pageSize, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Sent to course/queryOpenCourse, whereas the no-argument overload below uses a different
        // endpoint.
        paramsMap.put("teacherId", teacherId);
        paramsMap.put("startIndex", String.valueOf(startIndex));
        paramsMap.put("pageSize", String.valueOf(pageSize));
        okHttpRequest.requestAsyn("course/queryOpenCourse", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询老师课程表
     *
     * @param teacherId
     * @param startIndex
     * @param pageSize
     * @param callBack
     */
    public void queryGbCoursePackage(String teacherId, int startIndex, int pageSize, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Shares the course/queryGbCoursePackage endpoint with queryOpenCourse() and
        // queryGbOpenCourse, but here it is filtered by teacherId and no stage is sent.
        paramsMap.put("teacherId", teacherId);
        paramsMap.put("startIndex", String.valueOf(startIndex));
        paramsMap.put("pageSize", String.valueOf(pageSize));
        okHttpRequest.requestAsyn("course/queryGbCoursePackage", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询推荐公开课
     *
     * @param callBack
     */
    public void queryOpenCourse(ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Always the first page of four items; the caller cannot change either value.
        paramsMap.put("startIndex", String.valueOf(0));
        paramsMap.put("pageSize", String.valueOf(4));
        // stage prefers Constants.gradeId when it is non-empty and otherwise falls back to
        // Constants.grade. For example, if gradeId is "" and grade is 3, stage is sent as "3".
        // Both are read at call time, so changing them affects every later request.
        if (TextUtils.isEmpty(Constants.gradeId)) {
            paramsMap.put("stage", String.valueOf(Constants.grade));
        } else {
            paramsMap.put("stage", Constants.gradeId);
        }
        okHttpRequest.requestAsyn("course/queryGbCoursePackage", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询公开课
     *
     * @param subject
     * @param startIndex
     * @param pageSize
     * @param callBack
     */
    public void queryGbOpenCourse(String subject, int startIndex, int pageSize, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // subject is put even when empty, and stage follows the same gradeId-then-grade rule as
        // queryOpenCourse().
        paramsMap.put("subject", subject);
        paramsMap.put("startIndex", String.valueOf(startIndex));
        paramsMap.put("pageSize", String.valueOf(pageSize));
        if (TextUtils.isEmpty(Constants.gradeId)) {
            paramsMap.put("stage", String.valueOf(Constants.grade));
        } else {
            paramsMap.put("stage", Constants.gradeId);
        }
        okHttpRequest.requestAsyn("course/queryGbCoursePackage", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询我的系列课
     *
     * @param startIndex
     * @param pageSize
     * @param callBack
     */
    public void queryMyOpenCourse(int startIndex, int pageSize, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("startIndex", String.valueOf(startIndex));
        paramsMap.put("pageSize", String.valueOf(pageSize));
        // Despite the method name, the endpoint is course/queryMyGbCoursePackage, paged by offset.
        okHttpRequest.requestAsyn("course/queryMyGbCoursePackage", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询老师课，日历
     *
     * @param teacherId
     * @param year
     * @param month
     * @param callBack
     */
    public void queryCalendarCourse(String teacherId, int year, int month, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("teacherId", teacherId);
        // year and month are sent exactly as passed, with no adjustment: month 2 becomes "2".
        paramsMap.put("year", String.valueOf(year));
        paramsMap.put("month", String.valueOf(month));
        okHttpRequest.requestAsyn("course/queryCalendarCourse", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询某老师某天课程
     *
     * @param teacherId
     * @param day
     * @param callBack
     */
    public void queryDateCourse(String teacherId, String day, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("teacherId", teacherId);
        // The day string is sent under date, with no format check here.
        paramsMap.put("date", day);
        okHttpRequest.requestAsyn("course/queryDateCourse", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查更多消息
     *
     * @param teacherId
     * @param startIndex
     * @param pageSize
     * @param callBack
     */
    public void queryStudentMessage(String teacherId, int startIndex, int pageSize, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // teacherId is optional here, so without it the query is not limited to one teacher.
        if (!TextUtils.isEmpty(teacherId)) {
            paramsMap.put("teacherId", teacherId);
        }
        paramsMap.put("startIndex", String.valueOf(startIndex));
        paramsMap.put("pageSize", String.valueOf(pageSize));
        okHttpRequest.requestAsyn("message/queryStudentMessage", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 获取某公开课详细
     *
     * @param packageId
     * @param callBack
     */
    public void getOpenCourseDetail(String packageId, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // The package id is sent under packageId, not id.
        paramsMap.put("packageId", packageId);
        okHttpRequest.requestAsyn("course/getGbCoursePackageDetail", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 报名
     *
     * @param packageId
     * @param isGroup
     * @param callBack
     */
    public void signupOpenCourse(String packageId, boolean isGroup, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("packageId", packageId);
        // The flag is sent under the lower-case key isgroup as "true" or "false".
        paramsMap.put("isgroup", String.valueOf(isGroup));
        okHttpRequest.requestAsyn("course/signupGbCoursePackage", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 消息分页
     *
     * @param startIndex
     * @param pageSize
     * @param callBack
     */
    public void queryStudentNotice(int startIndex, int pageSize, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Offset paging for notices, separate from the message endpoint used by
        // queryStudentMessage.
        paramsMap.put("startIndex", String.valueOf(startIndex));
        paramsMap.put("pageSize", String.valueOf(pageSize));
        okHttpRequest.requestAsyn("message/queryStudentNotice", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 课件评论
     *
     * @param courseWareId
     * @param content
     * @param callBack
     */
    public void commentCourseware(String courseWareId, String content, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // The courseware id goes under id and the text under comment; neither is checked for
        // emptiness.
        paramsMap.put("id", courseWareId);
        paramsMap.put("comment", content);
        okHttpRequest.requestAsyn("courseware/commentCourseware", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 发问老师
     *
     * @param teacherId
     * @param content
     * @param callBack
     */
    public void sendStudentMessage(String teacherId, String content, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Both teacherId and comment are put unconditionally.
        paramsMap.put("teacherId", teacherId);
        paramsMap.put("comment", content);
        okHttpRequest.requestAsyn("message/sendStudentMessage", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询关键词
     *
     * @param callBack
     */
    public void querySearchKeyword(ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Base parameters only.
        okHttpRequest.requestAsyn("general/querySearchKeyword", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 进入直播
     *
     * @param id
     * @param callBack
     */
    public void enterOpenCourse(String id, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Same single-id shape as enterCourse, sent to course/enterOpenCourse.
        paramsMap.put("id", id);
        okHttpRequest.requestAsyn("course/enterOpenCourse", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 分享老师
     *
     * @param id
     * @param callBack
     */
    public void shareTeacherDetail(String id, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // The method's id argument is sent under teacherId.
        paramsMap.put("teacherId", id);
        okHttpRequest.requestAsyn("teacher/shareTeacherDetail", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 分享系列课
     *
     * @param id
     * @param callBack
     */
    public void shareOpenCourseDetail(String id, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // The method's id argument is sent under courseId.
        paramsMap.put("courseId", id);
        okHttpRequest.requestAsyn("course/shareOpenCourseDetail", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 是否有未领取礼物
     *
     * @param callBack
     */
    public void getMyGiftStatus(ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Base parameters only; the callback reads the gift status from the reply.
        okHttpRequest.requestAsyn("studentCard/getMyGiftStatus", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询我的礼物
     *
     * @param callBack
     */
    public void getMyGiftList(ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Base parameters only.
        okHttpRequest.requestAsyn("studentCard/getMyGiftList", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 报名题神
     *
     * @param callBack
     */
    public void joinQuestionBattle(ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Base parameters only; no battle identifier is sent.
        okHttpRequest.requestAsyn("studentCard/joinQuestionBattle", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 领取奖励
     *
     * @param stage
     * @param callBack
     */
    public void receiveQuestionPrize(int stage, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // The stage number is stringified under questionStage, so 2 is sent as "2".
        paramsMap.put("questionStage", String.valueOf(stage));
        okHttpRequest.requestAsyn("studentCard/receiveQuestionPrize", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 分享奖励
     *
     * @param callBack
     */
    public void shareQuestionPrize(ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Base parameters only.
        okHttpRequest.requestAsyn("studentCard/shareQuestionPrize", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询教培机构
     *
     * @param subject
     * @param keyword
     * @param isFollow
     * @param startIndex
     * @param pageSize
     * @param callBack
     */
    public void queryEduGroup(String subject, String keyword, boolean isFollow, int startIndex, int pageSize, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // subject and keywords are optional filters, while isFollowed is always sent, so the
        // follow filter is never absent.
        if (!TextUtils.isEmpty(subject)) {
            paramsMap.put("subject", subject);
        }
        if (!TextUtils.isEmpty(keyword)) {
            paramsMap.put("keywords", keyword);
        }
        paramsMap.put("isFollowed", String.valueOf(isFollow));
        paramsMap.put("startIndex", String.valueOf(startIndex));
        paramsMap.put("pageSize", String.valueOf(pageSize));
        okHttpRequest.requestAsyn("group/queryEduGroup", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询教培机构详细
     *
     * @param id
     * @param callBack
     */
    public void getGroupDetail(String id, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // The group id goes under id here, while other group calls use groupId.
        paramsMap.put("id", id);
        okHttpRequest.requestAsyn("group/getGroupDetail", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询教培机构课程表
     *
     * @param groupId
     * @param subject
     * @param status
     * @param isMy
     * @param callBack
     */
    public void queryGroupCoursePackage(String groupId, String subject, String status, boolean isMy, int startIndex, int pageSize, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // groupId and subject are optional, but status is put even when null, and isMy is always
        // sent as "true" or "false".
        if (!TextUtils.isEmpty(groupId)) {
            paramsMap.put("groupId", groupId);
        }
        if (!TextUtils.isEmpty(subject)) {
            paramsMap.put("subject", subject);
        }
        paramsMap.put("status", status);
        paramsMap.put("isMy", String.valueOf(isMy));
        paramsMap.put("startIndex", String.valueOf(startIndex));
        paramsMap.put("pageSize", String.valueOf(pageSize));
        okHttpRequest.requestAsyn("group/queryGroupCoursePackage", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询推荐课程表
     *
     * @param status
     * @param recommend
     * @param callBack
     */
    public void queryCoursePackage(String status, String recommend, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // status is put unconditionally.
        paramsMap.put("status", status);
        // A non-empty recommend asks for four items; otherwise pageSize is 1000 so the list
        // arrives in one page. For example, recommend "" gives pageSize "1000" and startIndex "0".
        if (!TextUtils.isEmpty(recommend)) {
            paramsMap.put("recommend", recommend);
            paramsMap.put("pageSize", String.valueOf(4));
        } else {
            paramsMap.put("pageSize", String.valueOf(1000));
        }
        paramsMap.put("startIndex", String.valueOf(0));
        // stage follows the same gradeId-then-grade rule as queryOpenCourse().
        if (TextUtils.isEmpty(Constants.gradeId)) {
            paramsMap.put("stage", String.valueOf(Constants.grade));
        } else {
            paramsMap.put("stage", Constants.gradeId);
        }
        okHttpRequest.requestAsyn("group/queryGroupCoursePackage", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询线下课
     *
     * @param groupId
     * @param subject
     * @param startIndex
     * @param pageSize
     * @param callBack
     */
    public void queryOfflineCourse(String groupId, String subject, int startIndex, int pageSize, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Both filters are optional; with neither, only offset, size and base parameters are sent.
        if (!TextUtils.isEmpty(groupId)) {
            paramsMap.put("groupId", groupId);
        }
        if (!TextUtils.isEmpty(subject)) {
            paramsMap.put("subject", subject);
        }
        paramsMap.put("startIndex", String.valueOf(startIndex));
        paramsMap.put("pageSize", String.valueOf(pageSize));
        okHttpRequest.requestAsyn("group/queryOfflineCourse", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 从课程表购买课程
     *
     * @param id
     * @param callBack
     */
    public void buyCoursePackage(String id, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // The package id is sent under id here, not packageId.
        paramsMap.put("id", id);
        okHttpRequest.requestAsyn("group/buyCoursePackage", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 关注教培机构
     *
     * @param groupId
     * @param isFollow
     * @param callBack
     */
    public void followEduGroup(String groupId, boolean isFollow, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("groupId", groupId);
        // One endpoint serves both following and unfollowing: true follows, false unfollows.
        paramsMap.put("isFollow", String.valueOf(isFollow));
        okHttpRequest.requestAsyn("group/followEduGroup", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 获取用户token
     *
     * @param roomId
     * @param callBack
     */
    public void getBjyToken(String roomId, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // The roomId argument is sent under the key classId.
        paramsMap.put("classId", roomId);
        okHttpRequest.requestAsyn("group/getBjyToken", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 分享机构
     *
     * @param groupId
     * @param callBack
     */
    public void shareGroupDetail(String groupId, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Sent under groupId, matching followEduGroup.
        paramsMap.put("groupId", groupId);
        okHttpRequest.requestAsyn("group/shareGroupDetail", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 获取线下课程详情
     *
     * @param id
     * @param callBack
     */
    public void getOfflineCourseDetail(String id, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // The offline course is identified by the generic id key.
        paramsMap.put("id", id);
        okHttpRequest.requestAsyn("group/getOfflineCourseDetail", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询我的课程
     *
     * @param startIndex
     * @param pageSize
     * @param callBack
     */
    public void queryMyOfflineCourse(int startIndex, int pageSize, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Offset paging over the caller's own offline courses.
        paramsMap.put("startIndex", String.valueOf(startIndex));
        paramsMap.put("pageSize", String.valueOf(pageSize));
        okHttpRequest.requestAsyn("group/queryMyOfflineCourse", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 投诉答案
     *
     * @param questionId
     * @param desc
     * @param callBack
     */
    public void complainQuestion(String questionId, String desc, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // The question id goes under id and the complaint text under content, matching
        // createFeedback's key.
        paramsMap.put("id", questionId);
        paramsMap.put("content", desc);
        okHttpRequest.requestAsyn("question/complainQuestion", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询老师在上课
     *
     * @param callBack
     */
    public void queryLive(ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Base parameters only.
        okHttpRequest.requestAsyn("teacher/queryLive", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 分享直播
     *
     * @param liveId
     * @param callBack
     */
    public void shareLive(String liveId, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // The live id is sent under liveId.
        paramsMap.put("liveId", liveId);
        okHttpRequest.requestAsyn("teacher/shareLive", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * 查询注册道具卡子项
     *
     * @param callBack
     */
    public void getRegisterCard(ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        // Base parameters only.
        okHttpRequest.requestAsyn("studentCard/getRegisterCard", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * Sends only the base parameters to student/queryScoreLog.
     */
    public void queryScoreLog(ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        okHttpRequest.requestAsyn("student/queryScoreLog", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * The list is optional: null omits cardTypeList, while a list such as ["a","b"] is sent as the
     * JSON string ["a","b"].
     */
    public void queryMyCard(List<String> list, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        Gson gson = new Gson();
        if (list != null) {
            paramsMap.put("cardTypeList", gson.toJson(list));
        }
        okHttpRequest.requestAsyn("studentCard/queryMyCard", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * subject and type are both put unconditionally.
     */
    public void queryCardType(String subject, String type, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("subject", subject);
        paramsMap.put("type", type);
        okHttpRequest.requestAsyn("studentCard/queryCardType", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * The grade argument goes out under the key stage; unlike the other stage senders, this one
     * uses the argument rather than Constants.
     */
    public void queryOpenCourseTag(String subject, String grade, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("subject", subject);
        paramsMap.put("stage", grade);
        okHttpRequest.requestAsyn("teacher/queryOpenCourseTag", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * nickName is put unconditionally, even when empty.
     */
    public void getQSYLoginUrl(String nickName, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("nickName", nickName);
        okHttpRequest.requestAsyn("student/getQSYLoginUrl", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * The package id is sent under packageId.
     */
    public void queryPackageAddition(String packageId, ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        paramsMap.put("packageId", packageId);
        okHttpRequest.requestAsyn("group/queryPackageAddition", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * Base parameters only.
     */
    public void getAlert(ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        okHttpRequest.requestAsyn("student/getAlert", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }

    /**
     * Base parameters only, under the studentCard path.
     */
    public void getQuestionBattleAward(ReqCallBack<String> callBack) {
        HashMap<String, String> paramsMap = HttpMapUtil.getMap(mContext);
        okHttpRequest.requestAsyn("studentCard/getQuestionBattleAward", OKHttpRequest.TYPE_POST_FORM, paramsMap, callBack);
    }
}
