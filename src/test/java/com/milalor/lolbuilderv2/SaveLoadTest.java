/*
 * Checks saving a build as a text file in a lolbuilder folder on external storage, and loading it
 * back through LoadDialog. build() picks a champion, items, runes and a mastery through the
 * screens, and save() types a name into SaveDialog. loadList() opens LoadDialog and idles the main
 * looper before its list is read. load() taps a row and hands the result to the launcher so its
 * onActivityResult runs. shown() joins every text on the four tabs, so a whole build can be
 * compared before and after.
 */
package com.milalor.lolbuilderv2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SaveLoadTest extends AppTest {

	static File folder() {
		return new File(Environment.getExternalStorageDirectory(), "lolbuilder");
	}

	/** Kog'Maw at level 18 with items (two with an apostrophe), runes and masteries. */
	void build() {
		stats().btnchar.performClick();
		tap(opened(CharList.class).getListView(), 2);
		back();
		// Positions 3, 4, 0 and 12 give item ids 4, 6, 1 and 13, the slot order that
		// savedBuildLoadsBackWhole expects back.
		for (int position : new int[] {3, 4, 0, 12}) tap(items().gridView, position);
		// Positions 3, 3, 2 and 6 add two attack damage marks, a magic resist glyph and a health
		// quintessence.
		for (int position : new int[] {3, 3, 2, 6}) tap(runes().gridView, position);
		masteries().button2.performClick();
		MasteryDialog dialog = opened(MasteryDialog.class);
		dialog.masterydialogplus.performClick();
		dialog.masterydialogok.performClick();
		back();
	}

	void save(String name) {
		shadowOf(main.get()).clickMenuItem(1);
		SaveDialog dialog = opened(SaveDialog.class);
		((EditText) dialog.findViewById(R.id.entry)).setText(name);
		dialog.itemdialogsave.performClick();
		assertEquals("Successfully saved!", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isFinishing());
	}

	LoadDialog loadList() {
		shadowOf(main.get()).clickMenuItem(2);
		LoadDialog list = opened(LoadDialog.class);
		shadowOf(Looper.getMainLooper()).idle();
		return list;
	}

	void load(LoadDialog list, int row) {
		tap(list.getListView(), row);
		assertTrue(list.isFinishing());
		// The result is passed on by hand so the launcher's onActivityResult sets the redraw
		// action; back() then resumes the tabs.
		shadowOf(main.get()).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
		back();
	}

	static String name(LoadDialog list, int row) {
		return ((Option) list.getListAdapter().getItem(row)).getName();
	}

	/**
	 * The second child of a shown row is its delete control, which asks before removing the file.
	 */
	static void delete(LoadDialog list, int row) {
		((ViewGroup) list.getListView().getChildAt(row)).getChildAt(1).performClick();
	}

	String shown() {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < 4; i++) describe(app.fragments.get(i).getView(), out);
		return out.toString();
	}

	@Test
	public void savedBuildLoadsBackWhole() throws Exception {
		build();
		String before = shown();
		save("kog");
		File file = new File(folder(), "kog.lolbuilder");
		List<String> lines = Files.readAllLines(file.toPath());
		// The saved file has 279 lines, with the champion's name first and the first item's name
		// third.
		assertEquals(279, lines.size());
		assertEquals("Kog'Maw", lines.get(0));
		assertEquals("Archangel's Staff", lines.get(2));

		// The build is cleared and champion row 0 picked, so the tabs must differ before the load.
		items().itemsremoveall.performClick();
		answer(true);
		runes().runesremoveall.performClick();
		answer(true);
		masteries().buttonClear1.performClick();
		stats().btnchar.performClick();
		tap(opened(CharList.class).getListView(), 0);
		back();
		assertNotEquals(before, shown());

		LoadDialog list = loadList();
		assertEquals("kog.lolbuilder", name(list, 0));
		load(list, 0);
		assertEquals(Variables.Actions.ALL, app.action);
		assertArrayEquals(new int[] {4, 6, 1, 13, 999, 999}, app.itemid);
		// The load brings back the items in their slots and every text on the tabs exactly.
		assertEquals(before, shown());
	}

	@Test
	public void aShortFileLeavesTheBuildAsItWas() throws Exception {
		build();
		save("kog");
		File file = new File(folder(), "kog.lolbuilder");
		// The file is cut to 275 of its 279 lines. Loading it must show an error, cancel, and keep
		// row 0's champion and every tab as they were.
		Files.write(file.toPath(), Files.readAllLines(file.toPath()).subList(0, 275));
		stats().btnchar.performClick();
		tap(opened(CharList.class).getListView(), 0);
		back();
		String before = shown();

		LoadDialog list = loadList();
		tap(list.getListView(), 0);
		assertEquals("Error while loading kog.lolbuilder", ShadowToast.getTextOfLatestToast());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(list).getResultCode());
		assertEquals("Akali", app.champion_name);
		back();
		assertEquals(before, shown());
	}

	@Test
	public void returnWritesNothing() {
		shadowOf(main.get()).clickMenuItem(1);
		SaveDialog dialog = opened(SaveDialog.class);
		((EditText) dialog.findViewById(R.id.entry)).setText("none");
		dialog.itemdialogsavereturn.performClick();
		assertTrue(dialog.isFinishing());
		assertFalse(new File(folder(), "none.lolbuilder").exists());
	}

	@Test
	public void theListShowsEverySavedBuildAndDeletesAfterYes() {
		LoadDialog list = loadList();
		// Before any save the folder is missing and the list is empty.
		assertEquals(0, list.getListAdapter().getCount()); // no folder yet
		build();
		save("beta");
		save("alpha");
		// An empty name still saves, as ".lolbuilder", which sorts first. The other files follow
		// by name, ignoring case, as Option.compareTo orders them.
		save("");
		list = loadList();
		assertEquals(3, list.getListAdapter().getCount());
		assertEquals(".lolbuilder", name(list, 0));
		assertEquals("alpha.lolbuilder", name(list, 1));
		assertTrue(text(list.getListView().getChildAt(1).findViewById(R.id.loaddialogdata)).startsWith("File Size: "));

		// Row 2 is beta.lolbuilder. No keeps the file, and Yes deletes it and drops its row.
		delete(list, 2);
		assertEquals("Delete beta.lolbuilder ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		answer(false);
		assertTrue(new File(folder(), "beta.lolbuilder").exists());
		delete(list, 2);
		answer(true);
		assertFalse(new File(folder(), "beta.lolbuilder").exists());
		assertEquals(2, list.getListAdapter().getCount());
	}
}
