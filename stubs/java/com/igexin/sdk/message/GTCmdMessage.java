package com.igexin.sdk.message;

/** Stand-in for Getui's GTCmdMessage: a command receipt (the stand-in sends none). */
public class GTCmdMessage {
}
