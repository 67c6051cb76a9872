/*
 * Models one shop as received from JSON and derives display text and colors from it. getStatusStr
 * and getStatusColor test status before applyStatus in the same order, so a label and its color
 * come from the same branch. getDistanceShow formats distance like the post entity does, but it
 * divides exactly and rounds only for display, which changes the output near 10 km.
 */
package com.dortemex.wadang.data.entity;

import android.graphics.Color;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class SellerEntity implements Serializable {


    /**
     * address : 地址
     * appliedTime : 申请时间
     * applyStatus : 审核状态 0=审核中 1=审核通过 2=审核驳回 3=审核取消
     * businessLicensePicture : 营业执照图片
     * categoryId : 店铺分类id
     * categoryName : 店铺分类
     * city : 城市
     * cityCode : 城市编码
     * collectFlag : 当前用户是否收藏了该店铺 1=收藏 2=未收藏
     * contactName : 联系人
     * contactPhone : 联系人电话
     * createTime : 创建时间
     * goodsNum : 商品数
     * icon : 店铺图标地址
     * id : id
     * latitude : 纬度
     * longitude : 经度
     * name : 店铺名称
     * pictureUrls : 商铺图片
     * province : 省份
     * provinceCode : 省份编码
     * status : 店铺状态 0=暂停营业 1=营业
     * distance : 距离
     * mainBusiness : 主营业务
     * collectNum : 关注人数
     * county : 地区
     */

    public Integer id;

    public String address;

    public String createTime;

    public Integer applyStatus;

    public String appliedTime;

    public String businessLicensePicture;

    public String categoryId;

    public String categoryName;

    public String city;

    public String cityCode;

    public Integer collectFlag;

    public String contactName;

    public String contactPhone;

    public Integer goodsNum;

    public String icon;

    public String latitude;

    public String longitude;

    public String name;

    public String pictureUrls;

    public String province;

    public String provinceCode;

    public String rejectReason;

    public String distance;

    public String mainBusiness;

    public Integer collectNum;

    public String county;

    public String countyCode;

    public Integer status;

    /**
     * Distance is taken as metres. Under 100 only the integer part is shown, so "42.9" gives
     * "42m". Unparseable text lands in the catch and returns an empty string.
     */
    public String getDistanceShow() {
        if (StringUtils.isEmpty(distance)) {
            return "";
        }
        try {
            BigDecimal distanceDecimal = new BigDecimal(distance);
            if (distanceDecimal.compareTo(BigDecimal.valueOf(100)) < 0) {
                return distanceDecimal.intValue() + "m";
            } else {
                // Dividing by 1000 always ends in a finite decimal, so this exact divide does not
                // throw for a non-terminating result; "1234.56" becomes 1.23456.
                distanceDecimal = distanceDecimal.divide(new BigDecimal(1000));
                // The comparison runs before any rounding. 9960 gives 9.96, which is below 10, so
                // the else branch prints it as "10.0km". 12345.6 gives 12.3456 and prints as
                // "12km".
                if (distanceDecimal.compareTo(BigDecimal.valueOf(10)) >= 0) {
                    return distanceDecimal.intValue() + "km";
                } else {
                    // Rounds half up to one decimal place: 1.23456 prints "1.2km" and 1.25 prints
                    // "1.3km".
                    return distanceDecimal.setScale(1, RoundingMode.HALF_UP).toString() + "km";
                }
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A shop with status 1 shows as listed regardless of its review state. Otherwise applyStatus
     * decides, and an approved shop whose status is not 1 is shown as delisted. Any other
     * combination yields an empty string.
     */
    public String getStatusStr() {
        if (status == 1) {
            return "已上架";
        }
        if (applyStatus == 0) {
            return "正在审核";
        }
        if (applyStatus == 2) {
            return "审核驳回";
        }
        if (applyStatus == 3) {
            return "审核取消";
        }
        if (applyStatus == 1) {
            return "已下架";
        }
        return "";
    }

    /**
     * Follows getStatusStr branch for branch. The final dark grey matches status 1 and covers the
     * empty-label case.
     */
    public int getStatusColor() {
        if (status == 1) {
            return Color.parseColor("#333333");
        }
        if (applyStatus == 0) {
            return Color.parseColor("#FF9200");
        }
        if (applyStatus == 2) {
            return Color.parseColor("#FF0000");
        }
        if (applyStatus == 3) {
            return Color.parseColor("#aaaaaa");
        }
        if (applyStatus == 1) {
            return Color.parseColor("#999999");
        }
        return Color.parseColor("#333333");
    }

}
