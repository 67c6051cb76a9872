package com.vector.update_app.listener;

/** Stand-in for update-app's ExceptionHandler: told when the update check's callback throws. */
public interface ExceptionHandler {
    void onException(Exception e);
}
