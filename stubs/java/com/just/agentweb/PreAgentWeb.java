// Stand-in for AgentWeb (com.just.agentweb.PreAgentWeb): the built AgentWeb before its first
// page is loaded.
package com.just.agentweb;

public class PreAgentWeb {
    private final AgentWeb mAgentWeb;
    private boolean isReady = false;

    PreAgentWeb(AgentWeb agentWeb) {
        mAgentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        isReady = true;
        return this;
    }

    public AgentWeb go(String url) {
        if (!isReady) ready();
        return mAgentWeb.go(url);
    }
}
