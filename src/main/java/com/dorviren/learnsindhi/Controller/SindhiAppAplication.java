/*
 * Application subclass that only calls the platform's onCreate and adds no startup work of its
 * own.
 */
package com.dorviren.learnsindhi.Controller;

import android.app.Application;

public class SindhiAppAplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
