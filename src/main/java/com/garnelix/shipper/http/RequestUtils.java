/*
 * Wraps server endpoints in static methods that each start one request and return nothing, so
 * results and errors reach the caller only through the observer it passes in. Every method gets an
 * ApiService from RetrofitUtils.getApiUrl(), calls one ApiService method, applies the transformer
 * from RxHelper.observableIO2Main(context) with compose, and then subscribes the observer. Most
 * methods pass their arguments to the service unchanged. The demo methods near the end instead
 * build header maps and multipart image parts locally first. No state is shared between calls, and
 * each call makes a new subscription.
 */
package com.garnelix.shipper.http;

import android.content.Context;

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

import io.reactivex.Observer;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Has no fields; every member is a static method, so callers use it without an instance and calls
 * cannot affect each other through shared state.
 */
public class RequestUtils {

    /**
     * 刷新token
     */
    public static void refreshToken(Context context, MyObserver<Object> observer) {
        // Nothing from the caller goes to the endpoint. The caller supplies only the context and
        // an observer, which receives an untyped Object result.
        ApiService apiService = RetrofitUtils.getApiUrl();
        // The transformer is built again from the context on each call. compose must run before
        // subscribe, so the observer gets the transformed stream and not the raw one from
        // ApiService.
        apiService.refreshToken().compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 获取版本信息
     */
    public static void getVersionInfo(Context context, int versionCode, MyObserver<VersionEntity> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // versionCode is forwarded exactly as the caller gives it. Any comparison with a newer
        // version happens outside this method, based on the VersionEntity the observer receives.
        apiService.getVersionInfo(versionCode).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 再订一单
     */
    public static void addAgain(Context context, String id, MyObserver<String> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // The response is typed as String, not as an entity, so the observer gets the body as that
        // value.
        apiService.addAgain(id).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 获取文章
     */
    public static void getArticle(Context context, String key, MyObserver<String> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // key is forwarded unchanged, and the result is a String, as in addAgain.
        apiService.getArticle(key).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 检查验证码
     */
    public static void verify(Context context, String id, MyObserver<Object> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // Only the single id string is sent. The observer gets an Object, so any checks on the
        // answer fall to the observer.
        apiService.verify(id).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 获取配送信息
     */
    public static void getDeliveryInfo(Context context, MyObserver<DeliveryInfoEntity> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        apiService.getDeliveryInfo().compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 上传文件
     */
    public static void upload(Context context, MultipartBody.Part file, MyObserver<LoginEntity> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // The caller must build the MultipartBody.Part itself; unlike upImagView below, this
        // method reads no file. The response is typed LoginEntity, the same type the login calls
        // return.
        apiService.upload(file).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 发送验证码
     */
    public static void sendCode(Context context, String mobile, MyObserver<Object> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // Only the mobile number is sent. sendMessage below sends both the number and a password.
        apiService.sendCode(mobile).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 发送短信
     */
    public static void sendMessage(Context context,
                                   String mobile, String password, MyObserver<Object> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // Both the mobile number and the password entered go to the server in one call.
        apiService.sendMessage(mobile, password).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 注册
     */
    public static void register(Context context, RequestDto dto, MyObserver<LoginEntity> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // register and the six login and password calls after it all take a RequestDto and give a
        // LoginEntity. Which dto fields each one needs is not checked here, so an unset field
        // reaches the endpoint as it is.
        apiService.register(dto).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 密码登录
     */
    public static void pwdLogin(Context context, RequestDto dto, MyObserver<LoginEntity> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        apiService.pwdLogin(dto).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 微信登录
     */
    public static void wxLogin(Context context, RequestDto dto, MyObserver<LoginEntity> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        apiService.wxLogin(dto).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 绑定登录
     */
    public static void bindLogin(Context context, RequestDto dto, MyObserver<LoginEntity> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        apiService.bindLogin(dto).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 验证码登录
     */
    public static void codeLogin(Context context, RequestDto dto, MyObserver<LoginEntity> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        apiService.codeLogin(dto).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 忘记密码
     */
    public static void pwdForget(Context context, RequestDto dto, MyObserver<LoginEntity> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        apiService.pwdForget(dto).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 重设密码
     */
    public static void pwdReset(Context context, RequestDto dto, MyObserver<LoginEntity> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        apiService.pwdReset(dto).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 获取用户信息
     */
    public static void getUserInfo(Context context, MyObserver<LoginEntity> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // Takes no arguments and returns the same LoginEntity type as the login calls, so one
        // observer type serves both.
        apiService.getUserInfo().compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 变更手机号
     */
    public static void changeMobile(Context context, RequestDto dto, MyObserver<Object> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // changeMobile and updateInfo reuse RequestDto but give an Object, not a LoginEntity.
        apiService.changeMobile(dto).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 修改个人信息
     */
    public static void updateInfo(Context context, RequestDto dto, MyObserver<Object> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        apiService.updateInfo(dto).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 实名认证
     */
    public static void authentication(Context context, AuthenticationDto dto, MyObserver<Object> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // Uses its own AuthenticationDto type rather than the shared RequestDto.
        apiService.authentication(dto).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 提交意见反馈
     */
    public static void submitFeedback(Context context, RequestDto dto, MyObserver<Object> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        apiService.submitFeedback(dto).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 我的评论（发出的）
     */
    public static void getSendList(Context context, int pageSize, int pageNum, MyObserver<List<CommentListEntity>> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // pageSize and pageNum are passed unchanged, so the paging base and limits are whatever the
        // server uses. The same applies to the other paged lists.
        apiService.getSendList(pageSize, pageNum).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 我的评论（收到的）
     */
    public static void getReceiveList(Context context, int pageSize, int pageNum, MyObserver<List<CommentListEntity>> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // Uses the same argument order as getSendList: pageSize first, then pageNum. Swapping the
        // two ints would still compile.
        apiService.getReceiveList(pageSize, pageNum).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 消息列表
     */
    public static void getMessageList(Context context, int pageSize, int pageNum, int type, MyObserver<List<NewsListEntity>> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // type is a third int after the two paging ints. All three are forwarded as given, so a
        // wrong order is not caught.
        apiService.getMessageList(pageSize, pageNum, type).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 发单
     */
    public static void issueOrder(Context context, DeliveryInfoDto deliveryInfoDto, MyObserver<Object> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // Sends a DeliveryInfoDto, while getDeliveryInfo above receives a DeliveryInfoEntity; the
        // request and response use separate types.
        apiService.issueOrder(deliveryInfoDto).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 已读
     */
    public static void read(Context context, String id, MyObserver<Object> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // Only the id is sent, and the observer gets an Object.
        apiService.read(id).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 车主列表接口
     */
    public static void getCarrierList(Context context, MyObserver<List<CarrierListEntity>> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // No paging arguments are sent, so the observer gets the whole list in one List.
        apiService.getCarrierList().compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 添加车主接口
     */
    public static void addCarrier(Context context, RequestDto dto, MyObserver<Object> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // Uses the shared RequestDto for the carrier data and returns Object.
        apiService.addCarrier(dto).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 删除车主接口
     */
    public static void deteleCarrier(Context context, String id, MyObserver<Object> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // The method keeps the same spelling, deteleCarrier, as the ApiService method it calls, so
        // search for that spelling when tracing it.
        apiService.deteleCarrier(id).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 发货单列表
     */
    public static void getDeliveryList(Context context, int pageSize, int pageNum, String areaId, String time, String feeType, String goodsTypeId, String vehicleTypeId, MyObserver<List<DeliveryListEntity>> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // The five String filters (areaId, time, feeType, goodsTypeId, vehicleTypeId) are passed
        // by position. Because they share a type, swapping any two compiles but sends the wrong
        // filter.
        apiService.getDeliveryList(pageSize, pageNum, areaId, time, feeType, goodsTypeId, vehicleTypeId).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 预下单订单详情
     */
    public static void getBookingDetail(Context context, String id, MyObserver<DeliveryDetailEntity> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // This method calls ApiService.bookingDetail and gets a DeliveryDetailEntity. The method
        // below named getInsuredDetail is the one that calls ApiService.getBookingDetail. Check
        // which endpoint is meant before editing either one.
        apiService.bookingDetail(id).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 取消预下单
     */
    public static void bookingCancel(Context context, String id, MyObserver<Object> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // Only the id is sent, and the observer gets an Object.
        apiService.bookingCancel(id).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 司机评论列表
     */
    public static void getDriverCommentList(Context context, int pageSize, int pageNum, String driverId, int tag, MyObserver<List<NewsListEntity>> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // pageSize, pageNum, driverId and tag are passed unchanged. The results are typed as
        // NewsListEntity.
        apiService.getDriverCommentList(pageSize, pageNum, driverId, tag).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 预订列表
     */
    public static void getBookingList(Context context, String deliveryId, MyObserver<List<BookingListEntity>> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // Filters by deliveryId only, with no paging ints, so the full list comes back in one
        // List.
        apiService.getBookingList(deliveryId).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 保单详情
     */
    public static void getInsuredDetail(Context context, String bookingId, MyObserver<BookingDetailEntity> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // bookingId goes to ApiService.getBookingDetail, and the result is typed
        // BookingDetailEntity.
        apiService.getBookingDetail(bookingId).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 订单列表
     */
    public static void getOrderList(Context context, String deliveryId, MyObserver<List<OrderListEntity>> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // Like getBookingList, it takes one deliveryId and no paging.
        apiService.getOrderList(deliveryId).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 订单详情
     */
    public static void getOrderDetail(Context context, String orderId, MyObserver<OrderDetailEntity> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // orderId is forwarded unchanged, and the result is one OrderDetailEntity.
        apiService.getOrderDetail(orderId).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 忽略预订
     */
    public static void bookingIgnore(Context context, String id, MyObserver<Object> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // Only the id is sent, as in bookingCancel.
        apiService.bookingIgnore(id).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 选择车辆并生成订单
     */
    public static void bookingConfirm(Context context, RequestDto requestDto, MyObserver<Object> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // The vehicle choice travels inside the RequestDto, which is passed on unchanged.
        apiService.bookingConfirm(requestDto).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 运单信息
     */
    public static void getWaybillInfo(Context context, MyObserver<WaybillInfoEntity> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // Takes no arguments and returns one WaybillInfoEntity.
        apiService.getWaybillInfo().compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 获取运单列表
     */
    public static void getWaybillList(Context context, int pageSize, int pageNum, MyObserver<List<WaybillListEntity>> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // Paged like getSendList, with pageSize first and then pageNum.
        apiService.getWaybillList(pageSize, pageNum).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 获取运单详情
     */
    public static void getWaybillDetail(Context context, String id, MyObserver<WaybillDetailEntity> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // id is forwarded unchanged, and the result is one WaybillDetailEntity.
        apiService.getWaybillDetail(id).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 取消运单
     */
    public static void cancelWaybill(Context context, RequestDto requestDto, MyObserver<Object> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // cancelWaybill, commentWaybill, confirmWaybill and stopWaybill all take a RequestDto and
        // give an Object, so the dto fields alone decide which waybill is affected and how.
        apiService.cancelWaybill(requestDto).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 添加评价
     */
    public static void commentWaybill(Context context, RequestDto requestDto, MyObserver<Object> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        apiService.commentWaybill(requestDto).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 确认运单
     */
    public static void confirmWaybill(Context context, RequestDto requestDto, MyObserver<Object> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        apiService.confirmWaybill(requestDto).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 确认停运
     */
    public static void stopWaybill(Context context, RequestDto requestDto, MyObserver<Object> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        apiService.stopWaybill(requestDto).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 获取司机实时位置
     */
    public static void getWaybillLocation(Context context, String carrierId, MyObserver<LocationEntity> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // The key sent is carrierId, not a waybill id, even though the method and endpoint names
        // say waybill.
        apiService.getWaybillLocation(carrierId).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 获取运单行驶轨迹
     */
    public static void getWaybillLocationList(Context context, String waybillId, MyObserver<LocationEntity> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // Takes a waybillId but is typed to give a single LocationEntity, not a List, unlike the
        // other list methods.
        apiService.getWaybillLocationList(waybillId).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 地址列表
     */
    public static void getAddressList(Context context, MyObserver<List<AddressListEntity>> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // Takes no arguments and gives the whole address list at once.
        apiService.getAddressList().compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 地址删除
     */
    public static void deleteAddress(Context context, String id, MyObserver<Object> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // Only the id is sent, and the observer gets an Object.
        apiService.deleteAddress(id).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 发货统计
     */
    public static void getDeliveryStatistics(Context context, String type, MyObserver<List<DeliveryStatisticsEntity>> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // This method and the two after it take the same String type and give the same
        // List<DeliveryStatisticsEntity>. They differ only in which endpoint is called.
        apiService.getDeliveryStatistics(type).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 单位统计
     */
    public static void getUnitStatistics(Context context, String type, MyObserver<List<DeliveryStatisticsEntity>> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        apiService.getUnitStatistics(type).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 货主统计
     */
    public static void getFreightList(Context context, String type, MyObserver<List<DeliveryStatisticsEntity>> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // Calls getFreightList even though the method above it concerns unit statistics. The
        // wrapper name matches the endpoint name here.
        apiService.getFreightList(type).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 获取常用路线列表
     */
    public static void getCommonRouteList(Context context, MyObserver<List<CommonRouteEntity>> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // Takes no arguments and gives the whole route list at once.
        apiService.getCommonRouteList().compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 通过id获取常用路线详情
     */
    public static void getCommonRouteDetail(Context context, String id, MyObserver<CommonRouteDetailEntity> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // id is forwarded unchanged, and the result is one CommonRouteDetailEntity.
        apiService.getCommonRouteDetail(id).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 删除常用路线
     */
    public static void deleteCommonRoute(Context context, String id, MyObserver<Object> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // Only the id is sent, and the observer gets an Object.
        apiService.deleteCommonRoute(id).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 添加常用路线
     */
    public static void addCommonRoute(Context context, CommonRouteDto commonRouteDto, MyObserver<Object> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // Add and edit both take a CommonRouteDto. Which route gets changed on edit depends on
        // what that dto carries, not on a separate id argument.
        apiService.addCommonRoute(commonRouteDto).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 修改常用路线
     */
    public static void editCommonRoute(Context context, CommonRouteDto commonRouteDto, MyObserver<Object> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        apiService.editCommonRoute(commonRouteDto).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 获取结算单列表
     */
    public static void getSettlementList(Context context, int page, int size, String payStartTime, String payEndTime, String status, String code, String driverName, MyObserver<List<SettlementListEntity>> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // The argument order is page then size, the reverse of the pageSize, pageNum order used
        // elsewhere, and it is passed on the same way. The five String filters after it are
        // positional, so their order must match ApiService.
        apiService.getSettlementList(page, size, payStartTime, payEndTime, status, code, driverName).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 结算单确认
     */
    public static void settlementOrder(Context context, SettlementOrderDto settlementOrderDto, MyObserver<Object> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // The whole SettlementOrderDto is passed on unchanged, and the observer gets an Object.
        apiService.settlementOrder(settlementOrderDto).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 结算单详情
     */
    public static void getSettlementDetail(Context context, String id, MyObserver<SettlementDetailEntity> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // id is forwarded unchanged, and the result is one SettlementDetailEntity.
        apiService.getSettlementDetail(id).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 网络请求DEMO
     */

    public static void getDemo(Context context, MyObserver<Demo> observer) {
        // Follows the same get, call, compose and subscribe pattern as the methods above, with no
        // arguments.
        ApiService apiService = RetrofitUtils.getApiUrl();
        apiService.getDemo().compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * Same pattern as getDemo, but the observer gets a List<Demo>.
     */
    public static void getDemoList(Context context, MyObserver<List<Demo>> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        apiService.getDemoList().compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * This method and the demo methods after it take a plain io.reactivex.Observer rather than
     * MyObserver, so any RxJava observer can be passed.
     */
    public static void postDemo(Context context, String username, String password, Observer<Demo> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // Calls ApiService.postUser, and the username and password are passed through unchanged.
        apiService.postUser(username, password).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    public static void putDemo(Context context, String token, Observer<Demo> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // The headers go in a fresh HashMap on each call, so no header state carries over between
        // requests.
        Map<String, String> map = new HashMap<String, String>();
        map.put("Accept", "application/json");
        // The token is used as the Authorization value exactly as given; no scheme prefix is added
        // here.
        map.put("Authorization", token);
        // The second argument is a fixed string literal, not a caller value, so every call sends
        // the same value.
        apiService.put(map, "厦门").compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    public static void deleteDemo(Context context, String token, Observer<Demo> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // Sends the token and the fixed int 1, so this method cannot target any other id.
        apiService.delete(token, 1).compose(RxHelper.observableIO2Main(context)).subscribe(observer);

    }

    /**
     * Builds a one-part multipart upload from a file path, with the same two headers as putDemo.
     */
    public static void upImagView(Context context, String token, String path, Observer<Demo> observer) {
        ApiService apiService = RetrofitUtils.getApiUrl();
        // No check is made that the path exists. The File is only read when the request body is
        // written, so a missing file fails then and not here.
        File file = new File(path);
        Map<String, String> map = new HashMap<String, String>();
        map.put("Accept", "application/json");
        map.put("Authorization", token);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        // The form field is named "file", and the file name sent is file.getName(), the last part
        // of the path without its folders.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // The header map and the single part go to uploadImage; the observer gets a Demo.
        apiService.uploadImage(map, part).compose(RxHelper.observableIO2Main(context)).subscribe(observer);

    }


    /**
     * 多图片上传
     */
    public static void upLoadImg(Context context, String token, List<File> files, Observer<Demo> observer) {
        // Same Accept and Authorization headers as upImagView, in a new map on each call.
        Map<String, String> map = new HashMap<String, String>();
        map.put("Accept", "application/json");
        map.put("Authorization", token);

        // FORM sets the multipart type to form-data, which form field uploads need.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each file is added under the same field name "file", in list order. Three files give
        // three parts, all named "file".
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            builder.addFormDataPart("file", file.getName(), body);
        }
        // Only the parts are kept and the built body is discarded. If files is empty, OkHttp's
        // build() throws IllegalStateException because a multipart body needs at least one part,
        // so no request is made.
        List<MultipartBody.Part> parts = builder.build().parts();

        // The service is fetched only after the parts are built, so a bad file list fails before
        // any service lookup or request.
        ApiService apiService = RetrofitUtils.getApiUrl();
        // The parts list goes to uploadImages together with the header map; the observer gets a
        // Demo.
        apiService.uploadImages(map, parts).compose(RxHelper.observableIO2Main(context)).subscribe(observer);

    }
}
