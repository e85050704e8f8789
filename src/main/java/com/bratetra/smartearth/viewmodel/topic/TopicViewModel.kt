/*
 * Pages topics into two lists that share one loader: getTopicList fills topicList ten at a time,
 * and requestCount fills trainCount from a keyword search with the caller's page size. Each list
 * keeps its own page counter, chosen by comparing the identity of the target LiveData.
 * isFirstPage, isLastPage and finishRefreshEvent describe whichever list loaded last.
 */
package com.bratetra.smartearth.viewmodel.topic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratetra.smartearth.bean.body.TopicPageBody
import com.bratetra.smartearth.bean.find.TopicVTO
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.util.UserUtil
import com.bratetra.smartearth.repository.TopicRepository
import kotlinx.coroutines.launch

/**
 * 话题列表，分页加载：topicList 是已加载的全部话题。
 */
class TopicViewModel : ViewModel() {
    private val repository = TopicRepository()
    private var page = 1
    private var searchPage = 1

    val topicList = MutableLiveData<List<TopicVTO>>()
    val loadDataError = MutableLiveData<Boolean>()
    /** true once the last page has been loaded. */
    val finishRefreshEvent = MutableLiveData<Boolean>()
    var isFirstPage = true
        private set
    var isLastPage = false
        private set

    /** The topics found by requestCount, all loaded pages. */
    val trainCount = MutableLiveData<List<TopicVTO>>()

    /** refresh: the first page again, else the next one; isFollow: only the topics the user follows. */
    fun getTopicList(refresh: Boolean, isFollow: Boolean) = load(refresh, isFollow, null, 10, topicList)

    /** Like getTopicList, for the topics whose title holds keyword, pageSize a page. */
    fun requestCount(refresh: Boolean, isFollow: Boolean, keyword: String, pageSize: Int) =
        load(refresh, isFollow, keyword, pageSize, trainCount)

    private fun load(refresh: Boolean, isFollow: Boolean, keyword: String?, pageSize: Int, list: MutableLiveData<List<TopicVTO>>) {
        // Refresh asks for page 1, otherwise for the next page of that list: topicList at page 2
        // asks for page 3, while the search list keeps its own count.
        val pn = if (refresh) 1 else (if (list === topicList) page else searchPage) + 1
        viewModelScope.launch {
            val body = TopicPageBody().apply {
                this.pn = pn
                ps = pageSize
                q = keyword
                this.isFollow = isFollow
                userId = UserUtil.getUserId()
            }
            when (val result = repository.topicPage(body)) {
                is Result.Success -> {
                    // Only success moves a counter, so a failed load-more asks for the same page
                    // again.
                    if (list === topicList) page = pn else searchPage = pn
                    isFirstPage = pn == 1
                    isLastPage = result.data.lastPage == true
                    val items = result.data.items ?: emptyList()
                    list.value = if (refresh) items else (list.value ?: emptyList()) + items
                    // Posts isLastPage itself, so false means another page may follow.
                    finishRefreshEvent.value = isLastPage
                }
                is Result.Error -> loadDataError.value = true
                else -> {}
            }
        }
    }
}
