// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2.V2TIMConversationListener): listens to
// conversation list changes. The stand-in keeps no conversation list, so none are reported.
package com.tencent.imsdk.v2;

public abstract class V2TIMConversationListener {
}
