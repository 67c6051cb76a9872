/*
 * Contact-way codes for a post, with helpers that build the selectable option list and the display
 * label.
 */
package com.dortemex.wadang.constants;

import com.dortemex.wadang.data.entity.PostContactWayEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 信息的联系看方式
 */
public class PostContactWayType {

    //发消息+打电话
    public static final int TYPE_MSG_PHONE=0;
    //发消息
    public static final int TYPE_MSG=1;

    /**
     * Builds a new two-item list on each call, with index 0 for code 0 and index 1 for code 1, and
     * marks one selected; only code 1 picks index 1, and any other value, such as 5, picks index
     * 0.
     */
    public static List<PostContactWayEntity> getPostContactWayEntities(int type){
        List<PostContactWayEntity> postContactWayEntities=new ArrayList<>();
        postContactWayEntities.add(new PostContactWayEntity("发消息+打电话","会公开手机号，请注意隐私",PostContactWayType.TYPE_MSG_PHONE,false));
        postContactWayEntities.add(new PostContactWayEntity("发消息","隐藏手机号，只能发消息",PostContactWayType.TYPE_MSG,false));

        if(type==PostContactWayType.TYPE_MSG){
            postContactWayEntities.get(1).selected=true;
        }else {
            postContactWayEntities.get(0).selected=true;
        }
        return postContactWayEntities;
    }


    /**
     * Uses the same fallback as the list, so any code other than 1 reads as message plus phone.
     */
    public static String getTypeName(int type){

        if(type==PostContactWayType.TYPE_MSG){
            return "发消息";
        }

        return "发消息+打电话";
    }
}
