package com.milalor.lolbuilderv2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the app from its launcher; the tests then tap through its screens as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	ActivityController<MainActivity> main;
	Variables app;

	@Before
	public void launch() {
		main = Robolectric.buildActivity(MainActivity.class).setup();
		app = (Variables) main.get().getApplicationContext();
	}

	StatsTab stats() { return (StatsTab) app.fragments.get(0); }
	ItemsTab items() { return (ItemsTab) app.fragments.get(1); }
	RunesTab runes() { return (RunesTab) app.fragments.get(2); }
	MasteriesTab masteries() { return (MasteriesTab) app.fragments.get(3); }

	/** The screen that the last tap on the launcher started, now running. */
	<T extends Activity> T opened(Class<T> screen) {
		Intent intent = shadowOf(main.get()).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** A started screen has closed: the launcher and its tabs resume. */
	void back() {
		main.pause().resume();
	}

	boolean startedNothing() {
		return shadowOf(main.get()).getNextStartedActivity() == null;
	}

	static String text(View v) {
		return ((TextView) v).getText().toString();
	}

	static void tap(AdapterView<?> list, int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	/** Answers the alert dialog that is showing: Yes or No. */
	static void answer(boolean yes) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(yes ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static int drawable(View v) {
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	/** Every text the view shows, lists included, in order. */
	static void describe(View v, StringBuilder out) {
		if (v.getVisibility() != View.VISIBLE) return;
		if (v instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) v;
			for (int i = 0; i < list.getAdapter().getCount(); i++) describe(list.getAdapter().getView(i, null, list), out);
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) describe(((ViewGroup) v).getChildAt(i), out);
		} else if (v instanceof TextView && text(v).length() > 0) {
			out.append(text(v)).append(" | ");
		}
	}
}
