package com.dortemex.wadang.data.entity;

/**
 * contactWay is boxed. Coordinates and price are strings, not numbers.
 */
public class PostAddEntity {
    public String price;//金额
    public String city;//市
    public String county;//县
    public String content;//描述
    public String images;//图片
    public String longitude;//地址经度
    public String latitude;//地址纬度
    public String address;//地址
    public String province;//省
    public Integer contactWay;//联系方式
}
