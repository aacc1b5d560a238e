/*
 * Checks the masteries tab. A button whose tier is open starts MasteryDialog, while a locked one
 * only shows its description in a toast. The dialog's plus and minus set a rank that OK writes
 * into app.masteries, and Refresh redraws the counts and refunds points when a tier falls locked.
 * Helpers find buttons and drawables by resource name: the plain drawable means open and the "b"
 * drawable means locked, as drawnStateAndTapAgree checks. Several tests set the shared totals
 * directly and call Refresh, which reaches states that tapping would take long to build.
 */
package com.milalor.lolbuilderv2;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MasteriesTest extends AppTest {

	/**
	 * Button n is found by its id name, so n runs from 1 to 57 and maps to app.masteries[n - 1].
	 */
	Button button(int n) {
		return (Button) masteries().getView().findViewById(id("masteriesbutton" + n));
	}

	int id(String name) {
		return main.get().getResources().getIdentifier(name, "id", main.get().getPackageName());
	}

	int drawableOf(int n, String suffix) {
		return main.get().getResources().getIdentifier("mastery" + n + suffix, "drawable", main.get().getPackageName());
	}

	/**
	 * Opens button n's dialog and presses plus, then minus, the given number of times. The dialog
	 * stays open so the caller picks OK or Return.
	 */
	MasteryDialog rank(int n, int plus, int minus) {
		button(n).performClick();
		MasteryDialog dialog = opened(MasteryDialog.class);
		for (int i = 0; i < plus; i++) dialog.masterydialogplus.performClick();
		for (int i = 0; i < minus; i++) dialog.masterydialogminus.performClick();
		return dialog;
	}

	void ok(MasteryDialog dialog) {
		dialog.masterydialogok.performClick();
		assertTrue(dialog.isFinishing());
		back();
	}

	/**
	 * Sets the point count and the three tree sums without touching any rank.
	 */
	void totals(int count, int offense, int defense, int utility) {
		app.masteriescount = count;
		app.masteriesOffense = offense;
		app.masteriesDefense = defense;
		app.masteriesUtility = utility;
	}

	@Test
	public void oneTreeIsShownAtATime() {
		View tab = masteries().getView();
		masteries().buttonDefense.performClick();
		assertEquals(View.VISIBLE, tab.findViewById(R.id.defensetree).getVisibility());
		assertEquals(View.GONE, tab.findViewById(R.id.offensetree).getVisibility());
		masteries().buttonUtility.performClick();
		assertEquals(View.VISIBLE, tab.findViewById(R.id.utilitytree).getVisibility());
		assertEquals(View.GONE, tab.findViewById(R.id.defensetree).getVisibility());
	}

	@Test
	public void theDialogSetsARankWithinItsLimits() {
		app.champion_id = 1;
		app.champion_name = "Nasus";
		// On a rank capped at 4, five pluses and one minus give 4 - 1 = 3, so plus stops at the
		// cap.
		MasteryDialog dialog = rank(2, 5, 1);
		assertEquals("Fury", text(dialog.masterydialogname));
		assertEquals("Rank 3/4", text(dialog.masterydialogrank));
		assertEquals("+1.25% attack speed per rank.", text(dialog.masterydialogdesc));
		ok(dialog);
		assertEquals(3, app.masteries[1]);
		assertEquals("3/4", text(masteries().text2));
		assertEquals("Offense tree 3/0/0", text(masteries().count1));
		assertEquals("3 / 0 / 0", text(stats().masteriesset));
		// The three Fury ranks add 3 × 1.25 = 3.75 to the percentage beside the 3.48 × 18 term,
		// and the result scales the base attack speed.
		assertEquals(app.baseas * (1 + (3.48 * 18 + 3 * 1.25) / 100), app.bonusas, 1e-9);

		// Return drops the two ranks raised in the dialog, so mastery 3 stays at 0 and the count
		// at 3.
		dialog = rank(3, 2, 0);
		dialog.masterydialogreturn.performClick();
		back();
		assertEquals(0, app.masteries[2]);
		assertEquals(3, app.masteriescount);

		// With 29 points spent, three pluses on mastery 22 raise it by one only, reaching the 30
		// cap.
		app.masteriescount = 29;
		ok(rank(22, 3, 0)); // one point left of the 30
		assertEquals(1, app.masteries[21]);
		assertEquals(30, app.masteriescount);
		assertEquals("Defense tree 3/1/0", text(masteries().count2));
	}

	@Test
	public void tiersOpenWithTheirTreeAndRefundWhenItFalls() {
		// Mastery 5 starts locked, so the tap shows its description as a toast and starts nothing.
		button(5).performClick();
		assertEquals("+2.5% critical damage per rank.", ShadowToast.getTextOfLatestToast());
		assertTrue(startedNothing());
		// Four Fury ranks open mastery 5's tier, drawn without the b suffix. Two ranks in it then
		// bring Offense to 6.
		ok(rank(2, 4, 0));
		assertEquals(drawableOf(5, ""), drawable(button(5)));
		ok(rank(5, 2, 0));
		assertEquals(6, app.masteriesOffense);
		// Taking Fury down by three leaves 1 point and locks mastery 5's tier again. Its two ranks
		// are refunded, and it is drawn locked.
		ok(rank(2, 0, 3));
		assertEquals(0, app.masteries[4]);
		assertEquals(1, app.masteriesOffense);
		assertEquals(1, app.masteriescount);
		assertEquals(drawableOf(5, "b"), drawable(button(5)));

		// With all 30 points spent, mastery 1 at rank 0 is drawn locked while Fury at rank 4 stays
		// open. The locked button again answers with a toast.
		totals(30, 30, 0, 0);
		app.masteries[1] = 4;
		masteries().Refresh();
		assertEquals(drawableOf(1, "b"), drawable(button(1)));
		assertEquals(drawableOf(2, ""), drawable(button(2)));
		button(1).performClick();
		assertEquals("Improves offensive summoner spells.", ShadowToast.getTextOfLatestToast());
		assertTrue(startedNothing());
	}

	@Test
	public void anyClearEmptiesEveryTree() {
		// Ranks in one mastery of each tree, then the second Clear button, zero every tree, every
		// count and every rank shown.
		ok(rank(2, 2, 0));
		ok(rank(21, 2, 0));
		ok(rank(41, 1, 0));
		masteries().buttonClear2.performClick();
		assertEquals(0, app.masteriescount + app.masteriesOffense + app.masteriesDefense + app.masteriesUtility);
		assertEquals(0, app.masteries[20]);
		assertEquals("0/2", text(masteries().text21));
	}

	/** A locked tier gives its points back to its own tree only. */
	@Test
	public void refundsComeFromTheTreeThatLocks() {
		// Each index gets one point, counted in its own tree by the 20 and 39 bounds used below. A
		// total of 1 leaves that tier locked, so Refresh must give the point back and zero every
		// sum.
		int[] lastOfEachTier = {4, 8, 12, 16, 19, 24, 27, 31, 35, 38, 43, 46, 50, 54, 56};
		for (int idx : lastOfEachTier) {
			app.masteries[idx] = 1;
			totals(1, idx < 20 ? 1 : 0, idx >= 20 && idx < 39 ? 1 : 0, idx >= 39 ? 1 : 0);
			masteries().Refresh();
			String at = "mastery " + (idx + 1);
			assertEquals(at, 0, app.masteries[idx]);
			assertEquals(at, 0, app.masteriesOffense);
			assertEquals(at, 0, app.masteriesDefense);
			assertEquals(at, 0, app.masteriesUtility);
			assertEquals(at, 0, app.masteriescount);
		}
	}

	/** A button drawn open opens the dialog; a button drawn locked shows its description. */
	@Test
	public void drawnStateAndTapAgree() {
		// prerequisite index, its rank, the tree total its tier needs to pass
		int[][] prerequisites = {{3, 1, -1}, {5, 3, 3}, {6, 3, 3}, {8, 1, 7}, {11, 3, 7}, {20, 2, -1}, {23, 2, -1},
				{25, 3, 3}, {29, 3, 7}, {30, 3, 7}, {31, 3, 11}, {41, 3, -1}, {45, 1, 3}, {46, 3, 7}, {51, 1, 11}};
		// Tree totals of 6, 10, 14, 18 and 22 are tried with and without prerequisites. A
		// prerequisite is set only once the total passes its tier's threshold.
		for (int total = 6; total <= 22; total += 4) {
			for (boolean met : new boolean[] {true, false}) {
				app.masteries = new int[57];
				totals(0, total, total, total);
				for (int[] p : prerequisites) if (met && total > p[2]) app.masteries[p[0]] = p[1];
				masteries().Refresh();
				for (int n = 1; n <= 57; n++) {
					// A button must be drawn either open or locked. selected_mastery is reset to 0
					// so that a tap which opens the dialog shows up as n.
					boolean open = drawable(button(n)) == drawableOf(n, "");
					assertTrue(open || drawable(button(n)) == drawableOf(n, "b"));
					app.selected_mastery = 0;
					button(n).performClick();
					String at = "mastery " + n + " at " + total + (met ? " with" : " without") + " prerequisites";
					assertEquals(at, open, !startedNothing());
					assertEquals(at, open ? n : 0, app.selected_mastery);
				}
			}
		}
	}

	@Test
	public void olderOneTreeScreensDrawTheirTrees() {
		// The single-tree screens draw from the same shared state. Twelve Offense points open
		// mastery 8 but not 15, and mastery 12 opens only after index 7 reaches 4, redrawn on
		// resume.
		totals(12, 12, 0, 0);
		ActivityController<Offense> controller = Robolectric.buildActivity(Offense.class).setup();
		Offense offense = controller.get();
		assertEquals(R.drawable.mastery8, drawable(offense.masteriesbutton8));
		assertEquals(R.drawable.mastery15b, drawable(offense.masteriesbutton15));
		assertNotEquals(R.drawable.mastery12, drawable(offense.masteriesbutton12));
		app.masteries[7] = 4;
		controller.pause().resume();
		assertEquals(R.drawable.mastery12, drawable(offense.masteriesbutton12));
		// Mastery 9 follows index 4: it opens at 4 ranks and locks again at 3 on the next resume.
		app.masteries[4] = 4;
		controller.pause().resume();
		assertEquals(R.drawable.mastery9, drawable(offense.masteriesbutton9));
		app.masteries[4] = 3; // lowered in the dialog: slot 9 locks again
		controller.pause().resume();
		assertEquals(R.drawable.mastery9b, drawable(offense.masteriesbutton9));

		// With no Defense or Utility points, buttons 18 and 34 are drawn open and 22 and 38
		// locked.
		Defense defense = Robolectric.buildActivity(Defense.class).setup().get();
		assertEquals(R.drawable.mastery18, drawable(defense.masteriesbutton18));
		assertEquals(R.drawable.mastery22b, drawable(defense.masteriesbutton22));
		Utility utility = Robolectric.buildActivity(Utility.class).setup().get();
		assertEquals(R.drawable.mastery34, drawable(utility.masteriesbutton34));
		assertEquals(R.drawable.mastery38b, drawable(utility.masteriesbutton38));
	}
}
