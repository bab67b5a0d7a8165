/*
 * Stand-in for Flurry's analytics SDK (com.flurry.android:analytics), which no registry serves here.
 * It holds only the calls the app makes, and sends nothing.
 */
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {
	public static void onStartSession(Context context, String apiKey) {
	}

	public static void onEndSession(Context context) {
	}

	public static void logEvent(String eventId) {
	}
}
