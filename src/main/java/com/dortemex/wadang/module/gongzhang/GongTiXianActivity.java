/*
 * Withdrawal screen: it shows a balance passed in the "money" extra, lists payout accounts for a
 * single choice, and sends the entered amount with the chosen account id to
 * ShuRuTiXianMiMaActivity. initData asks the presenter to load the accounts, and the
 * selectAccount(List) callback rebuilds the list adapter. The addAccount() and DeleteAccount()
 * callbacks show a toast and load the list again. Money and AccountId are shared between the click
 * handlers and these callbacks, and AccountId is cleared on every reload.
 */
package com.dortemex.wadang.module.gongzhang;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.Bean.SelectAccountBean;
import com.dortemex.wadang.Presenter.GongTiXianPresenter;
import com.dortemex.wadang.R;
import com.dortemex.wadang.View.GongTiXianView;
import com.dortemex.wadang.base.BaseActivity;
import com.dortemex.wadang.utils.glide.GlideUtils;

import java.util.List;

public class GongTiXianActivity extends BaseActivity<GongTiXianPresenter> implements GongTiXianView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.reclv_zhanghu)
    RecyclerView reclvZhanghu;
    @BindView(R.id.ll_tianjia)
    LinearLayout llTianjia;
    @BindView(R.id.tv_tijiao)
    TextView tvTiJiao;
    @BindView(R.id.tv_quanbutixian)
    TextView tvQuanbutixian;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.et_jine)
    EditText etJine;
    /**
     * Raw "money" extra, used both for the balance label and for the fill-all button; it stays
     * null when the Intent has no extras.
     */
    String Money;
    /**
     * Id of the picked account as text; the empty string means no pick, and the submit branch
     * refuses to continue in that case.
     */
    String AccountId = "";
    /**
     * Replaced on each AddAccount call; the dialog's listeners read this field, so they act on the
     * latest dialog shown.
     */
    Dialog dialog;
    View view;

    @Override
    protected GongTiXianPresenter createPresenter() {
        return new GongTiXianPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick method through
        // GongTiXianActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_gong_ti_xian;
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText("提现");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Money = bundle.getString("money");
        }

        tvYue.setText(Money);

        // Loads the accounts; they are drawn when selectAccount(List) is invoked on this view.
        presenter.selectAccount();
    }

    @OnClick({R.id.iv_back, R.id.tv_quanbutixian, R.id.ll_tianjia, R.id.tv_tijiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_tianjia:
                AddAccount();
                break;
            case R.id.tv_quanbutixian:
                // Copies the balance text as is into the amount field; for example, a Money of
                // "100.00" makes the field read "100.00".
                etJine.setText(Money);
                break;
            case R.id.tv_tijiao:
                String trim = etJine.getText().toString();
                // Only emptiness is checked, so text made only of spaces passes.
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showShort("请输入提现金额");
                    return;
                }

                if (TextUtils.isEmpty(AccountId)) {
                    ToastUtils.showShort("请选择到账账户");
                    return;
                }

                // The amount goes as a string under "jine" and the account id under "accountId";
                // finish() takes this screen off the back stack.
                Intent intent = new Intent(this, ShuRuTiXianMiMaActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("jine", trim);
                bundle.putString("accountId", AccountId);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void selectAccount(List<SelectAccountBean> selectAccountBeanList) {
        // A reload replaces every row object, so an earlier pick must not survive; the user has to
        // choose again.
        AccountId = "";
        reclvZhanghu.setLayoutManager(new LinearLayoutManager(this));
        zhangHuAdapter = new ZhangHuAdapter(selectAccountBeanList);
        reclvZhanghu.setAdapter(zhangHuAdapter);

        // Only these two child views raise item child clicks; taps elsewhere on a row do nothing.
        zhangHuAdapter.addChildClickViewIds(R.id.iv_check, R.id.ll_delete);
        zhangHuAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_check) {
                    // Keeps a single selection: every type flag is cleared, then the tapped one is
                    // set. Tapping position 2 of three rows leaves only row 2 true, and AccountId
                    // becomes its id as text.
                    for (int i = 0; i < selectAccountBeanList.size(); i++) {
                        selectAccountBeanList.get(i).setType(false);
                    }

                    selectAccountBeanList.get(position).setType(true);
                    AccountId = selectAccountBeanList.get(position).getAccountId() + "";
                    zhangHuAdapter.notifyDataSetChanged();
                }else if (view.getId() == R.id.ll_delete){
                    // AccountId is left as is here; the reload after a successful delete clears
                    // it.
                    presenter.DeleteAccount(selectAccountBeanList.get(position).getAccountId() + "");
                }
            }
        });
    }

    @Override
    public void addAccount() {
        ToastUtils.showShort("添加成功");
        presenter.selectAccount();
    }

    @Override
    public void DeleteAccount() {
        ToastUtils.showShort("删除成功");
        presenter.selectAccount();
    }

    //添加到账账户
    public void AddAccount() {
        // Builds a new dialog on every tap of ll_tianjia.
        dialog = new Dialog(this, R.style.NormalDialogStyle);
        view = View.inflate(this, R.layout.dialog_add_bank, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window w = dialog.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = ActionBar.LayoutParams.WRAP_CONTENT;
        lp.height = ActionBar.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        w.setAttributes(lp);
        dialog.show();

        // These ids are looked up in the dialog's own view, so iv_back here is not the toolbar's
        // back button.
        ImageView iv_back = view.findViewById(R.id.iv_back);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        EditText et_user_name = view.findViewById(R.id.et_user_name);
        EditText et_bank_no = view.findViewById(R.id.et_bank_no);
        EditText et_bank = view.findViewById(R.id.et_bank);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userName = et_user_name.getText().toString();
                String bankNo = et_bank_no.getText().toString();
                String bank = et_bank.getText().toString();
                // Checked in the order name, number, bank; the first empty field shows its toast
                // and the dialog stays open.
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showShort("请输入收款户名");
                    return;
                }
                if (TextUtils.isEmpty(bankNo)) {
                    ToastUtils.showShort("请输入收款账号");
                    return;
                }
                if (TextUtils.isEmpty(bank)) {
                    ToastUtils.showShort("请输入收款银行");
                    return;
                }
                // Arguments go in the order name, bank, number, which differs from the order of
                // the fields. The dialog closes without waiting for the result, and addAccount()
                // handles the success.
                presenter.addAccount(userName, bank, bankNo);
                dialog.dismiss();
            }
        });
    }

    /**
     * Draws one row per account with name, bank and number, and shows the check icon according to
     * the item's type flag.
     */
    class ZhangHuAdapter extends BaseQuickAdapter<SelectAccountBean, BaseViewHolder> {

        public ZhangHuAdapter(List<SelectAccountBean> list) {
            super(R.layout.item_user_bank, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectAccountBean item) {
            helper.setText(R.id.tv_name, item.getAccountName());
            helper.setText(R.id.tv_brand_name, item.getBank());
            helper.setText(R.id.tv_brand_no, item.getAccount());

            ImageView iv_check = helper.getView(R.id.iv_check);

            // The type flag is the selection state set by the row click handler.
            if (item.isType()) {
                GlideUtils.loadImageView(getContext(), iv_check, R.mipmap.icon_check_checked);
            } else {
                GlideUtils.loadImageView(getContext(), iv_check, R.mipmap.icon_check_normal);
            }
        }
    }

    /**
     * Reassigned on each reload; the row click listener reads it to refresh the list after a
     * selection.
     */
    ZhangHuAdapter zhangHuAdapter;
}
