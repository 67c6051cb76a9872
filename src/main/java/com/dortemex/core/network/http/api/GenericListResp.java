/*
 * Response whose data field is a JSON array, read into a list of the given entity type on top of
 * BaseResp; getData returns null when the body has no data field.
 */
package com.dortemex.core.network.http.api;

import java.io.Serializable;
import java.util.List;

/**
 * 返回列表
 *
 * 返回结构：<br/>
 * {<br/>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"code": "200",<br/>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"data": [<br/>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;],<br/>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"msg": "error",<br/>
 * }<br/>
 */
@SuppressWarnings("WeakerAccess")
public class GenericListResp<BusinessEntity> extends BaseResp implements Serializable {
    private static final long serialVersionUID = -3025722466595567183L;

    private List<BusinessEntity> data;

    public List<BusinessEntity> getData() {
        return data;
    }
}
