/*
 * Covers a worker's profile screen: loading the profile, uploading one file or several, deleting a
 * case and saving profile fields. Every method builds its request with ServerApi and parses the
 * reply for the matching view method. Nothing is stored between calls, so an uploaded file's
 * result reaches the view and the caller must pass it on to workerUpdateUser itself.
 */
package com.dortemex.wadang.Presenter;

import com.alibaba.fastjson.JSON;
import com.dortemex.wadang.Bean.SelectPeopleBean;
import com.dortemex.wadang.Bean.UpLoadBean;
import com.dortemex.wadang.View.ShiGeRenZiLiaoView;
import com.dortemex.wadang.http.ServerApi;

import java.io.File;
import java.util.List;

/**
 * 师傅个人资料: the profile, uploads, deleting a case and saving changed fields (empty ones stay).
 */
public class ShiGeRenZiLiaoPresenter extends ApiPresenter<ShiGeRenZiLiaoView> {

    public ShiGeRenZiLiaoPresenter(ShiGeRenZiLiaoView view) {
        super(view);
    }

    public void selectPeople() {
        call(ServerApi.selectPeople(), new Answer() {
            @Override
            void ok(String data) {
                mView.selectPeople(JSON.parseObject(data, SelectPeopleBean.class));
            }
        });
    }

    /**
     * A single upload is parsed as one UpLoadBean object, while uploadList below parses a JSON
     * array.
     */
    public void upload(File file) {
        call(ServerApi.upload(file), new Answer() {
            @Override
            void ok(String data) {
                mView.upload(JSON.parseObject(data, UpLoadBean.class));
            }
        });
    }

    /**
     * One UpLoadBean is expected per file; whether the order matches the files list depends on the
     * server reply.
     */
    public void uploadList(List<File> files) {
        call(ServerApi.uploadList(files), new Answer() {
            @Override
            void ok(String data) {
                mView.uploadList(JSON.parseArray(data, UpLoadBean.class));
            }
        });
    }

    public void delUserCase(int caseId) {
        call(ServerApi.delUserCase(caseId), new Answer() {
            @Override
            void ok(String data) {
                mView.delUserCase();
            }
        });
    }

    /**
     * The ten strings are passed to ServerApi.workerUpdateUser in the same order, so a parameter
     * added or reordered here must be changed there too.
     */
    public void workerUpdateUser(String userHeadImg, String jobId, String skillId, String province, String city,
                                 String county, String address, String longitude, String latitude, String userProve) {
        call(ServerApi.workerUpdateUser(userHeadImg, jobId, skillId, province, city, county, address, longitude,
                latitude, userProve), new Answer() {
            @Override
            void ok(String data) {
                mView.workerUpdateUser();
            }
        });
    }
}
