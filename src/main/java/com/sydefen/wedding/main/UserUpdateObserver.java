/*
 * Shared observer of user data that posts a new UpdateHeaderMessage on the LiveEventBus
 * update-header channel on every change; it never reads the received UserBeanData, null included.
 */
package com.sydefen.wedding.main;

import androidx.lifecycle.Observer;

import com.sydefen.core.entitiy.UpdateHeaderMessage;
import com.sydefen.core.entitiy.UserBeanData;
import com.sydefen.wedding.event.EventKeys;
import com.jeremyliao.liveeventbus.LiveEventBus;

final class UserUpdateObserver<T> implements Observer<UserBeanData> {
    public static final UserUpdateObserver INSTANCE = new UserUpdateObserver();

    UserUpdateObserver() {
    }

    @Override
    public final void onChanged(UserBeanData userBeanData) {
        LiveEventBus.get(EventKeys.ChannelKeys.getUpdateHeaderKey(), UpdateHeaderMessage.class).post(new UpdateHeaderMessage());
    }
}
