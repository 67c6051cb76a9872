/*
 * Binds order-related message cards in a list, choosing one of four layouts by message type and
 * filling each card from the message's construction or recruit order and from its sender and
 * receiver user info. The constructor registers the four layouts, and convert passes each bound
 * item to one handler keyed on msgType. Each handler fills text and toggles visibility. It also
 * picks a phone number to dial and installs click listeners that open router paths built from the
 * order number or a user id. Which side's avatar, name, phone and buttons appear depends on
 * item.isSelf().
 */
package com.dortemex.wadang.ui.message.main;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.core.utils.DateUtils;
import com.dortemex.core.utils.RouterUtils;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.ConstructionOrderEntity;
import com.dortemex.wadang.data.entity.OrderMessageEntity;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;

import java.util.List;

/**
 * Item holders are recycled, so each handler sets both the visible and the gone state of the views
 * it toggles rather than relying on layout defaults.
 */
public class MessageAdapter extends BaseMultiItemQuickAdapter<OrderMessageEntity, BaseViewHolder> {

    /**
     * Registers layouts for item types 1 to 4. The base adapter inflates the layout matching each
     * item's type, while convert dispatches on msgType, so each handler's view IDs must exist in
     * the layout registered under the same number.
     */
    public MessageAdapter(List<OrderMessageEntity> data) {
        super(data);
        addItemType(1, R.layout.item_message_grab_order_layout);
        addItemType(2, R.layout.item_message_consruction_invite_layout);
        addItemType(3, R.layout.item_message_consruction_receive_layout);
        addItemType(4, R.layout.item_message_consruction_wait_evaluate_layout);
    }

    /**
     * Called by the base adapter for each bound position; any msgType outside 1 to 4 falls to
     * default and binds nothing.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderMessageEntity item) {

        // 1: grab order, 2: construction invite, 3: confirm receive, 4: confirm worked
        switch (item.msgType) {
            case 1:
                handlerGrabView(helper, item);
                break;
            case 2:
                handlerInviteWorkerView(helper, item);
                break;
            case 3:
                handlerConfirmReceiveView(helper, item);
                break;
            case 4:
                handlerConfirmWorked(helper, item);
                break;
            default:
                break;

        }
    }

    /**
     * Fills a type-4 card. It reads the construction order's fields before any null check, so the
     * message must carry a construction order. The title switches on evaluateState: 0 picks the
     * first label, and any other value picks the second.
     */
    private void handlerConfirmWorked(BaseViewHolder helper, OrderMessageEntity item) {

        ConstructionOrderEntity order = item.constructionOrderResponse;
        if (order.evaluateState == 0) {
            helper.setText(R.id.tv_title, "待评价");
        } else {
            helper.setText(R.id.tv_title, "已完成");
        }
        // The address, work time, requirements and cost rows are filled the same way in all three
        // construction handlers. The requirements row is hidden when skillName is null or empty,
        // since TextUtils.isEmpty covers both.
        helper.setText(R.id.tv_address, "上工位置：" + order.address);
        helper.setText(R.id.tv_work_time, "上工时间：" + DateUtils.convertShow(order.workTime));
        if (TextUtils.isEmpty(order.skillName)) {
            helper.setGone(R.id.tv_requirements, true);
        } else {
            helper.setVisible(R.id.tv_requirements, true);
            helper.setText(R.id.tv_requirements, "施工要求：" + order.skillName);
        }
        helper.setText(R.id.tv_clearing, order.getCostStr());
        // The phone starts as the sender's. isSelf swaps it to the receiver's; otherwise it
        // becomes the order's telephone when the order is present and stays the sender's if not.
        String userPhone = item.sendUserInfo.userPhone;

        if (item.isSelf()) {
            userPhone = item.receiveUserInfo.userPhone;
            GlideUtils.loadImageCircle(getContext(), (ImageView) helper.getView(R.id.iv_icon), item.receiveUserInfo.userHeadImg);
            helper.setText(R.id.tv_user_name, "师傅 ・" + item.receiveUserInfo.userName);
            helper.setText(R.id.tv_confirm, "评价工人");
            // On the isSelf side the action button shows only while evaluateState is 0, so an
            // order already evaluated (for example evaluateState 1) hides it.
            if (item.constructionOrderResponse != null && item.constructionOrderResponse.evaluateState == 0) {
                helper.setVisible(R.id.tv_confirm, true);
            } else {
                helper.setGone(R.id.tv_confirm, true);
            }

        } else {
            GlideUtils.loadImageCircle(getContext(), (ImageView) helper.getView(R.id.iv_icon), item.sendUserInfo.userHeadImg);
            helper.setText(R.id.tv_user_name, "工长 ・" + item.sendUserInfo.userName);
            helper.setText(R.id.tv_confirm, "上传完工图片");

            // On the other side the same button shows only while completeImgState is 0.
            if (item.constructionOrderResponse != null && item.constructionOrderResponse.completeImgState == 0) {
                helper.setVisible(R.id.tv_confirm, true);
            } else {
                helper.setGone(R.id.tv_confirm, true);
            }
            if (item.constructionOrderResponse != null) {
                userPhone = item.constructionOrderResponse.telephone;
            }
        }

        // userPhone is reassigned above, so the anonymous listeners need these final copies to
        // capture it. setOnClickListener replaces the listener left by an earlier bind of a
        // recycled holder, so each click acts on the item currently bound.
        final String finalPhone = userPhone;
        final OrderMessageEntity orderMessageEntity = item;
        final ConstructionOrderEntity orderResponse = order;
        helper.getView(R.id.ll_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtils.dial(finalPhone);
            }
        });

        // Both branches open the same skip page with different type codes. For example, orderNo
        // "A1" with isSelf true yields /app/skipPage?params={"orderNo":"A1","type":"9"}, and with
        // isSelf false the type becomes "7".
        helper.getView(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (orderMessageEntity.isSelf()) {
                    RouterUtils.jumpRouterPath("/app/skipPage?params={\"orderNo\":\"" + orderResponse.orderNo
                            + "\",\"type\":\"9\"}");
                } else {
                    RouterUtils.jumpRouterPath("/app/skipPage?params={\"orderNo\":\"" + orderResponse.orderNo
                            + "\",\"type\":\"7\"}");
                }


            }
        });

        // isSelf opens the foreman construction detail page here and the worker page otherwise;
        // handlerConfirmReceiveView uses the opposite mapping.
        helper.getView(R.id.cl_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderMessageEntity.isSelf()) {
                    RouterUtils.jumpRouterPath("/app/foremanConstructionDetailPage?params={\"orderNo\":\""
                            + orderResponse.orderNo + "\"}");
                } else {
                    RouterUtils.jumpRouterPath("/app/workerConstructionDetailPage?params={\"orderNo\":\""
                            + orderResponse.orderNo + "\"}");
                }

            }
        });

        // The profile opened follows the user shown on the card: receiveUserId when isSelf,
        // sendUserId otherwise.
        helper.getView(R.id.cl_user_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderMessageEntity.isSelf()) {
                    RouterUtils.jumpRouterPath("/app/workerInfoPage?params={\"userId\":\""
                            + orderMessageEntity.receiveUserId + "\"}");
                } else {
                    RouterUtils.jumpRouterPath("/app/foremanInfoPage?params={\"userId\":\""
                            + orderMessageEntity.sendUserId + "\"}");
                }

            }
        });
    }

    /**
     * Fills a type-3 card. Like the type-4 handler, it reads the construction order before any
     * null check. Here isSelf shows the receiver and hides the bottom action. It dials the order's
     * telephone when the order is present and otherwise falls back to the receiver's phone.
     */
    private void handlerConfirmReceiveView(BaseViewHolder helper, OrderMessageEntity item) {
        ConstructionOrderEntity order = item.constructionOrderResponse;
        helper.setText(R.id.tv_address, "上工位置：" + order.address);
        helper.setText(R.id.tv_work_time, "上工时间：" + DateUtils.convertShow(order.workTime));
        if (TextUtils.isEmpty(order.skillName)) {
            helper.setGone(R.id.tv_requirements, true);
        } else {
            helper.setVisible(R.id.tv_requirements, true);
            helper.setText(R.id.tv_requirements, "施工要求：" + order.skillName);
        }

        helper.setText(R.id.tv_clearing, order.getCostStr());
        String userPhone = item.receiveUserInfo.userPhone;
        if (item.isSelf()) {
            if (item.constructionOrderResponse != null) {
                userPhone = item.constructionOrderResponse.telephone;
            }
            GlideUtils.loadImageCircle(getContext(), (ImageView) helper.getView(R.id.iv_icon), item.receiveUserInfo.userHeadImg);
            helper.setText(R.id.tv_user_name, "工长 ・" + item.receiveUserInfo.userName);
            helper.setText(R.id.tv_tip, "*请务必按照约定时间上工");
            // The tip colour is set in both branches so a recycled holder doesn't keep the other
            // branch's colour.
            helper.setTextColor(R.id.tv_tip, Color.parseColor("#000000"));
            helper.setGone(R.id.ll_bottom, true);
        } else {
            userPhone = item.sendUserInfo.userPhone;
            GlideUtils.loadImageCircle(getContext(), (ImageView) helper.getView(R.id.iv_icon), item.sendUserInfo.userHeadImg);
            helper.setText(R.id.tv_user_name, "师傅 ・" + item.sendUserInfo.userName);
            helper.setText(R.id.tv_tip, "*工人按时上工了，请点击上方按钮确认！");
            helper.setTextColor(R.id.tv_tip, Color.parseColor("#AAAAAA"));
            // The bottom action is offered only to the non-self side and only while orderState is
            // 2; for example, orderState 1 or 3 hides it.
            if (item.constructionOrderResponse != null && item.constructionOrderResponse.orderState == 2) {
                helper.setVisible(R.id.ll_bottom, true);
            } else {
                helper.setGone(R.id.ll_bottom, true);
            }

        }

        final String finalPhone = userPhone;
        final OrderMessageEntity orderMessageEntity = item;
        final ConstructionOrderEntity orderResponse = order;

        helper.getView(R.id.ll_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtils.dial(finalPhone);
            }
        });

        // This listener is set even when ll_bottom is gone; a gone view receives no clicks, so it
        // only fires while the action is shown.
        helper.getView(R.id.ll_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.jumpRouterPath("/app/skipPage?params={\"orderNo\":\"" + orderResponse.orderNo
                        + "\",\"type\":\"5\"}");
            }
        });

        helper.getView(R.id.cl_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderMessageEntity.isSelf()) {
                    RouterUtils.jumpRouterPath("/app/workerConstructionDetailPage?params={\"orderNo\":\""
                            + orderResponse.orderNo + "\"}");
                } else {
                    RouterUtils.jumpRouterPath("/app/foremanConstructionDetailPage?params={\"orderNo\":\""
                            + orderResponse.orderNo + "\"}");
                }

            }
        });

        // isSelf opens the foreman profile with receiveUserId and the other side opens the worker
        // profile with sendUserId, the reverse of the type-2 and type-4 handlers.
        helper.getView(R.id.cl_user_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderMessageEntity.isSelf()) {
                    RouterUtils.jumpRouterPath("/app/foremanInfoPage?params={\"userId\":\""
                            + orderMessageEntity.receiveUserId + "\"}");
                } else {
                    RouterUtils.jumpRouterPath("/app/workerInfoPage?params={\"userId\":\""
                            + orderMessageEntity.sendUserId + "\"}");
                }
            }
        });
    }

    /**
     * Fills a type-2 card and adds the invite time from the order's createTime. The phone resolves
     * as in the type-4 handler: the receiver's phone for isSelf; for the other side, the order
     * telephone when the order exists, else the sender's phone.
     */
    private void handlerInviteWorkerView(BaseViewHolder helper, OrderMessageEntity item) {
        ConstructionOrderEntity order = item.constructionOrderResponse;
        helper.setText(R.id.tv_address, "上工位置：" + order.address);
        helper.setText(R.id.tv_work_time, "上工时间：" + DateUtils.convertShow(order.workTime));
        if (TextUtils.isEmpty(order.skillName)) {
            helper.setGone(R.id.tv_requirements, true);
        } else {
            helper.setVisible(R.id.tv_requirements, true);
            helper.setText(R.id.tv_requirements, "施工要求：" + order.skillName);
        }
        helper.setText(R.id.tv_clearing, order.getCostStr());
        helper.setText(R.id.tv_invite_time, DateUtils.convertShow(order.createTime) + "发起施工邀请");
        String userPhone = item.sendUserInfo.userPhone;

        if (item.isSelf()) {
            helper.setText(R.id.tv_title, "[邀请上工]·等待师傅确认");
            userPhone = item.receiveUserInfo.userPhone;
            GlideUtils.loadImageCircle(getContext(), (ImageView) helper.getView(R.id.iv_icon), item.receiveUserInfo.userHeadImg);
            helper.setText(R.id.tv_user_name, "师傅 ・" + item.receiveUserInfo.userName);
            // On the isSelf side both buttons get the same label, but only tv_confirm can show,
            // and only while orderState is 1. tv_cancel and the tip are always gone on this side.
            helper.setText(R.id.tv_cancel, "关闭施工单");
            helper.setText(R.id.tv_confirm, "关闭施工单");
            helper.setGone(R.id.tv_cancel, true);
            helper.setGone(R.id.tv_tip, true);

            if (item.constructionOrderResponse != null && item.constructionOrderResponse.orderState == 1) {
                helper.setVisible(R.id.tv_confirm, true);
            } else {
                helper.setGone(R.id.tv_confirm, true);
            }

        } else {
            helper.setText(R.id.tv_title, "[邀请上工]·待确认");
            GlideUtils.loadImageCircle(getContext(), (ImageView) helper.getView(R.id.iv_icon), item.sendUserInfo.userHeadImg);
            helper.setText(R.id.tv_user_name, "工长 ・" + item.sendUserInfo.userName);
            helper.setText(R.id.tv_cancel, "取消接单");
            helper.setText(R.id.tv_confirm, "确认接单");
            helper.setVisible(R.id.tv_tip, true);
            if (item.constructionOrderResponse != null) {
                userPhone = item.constructionOrderResponse.telephone;
            }
            // The other side gets confirm and cancel as a pair: both are visible when orderState
            // is 1, and both are gone for any other state or a missing order.
            if (item.constructionOrderResponse != null && item.constructionOrderResponse.orderState == 1) {
                helper.setVisible(R.id.tv_confirm, true);
                helper.setVisible(R.id.tv_cancel, true);
            } else {
                helper.setGone(R.id.tv_confirm, true);
                helper.setGone(R.id.tv_cancel, true);
            }
        }

        final String finalPhone = userPhone;
        final OrderMessageEntity orderMessageEntity = item;
        final ConstructionOrderEntity orderResponse = order;
        helper.getView(R.id.ll_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtils.dial(finalPhone);
            }
        });

        // The skip-page type code is 4 for the isSelf side and 2 for the other side. tv_cancel
        // always sends 3 and can be clicked only on the non-self side, because it is gone
        // otherwise.
        helper.getView(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderMessageEntity.isSelf()) {
                    RouterUtils.jumpRouterPath("/app/skipPage?params={\"orderNo\":\"" + orderResponse.orderNo
                            + "\",\"type\":\"4\"}");
                } else {
                    //确认接单
                    RouterUtils.jumpRouterPath("/app/skipPage?params={\"orderNo\":\"" + orderResponse.orderNo
                            + "\",\"type\":\"2\"}");
                }

            }
        });
        helper.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.jumpRouterPath("/app/skipPage?params={\"orderNo\":\"" + orderResponse.orderNo
                        + "\",\"type\":\"3\"}");
            }
        });

        // As in the type-4 handler, isSelf opens the foreman construction detail page and the
        // other side opens the worker page.
        helper.getView(R.id.cl_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderMessageEntity.isSelf()) {
                    RouterUtils.jumpRouterPath("/app/foremanConstructionDetailPage?params={\"orderNo\":\""
                            + orderResponse.orderNo + "\"}");
                } else {
                    RouterUtils.jumpRouterPath("/app/workerConstructionDetailPage?params={\"orderNo\":\""
                            + orderResponse.orderNo + "\"}");
                }
            }
        });

        helper.getView(R.id.cl_user_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderMessageEntity.isSelf()) {
                    RouterUtils.jumpRouterPath("/app/workerInfoPage?params={\"userId\":\""
                            + orderMessageEntity.receiveUserId + "\"}");
                } else {
                    RouterUtils.jumpRouterPath("/app/foremanInfoPage?params={\"userId\":\""
                            + orderMessageEntity.sendUserId + "\"}");
                }

            }
        });
    }

    /**
     * Fills a type-1 card from the recruit order rather than a construction order. The name line
     * joins worker count, job name and job type; for example, workerNum 3 and jobName "X" give
     * "招3人・X・" followed by getJobTypeShow().
     */
    private void handlerGrabView(BaseViewHolder helper, OrderMessageEntity item) {
        RecruitOrderEntity recruitOrderEntity = item.recruitOrderResponse;

        helper.setText(R.id.tv_name, "招" + recruitOrderEntity.workerNum + "人・" + recruitOrderEntity.jobName + "・" + recruitOrderEntity.getJobTypeShow());

        helper.setText(R.id.tv_address, "上工位置：" + recruitOrderEntity.address);

        helper.setText(R.id.tv_work_time, "上工时间：" + DateUtils.convertShow(recruitOrderEntity.workTime));
        if (TextUtils.isEmpty(recruitOrderEntity.skillName)) {
            helper.setGone(R.id.tv_requirements, true);
        } else {
            helper.setVisible(R.id.tv_requirements, true);
            helper.setText(R.id.tv_requirements, "施工要求：" + recruitOrderEntity.skillName);
        }

        String userPhone = item.receiveUserInfo.userPhone;

        helper.setText(R.id.tv_clearing, recruitOrderEntity.getCostStr());

        // The phone button dials telephone: the recruit order's telephone for isSelf, the sender's
        // phone otherwise.
        String telephone;
        if (item.isSelf()) {
            telephone = recruitOrderEntity.telephone;
            GlideUtils.loadImageCircle(getContext(), (ImageView) helper.getView(R.id.iv_icon), item.receiveUserInfo.userHeadImg);

            helper.setText(R.id.tv_user_name, "工长 ・" + item.receiveUserInfo.userName);
            // isSelf hides the grab time, second divider, bottom action and tip. The other branch
            // makes the grab time, divider and tip visible again so a recycled holder doesn't keep
            // them hidden.
            helper.setGone(R.id.tv_grab_time, true);
            helper.setGone(R.id.iv_divider2, true);
            helper.setGone(R.id.ll_bottom, true);
            helper.setGone(R.id.tv_tip, true);


        } else {
            GlideUtils.loadImageCircle(getContext(), (ImageView) helper.getView(R.id.iv_icon), item.sendUserInfo.userHeadImg);

            helper.setText(R.id.tv_user_name, "师傅 ・" + item.sendUserInfo.userName);
            helper.setVisible(R.id.tv_grab_time, true);
            helper.setText(R.id.tv_grab_time, "抢单时间：" + DateUtils.convertShow(item.grabWorkerUserResponse.createTime));

            helper.setVisible(R.id.iv_divider2, true);
            helper.setVisible(R.id.tv_tip, true);
            telephone = item.sendUserInfo.userPhone;
            // The bottom action needs a grab record with grabStatus 1 and a recruit orderState of
            // 1 or 2; for example, grabStatus 1 with orderState 3 hides it.
            if (item.grabWorkerUserResponse != null && item.grabWorkerUserResponse.grabStatus == 1 &&
                    (item.recruitOrderResponse.orderState == 1 || item.recruitOrderResponse.orderState == 2)) {
                helper.setVisible(R.id.ll_bottom, true);
            } else {
                helper.setGone(R.id.ll_bottom, true);
            }

        }


        final RecruitOrderEntity recruitOrder = recruitOrderEntity;
        final OrderMessageEntity orderMessageEntity = item;
        // Adds these IDs to the base adapter's child-click view IDs; the listeners set below are
        // also attached directly to the same views.
        addChildClickViewIds(R.id.ll_phone, R.id.ll_bottom, R.id.cl_top, R.id.cl_user_info);

        final String finalPhone = telephone;
        helper.getView(R.id.ll_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtils.dial(finalPhone);
            }
        });

        // Sends the worker id taken from sendUserId along with the order number and type code 1.
        // For example, orderNo "A1" and sendUserId 7 give params
        // {"orderNo":"A1","workerId":"7","type":"1"}.
        helper.getView(R.id.ll_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RouterUtils.jumpRouterPath("/app/skipPage?params={\"orderNo\":\"" + recruitOrder.orderNo
                        + "\",\"workerId\":\"" + orderMessageEntity.sendUserId + "\",\"type\":\"1\"}");

            }
        });

        // isSelf opens the worker recruit detail page, and the other side opens the foreman one.
        helper.getView(R.id.cl_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderMessageEntity.isSelf()) {
                    RouterUtils.jumpRouterPath("/app/workerRecruitDetailPage?params={\"orderNo\":\""
                            + recruitOrder.orderNo + "\"}");
                } else {
                    RouterUtils.jumpRouterPath("/app/foremanRecruitDetailPage?params={\"orderNo\":\""
                            + recruitOrder.orderNo + "\"}");
                }

            }
        });

        // As in the type-3 handler, isSelf opens the foreman profile with receiveUserId and the
        // other side opens the worker profile with sendUserId.
        helper.getView(R.id.cl_user_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderMessageEntity.isSelf()) {
                    RouterUtils.jumpRouterPath("/app/foremanInfoPage?params={\"userId\":\""
                            + orderMessageEntity.receiveUserId + "\"}");
                } else {
                    RouterUtils.jumpRouterPath("/app/workerInfoPage?params={\"userId\":\""
                            + orderMessageEntity.sendUserId + "\"}");
                }

            }
        });
    }
}
