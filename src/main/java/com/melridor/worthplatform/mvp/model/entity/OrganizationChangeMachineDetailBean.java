package com.melridor.worthplatform.mvp.model.entity;

/**
 * 机构换机单详情 (机构的坏机换上级服务中心的新机), 字段与伙伴换机单详情相同
 * status: 2 等待回收, 4 已拒绝, 6 待收货, 8 换机完成
 */
public class OrganizationChangeMachineDetailBean extends ChangeMachineDetailBean {
}
