/*
 * Checks the items tab through the app that AppTest launches. Taps on the grid fill the six item
 * slots held on the shared Variables object, and each test then reads both the items tab and the
 * stats tab to see the totals follow. Slots are opened through ItemDialog and filters through
 * ItemCategories. Each of these is started from the launcher and run by opened(), and back() then
 * resumes the tabs so they redraw before the next assertions.
 */
package com.milalor.lolbuilderv2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ItemsTest extends AppTest {
	// The grid lists items by name: 0 Abyssal Scepter (id 1, 2650, unique), 10 Cloth Armor (id 11, 300),
	// 12 Ruby Crystal (id 13, 475).

	@Test
	public void pickedItemsFillTheFirstEmptySlot() {
		// Position 0 then 12 puts id 1 in slot 0 and id 13 in slot 1. The total is 2650 + 475 =
		// 3125, shown with " Gold" on the items tab and bare on the stats tab.
		tap(items().gridView, 0);
		tap(items().gridView, 12);
		assertEquals(1, app.itemid[0]);
		assertEquals(13, app.itemid[1]);
		assertEquals("475", text(items().itemsitem2cost));
		assertEquals("3125 Gold", text(items().itemstotalcost));
		assertEquals("3125", text(stats().statscost));
		// Only the unique Abyssal Scepter gets a row in the stats tab's unique list; the Ruby
		// Crystal adds none.
		assertEquals(1, stats().llunique.getChildCount());
		assertEquals("Abyssal Scepter", text(stats().llunique.getChildAt(0).findViewById(R.id.block_item_text)));
		// Health is kept per slot, so the Ruby Crystal's 180 sits at index 1, the slot it went
		// into.
		assertEquals(180, app.itemhp[1], 1e-9);

		// Slot 1 is opened and emptied. back() must run so the tabs resume before the next tap
		// lands in the freed slot.
		items().itemsitem1.performClick();
		opened(ItemDialog.class).itemdialogremove.performClick();
		back();
		tap(items().gridView, 10); // the emptied first slot is filled first
		assertEquals(11, app.itemid[0]);
		// Five Ruby Crystals fill slots 1 to 5. With the scepter gone the total is 300 + 5 × 475 =
		// 2675.
		for (int i = 0; i < 5; i++) tap(items().gridView, 12);
		assertArrayEquals(new int[] {11, 13, 13, 13, 13, 13}, app.itemid);
		assertEquals("2675 Gold", text(items().itemstotalcost));
	}

	@Test
	public void aSlotOpensItsItemAndRemoveEmptiesIt() {
		tap(items().gridView, 0);
		tap(items().gridView, 12);
		// Slot 3 holds nothing, so tapping it starts no screen; only a filled slot opens
		// ItemDialog.
		items().itemsitem3.performClick();
		assertTrue(startedNothing());
		items().itemsitem2.performClick();
		ItemDialog dialog = opened(ItemDialog.class);
		assertEquals("Ruby Crystal", text(dialog.itemdialogname));
		assertEquals("+180 health", text(dialog.itemdialogdesc));
		assertEquals("475 Gold", text(dialog.itemdialogcost));
		dialog.itemdialogremove.performClick();
		assertTrue(dialog.isFinishing());
		back();
		// An emptied slot holds 999 and its health share drops to 0, leaving only slot 0's 2650 in
		// both totals.
		assertEquals(999, app.itemid[1]);
		assertEquals(0, app.itemhp[1], 1e-9);
		assertEquals("", text(items().itemsitem2cost));
		assertEquals("2650 Gold", text(items().itemstotalcost));
		assertEquals("2650", text(stats().statscost));

		// The stats tab's slot button opens the same ItemDialog, and Return closes it without
		// touching slot 0.
		stats().statsitem1.performClick();
		dialog = opened(ItemDialog.class);
		assertEquals("Abyssal Scepter", text(dialog.itemdialogname));
		dialog.itemdialogreturn.performClick();
		back();
		assertEquals(1, app.itemid[0]);
	}

	@Test
	public void removeAllAsksFirst() {
		tap(items().gridView, 0);
		tap(items().gridView, 12);
		// Remove all first shows an alert. No keeps both slots, while Yes sets all six to 999 and
		// clears the totals and the unique list.
		items().itemsremoveall.performClick();
		answer(false);
		assertEquals(13, app.itemid[1]);
		items().itemsremoveall.performClick();
		answer(true);
		assertArrayEquals(new int[] {999, 999, 999, 999, 999, 999}, app.itemid);
		assertEquals("0 Gold", text(items().itemstotalcost));
		assertEquals("0", text(stats().statscost));
		assertEquals(0, stats().llunique.getChildCount());
	}

	/**
	 * Opens the filter screen from the tab's sort button and returns it already set up.
	 */
	ItemCategories categories() {
		items().itemssortby.performClick();
		return opened(ItemCategories.class);
	}

	@Test
	public void categoriesFilterTheGrid() {
		ItemCategories cats = categories();
		((CheckBox) cats.findViewById(R.id.checkboxarmor)).performClick();
		cats.itemcatset.performClick();
		back();
		assertEquals(2, items().gridView.getCount()); // Atma's Impaler, Cloth Armor
		tap(items().gridView, 1);
		assertEquals(11, app.itemid[0]);

		// A fresh screen starts with every box clear, so armor must be ticked again. Each ticked
		// box adds one " AND" condition, the form that kursorkryt appends after WHERE 1=1.
		cats = categories();
		((CheckBox) cats.findViewById(R.id.checkboxarmor)).performClick();
		((CheckBox) cats.findViewById(R.id.checkboxcrit)).performClick();
		cats.itemcatset.performClick();
		back();
		assertEquals(" AND Armor>0 AND CritChance>0", app.itemcategories);
		assertEquals(1, items().gridView.getCount());

		// Return discards the movement box, so the grid keeps its single row.
		cats = categories();
		((CheckBox) cats.findViewById(R.id.checkboxmove)).performClick();
		cats.itemcatreturn.performClick();
		back();
		assertEquals(1, items().gridView.getCount());

		// Reset followed by Return still clears the filter, so all 14 items come back without Set.
		cats = categories();
		cats.itemcatreset.performClick();
		cats.itemcatreturn.performClick();
		back();
		assertEquals(14, items().gridView.getCount());
	}

	/** The filter follows the boxes shown: after a rotation rebuilds the screen, and after Reset. */
	@Test
	public void theFilterFollowsTheBoxesShown() {
		// The controller is kept so that recreate() can rebuild the screen as a rotation would.
		// The ticked box survives the rebuild, and Set then writes the armor filter alone.
		items().itemssortby.performClick();
		ActivityController<ItemCategories> screen = Robolectric.buildActivity(ItemCategories.class,
				shadowOf(main.get()).getNextStartedActivity()).setup();
		((CheckBox) screen.get().findViewById(R.id.checkboxarmor)).performClick();
		screen.recreate();
		assertTrue(((CheckBox) screen.get().findViewById(R.id.checkboxarmor)).isChecked());
		screen.get().itemcatset.performClick();
		assertEquals(" AND Armor>0", app.itemcategories);

		// Ticking armor and then pressing Reset leaves only the later crit box in the filter.
		ItemCategories cats = categories();
		((CheckBox) cats.findViewById(R.id.checkboxarmor)).performClick();
		cats.itemcatreset.performClick();
		((CheckBox) cats.findViewById(R.id.checkboxcrit)).performClick();
		cats.itemcatset.performClick();
		assertEquals(" AND CritChance>0", app.itemcategories);
	}
}
