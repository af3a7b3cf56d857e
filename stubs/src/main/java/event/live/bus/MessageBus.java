// Stand-in for the unnamed message bus (no published package): hands on to LiveEventBus, which the project already uses for the same keys.
package event.live.bus;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

public final class MessageBus {

    public static <T> Observable<T> get(String key, Class<T> type) {
        return LiveEventBus.get(key, type);
    }
}
