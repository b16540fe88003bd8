/*
 * Holds the relative endpoint paths the settings screens use for contact info, password and phone
 * changes, account cancellation, feedback, help and reports. A caller passes one of these
 * constants to the inherited getUrl before building a request, as the cancellation end screen does
 * with URL_CLEAR_ACCOUNT_SUBMIT. The class only declares constants and keeps no state.
 */
package com.ixsavio.dome;

import com.ixsavio.frame.base.app.BaseRequestApi;

public class SettingsRequestApi extends BaseRequestApi {

    public static final String URL_CONTACT_US = "config/queryByConfigGroup";
    public static final String URL_REPOTR_TO = "api/v1/6177ca8142d1c";
    public static final String URL_AGREEMENT = "api/v1/61035c65a39a3";
    public static final  String URL_ABOUT_US = "api/v1/60d9aaf19f356";
    public static final  String URL_CHANGE_PASSWORD = "user/changePwd";
    public static final String URL_REPORT_TYPE = "api/v1/5f69f1f763654";
    public static final String URL_MODIFY_PWD = "api/v1/5f69dfd20a8c5";
    public static final String URL_MODIFY_PWD_PAY = "api/v1/5f69e1b6a9b68";
    public static final String URL_SET_MODIFY_PWD_PAY = "api/v1/5f69e0271835d";
    public static final String URL_AGREEMENT_REASON = "api/v1/617a6b5c470b8";
    public static final String URL_CHECK_UPDATE = "api/v1/5f3de8d284639";
    public static final String URL_USER_INFORMATION = "api/v1/5c78c4772da97";
    public static final String URL_OSS_ACCESS_TO_UPLOAD_DOCUMENTS = "api/v1/60e02e247b18e";
    /**
     * URL_FILE_UPLOAD and URL_UPLOAD_IMG hold the same path, so both names reach the same
     * endpoint. If one path changes, the other has to change with it or they will drift apart.
     */
    public static final String URL_FILE_UPLOAD = "api/v1/5d5fa8984f0c2";
    public static final String URL_UPLOAD_IMG = "api/v1/5d5fa8984f0c2";
    public static final String URL_MODIFY_PHONE = "user/changeMobile";

    public static final String URL_ACCOUNT_SUBMIT = "user/getCancelApplyStatus";
    /**
     * The cancellation end screen posts the chosen reason id and reason text to this path.
     */
    public static final String URL_CLEAR_ACCOUNT_SUBMIT = "biz/user-cancel/add";

    public static final String URL_FEEDBACK_TYPE = "feedback/queryFeedbackType";
    public static final String URL_FEEDBACK_TO = "feedback/addFeedback";
    public static final String URL_FEEDBACK_RECORD = "feedback/queryFeedbackList";

    public static final String HELP = "help/queryHelpList"; //帮助列表
    public static final String HELP_DETAIL = "help/queryHelpDetail"; //帮助详情
    public static final String REPORT = "report/report"; //举报
    public static final String REPORT_REASON = "report/queryReportReason"; //举报理由
}
