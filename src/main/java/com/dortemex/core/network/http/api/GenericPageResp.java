package com.dortemex.core.network.http.api;

import java.io.Serializable;
import java.util.List;

/**
 * 返回分页列表
 *
 * 返回结构：<br/>
 * {<br/>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"code": "200",<br/>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"data": {<br/>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;},<br/>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"msg": "error",    自定义异常信息也从这里返回<br/>
 * }<br/>
 * <br/>
 * 以下为data结构：<br/>
 * {<br/>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"list": []<br/>
 * }
 */
@SuppressWarnings("WeakerAccess")
public class GenericPageResp<BusinessEntity> extends BaseResp implements Serializable {
    private static final long serialVersionUID = -3025722466595567183L;

    private Entity<BusinessEntity> data;

    public static class Entity<BusinessEntity> implements Serializable {
        public List<BusinessEntity> list;
    }

    public List<BusinessEntity> getData() {
        // Unwraps data.list. If "data" is missing or null, or if "list" is absent, it returns null.
        return data == null ? null : data.list;
    }
}
