/*
 * Drives the app's launcher and its screens under Robolectric, using the main activity controller
 * and the app object from AppTest. The tests check the menu and the four tabs, check that each
 * listed screen builds without finishing, check that tabs still update each other after a
 * recreate, and check that a second build of the main activity leaves the champion rows as they
 * were.
 */
package com.milalor.lolbuilderv2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.Menu;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {

	/** The README's start command runs this test: it prints what the launcher shows. */
	@Test
	public void launcherShowsFourTabsFilledFromTheDatabase() {
		// Queued main-looper work runs first, so the menu and tab contents read below are in
		// place.
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();
		Menu menu = shadowOf(main.get()).getOptionsMenu();
		StringBuilder shown = new StringBuilder("== Menu ==\n" + menu.getItem(0).getTitle() + " | " + menu.getItem(1).getTitle());
		ViewPager pager = (ViewPager) main.get().findViewById(R.id.pager);
		for (int i = 0; i < 4; i++) {
			shown.append("\n== ").append(pager.getAdapter().getPageTitle(i)).append(" ==\n");
			// Fragment i of the app matches page i of the pager, so each page's views are
			// described under that page's title.
			describe(app.fragments.get(i).getView(), shown);
		}
		System.out.println(shown);
		assertEquals("Masteries", pager.getAdapter().getPageTitle(3));
		assertEquals(14, items().gridView.getCount());
		assertEquals("Abyssal Scepter", text(items().gridView.getAdapter().getView(0, null, null).findViewById(R.id.block_item_text)));
		assertEquals(10, runes().gridView.getCount());
		assertEquals(R.drawable.mastery1, drawable(masteries().button1));
		assertEquals(R.drawable.mastery5b, drawable(masteries().button5));
		assertEquals("0/4", text(masteries().text2));
		assertEquals("Load build", menu.findItem(2).getTitle().toString());
	}

	@Test
	public void everyDeclaredScreenStarts() {
		// These fields are set before any screen is built, so screens that read a chosen champion,
		// item, rune or mastery find one.
		app.champion_id = 1;
		app.champion_name = "Nasus";
		app.itemid[0] = 1;
		app.runemark[0] = 2;
		app.selected_rune = 1;
		app.selected_mastery = 1;
		Class<?>[] screens = {CharList.class, LvlList.class, Lore.class, ItemDialog.class, ItemCategories.class,
				RuneDialog.class, RuneCategories.class, MasteryDialog.class, SaveDialog.class, LoadDialog.class,
				Offense.class, Defense.class, Utility.class};
		for (Class<?> screen : screens) {
			Activity a = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
			// The class name is the assertion message, so a failure names the screen that finished
			// during setup.
			assertFalse(screen.getName(), a.isFinishing());
		}
	}

	/** A rotation rebuilds the launcher: its tabs still pick, count and refresh each other. */
	@Test
	public void tabsWorkAfterARotation() {
		main.recreate();
		tap(runes().gridView, 3);
		assertEquals("1x", text(runes().markcounter));
		tap(items().gridView, 12);
		assertEquals("475", text(stats().statscost));
	}

	/** The database is built on the first start only; a second start reuses it. */
	@Test
	public void secondStartKeepsTheDatabase() {
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(5, app.querykryt("champions", "").length);
		assertEquals(4, app.queryid(" AND Name='Janna'", "champions"));
	}
}
