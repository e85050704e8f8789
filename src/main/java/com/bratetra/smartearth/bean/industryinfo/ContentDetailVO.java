/*
 * A mutable content record that doubles as a list row: getItemType hands the content's type to a
 * multi-type adapter, so one list can pick a layout for each content. Counts, the user's flags,
 * the publishing account and the publishing user sit in separate objects, each of which may be
 * null independently of the others. The class and its nested PublisherInfo are Serializable, and
 * Action, Cap, Statistics and TopicSimpleVO are Serializable as well, so a content can be written
 * out whole with Java serialization.
 */
package com.bratetra.smartearth.bean.industryinfo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A content (article, post, video) with its publisher, topics, counts and the user's actions;
 * images is a comma-separated list of addresses. Its type is its row type in lists.
 */
public class ContentDetailVO implements MultiItemEntity, Serializable {
    private Long contentId;
    private String title;
    private Integer type;
    private Integer plaformType;
    private String content;
    private String cover;
    private String images;
    private String videos;
    private Long createdAtStamp;
    private String locationTitle;
    private String reproduce;
    /**
     * Can be null as well as empty; nothing here swaps a missing list for an empty one.
     */
    private List<TopicSimpleVO> topics;
    private Action action;
    /**
     * cpa and publisherInfo can both be set at once; nothing here chooses one over the other.
     */
    private Cap cpa;
    private PublisherInfo publisherInfo;
    /**
     * When null, no counts are available at all, even though a Statistics object itself starts
     * every count at 0.
     */
    private Statistics statistics;

    /**
     * A null type maps to row type 0 instead of unboxing null, which would throw a
     * NullPointerException; a type of 3 gives row type 3.
     */
    @Override
    public int getItemType() {
        return type == null ? 0 : type;
    }

    public Long getContentId() {
        return contentId;
    }

    public void setContentId(Long contentId) {
        this.contentId = contentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Unlike getItemType, returns the raw value, null included.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getPlaformType() {
        return plaformType;
    }

    public void setPlaformType(Integer plaformType) {
        this.plaformType = plaformType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getVideos() {
        return videos;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }

    public Long getCreatedAtStamp() {
        return createdAtStamp;
    }

    public void setCreatedAtStamp(Long createdAtStamp) {
        this.createdAtStamp = createdAtStamp;
    }

    public String getLocationTitle() {
        return locationTitle;
    }

    public void setLocationTitle(String locationTitle) {
        this.locationTitle = locationTitle;
    }

    public String getReproduce() {
        return reproduce;
    }

    public void setReproduce(String reproduce) {
        this.reproduce = reproduce;
    }

    /**
     * Returns the stored list, so edits to it change this content.
     */
    public List<TopicSimpleVO> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicSimpleVO> topics) {
        this.topics = topics;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public Cap getCpa() {
        return cpa;
    }

    public void setCpa(Cap cpa) {
        this.cpa = cpa;
    }

    public PublisherInfo getPublisherInfo() {
        return publisherInfo;
    }

    public void setPublisherInfo(PublisherInfo publisherInfo) {
        this.publisherInfo = publisherInfo;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public void setStatistics(Statistics statistics) {
        this.statistics = statistics;
    }

    /**
     * The user who published the content.
     */
    public static class PublisherInfo implements Serializable {
        private String avatar;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
