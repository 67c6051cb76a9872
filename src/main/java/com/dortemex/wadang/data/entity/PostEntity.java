/*
 * Models one post as received from JSON and turns its raw fields into display values. The images
 * string holds a JSON list that fillImageEntities parses into postImageEntities, so that list is
 * only filled after that call. getStatusStr and getStatusColor test status before applyStatus in
 * the same order, so a label and its color come from the same branch. getDistanceShow treats
 * distance as metres and formats it in metres or kilometres, returning an empty string when the
 * value is missing or not a number.
 */
package com.dortemex.wadang.data.entity;

import android.graphics.Color;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class PostEntity implements Serializable {

    /**
     * createTime : 发布时间
     * appliedTime : 申请时间
     * applyStatus : 审核状态 0=审核中 1=审核通过 2=审核驳回 3=取消(管理员下架帖子)
     * status : 上下架状态 1=上架中(审核通过时为1) 2=下架中(审核通过时为2) 3=取消(管理员下架帖子)
     */

    public Integer id;

    public Integer notAllowPublishFlag;

    public String createTime;

    public String updateTime;

    public Integer applyStatus;

    public Integer topStatus;

    public String appliedTime;

    public String address;

    public String latitude;

    public String longitude;

    public String province;

    public String city;

    public String county;

    public String content;

    /**
     * JSON array text of image objects; fillImageEntities is what turns it into postImageEntities.
     */
    public String images;

    public Integer status;

    public String publishOffTime;

    public String publishOffReason;

    public String rejectReason;

    public String price;

    public Integer contactWay;

    public Integer createUserId;

    public String distance;

    public Integer beReportNum;

    public List<PostImageEntity> postImageEntities;

    //帖子创建用户
    public PostUserEntity createUserResponse;

    /**
     * Leaves postImageEntities untouched when images is null or empty, and also when parsing
     * throws, since the exception is only printed; in both cases the field keeps whatever it held
     * before the call.
     */
    public void fillImageEntities(){
        if (StringUtils.isEmpty(images)) {
            return;
        }
        try {
            // The anonymous TypeToken subclass keeps the generic List<PostImageEntity> type that
            // erasure would drop, so Gson builds PostImageEntity elements instead of generic maps.
            Type type = new TypeToken<List<PostImageEntity>>() {}.getType();
            postImageEntities = GsonUtils.fromJson(images, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * status is checked first, so a post with status 1 or 2 shows as listed or delisted whatever
     * its review state. Only after that is applyStatus mapped. applyStatus 1 paired with any other
     * status, or any unmapped pair, yields an empty string.
     */
    public String getStatusStr() {
        if (status == 1) {
            return "已上架";
        }
        if (status == 2) {
            return "已下架";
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
        return "";
    }

    /**
     * Follows getStatusStr branch for branch, so each label gets its own color. The fallback is
     * the same dark grey as status 1 and covers the cases where the label is empty.
     */
    public int getStatusColor() {
        if (status == 1) {
            return Color.parseColor("#333333");
        }
        if (status == 2) {
            return Color.parseColor("#999999");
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
        return Color.parseColor("#333333");
    }

    /**
     * Below 100 only the integer part is kept, so "85.7" gives "85m". Larger values switch to
     * kilometres. Text that BigDecimal cannot parse lands in the catch and returns an empty
     * string.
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
                // The quotient is rounded to one decimal place. "1234.56" gives 1.2, shown
                // as "1.2km"; "12345.6" gives 12.3, shown as "12km".
                distanceDecimal = distanceDecimal.divide(new BigDecimal(1000), 1, RoundingMode.HALF_UP);
                // The test runs on the already rounded quotient. 9960 becomes 10.0 and prints as
                // "10km" rather than "10.0km". 250 becomes 0.3 (0.25 rounded half up) and prints
                // as "0.3km".
                if (distanceDecimal.compareTo(BigDecimal.valueOf(10)) >= 0) {
                    return distanceDecimal.intValue() + "km";
                } else {
                    return distanceDecimal.setScale(1, RoundingMode.HALF_UP).toString() + "km";
                }
            }
        } catch (Exception e) {
            return "";
        }
    }

}
