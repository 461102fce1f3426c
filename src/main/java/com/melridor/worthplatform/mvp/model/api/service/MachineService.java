package com.melridor.worthplatform.mvp.model.api.service;

import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 机具接口 (下发、换机、解绑、坏机), 都要登录的 token
 */
public interface MachineService {

    //机具列表: activeStatus 1 已激活 2 未激活; type 1 只要空闲的 2 全部; keyword 编号包含, startSn/endSn 编号区间, machineType 类型
    @FormUrlEncoded
    @POST("machine/machineList")
    Observable<BaseJson> machineList(@Field("token") String token, @Field("activeStatus") int activeStatus, @Field("type") int type, @Field("keyword") String keyword, @Field("startSn") String startSn, @Field("endSn") String endSn, @Field("machineType") String machineType);

    //同上, 再按附加字段筛选 (系统配置 3 的 key/value, 如 actFlag, brand)
    @FormUrlEncoded
    @POST("machine/machineLists")
    Observable<BaseJson> machineLists(@Field("token") String token, @Field("activeStatus") int activeStatus, @Field("type") int type, @Field("keyword") String keyword, @Field("startSn") String startSn, @Field("endSn") String endSn, @Field("machineType") String machineType, @FieldMap Map<String, String> filters);

    //坏机库: badType 1 未激活 2 已绑定; 按编号、原持有人姓名/手机号筛选; type 同机具列表
    @FormUrlEncoded
    @POST("machine/badMachineList")
    Observable<BaseJson> badMachineList(@Field("token") String token, @Field("badType") int badType, @Field("keyword") String keyword, @Field("partnerName") String partnerName, @Field("partnerMobile") String partnerMobile, @Field("type") int type);

    //机构把机具加入坏机库 (多个编号用逗号分隔)
    @FormUrlEncoded
    @POST("machine/markBadMachine")
    Observable<BaseJson> markBadMachine(@Field("token") String token, @Field("sns") String sns);

    //下发机具给伙伴 (编号用逗号分隔), data 为下发单号
    @FormUrlEncoded
    @POST("machine/machineDeliver")
    Observable<BaseJson> machineDeliver(@Field("token") String token, @Field("partnerId") int partnerId, @Field("sns") String sns, @Field("machineType") String machineType);

    //下发单详情: ChangeOrderDetailBean
    @FormUrlEncoded
    @POST("machine/getMachineDetail")
    Observable<BaseJson> getMachineDetail(@Field("token") String token, @Field("orderNo") String orderNo);

    //下发单中的机具: list, total
    @FormUrlEncoded
    @POST("machine/getOrderMachineList")
    Observable<BaseJson> getOrderMachineList(@Field("token") String token, @Field("orderNo") String orderNo, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("posStatus") int posStatus);

    //接收方确认入库
    @FormUrlEncoded
    @POST("machine/changeOrderGiveReceive")
    Observable<BaseJson> changeOrderGiveReceive(@Field("token") String token, @Field("orderNo") String orderNo);

    //接收方拒绝入库
    @FormUrlEncoded
    @POST("machine/changeOrderGiveRefuse")
    Observable<BaseJson> changeOrderGiveRefuse(@Field("token") String token, @Field("orderNo") String orderNo);

    //下发方撤销
    @FormUrlEncoded
    @POST("machine/cancelDeliver")
    Observable<BaseJson> cancelDeliver(@Field("token") String token, @Field("orderNo") String orderNo);

    //我的单据: changeType 1 入库 2 出库 3 换机 4 解绑; data: list, total
    @FormUrlEncoded
    @POST("machine/getChangeOrderList")
    Observable<BaseJson> getChangeOrderList(@Field("token") String token, @Field("changeType") int changeType, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //机构的入库 (changeType 1) / 出库 (2) 单
    @FormUrlEncoded
    @POST("machine/changeOrderInsGives")
    Observable<BaseJson> changeOrderInsGives(@Field("token") String token, @Field("changeType") int changeType, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //同上, 按状态筛选
    @FormUrlEncoded
    @POST("machine/changeOrderInsGives")
    Observable<BaseJson> changeOrderInsGives(@Field("token") String token, @Field("changeType") int changeType, @Field("status") int status, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //机构的换机单: changeType 3 待本机构处理的 4 本机构发起的
    @FormUrlEncoded
    @POST("machine/changeOrderInsChanges")
    Observable<BaseJson> changeOrderInsChanges(@Field("token") String token, @Field("changeType") int changeType, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //同上, 按状态筛选
    @FormUrlEncoded
    @POST("machine/changeOrderInsChanges")
    Observable<BaseJson> changeOrderInsChanges(@Field("token") String token, @Field("changeType") int changeType, @Field("status") int status, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //伙伴申请换机, data 为换机单号
    @FormUrlEncoded
    @POST("machine/changeOrderPachangeCreate")
    Observable<BaseJson> changeOrderPachangeCreate(@Field("token") String token, @Field("sn") String sn, @Field("memo") String memo);

    //伙伴换机单详情: ChangeMachineDetailBean
    @FormUrlEncoded
    @POST("machine/changeOrderPachangeDetail")
    Observable<BaseJson> changeOrderPachangeDetail(@Field("token") String token, @Field("orderNo") String orderNo);

    //服务机构回收坏机并发放新机 (编号用逗号分隔)
    @FormUrlEncoded
    @POST("machine/changeOrderPaChangeReceive")
    Observable<BaseJson> changeOrderPaChangeReceive(@Field("token") String token, @Field("orderNo") String orderNo, @Field("sns") String sns);

    //申请人确认收到新机
    @FormUrlEncoded
    @POST("machine/changeOrderPaChangeRecNew")
    Observable<BaseJson> changeOrderPaChangeRecNew(@Field("token") String token, @Field("orderNo") String orderNo);

    //拒绝换机 (服务机构在回收前, 申请人在收货前)
    @FormUrlEncoded
    @POST("machine/changeOrderPaChangeRefuse")
    Observable<BaseJson> changeOrderPaChangeRefuse(@Field("token") String token, @Field("orderNo") String orderNo);

    //机构把坏机交上级服务中心换新机, data 为换机单号
    @FormUrlEncoded
    @POST("machine/changeOrderInchangeCreate")
    Observable<BaseJson> changeOrderInchangeCreate(@Field("token") String token, @Field("sns") String sns, @Field("changeType") int changeType);

    //机构换机单详情: OrganizationChangeMachineDetailBean
    @FormUrlEncoded
    @POST("machine/changeOrderInchangeDetail")
    Observable<BaseJson> changeOrderInchangeDetail(@Field("token") String token, @Field("orderNo") String orderNo);

    //上级服务中心回收坏机并发放新机
    @FormUrlEncoded
    @POST("machine/changeOrderInchangeReceive")
    Observable<BaseJson> changeOrderInchangeReceive(@Field("token") String token, @Field("orderNo") String orderNo, @Field("sns") String sns);

    //申请机构确认收到新机
    @FormUrlEncoded
    @POST("machine/changeOrderInchangeRecNew")
    Observable<BaseJson> changeOrderInchangeRecNew(@Field("token") String token, @Field("orderNo") String orderNo);

    //拒绝机构换机
    @FormUrlEncoded
    @POST("machine/changeOrderInchangeRefuse")
    Observable<BaseJson> changeOrderInchangeRefuse(@Field("token") String token, @Field("orderNo") String orderNo);

    //申请解绑页的初始数据: ChangeBindInitBean
    @FormUrlEncoded
    @POST("machine/changeBindInit")
    Observable<BaseJson> changeBindInit(@Field("token") String token, @Field("machineId") int machineId);

    //申请解绑 (机构直接解绑), data 为解绑单 id
    @FormUrlEncoded
    @POST("machine/applayUnbind")
    Observable<BaseJson> applayUnbind(@Field("token") String token, @Field("machineId") int machineId, @Field("reason") String reason);

    //解绑单详情: UnBindDetailBean
    @FormUrlEncoded
    @POST("machine/getUnbindInfo")
    Observable<BaseJson> getUnbindInfo(@Field("token") String token, @Field("id") int id);

    //机构审批某台机具的待审批解绑单
    @FormUrlEncoded
    @POST("machine/handleUnbind")
    Observable<BaseJson> handleUnbind(@Field("token") String token, @Field("machineId") int machineId, @Field("passed") boolean passed);

    //解绑单列表: 给 institutionId 时为该机构待审批的单, 否则为自己申请的; status 筛选
    @FormUrlEncoded
    @POST("machine/getUnbindList")
    Observable<BaseJson> getUnbindList(@Field("token") String token, @Field("institutionId") Integer institutionId, @Field("status") Integer status, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //本机构的解绑单
    @FormUrlEncoded
    @POST("machine/getOrganizationChangeBindList")
    Observable<BaseJson> getOrganizationChangeBindList(@Field("token") String token, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //某机构的解绑单 (须是本机构)
    @FormUrlEncoded
    @POST("machine/getOrganizationChangeBindList")
    Observable<BaseJson> getOrganizationChangeBindList(@Field("token") String token, @Field("institutionId") int institutionId, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //自己申请的解绑单
    @FormUrlEncoded
    @POST("machine/getChangeBindListByPartner")
    Observable<BaseJson> getChangeBindListByPartner(@Field("token") String token, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //某伙伴 (自己或直属伙伴) 申请的解绑单
    @FormUrlEncoded
    @POST("machine/getChangeBindListByPartner")
    Observable<BaseJson> getChangeBindListByPartner(@Field("token") String token, @Field("partnerId") int partnerId, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //解绑换新机任务详情: ChangeBindDetailBean
    @FormUrlEncoded
    @POST("machine/getBindInfo")
    Observable<BaseJson> getBindInfo(@Field("token") String token, @Field("id") int id);

    //机构按解绑单 id 审批
    @FormUrlEncoded
    @POST("machine/handleBindAudit")
    Observable<BaseJson> handleBindAudit(@Field("token") String token, @Field("id") int id, @Field("result") boolean result);

    //机构为已解绑的单发放一台新机
    @FormUrlEncoded
    @POST("machine/organizationChangeBindMachine")
    Observable<BaseJson> organizationChangeBindMachine(@Field("token") String token, @Field("id") int id, @Field("machineId") int machineId);

    //申请人确认收到解绑后发放的新机
    @FormUrlEncoded
    @POST("machine/confirmReceiveNewMachine")
    Observable<BaseJson> confirmReceiveNewMachine(@Field("token") String token, @Field("id") int id);
}
