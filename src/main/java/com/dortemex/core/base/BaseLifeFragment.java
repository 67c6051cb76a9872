package com.dortemex.core.base;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * 带生命周期的 fragment 基类: its lifecycle events drive bindUntilEvent(FragmentEvent).
 */
public abstract class BaseLifeFragment extends RxFragment {
}
