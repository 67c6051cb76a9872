/*
 * A single test that boots the app through AppTestRunner and prints the top screen's description.
 * Without the activity property it launches the manifest's launcher. With it, the test builds an
 * explicit intent, turns the extras property into typed extras and starts that activity, and both
 * paths settle first.
 */
package com.dortemex.wadang;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The program's start (README): the server stand-in, then the app from its manifest (Application, then the
 * launcher activity), run until idle, printing what the screen shows. -Dactivity=<class> opens another
 * activity instead, with -Dextras="key=text;key:int=1;key:long=2;key:bool=true".
 */
@RunWith(AppTestRunner.class)
public class Start {
    @Test
    public void run() {
        System.out.println("[start] server stand-in at " + AppTestRunner.server().baseUrl());
        String activity = System.getProperty("activity", "");
        if (activity.isEmpty()) {
            Screens.launch();
        } else {
            Intent intent = new Intent();
            intent.setClassName(RuntimeEnvironment.getApplication(), activity);
            // Entries without '=' are skipped. Only the first '=' splits key from value, so a
            // value may contain '='.
            for (String extra : System.getProperty("extras", "").split(";")) {
                if (extra.contains("=")) {
                    put(intent, extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
                }
            }
            Screens.start(intent);
        }
        System.out.println(Screens.describe());
    }

    private static void put(Intent intent, String key, String value) {
        String[] name = key.split(":");
        // A key without a ':' suffix gives a String extra; for example, count:int=3 puts the int 3
        // under count.
        String type = name.length > 1 ? name[1] : "";
        switch (type) {
            // Bad numbers throw NumberFormatException; parseBoolean gives false for anything but
            // true, in any case.
            case "int": intent.putExtra(name[0], Integer.parseInt(value)); break;
            case "long": intent.putExtra(name[0], Long.parseLong(value)); break;
            case "bool": intent.putExtra(name[0], Boolean.parseBoolean(value)); break;
            default: intent.putExtra(name[0], value);
        }
    }
}
