/*
 * Read-only community content item with a title, a click count, a web address and a list of image
 * wrappers.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.util.List;

/**
 * 社区内容 (素材 / 文章), expandContent 为文章的网页地址
 */
public class CommunityModelBean {

    private String id;
    private String title;
    /**
     * A string, so any arithmetic needs parsing first.
     */
    private String clickNum;//点击数
    private String expandContent;
    /**
     * Each element wraps one picUrl; the list is null when its key is absent.
     */
    private List<PicUrlJsonBean> picUrlJson;//图片

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getClickNum() {
        return clickNum;
    }

    public String getExpandContent() {
        return expandContent;
    }

    public List<PicUrlJsonBean> getPicUrlJson() {
        return picUrlJson;
    }

    public static class PicUrlJsonBean {
        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }
    }
}
