/*
 * One serializable goods item. iconUrls holds comma-separated URLs, and getFirstIcon returns the
 * first of them; seller details can be nested as a SellerEntity.
 */
package com.dortemex.wadang.data.entity;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class GoodsEntity implements Serializable {
    public Integer id;
    public String name;
    public Integer categoryId;
    public String categoryName;
    public Integer sellerId;
    public String sellerName;
    public String iconUrls;
    public String pictureUrls;
    public String price;
    public Integer status;
    public Integer topFlag;
    public SellerEntity sellerEntity;
    public Integer collectNum;
    public Integer collectFlag;

    /**
     * A null or empty iconUrls returns an empty string. Otherwise the method returns the text
     * before the first comma, so a.png,b.png gives a.png, and a single URL comes back unchanged.
     */
    public String getFirstIcon(){
        if (StringUtils.isEmpty(iconUrls))return "";
        String[] icons = iconUrls.split(",");
        return icons[0];
    }
}
