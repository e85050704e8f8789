package com.bratetra.smartearth.viewmodel.subject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.body.TopicPageBody
import com.bratetra.smartearth.bean.topic.SeriesSubjectDetailVTO
import com.bratetra.smartearth.bean.topic.SubjectDetailBean
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.SpecialTopicRepository
import com.bratetra.smartearth.util.UserUtil
import kotlinx.coroutines.launch

/**
 * The subjects of one subject's series (loadSeries(subject) → seriesResult), or the subjects page by
 * page (loadSeries(refresh, isFollow) → seriesList, emptyData, loadError).
 */
class SubjectSeriesViewModel : ViewModel() {
    private val repository = SpecialTopicRepository()

    private val series = MutableLiveData<SeriesResult>()
    fun seriesResult(): LiveData<SeriesResult> = series

    /** The subjects of all loaded pages. */
    val seriesList = MutableLiveData<List<SubjectDetailBean>>()
    /** true when a refresh finds no subject. */
    val emptyData = MutableLiveData<Boolean>()
    val loadError = MutableLiveData<Boolean>()
    private var page = 1
    private var refreshing = false

    fun isRefreshing() = refreshing

    /**
     * This is only the opposite of the last paged call's refresh flag. It is true after any
     * next-page call, whether or not that load has finished.
     */
    fun isLoadingMore() = !refreshing

    fun loadSeries(subject: SubjectDetailBean) {
        viewModelScope.launch {
            val body = CommonRequestBody().apply {
                // The subject's own seriesId wins; series?.id is the fallback, and the request
                // goes out with null when both are absent.
                seriesId = subject.seriesId ?: subject.series?.id
                // userId and userToken are only written when known, so a logged-out request keeps
                // the body's defaults.
                UserUtil.getUserId()?.let { userId = it }
                UserUtil.getUserToken()?.let { userToken = it }
            }
            // Any other Result returns from the coroutine without posting, so seriesResult
            // observers hear nothing.
            series.value = when (val result = repository.getSubjectList(body)) {
                is Result.Success -> SeriesResult(true, result.data, null)
                is Result.Error -> SeriesResult(false, null, result.exception.message ?: "")
                else -> return@launch
            }
        }
    }

    /** refresh: the first page again, else the next one; isFollow: only the subjects the user follows. */
    fun loadSeries(refresh: Boolean, isFollow: Boolean) {
        // page only moves on success, so a failed next-page load asks for the same page again next
        // time.
        val pn = if (refresh) 1 else page + 1
        // This stays the last call's flag after the answer; nothing resets it.
        refreshing = refresh
        viewModelScope.launch {
            val body = TopicPageBody().apply {
                this.pn = pn
                this.isFollow = isFollow
                userId = UserUtil.getUserId()
            }
            when (val result = repository.getSubjectPage(body)) {
                is Result.Success -> {
                    page = pn
                    // A missing data or items counts as an empty page.
                    val items = result.data?.items ?: emptyList()
                    // A refresh replaces the list; otherwise the page is appended, for example 10
                    // loaded plus 10 gives 20.
                    seriesList.value = if (refresh) items else (seriesList.value ?: emptyList()) + items
                    // This is false after every success except a refresh that returned no subject.
                    emptyData.value = refresh && items.isEmpty()
                }
                is Result.Error -> loadError.value = true
                else -> {}
            }
        }
    }
}

/** One answer of loadSeries(subject): the series with its subjects, or the message of the failure. */
class SeriesResult(val isSuccess: Boolean, val data: SeriesSubjectDetailVTO?, val message: String?)
