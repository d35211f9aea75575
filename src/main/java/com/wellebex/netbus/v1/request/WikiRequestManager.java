/*
 * Client for the health-wiki service on the REST bus (service 60180), covering boards, modules,
 * article lists, article details, hot words, searches and followed articles. Each public method
 * fills a BaseJSONObject body and hands it to post() together with a sub code, a login flag and
 * the response class. post() builds the URL from the current hospital id, adds the headers and the
 * shared security config, and lets CommonCallBack deliver the parsed result to the listener. Only
 * followArticle and getMyWikiList ask for the access token; the other calls send only the device
 * code and signature.
 */
package com.wellebex.netbus.v1.request;

import android.content.Context;

import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.manager.WellebexUrlManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.wiki.WikiArticleDetailRes;
import com.wellebex.netbus.v1.response.wiki.WikiArticleListRes;
import com.wellebex.netbus.v1.response.wiki.WikiBoardRes;
import com.wellebex.netbus.v1.response.wiki.WikiHotSearchRes;
import com.wellebex.netbus.v1.response.wiki.WikiModuleRes;
import com.wellebex.netbus.v1.response.wiki.WikiMyArticlePageListRes;
import com.wellebex.netbus.v1.response.wiki.WikiSearchPageArticleRes;

/**
 * 健康百科(知识库)：版面、模块、文章分类与列表、文章详情、搜索、关注文章
 */
public class WikiRequestManager extends BaseRequestManager {

    private static final String SERVICE_CODE = "60180";
    private static final String SUB_CODE_100 = "100";//版面列表
    private static final String SUB_CODE_200 = "200";//版面下的模块
    private static final String SUB_CODE_300 = "300";//模块下的文章分类及文章(分页)
    private static final String SUB_CODE_400 = "400";//文章详情
    private static final String SUB_CODE_500 = "500";//热门搜索词
    private static final String SUB_CODE_510 = "510";//按关键词搜索(按模块分组)
    private static final String SUB_CODE_520 = "520";//模块内搜索(分页)
    private static final String SUB_CODE_600 = "600";//是否已关注文章
    private static final String SUB_CODE_601 = "601";//关注文章
    private static final String SUB_CODE_602 = "602";//取消关注文章
    private static final String SUB_CODE_603 = "603";//我关注的文章(分页)

    /**
     * Shared send path. The type parameter makes each call site pass a response class that matches
     * its listener's type. With login false, getRestRequestHeader adds no token even if the user
     * is logged in. With login true, the token is still left out when it is empty.
     */
    private static <T> void post(Context context, String subCode, BaseJSONObject body, boolean login,
                                 Class<T> cls, IHttpRequestListener<T> listener) {
        // The hospital id is read on every call, so cached wiki data from one hospital is not
        // reused for another by this code.
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), SERVICE_CODE, subCode);
        CloudUtil.ajaxPost(url, body, getRestRequestHeader(login), context, new CommonCallBack(listener), cls, getBaseSecurityConfig());
    }

    /** 版面列表 */
    public static void getWikiBoardList(Context context, IHttpRequestListener<WikiBoardRes> listener) {
        // Boards need no body fields, so an empty object is posted.
        post(context, SUB_CODE_100, new BaseJSONObject(), false, WikiBoardRes.class, listener);
    }

    /** 版面下的模块 */
    public static void getWikiModuleList(Context context, long wikiBoardId, IHttpRequestListener<WikiModuleRes> listener) {
        BaseJSONObject body = new BaseJSONObject();
        // The board id is sent as given; this method does not check for zero or negative ids.
        body.put("wikiBoardId", wikiBoardId);
        post(context, SUB_CODE_200, body, false, WikiModuleRes.class, listener);
    }

    /** 模块下的文章分类，及某分类(classifyId 不大于0 时为第一个分类)的一页文章 */
    public static void getWikiArticleList(Context context, long wikiBoardId, long wikiModuleId, long classifyId,
                                          int pageIndex, int pageSize, IHttpRequestListener<WikiArticleListRes> listener) {
        BaseJSONObject body = new BaseJSONObject();
        body.put("wikiBoardId", wikiBoardId);
        body.put("wikiModuleId", wikiModuleId);
        // Any id of 0 or less is passed to put as null so the server chooses the first category.
        // For example, classifyId 0 sends null and classifyId 12 sends 12. The ternary gives a
        // Long, so the null is not unboxed.
        body.put("classifyId", classifyId <= 0 ? null : classifyId);
        body.put("pageIndex", pageIndex);
        // The page index and size go out unchanged; their base and limits are set by the server.
        body.put("pageSize", pageSize);
        post(context, SUB_CODE_300, body, false, WikiArticleListRes.class, listener);
    }

    /** 文章详情 */
    public static void getWikiArticleDetail(Context context, long articleId, IHttpRequestListener<WikiArticleDetailRes> listener) {
        BaseJSONObject body = new BaseJSONObject();
        body.put("articleId", articleId);
        post(context, SUB_CODE_400, body, false, WikiArticleDetailRes.class, listener);
    }

    /** 热门搜索词 */
    public static void getHotSearchWords(Context context, IHttpRequestListener<WikiHotSearchRes> listener) {
        post(context, SUB_CODE_500, new BaseJSONObject(), false, WikiHotSearchRes.class, listener);
    }

    /** 按关键词搜索，结果按模块分组 */
    public static void searchWikiArticle(Context context, String keyWord, IHttpRequestListener<WikiSearchPageArticleRes> listener) {
        BaseJSONObject body = new BaseJSONObject();
        // The keyword is not trimmed or checked for null or empty here.
        body.put("keyWord", keyWord);
        post(context, SUB_CODE_510, body, false, WikiSearchPageArticleRes.class, listener);
    }

    /** 某模块内按关键词搜索(分页) */
    public static void searchWikiModuleArticle(Context context, long moduleId, String keyWord, int pageIndex, int pageSize,
                                               IHttpRequestListener<WikiSearchPageArticleRes> listener) {
        BaseJSONObject body = new BaseJSONObject();
        // A module search sends the module id and the paging fields along with the keyword.
        body.put("moduleId", moduleId);
        body.put("keyWord", keyWord);
        body.put("pageIndex", pageIndex);
        body.put("pageSize", pageSize);
        post(context, SUB_CODE_520, body, false, WikiSearchPageArticleRes.class, listener);
    }

    /** 是否已关注文章 / 关注 / 取消关注(需登录) */
    public static void followArticle(Context context, long articleId, int type, IHttpRequestListener<Boolean> listener) {
        BaseJSONObject body = new BaseJSONObject();
        body.put("articleId", articleId);
        // type selects the sub code: 1 goes to 601 (follow), 2 goes to 602 (unfollow), and any
        // other value, such as 0, goes to 600 (query follow status). All three return a Boolean.
        post(context, type == 1 ? SUB_CODE_601 : type == 2 ? SUB_CODE_602 : SUB_CODE_600, body, true, Boolean.class, listener);
    }

    /** 我关注的文章(分页，需登录) */
    public static void getMyWikiList(Context context, int pageIndex, int pageSize, IHttpRequestListener<WikiMyArticlePageListRes> listener) {
        BaseJSONObject body = new BaseJSONObject();
        body.put("pageIndex", pageIndex);
        body.put("pageSize", pageSize);
        // This needs login because the list belongs to the current user; without a token the
        // header carries none.
        post(context, SUB_CODE_603, body, true, WikiMyArticlePageListRes.class, listener);
    }
}
