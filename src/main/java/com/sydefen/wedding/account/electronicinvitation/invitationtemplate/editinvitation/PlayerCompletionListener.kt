package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation

import android.media.MediaPlayer
import com.sydefen.core.util.Logger

/**
 * Player completion listener.
 *
 * @constructor Create empty Player completion listener.
 */
internal class PlayerCompletionListener : MediaPlayer.OnCompletionListener {
    /**
     * Loops the track: each completion rewinds to the start and plays again.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        Logger.debug("音频完成播放")
        mp?.seekTo(0)
        mp?.start()
    }
}
