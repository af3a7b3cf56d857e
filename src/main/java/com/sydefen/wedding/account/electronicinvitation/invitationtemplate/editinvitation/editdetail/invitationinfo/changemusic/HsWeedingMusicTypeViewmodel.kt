/*
 * Loads music lists for the picker tabs and saves a chosen track for an invitation through the
 * repository. getMusic turns a tab id into request filters, refills musicList in place on success,
 * then posts loadingState so the fragment reads the list. editMusic sends the chosen track and
 * posts its url to selectedUrl once the save succeeds.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.invitationinfo.changemusic

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.EditMusicRequest
import com.sydefen.core.entitiy.GetMusicData
import com.sydefen.core.entitiy.GetMusicRequest
import com.sydefen.core.repository.Repository
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty

class HsWeedingMusicTypeViewmodel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {

    /**
     * Shared with the fragment's adapter, so it is cleared and refilled rather than replaced.
     */
    val musicList = ArrayList<GetMusicData>()
    val loadingState = MediatorLiveData<Boolean>()
    val selectedUrl = MediatorLiveData<String>()

    fun editMusic(invitationId: String, item: GetMusicData?) {
        // No request is sent without both an invitation id and a track.
        if (isEmpty(invitationId)) return
        item ?: return

        launchOnlySuccessResult(
            block = {
                val musicItem = EditMusicRequest().apply {
                    invitation_id = invitationId
                    url = getStringNotNull(item.url, "")
                    music_id = getStringNotNull(item.id, "")
                    music_name = getStringNotNull(getStringNotNull(item.name, ""))
                }
                repository.editMusic(musicItem)
            },
            success = {
                selectedUrl.postValue(getStringNotNull(item.url, ""))
            },
            showLoading = true
        )
    }

    fun getMusic(typeId: String) {
        launchOnlySuccessResult(
            block = {
                val musicItem = GetMusicRequest().apply {
                    // Maps tab ids to filters. For example, "3" sets type "2", and "1" requests
                    // hot music. Any other id, such as "0", sets neither filter.
                    when (typeId) {
                        "1" -> is_hot = "1"
                        "2" -> type = "1"
                        "3" -> type = "2"
                        "4" -> type = "3"
                        "5" -> type = "4"
                    }
                    // Every list request asks for non-video entries, whatever the tab.
                    is_video = "0"
                }
                repository.fetchMusicList(musicItem)
            },
            success = { musics ->
                musicList.clear()
                musics?.takeIf { it.isNotEmpty() }?.let {
                    // Tab "0" gets a fixed no-music entry with id "0" first, but only when the
                    // result is non-empty. A null or empty result leaves the list empty, and
                    // loadingState is still posted true so the fragment refreshes.
                    if (typeId == "0") {
                        musicList.add(
                            GetMusicData(
                                "0", "无背景音乐", "https://www.wedding.example/"
                            )
                        )
                    }
                    musicList.addAll(it)
                }
                loadingState.postValue(true)
            }
        )
    }
}
