/*
 * Adapts machine entries for a sectioned list by extending SectionEntity from
 * BaseRecyclerViewAdapterHelper. Each instance is either a header row carrying a title string or a
 * content row carrying one MachineList. The nested classes give the shapes those rows draw on:
 * MyClientDetailsBean holds a list of Content, and each Content has a title and its own list of
 * MachineList.
 */
package com.melridor.worthplatform.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class MyClientDetailsBuildBean extends SectionEntity<MyClientDetailsBuildBean.MyClientDetailsBean.Content.MachineList>{


    /**
     * Complete constructor, provide an isHeader Object and a t Object
     *
     * @param isHeader The tag of section header
     * @param header   The header of this section
     */
    public MyClientDetailsBuildBean(boolean isHeader, String header) {
        // SectionEntity records the flag and the header text, and leaves its item field t unset
        // for this row.
        super(isHeader, header);
    }

    /**
     * @param t A normal content item
     */
    public MyClientDetailsBuildBean(MyClientDetailsBean.Content.MachineList t) {
        // SectionEntity marks this row as a non-header content row holding t, with no header text.
        super(t);
    }

    /**
     * These classes are inner (non-static) classes, so under Java rules each instance is bound to
     * an enclosing one. A MachineList needs a Content, a Content needs a MyClientDetailsBean, and
     * that needs a MyClientDetailsBuildBean.
     */
    public class MyClientDetailsBean {
    

        private List<Content> contents;

        public List<Content> getContents() {
            return contents;
        }

        public void setContents(List<Content> contents) {
            this.contents = contents;
        }

        public class Content {
            private String title;

            private List<MachineList> machineLists;

            public class MachineList {

                /**
                 * The status fields are boxed Integer and the time fields are boxed Long, so each
                 * reads null when absent, and none of them is range-checked.
                 */
                private Integer activeStatus;
                private String name;
                /**
                 * The underscore spelling is kept, and its accessors getAuth_code and setAuth_code
                 * follow the same spelling.
                 */
                private String auth_code;
                private String sn;
                private Long activeTime;
                private Integer authCodeStatus;
                private Long authCodeTime;

                public void setActiveStatus(Integer activeStatus) {
                    this.activeStatus = activeStatus;
                }

                public Integer getActiveStatus() {
                    return activeStatus;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getName() {
                    return name;
                }

                public void setSn(String sn) {
                    this.sn = sn;
                }

                public String getSn() {
                    return sn;
                }

                public void setAuth_code(String auth_code) {
                    this.auth_code = auth_code;
                }

                public String getAuth_code() {
                    return auth_code;
                }

                public Long getActiveTime() {
                    return activeTime;
                }

                public void setActiveTime(Long activeTime) {
                    this.activeTime = activeTime;
                }

                public Integer getAuthCodeStatus() {
                    return authCodeStatus;
                }

                public void setAuthCodeStatus(Integer authCodeStatus) {
                    this.authCodeStatus = authCodeStatus;
                }

                public Long getAuthCodeTime() {
                    return authCodeTime;
                }

                public void setAuthCodeTime(Long authCodeTime) {
                    this.authCodeTime = authCodeTime;
                }
            }
        }
    }
}
