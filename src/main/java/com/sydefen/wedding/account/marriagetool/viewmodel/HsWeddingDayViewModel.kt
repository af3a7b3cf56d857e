/*
 * Requests suitable-day data for the date held in year, month and day, then turns the reply into
 * dotted date strings in suitDates, a SuitDayBean posted to suitDayBean, and lunar year and title
 * text. Callers set year, month and day before calling loadWeddingDay, because their values are
 * read when the request is built; an unset value becomes the text "null". dateTitle is read into
 * the bean before the reply rewrites it, so each bean carries the title held before this reply.
 */
package com.sydefen.wedding.account.marriagetool.viewmodel

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.SuitDay
import com.sydefen.core.entitiy.SuitDayBean
import com.sydefen.core.repository.Repository

class HsWeddingDayViewModel @ViewModelInject constructor(val repository: Repository): HsBaseViewModel() {

    val lunarDate = MediatorLiveData<String>()
    val yearText = MediatorLiveData<String>()
    val dateTitle = MediatorLiveData<String>()

    val year = MediatorLiveData<String>()
    val month = MediatorLiveData<String>()
    val day = MediatorLiveData<String>()

    val suitDayBean = MediatorLiveData<SuitDayBean>()

    /**
     * Rebuilt on each successful load from the reply's yangli and to_suit fields.
     */
    val suitDates = ArrayList<String>()

    fun loadWeddingDay(){
        launchOnlySuccessResult(
            {
                val suitDay = SuitDay()
                suitDay.year = year.value.toString()
                suitDay.month = month.value.toString()
                suitDay.day = day.value.toString()
                repository.fetchSuitDay(suitDay)
            },
            {
                // The list is cleared before the null check, so a null reply leaves it empty.
                suitDates.clear()
                it ?: return@launchOnlySuccessResult

                val yangli = it.yangli
                // Because yangli contains "-", the split gives at least two parts, so liArr[0] and
                // liArr[1] exist. For yangli "Y-M-D" and to_suit "3,8", the list becomes "Y.M.3"
                // and "Y.M.8".
                if(!yangli.isNullOrEmpty() && yangli.contains("-")){
                    val liArr = yangli.split("-")
                    val suitableDay = it.to_suit
                    if (!suitableDay.isNullOrEmpty()) {
                        if (suitableDay.contains(",")) {
                            val suitableDaysArr = suitableDay.split(",")
                            for (suitableDayStr in suitableDaysArr) {
                                suitDates.add(liArr[0] + "." + liArr[1] + "." + suitableDayStr)
                            }
                        } else {
                            suitDates.add(liArr[0] + "." + liArr[1] + "." + suitableDay)
                        }
                    }

                }

                suitDayBean.postValue(
                    SuitDayBean().apply {
                        this.dateTitle = this@HsWeddingDayViewModel.dateTitle.value.toString()
                        this.suitable = it.chongsha
                        this.suitable = it.yi
                        this.taboo = it.taboo
                        this.suit = it.suit
                    }
                )

                val yinLi = it.yinli
                // For yinli "A年B", yearText gets "A年" and dateTitle gets "农历B". Without 年, neither
                // value is updated.
                if(yinLi.contains("年")){
                    val yinLiArr = yinLi.split("年")
                    yearText.postValue("${yinLiArr[0]}年")
                    dateTitle.postValue("农历${yinLiArr[1]}")
                }
            }
        )
    }
}
