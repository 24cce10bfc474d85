/*
 * Collects the relative request paths and request parameter names used to call a set of HTTP
 * endpoints, one nested class per endpoint. Each nested class holds a PATH string beginning with
 * "/" plus the keys for that request, and has no methods. Some paths sit at the root, such as
 * "/achieveChatList", while others sit under "/webserver/" or "/pymhserver/". Dotted keys such as
 * "userInfoVo.account" group related parameters under a shared prefix. Every PATH is final, but
 * many keys are plain public static fields, so code that assigns one changes it for every reader
 * for the rest of the run.
 */
package com.talvofen.reporttool.setting;

/**
 * Outer holder with no fields or methods of its own; it only scopes the nested endpoint classes,
 * which are reached as Interface.Name.PATH or Interface.Name.key.
 */
public class Interface {
    /**
     * Member list of one chat, selected by the value sent under the chatId key.
     */
    public static final class getPersonList {
        public static final String PATH = "/achieveChatMemberList";// 提交数据的路径
        /**
         * Not final, unlike the keys of readTextMsg and sendTextMessage, so it can be reassigned
         * at runtime.
         */
        public static String chatId = "chatId";  //会话ID
    }
    /**
     * Profile update that sends the user ID, account and phone; all three keys are non-final.
     */
    public static final class uploadUserInfo {
        public static final String PATH = "/updateUserInfo";// 提交数据的路径
        public static String userID = "userID";
        public static String account = "account";
        public static String phone = "phone";
    }

    /**
     * Marks a single message as read for a user, so it needs both the user ID and the message ID
     * keys.
     */
    public static final class readTextMsg {
        public static final String PATH = "/readMessage";// 请求数据的路径
        public static final String userID = "userID";
        public static final String messageId = "messageId";
    }

    /**
     * Posting a message needs the sender's user ID, the target chatId and the content text, the
     * same chatId key that getPersonList and getChatDetailMessageList use.
     */
    public static final class sendTextMessage {
        public static final String PATH = "/sendMessage";// 请求数据的路径
        public static final String userID = "userID";
        public static final String chatId = "chatId";
        public static final String content = "content";
    }
    /**
     * Fetches one message by its ID alone; unlike readTextMsg, no user ID key is listed.
     */
    public static final class getMessageDetail {
        public static final String PATH = "/achieveMessageInfo";// 请求数据的路径
        public static final String messageId = "messageId";
    }

    /**
     * Message history of one chat for one user; the page key selects which slice is returned, and
     * its numbering is decided by the server.
     */
    public static final class getChatDetailMessageList {
        public static final String PATH = "/achieveMessageList";// 请求数据的路径
        public static final String userID = "userID";
        public static final String chatId = "chatId";
        public static final String page = "page";
    }
    /**
     * Chat overview for a user, keyed only by userID.
     */
    public static final class getChatMessageList {
        public static final String PATH = "/achieveChatList";// 请求数据的路径
        public static final String userID = "userID";
    }
    /**
     * Declares a path but no parameter keys, so the request is built from PATH alone.
     */
    public static final class postSplash {
        public static final String PATH = "/achieveStartImageInfo";// 请求数据的路径
    }

    /**
     * Unlike the root-level paths above, this one sits under "/webserver/" and ends in ".do", as
     * the report submission and account paths further down do.
     */
    public static final class postReportDetail {
        public static final String PATH = "/webserver/reportInfos/shortcutQueryReportInfo.do";// 请求数据的路径
        public static final String reportNo = "reportNo";
    }
    /**
     * Declares a path but no parameter keys, like postSplash and getVersion.
     */
    public static final class postRumorList {
        public static final String PATH = "/achieveRumorList";// 请求数据的路径
    }

    /**
     * A vote needs the content ID, a device code and a flag value; the flag's allowed values are
     * not defined here.
     */
    public static final class postVoteRumor {
        public static final String PATH = "/voteRumor";// 请求数据的路径
        public static final String contentId = "contentId";
        public static final String deviceUniqueCode = "deviceUniqueCode";
        public static final String flag = "flag";
    }
    /**
     * A news item is selected by both its id and its catalogId.
     */
    public static final class getNewsDetail {
        public static final String PATH = "/achieveNewsInfo";// 请求数据的路径
        public static final String id = "id";
        public static final String catalogId = "catalogId";
    }
    /**
     * Declares a path only; no parameter keys are listed.
     */
    public static final class getVersion{
        public static final String PATH = "/getApkVersion";
    }
    /**
     * Reads a user's profile by userID; that key is non-final.
     */
    public static final class getUserInfo{
        public static final String PATH = "/achieveUserInfo";
        public static String userID = "userID";
    }
    /**
     * Changes a user's sex field, keyed by userID, with the new value sent under the sex key.
     */
    public static final class ChangeSex{
        public static final String PATH = "/updateUserSex";
        public static String userID = "userID";
        public static String sex = "sex";
    }
    /**
     * Paged, time-bounded list of one user's reports; pageIndex, count, beginTime and endTime
     * share the userInfoVo prefix, and Report_TYPE repeats them alongside a token key.
     */
    public static final class MyReportList{
        public static final String PATH = "/webserver/reportInfo/queryPersonReportedInfo.do";
        public static String userInfoVopageIndex="userInfoVo.pageIndex";
        public static String userInfoVocount="userInfoVo.count";
        public static String userInfoVoid="userInfoVo.id";
        public static String userInfoVoattributeTable="userInfoVo.attributeTable";
        public static String userInfoVobeginTime="userInfoVo.beginTime";
        public static String userInfoVoendTime="userInfoVo.endTime";
    }
    /**
     * PeopleDemandReport, OtherReport and NetworkReport all post to the same PATH and differ only
     * in which keys they declare. This class and OtherReport list identical key sets, but each
     * holds its own copy, so editing a key here does not change the other.
     */
    public static final class PeopleDemandReport{
        public static final String PATH = "/webserver/reportInfos/submitReportInfos.do";
        public static String batchId="batchId";
        public static String batchIdsStr="batchIdsStr";
        public static String reportInfoinfoType="reportInfo.infoType";
        public static String reportInfoinfoSource="reportInfo.infoSource";
        public static String reportInfodirectReport="reportInfo.directReport";
        public static String reportInfoisMedia="reportInfo.isMedia";
        public static String reportInfoisWangXin="reportInfo.isWangXin";
        public static String reportInfoinfoDescribe="reportInfo.infoDescribe";
        public static String reportInfopublishUser="reportInfo.publishUser";
        public static String reportInforeportType="reportInfo.reportType";
        public static String reportInforeportName="reportInfo.reportName";
        public static String reportInfotopicId="reportInfo.topicId";
        public static String reportInforeportUserType="reportInfo.reportUserType";
        public static String reportInforeportUser="reportInfo.reportUser";
        public static String reportInfoextendFiled10="reportInfo.extendFiled10";
        /**
         * The three anonymousUserInfo keys carry reporter contact details under their own prefix,
         * apart from the reportInfo group.
         */
        public static String anonymousUserInfoname="anonymousUserInfo.name";
        public static String anonymousUserInfoemail="anonymousUserInfo.email";
        public static String anonymousUserInfophone="anonymousUserInfo.phone";
        /**
         * timeStr and token also appear together in VerificationCode, Register and Login.
         */
        public static String timeStr="timeStr";
        public static String token="token";
        public static String userID="userID";
        public static String websiteUrlsStr="websiteUrlsStr";
        public static String websiteInforeportWebsiteUrl="websiteInfo.reportWebsiteUrl";
        public static String verifyCode="verifyCode";
        /**
         * The wechatInfo, videoBatch, searchEngineInfo, diskInfo and appInfo keys that follow are
         * absent from NetworkReport.
         */
        public static String wechatInforeportChatNo="wechatInfo.reportChatNo";
        public static String wechatInforeportChatTool="wechatInfo.reportChatTool";
        public static String videoBatchId="videoBatchId";
        public static String videoBatchIdsStr="videoBatchIdsStr";
        public static String searchEngineInforeportEngineName="searchEngineInfo.reportEngineName";
        public static String searchEngineInfokeyWord="searchEngineInfo.keyWord";
        public static String websiteInforeportWebsiteName="websiteInfo.reportWebsiteName";
        public static String diskInforeportDiskName="diskInfo.reportDiskName";
        public static String diskInforeportUserName="diskInfo.reportUserName";
        public static String diskInforesourceUrl="diskInfo.resourceUrl";
        public static String appInforeportAppName="appInfo.reportAppName";
        public static String appInfodownloadUrl="appInfo.downloadUrl";
    }

    /**
     * Same PATH and same keys as PeopleDemandReport.
     */
    public static final class OtherReport{
        public static final String PATH = "/webserver/reportInfos/submitReportInfos.do";
        public static String batchId="batchId";
        public static String batchIdsStr="batchIdsStr";
        public static String reportInfoinfoType="reportInfo.infoType";
        public static String reportInfoinfoSource="reportInfo.infoSource";
        public static String reportInfodirectReport="reportInfo.directReport";
        public static String reportInfoisMedia="reportInfo.isMedia";
        public static String reportInfoisWangXin="reportInfo.isWangXin";
        public static String reportInfoinfoDescribe="reportInfo.infoDescribe";
        public static String reportInfopublishUser="reportInfo.publishUser";
        public static String reportInforeportType="reportInfo.reportType";
        public static String reportInforeportName="reportInfo.reportName";
        public static String reportInfotopicId="reportInfo.topicId";
        public static String reportInforeportUserType="reportInfo.reportUserType";
        public static String reportInforeportUser="reportInfo.reportUser";
        public static String reportInfoextendFiled10="reportInfo.extendFiled10";
        public static String anonymousUserInfoname="anonymousUserInfo.name";
        public static String anonymousUserInfoemail="anonymousUserInfo.email";
        public static String anonymousUserInfophone="anonymousUserInfo.phone";
        public static String timeStr="timeStr";
        public static String token="token";
        public static String userID="userID";
        public static String websiteUrlsStr="websiteUrlsStr";
        public static String websiteInforeportWebsiteUrl="websiteInfo.reportWebsiteUrl";
        public static String verifyCode="verifyCode";
        public static String wechatInforeportChatNo="wechatInfo.reportChatNo";
        public static String wechatInforeportChatTool="wechatInfo.reportChatTool";
        public static String videoBatchId="videoBatchId";
        public static String videoBatchIdsStr="videoBatchIdsStr";
        public static String searchEngineInforeportEngineName="searchEngineInfo.reportEngineName";
        public static String searchEngineInfokeyWord="searchEngineInfo.keyWord";
        public static String websiteInforeportWebsiteName="websiteInfo.reportWebsiteName";
        public static String diskInforeportDiskName="diskInfo.reportDiskName";
        public static String diskInforeportUserName="diskInfo.reportUserName";
        public static String diskInforesourceUrl="diskInfo.resourceUrl";
        public static String appInforeportAppName="appInfo.reportAppName";
        public static String appInfodownloadUrl="appInfo.downloadUrl";
    }
    /**
     * Posts to the same PATH as the other two report classes. It adds reportInfo.publishPlat and
     * reportInfo.publishUserId, and drops the wechat, video, search engine, disk, app and
     * websiteInfo.reportWebsiteName keys.
     */
    public static final class NetworkReport{
        public static final String PATH = "/webserver/reportInfos/submitReportInfos.do";
        public static String batchId="batchId";
        public static String batchIdsStr="batchIdsStr";
        public static String reportInfoinfoType="reportInfo.infoType";
        public static String reportInfoinfoSource="reportInfo.infoSource";
        public static String reportInfodirectReport="reportInfo.directReport";
        public static String reportInfoisMedia="reportInfo.isMedia";
        public static String reportInfoisWangXin="reportInfo.isWangXin";
        public static String reportInfoinfoDescribe="reportInfo.infoDescribe";
        public static String reportInfopublishUser="reportInfo.publishUser";
        /**
         * publishPlat and publishUserId are declared only in this class.
         */
        public static String reportInfopublishPlat="reportInfo.publishPlat";
        public static String reportInfopublishUserId="reportInfo.publishUserId";
        public static String reportInforeportType="reportInfo.reportType";
        public static String reportInforeportName="reportInfo.reportName";
        public static String reportInfotopicId="reportInfo.topicId";
        public static String reportInforeportUserType="reportInfo.reportUserType";
        public static String reportInforeportUser="reportInfo.reportUser";
        public static String reportInfoextendFiled10="reportInfo.extendFiled10";
        public static String anonymousUserInfoname="anonymousUserInfo.name";
        public static String anonymousUserInfoemail="anonymousUserInfo.email";
        public static String anonymousUserInfophone="anonymousUserInfo.phone";
        public static String token="token";
        public static String userID="userID";
        public static String websiteUrlsStr="websiteUrlsStr";
        public static String websiteInforeportWebsiteUrl="websiteInfo.reportWebsiteUrl";
        public static String timeStr="timeStr";
        public static String verifyCode="verifyCode";
    }
    /**
     * TextChange and TextEncryption both send a single "str" key; their paths differ only in the
     * last segment, decrypt versus encrypt.
     */
    public static final class TextChange{
        public static final String PATH = "/webserver/secretController/decrypt";
        public static String str="str";
    }
    /**
     * Counterpart of TextChange, using the same key name against the encrypt path.
     */
    public static final class TextEncryption{
        public static final String PATH = "/webserver/secretController/encrypt";
        public static String str="str";
    }
    /**
     * File upload, with separate keys for the file content and its name.
     */
    public static final class UploadFile {
        public static final String PATH = "/webserver/fileUploadController/uploadToLocal";
        public static String file = "file";
        public static String name = "name";
    }
    /**
     * Checks one reportWebsiteUrl value. That key has no prefix, unlike
     * websiteInfo.reportWebsiteUrl in the report classes.
     */
    public static final class networkIsRepeat {
        public static final String PATH = "/webserver/reportInfos/websiteUrlRepeat.do";
        public static String reportWebsiteUrl="reportWebsiteUrl";
    }
    /**
     * Password change; the user ID and the old and new passwords are grouped under the
     * userPasswordVo prefix.
     */
    public static final class PasswordChange {
        public static final String PATH = "/webserver/userInfo/modifyPersonPassword.do";
        public static String userPasswordVouserId = "userPasswordVo.userId";
        public static String userPasswordVooldPassword = "userPasswordVo.oldPassword";
        public static String userPasswordVonewPassword = "userPasswordVo.newPassword";
    }
    /**
     * Requests a verification code using the token and timeStr pair. Register and Login later send
     * the code under userInfoVo.verifyCode, and the report classes send it under a plain
     * verifyCode key.
     */
    public static final class VerificationCode {
        public static final String PATH = "/webserver/captchaController/generateVerifyCodeOfReport.do";
        public static String token = "token";
        public static String timeStr = "timeStr";
    }
    /**
     * Registration keys all share the userInfoVo prefix except token and timeStr, which sit at the
     * top level as in Login.
     */
    public static final class Register {
        public static final String PATH = "/webserver/userInfo/saveUserRegInfo.do";
        public static String userInfoVoaccount = "userInfoVo.account";
        public static String userInfoVoaccountType = "userInfoVo.accountType";
        public static String userInfoVoprovince = "userInfoVo.province";
        public static String userInfoVoaddress = "userInfoVo.address";
        public static String userInfoVocountry = "userInfoVo.country";
        public static String userInfoVopassword = "userInfoVo.password";
        public static String userInfoVocity = "userInfoVo.city";
        public static String userInfoVocounty = "userInfoVo.county";
        public static String userInfoVoname = "userInfoVo.name";
        public static String userInfoVophone = "userInfoVo.phone";
        public static String userInfoVonation = "userInfoVo.nation";
        public static String userInfoVosex = "userInfoVo.sex";
        public static String userInfoVoidCard = "userInfoVo.idCard";
        public static String userInfoVoemail = "userInfoVo.email";
        public static String userInfoVoverifyCode = "userInfoVo.verifyCode";
        public static String token = "token";
        public static String timeStr = "timeStr";
    }

    /**
     * Login sends account, password and verification code under userInfoVo, plus the top-level
     * token and timeStr.
     */
    public static final class Login {
        public static final String PATH = "/webserver/userInfo/verifyUserLoginInfo.do";
        public static String userInfoVoaccount = "userInfoVo.account";
        public static String userInfoVopassword = "userInfoVo.password";
        public static String userInfoVoverifyCode = "userInfoVo.verifyCode";
        public static String token = "token";
        public static String timeStr = "timeStr";
    }
    /**
     * Topic list query keyed by token and topicSign; Notice_ANNOUNCEMENT also declares a topicSign
     * key.
     */
    public static final class Report_SPECIAL_SUBJECT {
        public static final String PATH = "/webserver/reportInfos/queryTopicList.do";// 举报专题
        public static String token = "token";
        public static String topicSign = "topicSign";
    }
    /**
     * Uses the same five userInfoVo paging and time keys as MyReportList, minus attributeTable,
     * plus a token key.
     */
    public static final class Report_TYPE {
        public static final String PATH = "/webserver/reportTypesController/getFirstLevelTypes.do";// 举报类型
        public static String userInfoVopageIndex="userInfoVo.pageIndex";
        public static String userInfoVocount="userInfoVo.count";
        public static String userInfoVoid="userInfoVo.id";
        public static String userInfoVobeginTime="userInfoVo.beginTime";
        public static String userInfoVoendTime="userInfoVo.endTime";
        public static String token = "token";
    }
    /**
     * The only path under "/pymhserver/". Its paging keys pageIndex and pageSize have no prefix,
     * unlike the userInfoVo.pageIndex and userInfoVo.count pair used by MyReportList and
     * Report_TYPE.
     */
    public static final class Notice_ANNOUNCEMENT {
        public static final String PATH = "/pymhserver/news/listNewsByCategory.do";// 按分类获取新闻列表
        public static String catalogCode="catalogCode";
        public static String yuzhong="yuzhong";
        public static String siteRoleCode="siteRoleCode";
        public static String pageIndex="pageIndex";
        public static String pageSize="pageSize";
        public static String topicSign="topicSign";
    }
}
