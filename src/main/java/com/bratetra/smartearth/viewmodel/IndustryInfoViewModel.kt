/*
 * Loads a paged industry feed and a top list for category type 1 through HomeRepository, and sends
 * favourite and like requests, each in viewModelScope with the current user id attached when one
 * exists. Feed pages go to the inherited refreshOrLoad, top items to topList, and successes set
 * fave or like. Failures show the exception message as a toast, and the feed and top calls also
 * set error.
 */
package com.bratetra.smartearth.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratetra.smartearth.base.BaseViewModel
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.HomeRepository
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.util.UserUtil
import kotlinx.coroutines.launch

class IndustryInfoViewModel : BaseViewModel<IndustryItem>(){

    var homeRepository=HomeRepository()
    var topList= MutableLiveData<List<IndustryItem>>()

    /**
     * fave and like are only ever set to true here, so observers see a success signal rather than
     * a toggled state.
     */
    var fave= MutableLiveData<Boolean>()
    var like= MutableLiveData<Boolean>()

    /**
     * 获取首页网站信息
     * @param refresh 是否是刷新
     */
    fun getIndustryInfo(refresh:Boolean){
        viewModelScope.launch {
            // A refresh restarts at page 1, while a load-more advances curPage before the request,
            // e.g. from 2 to 3.
            if(refresh){
                curPage = 1
            }else{
                curPage++
            }
            val req = CommonRequestBody()
            req.categoryType = 1
            // With no user id, userId keeps whatever default CommonRequestBody gives it.
            UserUtil.getUserId()?.let { req.userId =it }
            req.pn =curPage
            req.ps =10
            val result = homeRepository.getIndustryInfo(req)
            if (result is Result.Success){
                val list = result.data.items
                refreshOrLoad(refresh,list)
            }else if(result is Result.Error){
                // A failed load-more rolls curPage back, e.g. from 3 to 2, so the next attempt
                // asks for the same page again.
                if(!refresh){
                    curPage--
                }
                error.value=true
                MyToastUtil.showShort(result.exception.message)
            }

        }
    }

    fun getTop(){
        viewModelScope.launch {
            val req = CommonRequestBody()
            req.categoryType = 1
            UserUtil.getUserId()?.let { req.userId =it }
            val result =homeRepository.getTop(req)
            if (result is Result.Success){
                topList.value =result.data.topContentDetails
            }else if(result is Result.Error){
                error.value=true
                MyToastUtil.showShort(result.exception.message)
            }

        }
    }

    fun fave(requestBody: CommonRequestBody){
        viewModelScope.launch {
            // The caller's request body is changed in place by this assignment.
            UserUtil.getUserId()?.let { requestBody.userId =it }
            val result =homeRepository.commentFave(requestBody)
            if (result is Result.Success){
                fave.value = true
            }else if(result is Result.Error){
                MyToastUtil.showShort(result.exception.message)
            }

        }
    }
    fun like(requestBody: CommonRequestBody){
        viewModelScope.launch {
            UserUtil.getUserId()?.let { requestBody.userId =it }
            val result =homeRepository.commentLike(requestBody)
            if (result is Result.Success){
                like.value = true
            }else if(result is Result.Error){
                MyToastUtil.showShort(result.exception.message)
            }

        }
    }
}
