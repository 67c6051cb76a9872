/*
 * Chat screen for one JMessage single conversation. initData opens the conversation for the user
 * id in the intent and loads its stored messages. It hands the message list to the adapter, so the
 * adapter shows that same list. Sending builds a text message, sends it, and appends it to the
 * list at once; a failure is only reported later through the send callback. initData must run
 * before any send click, because both use the conversation and the adapter.
 */
package com.dortemex.wadang.jiguang;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BaseActivity;
import com.dortemex.wadang.jiguang.utils.L;
import com.liguang.mylibrary.mvp.BasePresenter;

import java.util.List;

/**
 * 聊天: the single chat with the IM user in "DATA" (titled "DATA_TWO"); its earlier messages, and
 * text messages sent through JMessage.
 */
public class ChatActivity extends BaseActivity<BasePresenter> {
    /**
     * ButterKnife fills these views through ChatActivity_ViewBinding before initData uses them.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_chat)
    RecyclerView recyclerChat;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_fasong)
    TextView tvFasong;

    Conversation conversation;
    List<Message> messageList;
    MessageAdapter messageAdapter;

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter; this screen talks to JMessageClient directly.
        return null;
    }

    @Override
    protected int getLayoutId(Bundle bundle) {
        return R.layout.activity_chat;
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText(getIntent().getStringExtra("DATA_TWO"));
        conversation = Conversation.createSingleConversation(getIntent().getStringExtra("DATA"));
        // This same list becomes the adapter's data, so addData grows it and its size tracks the
        // rows shown.
        messageList = conversation.getAllMessage();
        recyclerChat.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new MessageAdapter(messageList);
        recyclerChat.setAdapter(messageAdapter);
    }

    @OnClick({R.id.iv_back, R.id.tv_fasong})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fasong://发送
                // The text is trimmed, so input made only of spaces counts as empty and shows the
                // prompt.
                String text = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    L.t("请输入内容");
                    return;
                }
                Message message = conversation.createSendTextMessage(text);
                // The callback only reports failures; a message that fails stays in the list as
                // already shown.
                message.setOnSendCompleteCallback(new BasicCallback() {
                    @Override
                    public void gotResult(int responseCode, String responseMessage) {
                        if (responseCode != 0) {
                            L.t("发送失败：" + responseMessage);
                        }
                    }
                });
                // sendMessage returns before the result is known; gotResult runs later.
                JMessageClient.sendMessage(message);
                etContent.setText("");
                // The message is appended before the send completes, so the user sees it at once,
                // whatever the outcome.
                messageAdapter.addData(message);
                // Jumps to the newest row: with 5 stored messages plus this one, size is 6 and the
                // scroll target is index 5.
                recyclerChat.scrollToPosition(messageList.size() - 1);
                break;
        }
    }

    class MessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
        public MessageAdapter(@Nullable List<Message> data) {
            super(R.layout.item_chat, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, Message message) {
            // Content that is not text shows as an empty line instead of causing a cast failure.
            baseViewHolder.setText(R.id.tv_content, message.getContent() instanceof TextContent
                    ? ((TextContent) message.getContent()).getText() : "");
        }
    }
}
