// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMMessageListener): receives the new
// messages of the logged-in user's conversations. Returning true stops the messages from reaching
// the listeners added after this one.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
