/*
 * Declares the app's HTTP endpoints for the XHttp2 library, grouped into nested interfaces by
 * area: login, feedback, user profile, bookings and collections, menu config, articles, resumes,
 * job categories and jobs. Each @NetMethod gives a relative URL and the names under which
 * arguments are sent, matched in argument order. It also gives the body type, whether the access
 * token is attached and a cache mode. Each method returns an RxJava Observable of a response bean,
 * and loginByMobile(phone, code), for example, sends its second argument under the name captcha.
 * LoginService and IOrder declare no methods, and the two static classes at the end configure
 * requests with @RequestParams instead.
 */
package com.bribevo.employment.http;

import com.bribevo.employment.adapter.bean.JobInfoPage;
import com.bribevo.employment.adapter.bean.JobInfoSearchRequest;
import com.bribevo.employment.adapter.entity.JobInfoVo;
import com.bribevo.employment.adapter.entity.LoginInfo;
import com.bribevo.employment.adapter.entity.User;
import com.bribevo.employment.adapter.jobCategory.JobCategoryAttrTreeVo;
import com.bribevo.employment.adapter.jobCategory.JobCategoryTreeVo;
import com.bribevo.employment.http.bean.ArticlePage;
import com.bribevo.employment.http.bean.ArticleVo;
import com.bribevo.employment.http.bean.CategoryMenuVo;
import com.bribevo.employment.http.bean.CollectionPage;
import com.bribevo.employment.http.bean.FeedbackRequest;
import com.bribevo.employment.http.bean.FilterConditionVo;
import com.bribevo.employment.http.bean.JobBookingBo;
import com.bribevo.employment.http.bean.JobBookingVo;
import com.bribevo.employment.http.bean.JobCategoryVo;
import com.bribevo.employment.http.bean.JobInfoRequest;
import com.bribevo.employment.http.bean.ResumeInfoPage;
import com.bribevo.employment.http.bean.ResumeInfoRequest;
import com.bribevo.employment.http.bean.ResumeInfoSearchRequest;
import com.bribevo.employment.http.bean.ResumeInfoVo;
import com.bribevo.employment.http.bean.ResumeJobCategoryRequest;
import com.bribevo.employment.http.bean.SystemCityTreeVo;
import com.bribevo.employment.http.bean.UserAddressPage;
import com.bribevo.employment.http.bean.UserCommunicateRecordPage;
import com.bribevo.employment.http.bean.UserCommunicateRecordRequest;
import com.bribevo.employment.http.bean.UserEditRequest;
import com.xuexiang.xhttp2.annotation.NetMethod;
import com.xuexiang.xhttp2.annotation.RequestParams;
import com.xuexiang.xhttp2.cache.model.CacheMode;
import com.xuexiang.xhttp2.model.XHttpRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;

/**
 * 网络请求接口管理以及响应注解
 */
public class TestApi {

    /**
     * 认证
     */
    public interface IAuthorization {

        /**
         * 发送验证码
         */
        @NetMethod(url = "/api/front/sendCode", parameterNames = "phone", paramType = NetMethod.FORM_BODY, accessToken = false)
        Observable<Object> sendCode(String phone);

        /**
         * Account登录
         */
        @NetMethod(url = "/api/front/login/pwd", parameterNames = {"account", "password"}, accessToken = false)
        Observable<LoginInfo> loginByPassword(String account, String password);

        /**
         * mobile登录
         */
        @NetMethod(url = "/api/front/login/mobile", parameterNames = {"phone", "captcha"}, accessToken = false)
        Observable<LoginInfo> loginByMobile(String phone, String code);

        /**
         * 退出登录
         */
        @NetMethod(parameterNames = {}, url = "/api/front/logout", action = "get", accessToken = true)
        Observable<String> logout();
    }

    /**
     * 普通请求
     */
    public interface IUniversal {

        /**
         * 保存反馈信息
         */
        @NetMethod(url = "/api/front/feedback/save", action = "post", paramType = NetMethod.JSON_OBJECT, accessToken = true, cacheMode = CacheMode.NO_CACHE)
        Observable<Void> saveFeedback(FeedbackRequest feedback);
    }

    /**
     * 用户接口
     */
    public interface IUserService {

        /**
         * 获取用户信息
         */
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        @NetMethod(parameterNames = {}, url = "/api/front/user", action = "get", accessToken = true, cacheMode = CacheMode.NO_CACHE)
        Observable<User> getUser();

        /**
         * 用户编辑
         */
        @NetMethod(url = "/api/front/user/edit", paramType = NetMethod.JSON_OBJECT, accessToken = true, cacheMode = CacheMode.NO_CACHE)
        Observable<Object> editUser(UserEditRequest userEdit);

        /**
         * 查询简历投递、认证相关沟通记录列表
         */
        @NetMethod(url = "/api/front/communicate/list", paramType = NetMethod.JSON_OBJECT, accessToken = true, cacheMode = CacheMode.NO_CACHE)
        Observable<UserCommunicateRecordPage> listCommunicateRecords(@Body UserCommunicateRecordRequest userCommunicateRecord);

        /**
         * 查询用户地址列表
         */
        @NetMethod(url = "/api/front/address/list", action = "get", accessToken = true, cacheMode = CacheMode.NO_CACHE)
        Observable<UserAddressPage> listAddresses();
    }

    /**
     * 登录服务
     */
    public interface LoginService {
    }

    /**
     * 其他功能
     */
    public interface IOther {

        /**
         * 查询当前用户的当前职业类型对应的Post预约信息
         */
        @NetMethod(url = "/api/front/jobBooking/getBookInfo", action = "get", accessToken = true, cacheMode = CacheMode.NO_CACHE)
        Observable<JobBookingVo> getBookingInfo();

        /**
         * 查询收藏(职位 || 简历)列表
         */
        @NetMethod(url = "/api/front/collection/list", paramType = NetMethod.FORM_BODY, accessToken = true, parameterNames = {"type", "page"}, cacheMode = CacheMode.NO_CACHE)
        Observable<CollectionPage> listCollections(Integer type, Integer page);

        /**
         * 查询城市列表
         */
        @NetMethod(url = "/api/front/city/list", action = "get", accessToken = true)
        Observable<List<SystemCityTreeVo>> listCities();

        /**
         * 查询岗位分类列表(叶子结点)
         */
        @NetMethod(url = "/api/front/jobCategory/leafList", action = "get", accessToken = true, cacheMode = CacheMode.DEFAULT)
        Observable<List<JobCategoryVo>> listLeafJobCategories();

        /**
         * 用户预约心仪Post(之后推送该职位信息)
         */
        @NetMethod(url = "/api/front/jobBooking/booking", paramType = NetMethod.JSON_OBJECT, action = "put", accessToken = true, cacheMode = CacheMode.DEFAULT)
        Observable<Object> bookJob(JobBookingBo jobBooking);

        /**
         * 收藏
         */
        @NetMethod(url = "/api/front/collection/collect", paramType = NetMethod.FORM_BODY, parameterNames = {"itemId", "type"}, accessToken = true)
        Observable<String> collectItem(Long itemId, int type);
    }

    /**
     * 订单接口
     */
    public interface IOrder {
    }

    /**
     * 配置接口
     */
    public interface IConfigService {

        /**
         * 查询菜单列表
         */
        @NetMethod(url = "/api/front/config/menu/list", action = "get", accessToken = false, cacheMode = CacheMode.NO_CACHE, parameterNames = {"type", "target"})
        Observable<List<CategoryMenuVo>> listMenus(Integer type, Integer target);
    }

    /**
     * 资讯模块
     */
    public interface IArticleService {

        /**
         * 根据分类查询通知、政策、活动信息列表
         */
        @NetMethod(url = "/api/front/article/list/cid", action = "get", accessToken = false, cacheMode = CacheMode.NO_CACHE, parameterNames = {"cid", "page"})
        Observable<ArticlePage> listArticlesByCategory(Integer cid, Integer page);

        /**
         * 通知、政策、活动信息详情
         */
        @NetMethod(url = "/api/front/article/info", action = "get", accessToken = false, cacheMode = CacheMode.NO_CACHE, parameterNames = {"id"})
        Observable<ArticleVo> getArticleInfo(Long id);
    }

    /**
     * 简历
     */
    public interface IResumeService {

        /**
         * 获取简历详情
         */
        @NetMethod(url = "/api/front/resume/getUserResumeInfo", action = "get", accessToken = true, cacheMode = CacheMode.NO_CACHE)
        Observable<ResumeInfoVo> getUserResumeInfo();

        /**
         * 获取简历筛选条件
         */
        @NetMethod(url = "/api/front/resume/getResumeFilterConditionList", action = "get", accessToken = true, cacheMode = CacheMode.NO_CACHE)
        Observable<List<FilterConditionVo>> listFilterConditions();

        /**
         * 根据条件获取简历列表
         */
        @NetMethod(url = "/api/front/resume/list", paramType = NetMethod.JSON_OBJECT, accessToken = true, cacheMode = CacheMode.NO_CACHE)
        Observable<ResumeInfoPage> listResumes(ResumeInfoSearchRequest searchRequest);

        /**
         * 根据简历id获取简历详情
         */
        @NetMethod(url = "/api/front/resume/getByResumeInfoId", action = "get", accessToken = true, cacheMode = CacheMode.NO_CACHE, parameterNames = {"resumeInfoId"})
        Observable<ResumeInfoVo> getResumeByResumeInfoId(Long resumeInfoId);

        /**
         * 更新用户简历信息
         */
        @NetMethod(url = "/api/front/resume/updateUserResume", paramType = NetMethod.JSON_OBJECT, accessToken = true, cacheMode = CacheMode.NO_CACHE)
        Observable<Object> updateResume(@Body ResumeInfoRequest resumeUpdateRequest);

        /**
         * 更新简历期望职位薪资
         */
        @NetMethod(url = "/api/front/resume/updateUserResumeJobCategorySalary", paramType = NetMethod.JSON_OBJECT, accessToken = true, cacheMode = CacheMode.NO_CACHE)
        Observable<Object> updateResumeJobCategorySalary(@Body ResumeJobCategoryRequest resumeJobCategory);
    }

    /**
     * 岗位分类
     */
    public interface IJobCategoryService {

        /**
         * 树形列表
         */
        @NetMethod(url = "/api/front/jobCategory/list/tree/all", action = "get", accessToken = true)
        Observable<List<JobCategoryTreeVo>> listCategoryTree();

        /**
         * 查询岗位属性树结构
         */
        @NetMethod(url = "api/front/jobCategory/attr/list/tree", action = "get", accessToken = true, parameterNames = {"categoryId"})
        Observable<List<JobCategoryAttrTreeVo>> listAttrTree(Integer categoryId);
    }

    /**
     * 岗位
     */
    public interface IJobService {

        /**
         * 获取岗位信息
         */
        @NetMethod(url = "/api/front/job/getJobInfoById", action = "get", accessToken = false, cacheMode = CacheMode.NO_CACHE, parameterNames = {"id"})
        Observable<JobInfoVo> getJobInfoById(Long id);

        /**
         * 根据条件获取岗位列表
         */
        @NetMethod(url = "/api/front/job/list", paramType = NetMethod.JSON_OBJECT, accessToken = true, cacheMode = CacheMode.NO_CACHE)
        Observable<JobInfoPage> listJobs(JobInfoSearchRequest searchRequest);

        /**
         * 获取用户发布的招聘信息
         */
        @NetMethod(url = "/api/front/job/getUserJobInfoById", action = "get", accessToken = true, cacheMode = CacheMode.NO_CACHE, parameterNames = {"id"})
        Observable<JobInfoVo> getUserJobInfoById(Long id);

        /**
         * 增加岗位信息
         */
        @NetMethod(url = "/api/front/job/createJob", paramType = NetMethod.JSON_OBJECT, accessToken = true, cacheMode = CacheMode.NO_CACHE)
        Observable<Void> createJob(JobInfoRequest jobInfoRequest);

        /**
         * 更新招聘信息
         */
        @NetMethod(url = "/api/front/job/updateJob", paramType = NetMethod.JSON_OBJECT, accessToken = true, cacheMode = CacheMode.NO_CACHE)
        Observable<Void> updateJob(JobInfoRequest jobInfoRequest);

        /**
         * 关闭招聘信息
         */
        @NetMethod(url = "/api/front/job/closeJob", action = "get", accessToken = true, cacheMode = CacheMode.NO_CACHE, parameterNames = {"jobInfoId"})
        Observable<Void> closeJob(Long jobInfoId);

        /**
         * 查询用户发布的招聘信息
         */
        @NetMethod(url = "/api/front/job/list2User", paramType = NetMethod.JSON_OBJECT, accessToken = true, cacheMode = CacheMode.NO_CACHE)
        Observable<JobInfoPage> listUserJobs(JobInfoSearchRequest userSearchRequest);
    }

    //===========以下为使用@RequestParams注解配置请求参数的示例===========//
    @RequestParams(url = "/user/findUsers", accessToken = false)
    public static class UserService_findUsers extends XHttpRequest {

        /**
         * The override narrows the return type to List<User>, so this request class states in its
         * own signature that /user/findUsers answers with a list of users. The method body never
         * builds that list. Code that calls it and uses the value gets null rather than an empty
         * list, so the declared type is the part that matters here.
         */
        @Override
        protected List<User> getResponseEntityType() {
            // No entity instance is created; the value is always null, whatever the server later
            // returns for this request.
            return null;
        }
    }

    @RequestParams(url = "/user/addUser", accessToken = false)
    public static class UserService_AddUser extends XHttpRequest {

        /**
         * Declares Boolean as the response entity for /user/addUser, where UserService_findUsers
         * declares a list type. A new request written in this style repeats the same pattern: the
         * annotation, the XHttpRequest superclass and this override with the expected type.
         */
        @Override
        protected Boolean getResponseEntityType() {
            // Boolean is the wrapper type, so returning null compiles. A caller that assigns the
            // result to a primitive boolean would unbox null and throw NullPointerException.
            return null;
        }
    }

}
