package com.bratetra.smartearth.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list: its items, the total count, the number of the last page and whether it is
 * the last one. Final, so that Kotlin writes no wildcard for it in the service signatures
 * (BaseResponse<out T>) and Gson still sees the item type.
 */
public final class PageVO<T> implements Serializable {
    private List<T> items;
    private Integer totalItemsCount;
    private Integer lastPageNumber;
    private Boolean lastPage;

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public Integer getTotalItemsCount() {
        return totalItemsCount;
    }

    public void setTotalItemsCount(Integer totalItemsCount) {
        this.totalItemsCount = totalItemsCount;
    }

    public Integer getLastPageNumber() {
        return lastPageNumber;
    }

    public void setLastPageNumber(Integer lastPageNumber) {
        this.lastPageNumber = lastPageNumber;
    }

    public Boolean getLastPage() {
        return lastPage;
    }

    public void setLastPage(Boolean lastPage) {
        this.lastPage = lastPage;
    }
}
