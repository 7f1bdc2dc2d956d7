/*
 * Declares the shipper app's HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation, and RetrofitUtils.getApiUrl builds it once with a base URL, a Gson converter and
 * an RxJava2 call adapter. Each annotation gives the HTTP method and a path relative to that base
 * URL. It also says where each argument goes: the path, the query string, a form field, a
 * multipart part, a header or a JSON body. Most methods return Observable<BaseResponse<T>>, which
 * MyObserver unwraps by its code, and RxHelper.observableIO2Main can move the call to the IO
 * threads and the answer to the main thread. The stored access token is added by the client's
 * interceptor, not by these methods.
 */
package com.garnelix.shipper.http;

import com.garnelix.shipper.bean.Bean;
import com.garnelix.shipper.bean.Demo;
import com.garnelix.shipper.bean.dto.AuthenticationDto;
import com.garnelix.shipper.bean.dto.CommonRouteDto;
import com.garnelix.shipper.bean.dto.DeliveryInfoDto;
import com.garnelix.shipper.bean.dto.RequestDto;
import com.garnelix.shipper.bean.dto.SettlementOrderDto;
import com.garnelix.shipper.bean.entity.AddressListEntity;
import com.garnelix.shipper.bean.entity.BookingDetailEntity;
import com.garnelix.shipper.bean.entity.BookingListEntity;
import com.garnelix.shipper.bean.entity.CarrierListEntity;
import com.garnelix.shipper.bean.entity.CommentListEntity;
import com.garnelix.shipper.bean.entity.CommonRouteDetailEntity;
import com.garnelix.shipper.bean.entity.CommonRouteEntity;
import com.garnelix.shipper.bean.entity.DeliveryDetailEntity;
import com.garnelix.shipper.bean.entity.DeliveryInfoEntity;
import com.garnelix.shipper.bean.entity.DeliveryListEntity;
import com.garnelix.shipper.bean.entity.DeliveryStatisticsEntity;
import com.garnelix.shipper.bean.entity.LocationEntity;
import com.garnelix.shipper.bean.entity.LoginEntity;
import com.garnelix.shipper.bean.entity.NewsListEntity;
import com.garnelix.shipper.bean.entity.OrderDetailEntity;
import com.garnelix.shipper.bean.entity.OrderListEntity;
import com.garnelix.shipper.bean.entity.SettlementDetailEntity;
import com.garnelix.shipper.bean.entity.SettlementListEntity;
import com.garnelix.shipper.bean.entity.VersionEntity;
import com.garnelix.shipper.bean.entity.WaybillDetailEntity;
import com.garnelix.shipper.bean.entity.WaybillInfoEntity;
import com.garnelix.shipper.bean.entity.WaybillListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * The Gson converter writes the RequestDto as the JSON body, and with Gson's default settings
     * any field left null is omitted. When no token is stored yet, the interceptor sends this
     * request without an Authorization header.
     */
    @POST("auth/ShipperToken/pwd-login")
    Observable<BaseResponse<LoginEntity>> pwdLogin(@Body RequestDto dto);

    /**
     * Takes the same RequestDto and returns the same LoginEntity as pwdLogin, so the two differ
     * only in path; the caller decides which fields of the shared DTO are set.
     */
    @POST("auth/ShipperToken/code-login")
    Observable<BaseResponse<LoginEntity>> codeLogin(@Body RequestDto dto);

    /**
     * The mobile number fills the path segment and is URL-encoded by Retrofit, since encoded is
     * not set. Data is typed Object, so Gson turns whatever JSON comes back into maps, lists,
     * strings or Double numbers.
     */
    @GET("auth/ShipperToken/send-code/{mobile}")
    Observable<BaseResponse<Object>> sendCode(@Path("mobile") String mobile);

    /**
     * Like the other login calls, the answer is a LoginEntity wrapped in BaseResponse, and
     * MyObserver passes it to onSuccess only when the code is 200.
     */
    @POST("auth/ShipperToken/wx-login")
    Observable<BaseResponse<LoginEntity>> wxLogin(@Body RequestDto dto);

    /**
     * Only the annotation path decides the URL, not the Java method name, so renaming bindLogin
     * changes nothing on the wire.
     */
    @POST("auth/ShipperToken/login-bind")
    Observable<BaseResponse<LoginEntity>> bindLogin(@Body RequestDto dto);

    /**
     * Lives under shipper/ShipperAccount rather than auth/ShipperToken, but still answers with a
     * LoginEntity.
     */
    @POST("shipper/ShipperAccount/register")
    Observable<BaseResponse<LoginEntity>> register(@Body RequestDto dto);

    @PUT("shipper/ShipperAccount/pwd-forget")
    Observable<BaseResponse<LoginEntity>> pwdForget(@Body RequestDto dto);

    /**
     * Takes no argument, so the Authorization header added by the interceptor is all the request
     * carries about the user; without a stored token, it goes out without that header.
     */
    @GET("shipper/ShipperInfo/info")
    Observable<BaseResponse<LoginEntity>> getUserInfo();


    /**
     * Sits under ShipperInfo next to getUserInfo, unlike pwdForget, and carries the stored token
     * like every other request.
     */
    @PUT("shipper/ShipperInfo/pwd-reset")
    Observable<BaseResponse<LoginEntity>> pwdReset(@Body RequestDto dto);


    @POST("shipper/common/upload")
    @Multipart
    Observable<BaseResponse<LoginEntity>> upload(@Part MultipartBody.Part file);

    /**
     * 上传文件
     */
    @Multipart
    @POST("upload")
    Observable<ResponseBody> upload(@Part("description") RequestBody description, @Part MultipartBody.Part image);

    /**
     * 上传文件
     */
    @Multipart
    @POST("register")
    Observable<ResponseBody> upload(@PartMap Map<String, RequestBody> body, @Part("description") RequestBody description);

    /**
     * 文件下载
     */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Header("RANGE") String start, @Url String url);

    /**
     * Data is typed Object, so nothing about the updated profile is mapped back; getUserInfo can
     * fetch it again.
     */
    @PUT("shipper/ShipperInfo/update-info")
    Observable<BaseResponse<Object>> updateInfo(@Body RequestDto dto);

    /**
     * Data is typed String, so a JSON string value arrives as the Java String; any other JSON
     * shape there fails parsing and reaches MyObserver.onError.
     */
    @GET("shipper/common/article/{type}")
    Observable<BaseResponse<String>> getArticle(@Path("type") String type);


    /**
     * 获取版本信息
     *
     * @param code
     */
    @GET("shipper/common/version/check/{code}")
    Observable<BaseResponse<VersionEntity>> getVersionInfo(@Path("code") int code);


    /**
     * 配置请求头
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("auth/login")
    Observable<Demo> postUser(@Field("username") String userName, @Field("password") String password);

    /**
     * post 动态参数
     */
    @FormUrlEncoded
    @POST("auth/login")
    Observable<Demo> postUser(@FieldMap Map<String, String> map);

    /**
     * Body 提交
     */
    @POST("login")
    @Headers("Accept:application/json")
    Observable<Demo> postUser(@Body RequestBody jsonBody);

    /**
     * 动态路径
     */
    @GET
    Observable<Demo> getUser(@Url String url);

    /**
     * 操作路径和参数
     */
    @GET("users/whatever")
    Observable<Demo> getUser(@QueryMap Map<String, String> map);

    /**
     * 操作路径
     */
    @GET("users/whatever")
    Observable<Demo> getUser(@Query("client_id") String client_id, @Query("client_secret") String client_secret);

    /**
     * 操作路径
     */
    @GET("api/data/{type}/{count}/{page}")
    Observable<Demo> getUser(@Path("type") String type, @Path("count") int count, @Path("page") int page);


    /**
     * 动态路径
     */
    @GET
    Observable<Demo> getUser1(@Url String url);

    /**
     * 无参
     */
    @GET("values/5")
    Observable<BaseResponse<Demo>> getDemo();

    /**
     * 无参
     */
    @GET("values/5")
    Call<Bean> getRetrofit();
    /**
     * 无参
     */
    @GET("retrofit.txt")
    Observable<BaseResponse<Demo>> getUser();

    /**
     * 无参
     */
    @GET("values")
    Observable<BaseResponse<List<Demo>>> getDemoList();


    /**
     * The Authorization argument is replaced when a token is stored, because the interceptor's
     * header() call overrides any header of that name. Like the other methods typed with Demo, it
     * returns the body without a BaseResponse wrapper, so it cannot be subscribed with MyObserver,
     * which expects BaseResponse.
     */
    @DELETE("member_follow_member/{id}")
    Observable<Demo> delete(@Header("Authorization") String authorization, @Path("id") int id);


    /**
     * 上传头像
     */
    @Multipart
    @POST("member/avatar")
    Observable<Demo> uploadImage(@HeaderMap Map<String, String> headers, @Part MultipartBody.Part part);

    /**
     * 上传多个头像
     */
    @Multipart
    @POST("member/avatar")
    Observable<Demo> uploadImages(@HeaderMap Map<String, String> headers, @Part List<MultipartBody.Part> parts);

    /**
     * 局部修改和header配置
     */
    @PUT("member")
    Observable<Demo> put(@HeaderMap Map<String, String> headers, @Query("nickname") String nickname);


    /**
     * 发送手机验证码
     *
     * @param mobile
     * @param password
     */
    @FormUrlEncoded
    @POST("auth/ShipperToken/send-message/{mobile}")
    Observable<BaseResponse<Object>> sendMessage(@Path("mobile") String mobile, @Field("password") String password);


    /**
     * 刷新token
     */
    @POST("auth/ShipperToken/refresh")
    Observable<BaseResponse<Object>> refreshToken();


    /**
     * 修改手机号
     *
     * @param dto
     */
    @PUT("shipper/ShipperInfo/change-mobile")
    Observable<BaseResponse<Object>> changeMobile(@Body RequestDto dto);


    /**
     * 已读消息
     *
     * @param id
     */
    @PUT("shipper/ShipperMessage/read/{ids}")
    Observable<BaseResponse<Object>> read(@Path("ids") String id);


    /**
     * 获取运单详情
     */
    @GET("shipper/WaybillInfo/detail/{id}")
    Observable<BaseResponse<WaybillDetailEntity>> getWaybillDetail(@Path("id") String id);

    /**
     * 获取运单轨迹
     */
    @GET("shipper/WaybillInfo/track/{waybilId}")
    Observable<BaseResponse<LocationEntity>> getWaybillLocationList(@Path("waybilId") String waybillId);

    /**
     * 实时轨迹
     */
    @GET("shipper/WaybillInfo/location/{carrierId}")
    Observable<BaseResponse<LocationEntity>> getWaybillLocation(@Path("carrierId") String carrierId);

    /**
     * 忽略接单
     *
     * @param id
     */
    @PUT("shipper/DeliveryOrder/booking-ignore/{id}")
    Observable<BaseResponse<Object>> bookingIgnore(@Path("id") String id);

    /**
     * 取消
     *
     * @param dto
     */
    @PUT("shipper/WaybillInfo/cancel")
    Observable<BaseResponse<Object>> cancelWaybill(@Body RequestDto dto);

    /**
     * 确认送达
     *
     * @param dto
     */
    @PUT("shipper/WaybillInfo/confirm")
    Observable<BaseResponse<Object>> confirmWaybill(@Body RequestDto dto);

    /**
     * 终止
     *
     * @param dto
     */
    @PUT("shipper/WaybillInfo/stop")
    Observable<BaseResponse<Object>> stopWaybill(@Body RequestDto dto);

    /**
     * 司机评论
     *
     * @param dto
     */
    @PUT("shipper/WaybillInfo/comment")
    Observable<BaseResponse<Object>> commentWaybill(@Body RequestDto dto);


    /**
     * 获取货主运单列表
     */
    @GET("shipper/WaybillInfo/list")
    Observable<BaseResponse<List<WaybillListEntity>>> getWaybillList(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     * 获取运单字典信息
     */
    @GET("shipper/WaybillInfo/waybill-dic")
    Observable<BaseResponse<WaybillInfoEntity>> getWaybillInfo();


    /**
     * 获取订单详情
     */
    @GET("shipper/DeliveryOrder/order-detail")
    Observable<BaseResponse<OrderDetailEntity>> getOrderDetail(@Query("orderId") String orderId);

    /**
     * 获取订单列表
     */
    @GET("shipper/DeliveryOrder/order-list")
    Observable<BaseResponse<List<OrderListEntity>>> getOrderList(@Query("deliveryId") String deliveryId);


    /**
     * 获取发货公单（大厅）详情
     */
    @GET("shipper/DeliveryInfo/detail/{id}")
    Observable<BaseResponse<DeliveryDetailEntity>> bookingDetail(@Path("id") String id);

    /**
     * 接单
     *
     * @param dto
     */
    @PUT("shipper/DeliveryOrder/booking-confirm")
    Observable<BaseResponse<Object>> bookingConfirm(@Body RequestDto dto);

    /**
     * 取消接单
     */
    @PUT("shipper/DeliveryOrder/delivery-cancel/{id}")
    Observable<BaseResponse<Object>> bookingCancel(@Path("id") String id);

    /**
     * 获取货主接单详情
     */
    @GET("shipper/DeliveryOrder/booking-detail")
    Observable<BaseResponse<BookingDetailEntity>> getBookingDetail(@Query("bookingId") String id);

    /**
     * 获取货主接单列表
     */
    @GET("shipper/DeliveryOrder/booking-list")
    Observable<BaseResponse<List<BookingListEntity>>> getBookingList(@Query("deliveryId") String id);


    /**
     * 获取结算详情
     */
    @GET("shipper/DeliveryOrderSettlement/{id}")
    Observable<BaseResponse<SettlementDetailEntity>> getSettlementDetail(@Path("id") String id);

    /**
     * 获取结算列表
     */
    @GET("shipper/DeliveryOrderSettlement/list")
    Observable<BaseResponse<List<SettlementListEntity>>> getSettlementList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                                                           @Query("payStartTime") String payStartTime, @Query("payEndTime") String payEndTime,
                                                                           @Query("status") String status, @Query("code") String code,@Query("driverName") String driverName);


    /**
     * 确认结算
     */
    @PUT("shipper/DeliveryOrderSettlement/settle")
    Observable<BaseResponse<Object>> settlementOrder(@Body SettlementOrderDto dto);


    /**
     * 获取货主地址簿
     */
    @GET("shipper/ShipperAddress/list")
    Observable<BaseResponse<List<AddressListEntity>>> getAddressList();

    /**
     * 删除货主地址簿
     */
    @DELETE("shipper/ShipperAddress/delete/{ids}")
    Observable<BaseResponse<Object>> deleteAddress(@Path("ids") String id);

    /**
     * 核实发货公单是否可接单
     */
    @GET("shipper/common/delivery/verify/{id}")
    Observable<BaseResponse<Object>> verify(@Path("id") String id);

    /**
     * 实名认证
     */
    @POST("shipper/ShipperInfo/auth")
    Observable<BaseResponse<Object>> authentication(@Body AuthenticationDto dto);


    /**
     * 获取货运统计
     *
     * @param type 统计类型
     */
    @GET("shipper/Statistical/wayBill")
    Observable<BaseResponse<List<DeliveryStatisticsEntity>>> getFreightList(@Query("type") String type);


    /**
     * 获取按货物
     *
     * @param type 统计类型
     */
    @GET("shipper/Statistical/unit")
    Observable<BaseResponse<List<DeliveryStatisticsEntity>>> getUnitStatistics(@Query("type") String type);


    /**
     * 获取发货统计
     *
     * @param type 统计类型
     */
    @GET("shipper/Statistical/delivery")
    Observable<BaseResponse<List<DeliveryStatisticsEntity>>> getDeliveryStatistics(@Query("type") String type);


    /**
     * 修公单
     */
    @POST("shipper/DeliveryInfo/add")
    Observable<BaseResponse<Object>> issueOrder(@Body DeliveryInfoDto dto);

    /**
     * 再次修公单
     */
    @POST("shipper/DeliveryInfo/addAgain/{id}")
    Observable<BaseResponse<String>> addAgain(@Path("id")String id);

    /**
     * 获取货公单
     */
    @GET("shipper/dict/delivery-dic")
    Observable<BaseResponse<DeliveryInfoEntity>> getDeliveryInfo();


    /**
     * 获取接公单列表
     */
    @GET("shipper/DeliveryOrder/delivery-list")
    Observable<BaseResponse<List<DeliveryListEntity>>> getDeliveryList(
            @Query("pageSize") int pageSize, @Query("pageNum") int pageNum,
            @Query("areaId") String areaId, @Query("time") String time,
            @Query("feeType") String feeType, @Query("goodsTypeId") String goodsTypeId,
            @Query("vehicleTypeId") String vehicleTypeId
    );

    /**
     * 添加车队成员
     *
     * @param dto
     */
    @POST("shipper/ShipperCarrier/add")
    Observable<BaseResponse<Object>> addCarrier(@Body RequestDto dto);


    /**
     * 车队成员列表
     */
    @GET("shipper/ShipperCarrier/list")
    Observable<BaseResponse<List<CarrierListEntity>>> getCarrierList();


    /**
     * 删除车队成员
     *
     * @param id
     */
    @DELETE("shipper/ShipperCarrier/{ids}")
    Observable<BaseResponse<Object>> deteleCarrier(@Path("ids") String id);


    /**
     * 添加常用路线
     */
    @POST("shipper/ShipperCommonRoute")
    Observable<BaseResponse<Object>> addCommonRoute(@Body CommonRouteDto dto);

    /**
     * 编辑常用路线
     */
    @PUT("shipper/ShipperCommonRoute")
    Observable<BaseResponse<Object>> editCommonRoute(@Body CommonRouteDto dto);

    /**
     * 获取常用路线详情
     */
    @GET("shipper/ShipperCommonRoute/{id}")
    Observable<BaseResponse<CommonRouteDetailEntity>> getCommonRouteDetail(@Path("id") String id);

    /**
     * 获取常用路线列表
     */
    @GET("shipper/ShipperCommonRoute/list")
    Observable<BaseResponse<List<CommonRouteEntity>>> getCommonRouteList();


    /**
     * 删除常用路线
     */
    @DELETE("shipper/ShipperCommonRoute/{ids}")
    Observable<BaseResponse<Object>> deleteCommonRoute(@Path("ids") String id);

    /**
     * 获取评论列表
     *
     * @param pageSize
     * @param pageNum
     * @param driverId
     * @param tag
     */
    @GET("shipper/DeliveryOrder/driver-comment")
    Observable<BaseResponse<List<NewsListEntity>>> getDriverCommentList(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("driverId") String driverId, @Query("tag") int tag);


    /**
     * 获取评论列表
     *
     * @param pageSize
     * @param pageNum
     */
    @GET("shipper/ShipperComment/receive-list")
    Observable<BaseResponse<List<CommentListEntity>>> getReceiveList(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum);


    /**
     * 获取评论列表
     *
     * @param pageSize
     * @param pageNum
     */
    @GET("shipper/ShipperComment/send-list")
    Observable<BaseResponse<List<CommentListEntity>>> getSendList(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    //消息管理列表
    @GET("shipper/ShipperMessage/list")
    Observable<BaseResponse<List<NewsListEntity>>> getMessageList(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("type") int type);


    //添加意见反馈
    @POST("shipper/ShipperOpinion/add")
    Observable<BaseResponse<Object>> submitFeedback(@Body RequestDto dto);
}
