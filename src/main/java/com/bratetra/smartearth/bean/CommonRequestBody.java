/*
 * A mutable set of optional request fields: a caller creates one instance, calls only the setters
 * its request needs and passes the object on, and every field it leaves alone stays null. Every
 * field is a reference type, including the numbers and flags, so no field starts at 0 or false and
 * an unset value cannot be mistaken for a chosen one. Each getter and setter only reads or writes
 * its own field, with no checks or conversions.
 */
package com.bratetra.smartearth.bean;

import java.util.List;

/**
 * Request body shared by most calls of http.ApiService; a call sends only the fields it sets
 * (Gson leaves out the null ones).
 */
public class CommonRequestBody {
    /**
     * userId and userToken are set separately; nothing here checks that both are present or that
     * they belong together.
     */
    private String userId;
    private String userToken;
    private Integer pn;
    private Integer ps;
    /**
     * A single content goes in contentId and several in contentIds; both can be set on one body,
     * and nothing here makes them exclusive.
     */
    private Long contentId;
    private List<Long> contentIds;
    private Integer contentType;
    private Integer contentPlatformType;
    private Integer categoryType;
    /**
     * Boolean rather than boolean, so leaving it unset keeps null instead of turning into false.
     */
    private Boolean positive;
    private String content;
    /**
     * The three comment ids are separate Long fields; the caller decides which of them a request
     * fills, and nothing here ties one to another.
     */
    private Long commentId;
    private Long rootCommentId;
    private Long parentCommentId;
    /**
     * subjectId, seriesId and blockId are Strings while contentId, commentId and topicId are
     * Longs, so an id cannot move between the two groups without conversion.
     */
    private String subjectId;
    private String seriesId;
    private String blockId;
    /**
     * A free String; no set of allowed values is enforced here.
     */
    private String sortType;
    private Long topicId;
    private Integer type;
    /**
     * A single String, not a list, so several pictures have to be joined into one value before it
     * is set.
     */
    private String images;
    private String location;
    private String nickname;
    private String avatar;
    private String areaCode;
    private String areaName;
    /**
     * A second list of Long ids kept apart from contentIds; the two are never merged.
     */
    private List<Long> ids;
    private String q;
    private String tagCategory;
    private String jpushRegistrationId;
    /**
     * Boolean, so an unset value stays null rather than false.
     */
    private Boolean clear;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public Integer getPn() {
        return pn;
    }

    public void setPn(Integer pn) {
        this.pn = pn;
    }

    public Integer getPs() {
        return ps;
    }

    public void setPs(Integer ps) {
        this.ps = ps;
    }

    public Long getContentId() {
        return contentId;
    }

    public void setContentId(Long contentId) {
        this.contentId = contentId;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it after setContentIds also
     * change what this body holds.
     */
    public List<Long> getContentIds() {
        return contentIds;
    }

    public void setContentIds(List<Long> contentIds) {
        this.contentIds = contentIds;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public Integer getContentPlatformType() {
        return contentPlatformType;
    }

    public void setContentPlatformType(Integer contentPlatformType) {
        this.contentPlatformType = contentPlatformType;
    }

    public Integer getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(Integer categoryType) {
        this.categoryType = categoryType;
    }

    public Boolean getPositive() {
        return positive;
    }

    public void setPositive(Boolean positive) {
        this.positive = positive;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getCommentId() {
        return commentId;
    }

    public void setCommentId(Long commentId) {
        this.commentId = commentId;
    }

    public Long getRootCommentId() {
        return rootCommentId;
    }

    public void setRootCommentId(Long rootCommentId) {
        this.rootCommentId = rootCommentId;
    }

    public Long getParentCommentId() {
        return parentCommentId;
    }

    public void setParentCommentId(Long parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public Long getTopicId() {
        return topicId;
    }

    public void setTopicId(Long topicId) {
        this.topicId = topicId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public String getQ() {
        return q;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public String getTagCategory() {
        return tagCategory;
    }

    public void setTagCategory(String tagCategory) {
        this.tagCategory = tagCategory;
    }

    public String getJpushRegistrationId() {
        return jpushRegistrationId;
    }

    public void setJpushRegistrationId(String jpushRegistrationId) {
        this.jpushRegistrationId = jpushRegistrationId;
    }

    public Boolean getClear() {
        return clear;
    }

    public void setClear(Boolean clear) {
        this.clear = clear;
    }
}
