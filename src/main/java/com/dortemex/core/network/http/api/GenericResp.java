package com.dortemex.core.network.http.api;

import java.io.Serializable;

/**
 * 普通数据返回
 *
 * 返回结构：<br/>
 * {<br/>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"code": "200",<br/>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"data": {<br/>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;},<br/>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"msg": "error",    自定义异常信息也从这里返回<br/>
 * }<br/>
 */
@SuppressWarnings("WeakerAccess")
public class GenericResp<BusinessEntity> extends BaseResp implements Serializable {
    private static final long serialVersionUID = 6864851322671452950L;

    private BusinessEntity data;

    /**
     * Returns the "data" payload as parsed. It is null when the response omits the field or sends
     * null.
     */
    public BusinessEntity getBody() {
        return data;
    }
}
