/*
 * A BaseView contract that receives uploads both as a list and as a single UpLoadBean. It also
 * takes a person record and two callbacks that carry no data, delUserCase and workerUpdateUser.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;
import com.dortemex.wadang.Bean.SelectPeopleBean;
import com.dortemex.wadang.Bean.UpLoadBean;

import java.util.List;

public interface ShiGeRenZiLiaoView extends BaseView {
    void uploadList(List<UpLoadBean> upLoadBeanList);

    void upload(UpLoadBean upLoadBean);

    void delUserCase();

    void workerUpdateUser();

    void selectPeople(SelectPeopleBean selectPeopleBean);
}
