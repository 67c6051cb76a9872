package me.jessyan.autosize.internal;

/** Stand-in for AndroidAutoSize's CancelAdapt: marks an activity that keeps the system density (the stand-in adapts none). */
public interface CancelAdapt {
}
