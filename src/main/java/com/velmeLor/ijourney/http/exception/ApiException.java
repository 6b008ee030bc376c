/*
 * Turns any Throwable from a network call into an ApiException that carries a numeric code and a
 * user-facing message. handleException tests the throwable's type in a fixed order and takes the
 * first match. Retrofit HttpException and ServerException keep their own code and pick a message
 * from string resources by that code. Certain auth codes also clear the stored login entries and
 * open the login screen. All other types get a local code from ERROR and a resource text.
 */
package com.velmeLor.ijourney.http.exception;

import android.content.Context;
import android.net.ParseException;
import android.util.Log;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.utils.L;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.SPUtils;
import com.velmeLor.ijourney.utils.WordUtil;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.io.NotSerializableException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ApiException extends Exception {
    /*对应HTTP的状态码*/
    private static final int BADREQUEST = 400;//错误的请求
    public static final int ACCREDIT_PAST_DUE = 401;//授权已过期

    private static final int INTERNAL_SERVER_ERROR = 500;//服务器的内部错误
    public static final int UNKNOWN = 1000;//未知错误
    public static final int PARSE_ERROR = 1001;//解析错误
    /**
     * Same value as PARSE_ERROR (1001). The switches test only this name, so a server code 1001
     * gets the interface-auth text, not the parse text.
     */
    private static final int INTERFACE_AUTH_ERROR = 1001;//接口认证失败


    private static final int DATABASE_ERROR = 1100;//数据库错误
    private static final int ARTICLE_PARAM_ERROR = 505;//文章参数错误
    private static final int DEFICIENCY_PARAM = 1003;//参数有误
    /**
     * Same value as UNKNOWN and ERROR.UNKNOWN (1000).
     */
    private static final int UNKNOWN_ERROR = 1000;//未知错误

    /**
     * Local codes 1000–1010 for failures that carry no server code. They share a range with server
     * codes: HTTP_ERROR 1003 equals DEFICIENCY_PARAM, so a code alone does not tell which side set
     * it.
     */
    public static class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * http异常
         */
        public static final int HTTP_ERROR = 1003;


        /**
         * 证书验证失败
         */
        public static final int SSL_ERROR = 1004;

        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1005;

        /**
         * 方法调用错误
         */
        public static final int INVOKE_ERROR = 1006;

        /**
         * 类型转换错误
         */
        public static final int CAST_ERROR = 1007;
        /**
         * 请求取消
         */
        public static final int REQUEST_CANCEL = 1008;

        public static final int UNKNOWNHOST_ERROR = 1009;

        public static final int NULLPOINTER_EXCEPTION = 1010;
    }

    private final int code;
    /**
     * Shadows Throwable's detail message. getMessage returns this field, so overwriting it changes
     * what callers read without touching the cause's text.
     */
    private String message;
    private String displayMessage;

    /**
     * Keeps the throwable as cause and starts with its message. Each branch of handleException
     * then replaces that message.
     */
    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        this.message = throwable.getMessage();
    }


    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    /**
     * Appends the code in brackets: msg "Timeout" with code 1005 gives "Timeout(code:1005)". The
     * value stays null until this is called.
     */
    public void setDisplayMessage(String msg) {
        this.displayMessage = msg + "(code:" + code + ")";
    }

    /**
     * Builds an exception with no cause; only the given text and code are kept.
     */
    public ApiException(String msg, int code) {
        this.code = code;
        this.message = msg;
    }


    //获取Message
    @Override
    public String getMessage() {
        return message;
    }

    /**
     * Each branch builds the result, sets message and returns it, so nothing after a matching
     * branch runs. A throwable matching no listed type ends in the final else with code 1000.
     */
    public static ApiException handleException(Context context, Throwable e) {
        L.e("handle=Throwable", e.toString());
        ApiException ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // The code is the raw HTTP status, not an ERROR constant.
            ex = new ApiException(httpException, httpException.code());
            switch (httpException.code()) {
                // Both 1100 and 400 get the database-error text with the code appended, for
                // example that text followed by "400".
                case DATABASE_ERROR:
                case BADREQUEST:
                    ex.message = WordUtil.getString(R.string.exception_hint_database_error) + httpException.code();
                    break;
                case DEFICIENCY_PARAM:
                    ex.message = WordUtil.getString(R.string.exception_hint_missing_parameter);
                    break;
                case ARTICLE_PARAM_ERROR:
                    ex.message = WordUtil.getString(R.string.exception_hint_article_param_error);
                    break;
                case INTERFACE_AUTH_ERROR:
                    ex.message = WordUtil.getString(R.string.exception_hint_interface_auth_field);
                    break;
                case INTERNAL_SERVER_ERROR:
                    ex.message = httpException.getMessage();
                    break;
                // 1000 falls through into default, so it keeps the exception's own message. The
                // ServerException branch gives the unknown-error text for 1000 instead.
                case UNKNOWN_ERROR:
                default:
                    ex.message = httpException.getMessage();
                    // Here only 401 or 2000 log the user out. A 403, for example, keeps the
                    // message and nothing else happens.
                    if (httpException.code() == ACCREDIT_PAST_DUE || httpException.code() == 2000) {
                        // The four stored entries are removed before the login route opens.
                        SPUtils.remove("token");
                        SPUtils.remove("passengerId");
                        SPUtils.remove("phone");
                        SPUtils.remove("city");
                        Log.i("TAG", httpException.code() + httpException.message());
                        Log.i("MTAG", "ApiException1:登录");
                        RouterUtil.goToActivity("/activity/LoginActivity");
                    }
                    break;

            }
            return ex;
        } else if (e instanceof ServerException) {
            ServerException resultException = (ServerException) e;
            // The code comes from getErrCode, not from an HTTP status.
            ex = new ApiException(resultException, resultException.getErrCode());
            switch (resultException.getErrCode()) {
                case DATABASE_ERROR:
                case BADREQUEST:
                    ex.message = WordUtil.getString(R.string.exception_hint_database_error) + resultException.getErrCode();
                    break;
                case DEFICIENCY_PARAM:
                    ex.message = WordUtil.getString(R.string.exception_hint_missing_parameter);
                    break;
                case ARTICLE_PARAM_ERROR:
                    ex.message = WordUtil.getString(R.string.exception_hint_article_param_error);
                    break;
                case INTERFACE_AUTH_ERROR:
                    ex.message = WordUtil.getString(R.string.exception_hint_interface_auth_field);
                    break;
                case INTERNAL_SERVER_ERROR:
                    ex.message = resultException.getMessage();
                    break;
                case UNKNOWN_ERROR:
                    ex.message = WordUtil.getString(R.string.exception_hint_unknown_error);
                    break;
                default:
                    ex.message = resultException.getMessage();
                    // This range is wider than the HTTP branch: any code from 401 to 499, or 2000,
                    // logs out. So 403 logs out here but not above. 400 never reaches this test
                    // because its own case catches it first.
                    if (resultException.getErrCode() > 400 && resultException.getErrCode() < 500 || resultException.getErrCode() == 2000) {
                        SPUtils.remove("token");
                        SPUtils.remove("passengerId");
                        SPUtils.remove("phone");
                        SPUtils.remove("city");
                        Log.i("MTAG", "ApiException2:登录");

                        RouterUtil.goToActivity("/activity/LoginActivity");
                    }
                    break;
            }
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof JsonSyntaxException
                || e instanceof JsonSerializer
                || e instanceof NotSerializableException
                || e instanceof ParseException) {
            // Every JSON or parse failure becomes PARSE_ERROR 1001. ParseException here is
            // android.net's class.
            ex = new ApiException(e, ERROR.PARSE_ERROR);
            ex.message = WordUtil.getString(R.string.exception_hint_parse_error);
            return ex;
        } else if (e instanceof ClassCastException) {
            ex = new ApiException(e, ERROR.CAST_ERROR);
            ex.message = WordUtil.getString(R.string.exception_hint_class_cast_error);
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ApiException(e, ERROR.NETWORD_ERROR);
            ex.message = WordUtil.getString(R.string.exception_hint_connect_field);
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ex = new ApiException(e, ERROR.SSL_ERROR);
            ex.message = WordUtil.getString(R.string.exception_hint_auth_identify_field);
            return ex;
        } else if (e instanceof ConnectTimeoutException) {
            // Both timeout types map to TIMEOUT_ERROR 1005 with the same text.
            ex = new ApiException(e, ERROR.TIMEOUT_ERROR);
            ex.message = WordUtil.getString(R.string.exception_hint_connect_time_out);
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ex = new ApiException(e, ERROR.TIMEOUT_ERROR);
            ex.message = WordUtil.getString(R.string.exception_hint_connect_time_out);
            return ex;
        } else if (e instanceof UnknownHostException) {
            ex = new ApiException(e, ERROR.UNKNOWNHOST_ERROR);
            ex.message = WordUtil.getString(R.string.exception_hint_dns_parse_field);
            return ex;
        } else if (e instanceof NullPointerException) {
            ex = new ApiException(e, ERROR.NULLPOINTER_EXCEPTION);
            // A literal string, unlike the resource texts in the other branches.
            ex.message = "NullPointerException";
            return ex;
        } else {
            // Any other type, for example an IllegalStateException, becomes UNKNOWN 1000.
            ex = new ApiException(e, ERROR.UNKNOWN);
            ex.message = WordUtil.getString(R.string.exception_hint_unknown_error);
            return ex;
        }
    }
}
