/*
 * Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb), which no package registry here
 * serves: only the option TwoFragment passes; AgentWeb accepts it without acting on it.
 */
package com.just.agentweb;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        ASK
    }
}
