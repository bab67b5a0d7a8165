/*
 * Stand-in for Google Analytics' Android SDK (com.google.analytics.tracking.android), which no registry
 * serves here. It holds only the calls the app makes, and sends nothing.
 */
package com.google.analytics.tracking.android;

public class Tracker {
	public void trackView(String appScreen) {
	}

	public void constructEvent(String category, String action, String label, Long value) {
	}
}
