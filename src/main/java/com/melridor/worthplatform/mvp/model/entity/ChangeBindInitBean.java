/*
 * Read-only initial data for the unbind request page: a list of reason entries plus three name
 * strings, all filled by Gson.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.util.List;

/**
 * 申请解绑页的初始数据: 可选的解绑原因, 机具绑定的商户, 所属的服务机构
 */
public class ChangeBindInitBean {

    /**
     * Null when the response omits the key, so check it before iterating.
     */
    private List<BindReasonsBean> bindReasons;
    private String businessName;
    private String firstInstitutionName;
    private String secondInstitutionName;

    public List<BindReasonsBean> getBindReasons() {
        return bindReasons;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getFirstInstitutionName() {
        return firstInstitutionName;
    }

    public String getSecondInstitutionName() {
        return secondInstitutionName;
    }

    /**
     * Static nested, so Gson can construct it without an outer instance.
     */
    public static class BindReasonsBean {

        private String title;
        private String description;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }
}
