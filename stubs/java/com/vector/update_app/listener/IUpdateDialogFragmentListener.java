package com.vector.update_app.listener;

import com.vector.update_app.UpdateAppBean;

/** Stand-in for update-app's IUpdateDialogFragmentListener: told when the user declines an optional update. */
public interface IUpdateDialogFragmentListener {
    void onUpdateNotifyDialogCancel(UpdateAppBean updateApp);
}
