package com.just.agentweb;

/**
 * Stand-in for AgentWeb's WebViewClient settings (the library is not served): how links to other
 * apps are handled.
 */
public class DefaultWebClient {
    public enum OpenOtherPageWays {DISALLOW}
}
