package com.dortemex.core.base;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * 带生命周期的 activity 基类: its lifecycle events drive bindUntilEvent(ActivityEvent).
 */
public abstract class BaseLifeActivity extends RxAppCompatActivity {
}
