/*
 * Checks the runes tab. Grid taps add runes of each type up to that type's limit, and the counters
 * and stat sums on the shared Variables object follow them. RuneDialog reviews or cancels the
 * runes of one type, and RuneCategories filters the grid. pick taps one grid position a given
 * number of times. review opens the dialog with the red button for 1, the quintessence button for
 * 4, and the yellow button for any other number.
 */
package com.milalor.lolbuilderv2;

import static org.junit.Assert.*;

import android.widget.RadioButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RunesTest extends AppTest {
	// The grid lists runes by name: 2 Glyph of Magic Resist (id 7), 3 Mark of Attack Damage (id 2),
	// 4 Mark of Critical Chance (id 5), 6 Quintessence of Health (id 4), 8 Seal of Gold (id 6).

	void pick(int position, int times) {
		for (int i = 0; i < times; i++) tap(runes().gridView, position);
	}

	@Test
	public void pickedRunesFillTheirTypeUpToItsLimit() {
		app.champion_id = 1;
		app.champion_name = "Nasus";
		// Ten taps on a mark stop at nine and four on a quintessence stop at three, so the extra
		// taps are dropped; the seal keeps its two.
		pick(3, 10);
		pick(6, 4);
		pick(8, 2);
		assertEquals(9, app.markcount);
		assertEquals(3, app.quintcount);
		assertArrayEquals(new int[] {4, 4, 4}, app.runequint);
		assertEquals("9x", text(runes().markcounter));
		assertEquals("3x", text(runes().quintcounter));
		assertEquals("2x", text(runes().sealcounter));
		// Nine marks of 0.95 give 8.55 damage, which the stats tab shows rounded as +9 beside the
		// rounded total.
		assertEquals(9 * 0.95, app.runedmg, 1e-9);
		// Three health quintessences give 78, which is 26 each.
		assertEquals(78, app.runehp, 1e-9);
		assertEquals(String.format("%.0f (+9)", app.basedmg + 8.55), text(stats().text_bonusdmg));
	}

	RuneDialog review(int type) {
		(type == 1 ? runes().buttonred : type == 4 ? runes().buttonquint : runes().buttonyellow).performClick();
		return opened(RuneDialog.class);
	}

	@Test
	public void setRemovesTheCancelledRunesAndCompactsTheSlots() {
		// Two attack damage marks, then two crit marks, fill mark slots 0 to 3.
		pick(3, 2);
		pick(4, 2);
		RuneDialog dialog = review(1);
		assertEquals("Mark of Attack Damage", text(dialog.runedialogname1));
		assertTrue(text(dialog.runedialogsummary).contains("Attack damage: 1.9"));
		// Cancelling the first two rows drops attack damage from the summary at once, yet runedmg
		// keeps its 2 × 0.95 until Set.
		dialog.runedialogcancel1.performClick();
		dialog.runedialogcancel2.performClick();
		assertFalse(text(dialog.runedialogsummary).contains("Attack damage"));
		assertEquals(2 * 0.95, app.runedmg, 1e-9);
		dialog.runedialogset.performClick();
		assertTrue(dialog.isFinishing());
		back();
		// Set removes the cancelled runes and moves the crit marks to the front, with 999 in the
		// empty slots.
		assertArrayEquals(new int[] {5, 5, 999, 999, 999, 999, 999, 999, 999}, app.runemark);
		assertEquals(0, app.runedmg, 1e-9);
		assertEquals(2 * 0.93, app.runecrit, 1e-9);
		assertEquals("2x", text(runes().markcounter));

		// Reset then Return keeps both marks, while Reset then Set empties the type and its crit
		// sum.
		dialog = review(1);
		dialog.runedialogreset.performClick();
		dialog.runedialogreturn.performClick();
		back();
		assertEquals(2, app.markcount);

		dialog = review(1);
		dialog.runedialogreset.performClick();
		dialog.runedialogset.performClick();
		back();
		assertEquals(0, app.markcount);
		assertEquals(0, app.runecrit, 1e-9);
		assertEquals("0x", text(runes().markcounter));
	}

	@Test
	public void anEmptyTypeHasNothingToReview() {
		// With no glyph picked, the blue button shows a toast and starts nothing; the filled
		// quintessence type still opens the dialog.
		pick(6, 1);
		runes().buttonblue.performClick();
		assertEquals("No glyphs runes!", ShadowToast.getTextOfLatestToast());
		assertTrue(startedNothing());
		assertEquals("Quintessence of Health", text(review(4).runedialogname1));
	}

	@Test
	public void removeAllAsksFirst() {
		// No keeps the marks. Yes empties both types, their slots and the magic resist sum.
		pick(3, 2);
		pick(2, 1);
		runes().runesremoveall.performClick();
		answer(false);
		assertEquals(2, app.markcount);
		runes().runesremoveall.performClick();
		answer(true);
		assertEquals(0, app.markcount + app.glyphcount);
		assertEquals(999, app.runemark[0]);
		assertEquals(0, app.runeresist, 1e-9);
		assertEquals("0x", text(runes().glyphcounter));
	}

	/**
	 * Opens the rune filter screen from the tab's sort button.
	 */
	RuneCategories categories() {
		runes().runessortby.performClick();
		return opened(RuneCategories.class);
	}

	@Test
	public void categoriesFilterTheGrid() {
		RuneCategories cats = categories();
		((RadioButton) cats.findViewById(R.id.radio_glyph)).setChecked(true);
		cats.itemcatset.performClick();
		back();
		assertEquals(3, runes().gridView.getCount());
		tap(runes().gridView, 1); // glyphs in id order: 3, 7, 9
		assertEquals(7, app.runeglyph[0]);

		// Glyph plus resist narrows the grid to one rune. Return after choosing utility changes
		// nothing, and Reset then Return restores all ten runes.
		cats = categories();
		((RadioButton) cats.findViewById(R.id.radio_glyph)).setChecked(true);
		((RadioButton) cats.findViewById(R.id.radio_resist)).setChecked(true);
		cats.itemcatset.performClick();
		back();
		assertEquals(1, runes().gridView.getCount());

		cats = categories();
		((RadioButton) cats.findViewById(R.id.radio_util)).setChecked(true);
		cats.itemcatreturn.performClick();
		back();
		assertEquals(1, runes().gridView.getCount());

		cats = categories();
		cats.itemcatreset.performClick();
		cats.itemcatreturn.performClick();
		back();
		assertEquals(10, runes().gridView.getCount());
	}
}
