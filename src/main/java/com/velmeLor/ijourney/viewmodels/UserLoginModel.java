/*
 * Drives phone-number sign-in: checking a number, sending and checking SMS codes, registering,
 * logging in by code or password, resetting a password and validating an invite code.
 * verifyPhoneNumber stores the node code the server returns, and getVerify and verifyCode both
 * read it, so a number must be checked, directly or through verifyRecommandCode, before codes are
 * requested. Registering and logging in store the token, passenger id and phone in UserSingle and
 * then tell the listener. Requesting a code starts a 60-second countdown published through
 * countDown.
 */
package com.velmeLor.ijourney.viewmodels;

import android.os.CountDownTimer;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.common.Common;
import com.velmeLor.ijourney.singleton.UserSingle;
import com.velmeLor.ijourney.utils.GsonUtils;
import com.velmeLor.ijourney.utils.NetWorkUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

public class UserLoginModel extends BaseViewModel {


    private static final String VERIFY_PHONE_NUMBER = "/paAuth/verifyPhone";
    private static final String GET_VERIFY = "/paAuth/verifyCode";
    private static final String VERIFY_CODE = "/paAuth/proveCode";
    private static final String REGIST = "/paAuth/register";
    private static final String LOGIN = "/paAuth/authorization";
    private static final String FORGET_PASS = "/paAuth/changePd";
    private static final String VERIFY_RECOMMAND_CODE = "/spread/verify";

    /**
     * Values the stored node code is compared with; both login variants are sent to the server as
     * NODE_CODE_LOGIN.
     */
    public final static String NODE_CODE_REGIST = "registerNode";
    public final static String NODE_CODE_LOGIN = "loginNode";
    public final static String NODE_CODE_LOGIN_USE_CODE = "loginNodeUserCode";
    public final static String NODE_CODE_CHANGE_PASS = "changePdNode";

    private MutableLiveData<String> phoneNumber;
    private MutableLiveData<String> verifyCode;
    private MutableLiveData<String> passWord;
    private MutableLiveData<String> passWordForSet;
    private MutableLiveData<String> nodeCode;
    /**
     * onTick writes to this field directly, so getCountDown must have been called before a code is
     * requested, or the first tick fails.
     */
    private MutableLiveData<Integer> countDown;
    /**
     * The running countdown, or null when none is active.
     */
    private CountDownTimer timer;

    private UserLoginModelListener listener;
    /**
     * Set only after verifyRecommandCode succeeds, and sent with regist; both stay null when no
     * invite was verified.
     */
    private String inviteCode;
    private String spreadId;

    public UserLoginModelListener getListener() {
        return listener;
    }

    public void setListener(UserLoginModelListener listener) {
        this.listener = listener;
    }

    public UserLoginModel() {
    }

    public MutableLiveData<Integer> getCountDown() {
        if(countDown == null)
        {
            countDown = new MutableLiveData<>();
        }
        return countDown;
    }

    public MutableLiveData<String> getPhoneNumber() {
        if(phoneNumber == null)
        {
            phoneNumber = new MutableLiveData<>();
        }
        return phoneNumber;
    }

    public MutableLiveData<String> getVerifyCode() {
        if(verifyCode == null)
        {
            verifyCode = new MutableLiveData<>();
        }
        return verifyCode;
    }

    public MutableLiveData<String> getPassWord() {
        if(passWord == null)
        {
            passWord = new MutableLiveData<>();
        }
        return passWord;
    }

    public MutableLiveData<String> getPassWordForSet() {
        if(passWordForSet == null)
        {
            passWordForSet = new MutableLiveData<>();
        }
        return passWordForSet;
    }

    public MutableLiveData<String> getNodeCode() {
        if(nodeCode == null){
            nodeCode = new MutableLiveData<>();
        }
        return nodeCode;
    }

    public void verifyPhoneNumber()
    {
        HttpParams params = new HttpParams();
        // Reads the phoneNumber field directly, and the reply writes the nodeCode field directly,
        // so getPhoneNumber and getNodeCode must have created both holders first.
        params.put("mobilePhone", phoneNumber.getValue());
        NetWorkUtils.post(VERIFY_PHONE_NUMBER, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                Bean bean = GsonUtils.json2Bean(response.body(),Bean.class);
                nodeCode.setValue(bean.data);
            }
        });
    }

    public void getVerify()
    {
        //use loginNode to login
        String node = getNodeCode().getValue();
        // The node code must already hold a value. A stored "loginNodeUserCode" is sent as
        // "loginNode", while "registerNode" and "changePdNode" pass through unchanged.
        if(getNodeCode().getValue().equals(NODE_CODE_LOGIN) ||getNodeCode().getValue().equals(NODE_CODE_LOGIN_USE_CODE) ){
            node = NODE_CODE_LOGIN;
        }
        HttpParams params = new HttpParams();
        params.put("mobilePhone", phoneNumber.getValue());
        params.put("nodeCode", node);
        Log.d(toString(),params.toString());
        NetWorkUtils.post(GET_VERIFY, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the timer untouched.
                countDown();
            }
        });

    }

    public void verifyCode()
    {

        String node = getNodeCode().getValue();
        // Applies the same mapping as getVerify, so the code is checked against the same node it
        // was sent for.
        if(getNodeCode().getValue().equals(NODE_CODE_LOGIN) ||getNodeCode().getValue().equals(NODE_CODE_LOGIN_USE_CODE) ){
            node = NODE_CODE_LOGIN;
        }

        HttpParams params = new HttpParams();
        params.put("code", verifyCode.getValue());
        params.put("mobilePhone",phoneNumber.getValue());
        params.put("nodeCode", node);

        NetWorkUtils.post(VERIFY_CODE, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                Bean bean = GsonUtils.json2Bean(response.body().toString(), Bean.class);
                listener.verifyCodeCorrect();
            }
        });
    }

    public void regist()
    {
        HttpParams params = new HttpParams();
        params.put("code", getVerifyCode().getValue());
        params.put("mobilePhone", getPhoneNumber().getValue());
        params.put("password", getPassWordForSet().getValue());
        params.put("deviceType","ANDROID");
        // Null unless an invite code was verified earlier through verifyRecommandCode.
        params.put("inviteCode", inviteCode);
        params.put("spreadId", spreadId);
        NetWorkUtils.post(REGIST, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                LoginBean bean = GsonUtils.json2Bean(response.body(),LoginBean.class);
                // Storing the token here lets later requests read it from UserSingle before the
                // listener is notified.
                UserSingle.getInstance().setToken(bean.data.accessToken);
                UserSingle.getInstance().setPassengerId(bean.data.passengerId);
                UserSingle.getInstance().setPhone(phoneNumber.getValue());
                listener.loginSuccess(bean.data.accessToken, bean.data.passengerId);
            }
        });
    }

    public void login(Common.LOGINTYPE type)
    {
        // Password login sends "1"; any other LOGINTYPE sends "0".
        String loginType = "0";
        if(type == Common.LOGINTYPE.pass)
        {
            loginType = "1";
        }
        HttpParams params = new HttpParams();
        params.put("mobilePhone", phoneNumber.getValue());
        params.put("type",loginType);
        // A holder that was never created is sent as an empty string, while one that was created
        // but never set yields null from getValue.
        params.put("code", verifyCode == null ? "" : verifyCode.getValue());
        params.put("password", passWord == null ? "" : passWord.getValue());

        NetWorkUtils.post(LOGIN, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                LoginBean bean = GsonUtils.json2Bean(response.body(),LoginBean.class);
                UserSingle.getInstance().setToken(bean.data.accessToken);
                UserSingle.getInstance().setPassengerId(bean.data.passengerId);
                UserSingle.getInstance().setPhone(phoneNumber.getValue());
                listener.loginSuccess(bean.data.accessToken, bean.data.passengerId);
            }
        });
    }

    public void forgetPass()
    {
        HttpParams params = new HttpParams();
        params.put("code", getVerifyCode().getValue());
        params.put("mobilePhone", getPhoneNumber().getValue());
        params.put("password", getPassWordForSet().getValue());

        NetWorkUtils.post(FORGET_PASS, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                listener.findPassSuccess();
            }
        });
    }

    /**
     * Finishing the previous timer first cancels it and clears the field, so only one timer
     * publishes ticks at a time.
     */
    public void countDown(){
        if(timer != null){
            timer.onFinish();
        }

        // Runs for 60000 ms and ticks every 1000 ms.
        timer = new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, so integer division truncates; 59400 ms
                // left gives 59.
                int count = (int) millisUntilFinished/1000;
                countDown.setValue(count);
            }

            @Override
            public void onFinish() {
                // Clears the field so the next countDown call sees no running timer.
                timer.cancel();
                timer = null;
            }
        }.start();
    }

    /**
     * On success the invite code and spread id are stored for regist, and the phone check runs
     * next, which sets the node code.
     */
    public void verifyRecommandCode(String code,String id){

        HttpParams params = new HttpParams();
        params.put("inviteCode", code);
        params.put("spreadId",id);
        NetWorkUtils.post(VERIFY_RECOMMAND_CODE, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                inviteCode = code;
                spreadId = id;
                verifyPhoneNumber();
            }
        });
    }

    class Bean{
        public String code;
        public String msg;
        public String data;
    }

    /**
     * Login and register reply, whose data carries the access token and passenger id stored in
     * UserSingle.
     */
    class LoginBean
    {
        public String code;
        public String msg;
        class Data
        {
            public String accessToken;
            public String expiresIn;
            public String passengerId;
            public String refreshToken;
        }
        public Data data;
    }

    //completed all procedures
    public interface UserLoginModelListener
    {
        void verifyCodeCorrect();
        void loginSuccess(String token, String userId);
        void findPassSuccess();
    }
}
