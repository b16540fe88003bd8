// Stand-in for AnyThink (TopOn)'s ATAdInfo.
package com.anythink.core.api;

public class ATAdInfo {
}
