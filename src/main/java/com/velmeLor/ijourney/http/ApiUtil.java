/*
 * Declares the passenger app's HTTP endpoints as a Retrofit service, with one relative path per
 * method and an RxJava Observable that emits the decoded response model. Most calls take a JSON
 * RequestBody that the caller has already built, and they declare a JSON Content-Type header. The
 * token call instead sends form fields. Most results are wrapped in BaseModel<T>, while
 * OrderBeforeModel serves as the plain reply for many write calls. Each request passes through
 * OkHttp, where HttpHeaderInterceptor adds the Authorization header from the token stored in
 * SPUtils.
 */
package com.velmeLor.ijourney.http;

import com.amap.api.maps.model.LatLng;
import com.velmeLor.ijourney.base.BaseModel;
import com.velmeLor.ijourney.mvp.model.AKeyAlarmModel;
import com.velmeLor.ijourney.mvp.model.AppVersionsModel;
import com.velmeLor.ijourney.mvp.model.BalancesInfoModel;
import com.velmeLor.ijourney.mvp.model.CallCouponsInfoModel;
import com.velmeLor.ijourney.mvp.model.CancelReasonsModel;
import com.velmeLor.ijourney.mvp.model.CharterNightPricesModel;
import com.velmeLor.ijourney.mvp.model.ChitChatModel;
import com.velmeLor.ijourney.mvp.model.CityCodeMainModel;
import com.velmeLor.ijourney.mvp.model.CityCodeModel;
import com.velmeLor.ijourney.mvp.model.ContactModel;
import com.velmeLor.ijourney.mvp.model.CostDetailsModel;
import com.velmeLor.ijourney.mvp.model.CouponListModel;
import com.velmeLor.ijourney.mvp.model.DictionaryValueModel;
import com.velmeLor.ijourney.mvp.model.DriverInfoModel;
import com.velmeLor.ijourney.mvp.model.EconomyCarSelectionModel;
import com.velmeLor.ijourney.mvp.model.ElectricInvoiceModel;
import com.velmeLor.ijourney.mvp.model.EvaluatesModel;
import com.velmeLor.ijourney.mvp.model.FlightsInfoModel;
import com.velmeLor.ijourney.mvp.model.HelpageSelectAddressModel;
import com.velmeLor.ijourney.mvp.model.HomeOrderModel;
import com.velmeLor.ijourney.mvp.model.InviteFriendsDetailsModel;
import com.velmeLor.ijourney.mvp.model.LoginModel;
import com.velmeLor.ijourney.mvp.model.MeModel;
import com.velmeLor.ijourney.mvp.model.MembersInfoModel;
import com.velmeLor.ijourney.mvp.model.MorePaymentModel;
import com.velmeLor.ijourney.mvp.model.MyFinanciaModel;
import com.velmeLor.ijourney.mvp.model.MyJourneyModel;
import com.velmeLor.ijourney.mvp.model.NoReturnModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderCharterModel;
import com.velmeLor.ijourney.mvp.model.OrderComplaintsModel;
import com.velmeLor.ijourney.mvp.model.OrderCostModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;
import com.velmeLor.ijourney.mvp.model.OrderPayAliModel;
import com.velmeLor.ijourney.mvp.model.OssModel;
import com.velmeLor.ijourney.mvp.model.PassenageMessageModel;
import com.velmeLor.ijourney.mvp.model.PassengerVipListModel;
import com.velmeLor.ijourney.mvp.model.PopupsActivityModel;
import com.velmeLor.ijourney.mvp.model.QueryInfoModel;
import com.velmeLor.ijourney.mvp.model.QueryPaymentModel;
import com.velmeLor.ijourney.mvp.model.RechargeModel;
import com.velmeLor.ijourney.mvp.model.SelectCityModel;
import com.velmeLor.ijourney.mvp.model.StewardModel;
import com.velmeLor.ijourney.mvp.model.TravelOffsetListModel;
import com.velmeLor.ijourney.mvp.model.TypesOfLitigationModel;
import com.velmeLor.ijourney.mvp.model.UsefulListModel;
import com.velmeLor.ijourney.mvp.model.UsualAddressModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The interface has no state, and its methods can be called in any order. Each Observable only
 * sends its request once it is subscribed to.
 */
public interface ApiUtil {

    /**
     * Each map entry becomes one name=value field of a URL-encoded form body. Retrofit rejects a
     * null map, and it also rejects a null key or a null value. Because the interceptor falls back
     * to Basic auth when no token is stored, this call still carries an Authorization header.
     */
    @POST("al/oauth/token")
    @FormUrlEncoded
    Observable<LoginModel> onToken(@FieldMap Map<String, String> map);

    //账户信息
    @Headers("Content-Type:application/json")
    @POST("app/v1/passenger/account")
    Observable<OrderBeforeModel>onAccount(@Body RequestBody requestBody);


    //字典表
    @GET("app/v1/app/dict/all")
    Observable<DictionaryValueModel> getDoctAll();

    //service/type
    @GET("app/v1/list/service/type/{cityCode}")
    Observable<BaseModel<List<CityCodeModel>>> onServiceType(@Path("cityCode") String cityCode);

    /**
     * Hits the same path as onServiceType, but decodes the reply into CityCodeMainModel rather
     * than BaseModel<List<CityCodeModel>>. The caller chooses the method by the response shape it
     * wants.
     */
    @GET("app/v1/list/service/type/{cityCode}")
    Observable<CityCodeMainModel> onServiceType1(@Path("cityCode") String cityCode);


    //选择城市
    @GET("app/v1/list/sys/area")
    Observable<SelectCityModel> onSelectCity();



    //选择地址
    @GET("app/v1/passenger/addresses")
    Observable<BaseModel<List<HelpageSelectAddressModel>>> onSeleteAddress();

    //删除地址
    @DELETE("app/v1/passenger/addresses/{id}")
    Observable<OrderBeforeModel>onDeleteAddress(@Path("id") String id);

    //点击添加公司地址
    @Headers("Content-Type:application/json")
    @POST("app/v1/passenger/address")
    Observable<OrderBeforeModel>onAddAddress(@Body RequestBody requestBody);

    //修改地址
    @Headers("Content-Type:application/json")
    @PUT("app/v1/passenger/addresses/{id}")
    Observable<OrderBeforeModel>onUpdateAddress(@Path("id")String adcode,@Body RequestBody requestBody);

    //获取验证码
    @Headers("Content-Type:application/json")
    @POST("app/v1/verify/code")
    Observable<OrderBeforeModel>onCode(@Body RequestBody requestBody);

    //修改个人手机号/身份
    @Headers("Content-Type:application/json")
    @POST("app/v1/passenger/identity/authentication")
    Observable<OrderBeforeModel>onBankCard(@Body RequestBody requestBody);



    //申请分账户 /企业相关
    @Headers("Content-Type:application/json")
    @POST("app/v1/passenger/enterprise")
    Observable<OrderBeforeModel>onEnterprise(@Body RequestBody requestBody);




    /**
     * 下单前接口
     * */
    //获取未付款订单
    @GET("app/v1/passenger/order/before")
    Observable<OrderBeforeModel>getOrderBefore();



    //机场 航班接口
    @Headers("Content-Type:application/json")
    @POST("app/v1/flights/info")
    Observable<BaseModel<List<FlightsInfoModel>>>onFlightsInfo(@Body RequestBody requestBody);


    //经济型线路规划及预估价格
    @Headers("Content-Type:application/json")
    @POST("app/v1/price/estimatePrices")
    Observable<EconomyCarSelectionModel>onEstimateProces(@Body RequestBody requestBody);


    //包夜接口
    @Headers("Content-Type:application/json")
    @POST("app/v1/price/charter/night/estimate/prices")
    Observable<CharterNightPricesModel>onCharterNightPrices(@Body RequestBody requestBody);

    //包车接口
    @Headers("Content-Type:application/json")
    @POST("app/v1/list/price/middle/charter")
    Observable<BaseModel<OrderCharterModel>>onCharterInfo(@Body RequestBody requestBody);

    //包车下单
    @Headers("Content-Type:application/json")
    @POST("app/v1/save/order/charter")
    Observable<BaseModel<String>>onOrderCharter(@Body RequestBody requestBody);

    //下单  orderId
    @Headers("Content-Type:application/json")
    @POST("app/v1/passenger/order")
    Observable<BaseModel<String>>onOrder(@Body RequestBody requestBody);


    //取消原因
    @Headers("Content-Type:application/json")
    @POST("/app/v1/list/cancel/reasons")
    Observable<BaseModel<List<CancelReasonsModel>>>onCancelReasons(@Body RequestBody requestBody);


    //取消接口
    @POST("app/v1/order/cancel")
    Observable<OrderBeforeModel>onCancel(@Body RequestBody requestBody);

    /**
     * Retrofit URL-encodes the orderId and puts it into the path. For example, "A1" requests
     * app/v1/order/costs/info/A1.
     */
    @GET("app/v1/order/costs/info/{orderId}")
    Observable<BaseModel<CostDetailsModel>>getCostsInfo(@Path("orderId") String orderId);

    //添加评价
    @Headers("Content-Type:application/json")
    @POST("app/v1/passenger/order/evaluate")
    Observable<OrderBeforeModel>onEvaluates(@Body RequestBody requestBody);

    //评价列表
    @Headers("Content-Type:application/json")
    @POST("app/v1/list/evaluates")
    Observable<BaseModel<List<EvaluatesModel>>>onEvaluatesInfo(@Body RequestBody requestBody);


    //支付宝支付
    @Headers("Content-Type:application/json")
    @POST("app/v1/order/payment")
    Observable<BaseModel<OrderPayAliModel>>onPayment(@Body RequestBody requestBody);


    //查询支付宝支付状态
    @GET("app/v1/order/payment/{orderPayId}")
    Observable<BaseModel<QueryPaymentModel>>onQueryPayment(@Path("orderPayId") String orderPayId);

    //现金支付
    @Headers("Content-Type:application/json")
    @POST("app/v1/order/payment/cash")
    Observable<OrderBeforeModel>onCashPay(@Body RequestBody requestBody);

    //余额支付
    @Headers("Content-Type:application/json")
    @POST("app/v1/order/payment/balance")
    Observable<OrderBeforeModel>onBalancePay(@Body RequestBody requestBody);



    //设置发票信息 orderInvoiceVo
    @Headers("Content-Type:application/json")
    @POST("app/v1/passenger/invoice")
    Observable<OrderBeforeModel>onOrderInvoice(@Body RequestBody requestBody);




    //地址解析
    @Headers("Content-Type:application/json")
    @POST("app/v1/order/geography")
    Observable<OrderBeforeModel>onGeography(@Body RequestBody requestBody);

    //修改地址
    @Headers("Content-Type:application/json")
    @POST("app/v1/passenger/order/geography/update")
    Observable<OrderBeforeModel>onUpdateGeography(@Body RequestBody requestBody);

    //myJourney
    @POST("app/v1/passenger/orders")
    Observable<BaseModel<List<MyJourneyModel>>>onMyJourney();

    @GET("app/v1/charter/order/info/{orderId}")
    Observable<BaseModel<OrderInfoMode>>getCharterOrderInfo(@Path("orderId") String src);

    /* 我的财务*/
    @Headers("Content-Type:application/json")
    @POST("app/v1/page/passenger/capital/bills")
    Observable<BaseModel<MyFinanciaModel>>onFinancia(@Body RequestBody requestBody);

    /*个人信息*/
    @GET("app/v1/passenger/info")
    Observable<BaseModel<MeModel>>onMeInfo();


    /*使用帮助 */
    @Headers("Content-Type:application/json")
    @POST("app/v1/list/service/questions")
    Observable<BaseModel<List<TypesOfLitigationModel>>> onTypesOfLitigation(@Body RequestBody requestBody);

    // 意见反馈接口
    @Headers("Content-Type:application/json")
    @POST("app/v1/save/opinion")
    Observable<BaseModel<NoReturnModel>> onOpinion(@Body RequestBody requestBody);

    //上传文件文件  oss 取值
    @GET("app/v1/oss/sts")
    Observable<BaseModel<OssModel>> onOss();


    //头像
    @Headers("Content-Type:application/json")
    @PUT("app/v1/passenger/account/update")
    Observable<OrderBeforeModel>onAccountsUpdate(@Body RequestBody requestBody);

    //发票邀请
    @GET("app/v1/passenger/uninvoiced/orders")
    Observable<BaseModel<List<ElectricInvoiceModel>>>onUninvoiced();

    //临时增加途径点
    @Headers("Content-Type:application/json")
    @POST("app/v1/order/way/points")
    Observable<BaseModel<String>>onOrderPoints(@Body RequestBody requestBody);

    /**
     * The server returns a single String in BaseModel for this call, as it does for onOrderPoints
     * and onOrder.
     */
    @Headers("Content-Type:application/json")
    @POST("app/v1/order/travel/offset")
    Observable<BaseModel<String>>onTravelOffset(@Body RequestBody requestBody);

    /**
     * This POST has no body parameter, so it sends an empty request body. The reply is decoded
     * straight into a list of LatLng map points.
     */
    @POST("app/v1/order/way/points/{orderId}")
    Observable<BaseModel<List<LatLng>>>onOrderPointsList(@Path("orderId") String orderId);

    /**
     * NoReturnModel is the payload type when the reply carries no useful data, so only the
     * BaseModel wrapper fields matter.
     */
    @Headers("Content-Type:application/json")
    @POST("app/v1/save/order/call/the/police")
    Observable<BaseModel<NoReturnModel>>onCallPolice(@Body RequestBody requestBody);

    /**
     * Reads the contact record that onContactAdd creates and onContactUpdate changes.
     */
    @GET("app/v1/passenger/contact/view")
    Observable<BaseModel<ContactModel>> getContact();

    /**
     * Creates the contact record with a POST. onContactUpdate later changes it through a PUT on a
     * separate path.
     */
    @Headers("Content-Type:application/json")
    @POST("app/v1/passenger/contact/add")
    Observable<BaseModel<NoReturnModel>> onContactAdd(@Body RequestBody requestBody);

    /**
     * Uses PUT with a JSON body. The reply has the same NoReturnModel shape as onContactAdd.
     */
    @Headers("Content-Type:application/json")
    @PUT("app/v1/passenger/contact/update")
    Observable<BaseModel<NoReturnModel>>onContactUpdate(@Body RequestBody requestBody);

    /**
     * Only the driverId goes into the path, and this DELETE sends no body. onCollect is its
     * counterpart for adding.
     */
    @DELETE("app/v1/passenger/passengerId/driverId/{driverId}")
    Observable<OrderBeforeModel>onCollectDelete(@Path("driverId") String driverId);

    /**
     * The JSON body names the driver to collect. onCollectDelete removes the driver again by its
     * id.
     */
    @Headers("Content-Type:application/json")
    @POST("app/v1/passenger/collect/driver")
    Observable<OrderBeforeModel> onCollect(@Body RequestBody requestBody);

    /**
     * The body carries the assignment request, and the reply decodes into one StewardModel.
     */
    @Headers("Content-Type:application/json")
    @POST("app/v1/drivers/assign")
    Observable<BaseModel<StewardModel>>onSteward(@Body RequestBody requestBody);

    /**
     * Sends both a path id and a body. No Content-Type header is declared here, so the media type
     * is whatever the caller's RequestBody carries.
     */
    @PUT("app/v1/order/travel/offsets/status/{id}")
    Observable<BaseModel<String>>onTravelOffsetStatus(@Path("id") String id, @Body RequestBody requestBody);

    /**
     * The trailing 1 is a fixed path segment, so this method always requests the same service
     * type. It takes no parameters.
     */
    @GET("app/v1/base/customer/services/type/1")
    Observable<BaseModel<AKeyAlarmModel>> getServicePhone();

    /**
     * Takes no arguments, and the passenger is known only from the Authorization header.
     */
    @GET("app/v1/passenger/balances/info")
    Observable<BaseModel<BalancesInfoModel>>onBalancesInfo();

    /**
     * Fetches the coupon offer details, and onCallCoupons then claims them. Both calls take JSON
     * bodies built by the caller.
     */
    @Headers("Content-Type:application/json")
    @POST("app/v1/coupon/config/in/calls/info")
    Observable<BaseModel<CallCouponsInfoModel>>onCallCouponsInfo(@Body RequestBody requestBody);

    /**
     * The reply is the generic OrderBeforeModel, so success is read from its fields rather than
     * from a typed payload.
     */
    @Headers("Content-Type:application/json")
    @POST("app/v1/coupon/config/in/calls/receive")
    Observable<OrderBeforeModel>onCallCoupons(@Body RequestBody requestBody);

    /**
     * Returns the whole coupon list at once, wrapped in BaseModel. onCouponsOptimal returns a
     * single CouponListModel.
     */
    @Headers("Content-Type:application/json")
    @POST("app/v1/passenger/coupons/info/list")
    Observable<BaseModel<List<CouponListModel>>>onCoupon(@Body RequestBody requestBody);

    /**
     * The int id is turned into text in the path. For example, 12 requests
     * app/v1/passenger/common/addresses/12.
     */
    @GET("app/v1/passenger/common/addresses/{id}")
    Observable<BaseModel<NoReturnModel>>onDeleteUsualAddress(@Path("id") int id);

    /**
     * Retrofit URL-encodes the id string and puts it into the path.
     */
    @GET("app/v1/drivers/check/info/{id}")
    Observable<BaseModel<DriverInfoModel>>onDriverInfo(@Path("id") String id);

    /**
     * The reply is ChitChatModel itself, with no BaseModel wrapper.
     */
    @GET("app/v1/im/message/content/info/{orderId}")
    Observable<ChitChatModel>onChatInfo(@Path("orderId") String orderId);

    /**
     * The list comes back wrapped in BaseModel, and the body carries the query built by the
     * caller.
     */
    @Headers("Content-Type:application/json")
    @POST("app/v1/im/message/configs/useful/list")
    Observable<BaseModel<List<UsefulListModel>>>onUsefulList(@Body RequestBody requestBody);

    /**
     * Submits one complaint. onOrderComplaints on the next path is the paged listing.
     */
    @Headers("Content-Type:application/json")
    @POST("app/v1/passenger/order/complaint")
    Observable<BaseModel<NoReturnModel>>onOrderComplaint(@Body RequestBody requestBody);

    /**
     * The body carries the paging query, and the single OrderComplaintsModel holds the page.
     */
    @Headers("Content-Type:application/json")
    @POST("app/v1/page/order/complaints")
    Observable<BaseModel<OrderComplaintsModel>>onOrderComplaints(@Body RequestBody requestBody);

    /**
     * The reply is decoded directly into OrderCostModel, with no BaseModel wrapper.
     */
    @Headers("Content-Type:application/json")
    @POST("app/v1/order/cost")
    Observable<OrderCostModel>onOrderCost(@Body RequestBody requestBody);

    /**
     * The reply has the same OrderInfoMode shape as getCharterOrderInfo, but this is the
     * non-charter path.
     */
    @GET("app/v1/order/info/{orderId}")
    Observable<BaseModel<OrderInfoMode>>getOrderInfo(@Path("orderId") String orderId);

    /**
     * The reply is TravelOffsetListModel, with no BaseModel wrapper. Entries are keyed by orderId
     * in the path.
     */
    @GET("app/v1/order/travel/offsets/orderId/{orderId}")
    Observable<TravelOffsetListModel>onTravelOffsetList(@Path("orderId") String orderId);

    /**
     * Returns the home page order list, wrapped in BaseModel.
     */
    @GET("app/v1/passenger/home/page/orders")
    Observable<BaseModel<List<HomeOrderModel>>>onHomeOrders();

    /**
     * The username goes into the path, and the reply carries a single Integer.
     */
    @GET("app/v1/passenger/accounts/{username}")
    Observable<BaseModel<Integer>>onAccounts(@Path("username")String username);

    /**
     * Takes no arguments, and the reply decodes into a PassengerVipListModel inside BaseModel.
     */
    @GET("app/v1/passenger/vip/list")
    Observable<BaseModel<PassengerVipListModel>>onPassengerVipList();

    /**
     * Returns the message records. getPassenageMessageRead marks them all as read.
     */
    @GET("app/v1/passenger/message/record/list")
    Observable<BaseModel<List<PassenageMessageModel>>>getPassenageMessage();

    /**
     * Takes no arguments and returns one QueryInfoModel.
     */
    @GET("app/v1/sole/passenger/functions")
    Observable<BaseModel<QueryInfoModel>>onQueryInfo();



    /**
     * Retrofit fills both placeholders in order. For example, order "A1" with payType 2 requests
     * app/v1/passenger/coupons/optimal/A1/2, and this POST sends no body.
     */
    @POST("app/v1/passenger/coupons/optimal/{orderId}/{payType}")
    Observable<BaseModel<CouponListModel>>onCouponsOptimal(@Path("orderId") String orderId, @Path("payType") int payType);

    /**
     * Takes no arguments, and the reply decodes into MembersInfoModel inside BaseModel.
     */
    @GET("app/v1/passenger/members/info")
    Observable<BaseModel<MembersInfoModel>> getMembersInfo();

    /**
     * The int type and the cityCode both go into the path. For example, 1 and "310100" request
     * .../recharge/config/1/310100.
     */
    @GET("app/v1/list/passenger/recharge/config/{type}/{cityCode}")
    Observable<BaseModel<List<RechargeModel>>> onRechargeConfig(@Path("type") int type,@Path("cityCode") String cityCode);

    /**
     * Returns the same OrderPayAliModel as onPayment, so a recharge follows the same payment flow
     * as an order. onQueryRecharge then polls its status.
     */
    @Headers("Content-Type:application/json")
    @POST("app/v1/passenger/recharge/record")
    Observable<BaseModel<OrderPayAliModel>>onRechargeMoney(@Body RequestBody requestBody);

    /**
     * Uses the same QueryPaymentModel as onQueryPayment, but looks the status up by recharge
     * record id.
     */
    @GET("app/v1/passenger/recharge/records/{id}")
    Observable<BaseModel<QueryPaymentModel>>onQueryRecharge(@Path("id") String id);

    /**
     * Takes no arguments and returns one MorePaymentModel.
     */
    @GET("app/v1/more/payment")
    Observable<BaseModel<MorePaymentModel>> getMorePayment();

    /**
     * Returns the invite list, wrapped in BaseModel.
     */
    @GET("app/v1/passenger/invite/list")
    Observable<BaseModel<List<InviteFriendsDetailsModel>>> getInviteFriendsDetails();

    /**
     * This POST takes only the city code in the path and sends an empty body.
     */
    @POST("app/v1/home/page/popups/passenger/{cityCode}")
    Observable<BaseModel<List<PopupsActivityModel>>>onPopupsActivity(@Path("cityCode") String cityCode);

    /**
     * This PUT has no body, so it acts on all of the passenger's message records at once.
     */
    @PUT("app/v1/passenger/message/record/all/read")
    Observable<OrderBeforeModel>getPassenageMessageRead();

    /**
     * The JSON body names the app type being asked about, and the reply holds one
     * AppVersionsModel.
     */
    @Headers("Content-Type:application/json")
    @POST("app/v1/app/versionsByType")
    Observable<BaseModel<AppVersionsModel>>onAppInfo(@Body RequestBody requestBody);

    /*****************包车常用地址******************/
    @Headers("Content-Type:application/json")
    @POST("app/v1/passenger/common/address")
    Observable<BaseModel<Boolean>>onAddUsualAddress(@Body RequestBody requestBody);

    /**
     * This POST sends no body. The reply lists the addresses that onAddUsualAddress creates.
     */
    @POST("app/v1/passenger/common/addresses")
    Observable<BaseModel<List<UsualAddressModel>>>onUsualAddress();


    @Headers("Content-Type:application/json")
    @POST("app/v1/passenger/common/address/{id}")
    Observable<BaseModel<Boolean>>onUploadUsualAddress(@Path("id") String adcode,@Body RequestBody requestBody);

    //search
    @GET("app/v1/chat/search")
    @Headers("Content-Type:application/json")
    Observable<BaseModel<ChitChatModel>>onSearchChatInfo(@Body RequestBody requestBody);


}
