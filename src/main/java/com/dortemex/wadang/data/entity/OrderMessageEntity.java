/*
 * One order message for a multi-type list adapter from BaseRecyclerViewAdapterHelper. msgType
 * chooses the item view type, and the message can carry the related recruit order, construction
 * order or grab user, plus the sender and receiver info.
 */
package com.dortemex.wadang.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dortemex.core.utils.UserSpUtils;

public class OrderMessageEntity implements MultiItemEntity {

    public Integer id;
    public Integer msgType;
    public Integer readFlag;
    public String orderNo;
    public Integer orderId;
    public Integer receiveUserId;
    public Integer receiveUserType;
    public String updateTime;
    public String createTime;
    public Integer sendUserType;
    public Integer sendUserId;
    public RecruitOrderEntity recruitOrderResponse;
    public ConstructionOrderEntity constructionOrderResponse;
    public Integer grabId;
    public GrabUserEntity grabWorkerUserResponse;
    public UserEntity sendUserInfo;
    public UserEntity receiveUserInfo;

    @Override
    public int getItemType() {
        return msgType;
    }

    /**
     * True when the user id stored locally through UserSpUtils equals sendUserId, which lets the
     * list tell messages the current user sent from received ones.
     */
    public boolean isSelf(){
        return UserSpUtils.getUserId().equals(sendUserId);
    }

}
