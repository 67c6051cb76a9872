/*
 * Subclasses the Getui PushService with no overrides, so the SDK's own service behaviour runs
 * unchanged.
 */
package com.dortemex.wadang.getui;

import com.igexin.sdk.PushService;

public class MyService extends PushService {
}
