package com.dortemex.wadang.data.entity;

/**
 * Shop application payload; id refers to the application record, not the shop.
 */
public class SellerAddEntity {

    /**
     * address : 店铺地址
     * applyFlag : 标记
     * businessLicensePicture : 营业执照
     * categoryId : 店铺类别
     * categoryName : 店铺分类名称
     * city : 城市
     * cityCode : 城市编码
     * icon : 图标
     * id : 商铺申请记录ID
     * latitude : 纬度
     * longitude : 经度
     * name : 店铺名称
     * pictureUrls : 店铺图片
     * province : 省
     * provinceCode : 省份编码
     * contactPhone : 联系人电话
     * mainBusiness : 主营业务
     * county : 地区
     * countyCode : 区县编码
     */

    public Integer id;

    public String address;

    public Integer applyFlag;

    public String businessLicensePicture;

    public String categoryId;

    public String categoryName;

    public String city;

    public String cityCode;

    public String icon;

    public String latitude;

    public String longitude;

    public String name;

    /**
     * pictureUrls carries all shop images in one String.
     */
    public String pictureUrls;

    public String province;

    public String provinceCode;

    public String contactPhone;

    public String mainBusiness;

    public String county;

    public String countyCode;

}
