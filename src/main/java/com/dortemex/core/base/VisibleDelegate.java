/*
 * The owning fragment, which is also the callback, forwards its lifecycle calls here: onCreate,
 * onActivityCreated, onResume, onPause, onHiddenChanged, setUserVisibleHint, onSaveInstanceState
 * and onDestroyView. Every path ends in dispatchSupportVisible, which drops repeats, so
 * overlapping triggers such as onActivityCreated and onResume give one callback.
 * mInvisibleWhenLeave links a pause to the next resume and survives recreation through the saved
 * Bundle. A change is pushed down to resumed child fragments, which then check their parent.
 */
package com.dortemex.core.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Tracks whether a fragment is shown to the user (resumed, not hidden, user-visible hint set and
 * its parent shown) and reports the changes to its {@link VisibleCallback}. The first time it
 * becomes visible after its view was created, onLazyInitView runs before onFragmentVisible.
 */
class VisibleDelegate {
    /**
     * Bundle key for mInvisibleWhenLeave. onCreate reads it back, so a fragment saved while not
     * shown stays quiet on its first resume after recreation.
     */
    private static final String STATE_INVISIBLE_WHEN_LEAVE = "core_state_invisible_when_leave";

    private final Fragment mFragment;
    private final VisibleCallback mCallback;
    private boolean mIsSupportVisible;
    private boolean mIsFirstVisible = true;
    /**
     * Set when the fragment was not shown as it paused, so a resume does not show it.
     */
    private boolean mInvisibleWhenLeave;
    private Bundle mSaveInstanceState;

    <F extends Fragment & VisibleCallback> VisibleDelegate(F fragment) {
        // The bound F is both Fragment and VisibleCallback, so mFragment and mCallback always hold
        // the same object.
        mFragment = fragment;
        mCallback = fragment;
    }

    void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mSaveInstanceState = savedInstanceState;
            mInvisibleWhenLeave = savedInstanceState.getBoolean(STATE_INVISIBLE_WHEN_LEAVE);
        }
    }

    void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_INVISIBLE_WHEN_LEAVE, mInvisibleWhenLeave);
    }

    void onActivityCreated(Bundle savedInstanceState) {
        if (!mInvisibleWhenLeave && isShownToUser()) {
            dispatchSupportVisible(true);
        }
    }

    void onResume() {
        if (!mInvisibleWhenLeave && isShownToUser()) {
            dispatchSupportVisible(true);
        }
    }

    void onPause() {
        // Example: a visible fragment pauses, reports invisible and leaves the flag false, so
        // onResume shows it again. A hidden one sets the flag true, so the next onResume stays
        // silent.
        if (mIsSupportVisible && isShownToUser()) {
            mInvisibleWhenLeave = false;
            dispatchSupportVisible(false);
        } else {
            mInvisibleWhenLeave = true;
        }
    }

    void onHiddenChanged(boolean hidden) {
        if (!hidden && !mFragment.isResumed()) {
            // Shown while not resumed: onResume dispatches it.
            mInvisibleWhenLeave = false;
            return;
        }
        dispatchSupportVisible(!hidden && isShownToUser());
    }

    void setUserVisibleHint(boolean isVisibleToUser) {
        // When not resumed, a true hint clears the flag so onResume can dispatch. A false hint is
        // left for isShownToUser to read on resume.
        if (mFragment.isResumed()) {
            dispatchSupportVisible(isVisibleToUser && isShownToUser());
        } else if (isVisibleToUser) {
            mInvisibleWhenLeave = false;
        }
    }

    void onDestroyView() {
        // A new view needs its own lazy init.
        mIsFirstVisible = true;
    }

    boolean isSupportVisible() {
        return mIsSupportVisible;
    }

    private boolean isShownToUser() {
        if (mFragment.isHidden() || !mFragment.getUserVisibleHint()) {
            return false;
        }
        Fragment parent = mFragment.getParentFragment();
        if (parent == null) {
            return true;
        }
        // A parent that is a VisibleCallback answers with its own tracked state; any other parent
        // falls back to Fragment.isVisible.
        return parent instanceof VisibleCallback ? ((VisibleCallback) parent).isFragmentVisible() : parent.isVisible();
    }

    private void dispatchSupportVisible(boolean visible) {
        // Repeated states are dropped, so callbacks fire only on a real change.
        if (mIsSupportVisible == visible) {
            return;
        }
        mIsSupportVisible = visible;
        if (visible) {
            mInvisibleWhenLeave = false;
            if (mIsFirstVisible) {
                mIsFirstVisible = false;
                mCallback.onLazyInitView(mSaveInstanceState);
            }
            mCallback.onFragmentVisible();
        } else {
            mCallback.onFragmentInvisible();
        }
        // Child fragments follow their parent: re-sending their own hint makes them check again.
        if (mFragment.isAdded()) {
            // getChildFragmentManager throws on a fragment that is not attached, hence the isAdded
            // guard.
            List<Fragment> children = mFragment.getChildFragmentManager().getFragments();
            for (Fragment child : children) {
                if (child instanceof VisibleCallback && child.isResumed()) {
                    child.setUserVisibleHint(child.getUserVisibleHint());
                }
            }
        }
    }
}
