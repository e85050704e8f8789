/*
 * Backs a recommendation list screen: each public method launches a coroutine in viewModelScope,
 * calls HomeRepository, and publishes the outcome through LiveData fields or a toast. The paged
 * feed uses curPage, error and refreshOrLoad from BaseViewModel, while the account list, banner,
 * featured live item and fave/like flags each have their own LiveData. The methods share no state
 * among themselves beyond the repository, so they can be called in any order. Results are
 * delivered on the main dispatcher, which is why LiveData.value can be assigned directly.
 */
package com.bratetra.smartearth.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.CollectionUtils
import com.bratetra.smartearth.base.BaseViewModel
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.Cap
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.bean.wisdomclass.WisdomClassList
import com.bratetra.smartearth.bean.wisdomclass.WisdomClassListDetail
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.HomeRepository
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.util.UserUtil

import kotlinx.coroutines.launch

class RecommendListViewModel : BaseViewModel<IndustryItem>() {

    /**
     * One repository instance serves every request made by this view model.
     */
    var homeRepository = HomeRepository()
    var topList = MutableLiveData<List<Cap>>()
    var bannerList = MutableLiveData<List<WisdomClassListDetail>>()
    /**
     * Holds the single featured live item picked by getBannerData; it keeps its old value when
     * both selected-live lists are empty.
     */
    var livingData = MutableLiveData<WisdomClassListDetail>()
    /**
     * Only ever set to true here, so observers see each successful fave as another true emission.
     */
    var fave = MutableLiveData<Boolean>()//行为统计
    var like = MutableLiveData<Boolean>()//行为统计


    /**
     * Refresh resets to page 1; any other call advances curPage before the request, and a failed
     * load-more moves it back.
     */
    fun getRecommendList(refresh: Boolean) {
        // curPage is changed inside the coroutine before the body is built, so pn always carries
        // the page being requested.
        viewModelScope.launch {
            if (refresh) {
                curPage = 1
            } else {
                curPage++
            }
            var requestBody = CommonRequestBody().apply {
                //categoryType 3：推荐
                categoryType = 3
                // userId is set only when a user id is available; otherwise the body keeps its
                // default.
                UserUtil.getUserId()?.let { userId = it }
                pn = curPage
                ps = 10
            }
            when (val result = homeRepository.getRecommendList(requestBody)) {
                is Result.Success -> {
                    refreshOrLoad(refresh, result.data.items)
                }
                is Result.Error -> {
                    // Example: curPage 3, load-more raises it to 4, the call fails, it returns to
                    // 3, so the next load-more asks for page 4 again. A failed refresh leaves it
                    // at 1.
                    if (!refresh) curPage--
                    error.value = true
                    MyToastUtil.showShort(result.exception.message)
                }
            }
        }
    }

    //获取大V list
    fun getAccountList() {
        viewModelScope.launch {
            var requestBody = CommonRequestBody().apply {
                //categoryType 3：推荐
                categoryType = 3
                UserUtil.getUserId()?.let { userId = it }
            }
            when (val result = homeRepository.getTop(requestBody)) {
                is Result.Success -> {
                    topList.value = result.data.accountList
                }
                is Result.Error -> {
                    error.value = true
                    MyToastUtil.showShort(result.exception.message)
                }
            }
        }
    }

    //智慧课堂轮播图 精选+全部回看+1条直播
    fun getBannerData() {
        viewModelScope.launch {
            // Page and size are passed as strings, and result.data is cast to WisdomClassList for
            // each of the three lists.
            when (val result = homeRepository.getWisdomClassDetail("1", "10")) {
                is Result.Success -> {
                    //回看list
                    val playBack = (result.data as WisdomClassList).playBack
                    //精选直播list(已结束)
                    val endCollect = (result.data as WisdomClassList).endCollect
                    //精选直播list(未开始)
                    val openCollect = (result.data as WisdomClassList).openCollect
                    // Not-started items come first, then ended ones, so upcoming lives lead the
                    // banner.
                    var tempList0 = mutableListOf<WisdomClassListDetail>()
                    openCollect?.let { tempList0.addAll(it) }
                    endCollect?.let { tempList0.addAll(it) }
                    //精选直播不足4条时，用回看补足4条
                    if (tempList0.size < 4) {
                        // Example: 1 not-started plus 1 ended gives size 2, variance 2, so
                        // playBack[0] and playBack[1] are added when present; getOrNull keeps a
                        // short playBack from throwing.
                        val variance = 4 - tempList0.size
                        for (i in 0 until variance) {
                            playBack?.getOrNull(i)?.let { tempList0.add(it) }
                        }
                    }
                    // Example: 3 not-started plus 3 ended gives 6 items, and only the first 4 are
                    // kept, so the banner never exceeds 4.
                    if (tempList0.size > 4) {
                        var resultList = mutableListOf<WisdomClassListDetail>()
                        for (i in 0 until 4) {
                            resultList.add(tempList0.get(i))
                        }
                        tempList0.clear()
                        tempList0 = resultList
                    }
                    bannerList.value = tempList0
                    //取1条直播数据
                    when {
                        // The first not-started item wins; the first ended item is used only when
                        // no not-started item exists.
                        CollectionUtils.isNotEmpty(openCollect) -> {
                            //直播list(未开始下标0)
                            livingData.value = if (openCollect != null) {
                                openCollect.get(0)
                            } else {
                                null
                            }
                        }
                        CollectionUtils.isNotEmpty(endCollect) -> {
                            //直播list(已结束下标0)
                            livingData.value = if (endCollect != null) {
                                endCollect.get(0)
                            } else {
                                null
                            }
                        }
                    }
                }
                is Result.Error -> {
                    // Unlike the other loaders, a failure here shows a toast only and does not set
                    // error.
                    MyToastUtil.showShort(result.exception.message)
                }
            }
        }
    }


    //行为统计
    fun fave(requestBody: CommonRequestBody) {
        viewModelScope.launch {
            // The caller's body is modified in place to carry the current user id.
            UserUtil.getUserId()?.let { requestBody.userId = it }
            when (val result = homeRepository.commentFave(requestBody)) {
                is Result.Success -> {
                    fave.value = true
                }
                is Result.Error -> {
                    MyToastUtil.showShort(result.exception.message)
                }
            }
        }
    }

    //行为统计
    fun like(requestBody: CommonRequestBody) {
        viewModelScope.launch {
            UserUtil.getUserId()?.let { requestBody.userId = it }
            when (val result = homeRepository.commentLike(requestBody)) {
                is Result.Success -> {
                    like.value = true
                }
                is Result.Error -> {
                    MyToastUtil.showShort(result.exception.message)
                }
            }
        }
    }
}
