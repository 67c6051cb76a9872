/*
 * Each public method starts one ServerApi request through call and hands the parsed answer to a
 * matching FaBuXuQiuView method on the main thread. Lookups keep the default failure toast, while
 * the release methods also override fail to tell the view. The three release methods send the
 * identical request and differ only in how they read the answer, so the caller must pick the
 * method that matches its payType.
 */
package com.dortemex.wadang.Presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.dortemex.wadang.Bean.SelectByJobIdBean;
import com.dortemex.wadang.Bean.SelectJobSkillBean;
import com.dortemex.wadang.Bean.SelectPeopleBean;
import com.dortemex.wadang.Bean.SelectPointWorkListBean;
import com.dortemex.wadang.Bean.UpLoadBean;
import com.dortemex.wadang.Bean.WeiXinBean;
import com.dortemex.wadang.Bean.ZhiFuBaoBean;
import com.dortemex.wadang.View.FaBuXuQiuView;
import com.dortemex.wadang.http.ServerApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布需求: the job's skills and prices, the caller's balance, the site photo, and the release with
 * its payment (payType 3 wallet, 1 WeChat, 2 Alipay).
 */
public class FaBuXuQiuPresenter extends ApiPresenter<FaBuXuQiuView> {

    public FaBuXuQiuPresenter(FaBuXuQiuView view) {
        super(view);
    }

    public void selectJobSkill(String jobId) {
        // The skills are built by skills rather than parsed straight into the bean.
        call(ServerApi.selectJobSkill(jobId), new Answer() {
            @Override
            void ok(String data) {
                mView.SelectJobSkill(skills(data));
            }
        });
    }

    /** The skills of a job as the old screens read them: skillId is the skill's id. */
    static List<SelectJobSkillBean> skills(String data) {
        List<SelectJobSkillBean> list = new ArrayList<>();
        JSONArray array = JSON.parseArray(data);
        // Example: data [{"id":5,"skillName":"A"}] gives one bean with skillId 5, skillName A and
        // type false; a null array, as when data holds no list, gives an empty list.
        for (int i = 0; array != null && i < array.size(); i++) {
            SelectJobSkillBean bean = new SelectJobSkillBean();
            // getIntValue yields 0 when "id" is missing.
            bean.setSkillId(array.getJSONObject(i).getIntValue("id"));
            bean.setSkillName(array.getJSONObject(i).getString("skillName"));
            list.add(bean);
        }
        return list;
    }

    public void selectByJobId(String jobId) {
        call(ServerApi.selectByJobId(jobId), new Answer() {
            @Override
            void ok(String data) {
                // The data is parsed straight into beans, with no mapping step.
                mView.selectByJobId(JSON.parseArray(data, SelectByJobIdBean.class));
            }
        });
    }

    public void selectPointWorkList() {
        call(ServerApi.selectPointWorkList(), new Answer() {
            @Override
            void ok(String data) {
                // One bean is made for each element of the price list.
                mView.selectPointWorkList(JSON.parseArray(data, SelectPointWorkListBean.class));
            }
        });
    }

    public void selectPeople() {
        call(ServerApi.selectPeople(), new Answer() {
            @Override
            void ok(String data) {
                mView.selectPeople(JSON.parseObject(data, SelectPeopleBean.class));
            }
        });
    }

    public void upload(File file) {
        // The File is passed on unchanged, and the answer becomes one UpLoadBean.
        call(ServerApi.upload(file), new Answer() {
            @Override
            void ok(String data) {
                mView.upload(JSON.parseObject(data, UpLoadBean.class));
            }
        });
    }

    public void releaseOrder(String longitude, String latitude, String address, String workTime, String jobId,
                             String skillId, String otherSkill, String laborCost, String orderDuration, String payMoney,
                             String recruitNumber, String payType, String isWallet, String orderWorks,
                             String addressImg, String telephone) {
        // All sixteen values pass through unchanged and in the same order; this presenter checks
        // none of them.
        call(ServerApi.releaseOrder(longitude, latitude, address, workTime, jobId, skillId, otherSkill, laborCost,
                orderDuration, payMoney, recruitNumber, payType, isWallet, orderWorks, addressImg, telephone), new Answer() {
            @Override
            void ok(String data) {
                // The wallet path ignores the answer's data and only tells the view that the
                // release went through.
                mView.releaseOrder();
            }

            @Override
            void fail(String msg) {
                // super.fail shows the message first; the view then hears of the failure, both for
                // a business error and, through onError, for a network error.
                super.fail(msg);
                mView.releaseOrderError();
            }
        });
    }

    public void releaseOrderWei(String longitude, String latitude, String address, String workTime, String jobId,
                                String skillId, String otherSkill, String laborCost, String orderDuration, String payMoney,
                                String recruitNumber, String payType, String isWallet, String orderWorks,
                                String addressImg, String telephone) {
        call(ServerApi.releaseOrder(longitude, latitude, address, workTime, jobId, skillId, otherSkill, laborCost,
                orderDuration, payMoney, recruitNumber, payType, isWallet, orderWorks, addressImg, telephone), new Answer() {
            @Override
            void ok(String data) {
                // The same request as releaseOrder, but here the data is read as WeChat pay
                // parameters for the view to hand on.
                mView.releaseOrderWei(JSON.parseObject(data, WeiXinBean.class));
            }

            @Override
            void fail(String msg) {
                // Toast first, then the WeChat-specific error callback.
                super.fail(msg);
                mView.releaseOrderWeiError();
            }
        });
    }

    public void releaseOrderZhi(String longitude, String latitude, String address, String workTime, String jobId,
                                String skillId, String otherSkill, String laborCost, String orderDuration, String payMoney,
                                String recruitNumber, String payType, String isWallet, String orderWorks,
                                String addressImg, String telephone) {
        call(ServerApi.releaseOrder(longitude, latitude, address, workTime, jobId, skillId, otherSkill, laborCost,
                orderDuration, payMoney, recruitNumber, payType, isWallet, orderWorks, addressImg, telephone), new Answer() {
            @Override
            void ok(String data) {
                // Here the data is read as an Alipay order string.
                mView.releaseOrderZhi(JSON.parseObject(data, ZhiFuBaoBean.class));
            }

            @Override
            void fail(String msg) {
                // Toast first, then the Alipay-specific error callback.
                super.fail(msg);
                mView.releaseOrderZhiError();
            }
        });
    }
}
