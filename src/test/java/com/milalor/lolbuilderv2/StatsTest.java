/*
 * Checks the stats tab and the app's stat totals by picking a champion and level through the list
 * screens, then reading the shown texts or the app's fields. Some tests set fields such as
 * masteries or item ids directly and call app.obliczenia() before reading the totals it updates.
 * Others tap cells in the items grid instead.
 */
package com.milalor.lolbuilderv2;

import static org.junit.Assert.*;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StatsTest extends AppTest {

	/**
	 * Scans list rows from the top until one equals the name, then picks the level. LvlList rows
	 * start at level 1, so level 18 is row 17. back() after each list returns to the launcher
	 * before the next button click.
	 */
	void choose(String champion, int level) {
		stats().btnchar.performClick();
		CharList list = opened(CharList.class);
		int row = 0;
		while (!list.getListAdapter().getItem(row).equals(champion)) row++;
		tap(list.getListView(), row);
		assertTrue(list.isFinishing());
		back();
		stats().btnlvl.performClick();
		tap(opened(LvlList.class).getListView(), level - 1);
		back();
	}

	String skill(int i, int view) {
		return text(stats().llskill.getChildAt(i).findViewById(view));
	}

	@Test
	public void chooseChampionShowsItsSkillsAndStats() {
		choose("Janna", 18);
		assertEquals("Janna", text(stats().charname));
		assertEquals(5, stats().llskill.getChildCount());
		assertEquals("Zephyr", skill(2, R.id.block_spell_text));
		assertEquals("Cooldown: 12.0s / 11.0s / 10.0s / 9.0s / 8.0s", skill(2, R.id.block_spell_cd));
		assertEquals("Cost: 40 / 50 / 60 / 70 / 80", skill(2, R.id.block_spell_cost));
		assertEquals("Cost: 150 / 150 / 150", skill(4, R.id.block_spell_cost));
		assertEquals(View.GONE, stats().llskill.getChildAt(0).findViewById(R.id.block_spell_cd).getVisibility());
		assertEquals("1760", text(stats().text_basehp)); // 356 + 78 * 18
		assertEquals("335", text(stats().text_basemove));
		// 345 is 335 plus 3% of 335, which is 10.05, shown as 10.
		assertEquals("345 (+10)", text(stats().text_bonusmove)); // Tailwind: +3%

		choose("Kog'Maw", 18);
		assertEquals("Kog'Maw", text(stats().charname));
		assertEquals(3, app.champion_id);
		assertEquals("1952", text(stats().text_basehp)); // 440 + 84 * 18
	}

	@Test
	public void levelRecomputesTheStats() {
		choose("Nasus", 11);
		assertEquals(11, app.level);
		assertEquals("11  \u25BC", text(stats().btnlvl));
		assertEquals("1400", text(stats().text_basehp)); // 410 + 90 * 11
		choose("Nasus", 1);
		// Level 1 gives 410 + 90 * 1 = 500, so the per-level growth counts from level 0.
		assertEquals("500", text(stats().text_basehp));
	}

	@Test
	public void loreShowsTheChosenChampionOrSaysNoneIsChosen() {
		stats().btnlore.performClick();
		assertEquals("No champion selected!", ShadowToast.getTextOfLatestToast());
		assertTrue(startedNothing());
		choose("Akali", 18);
		stats().btnlore.performClick();
		Lore lore = opened(Lore.class);
		assertEquals("Akali", text(lore.lorename));
		assertTrue(text(lore.loretext).startsWith("Trained in a secret order"));
		lore.lorereturn.performClick();
		assertTrue(lore.isFinishing());
	}

	/** Ratios become values of the current totals; braces and parentheses are highlighted. */
	@Test
	public void skillTextsShowComputedRatios() {
		choose("Akali", 18);
		app.masteries[9] = 3; // +12 attack damage
		app.obliczenia();
		TextView view = new TextView(main.get());
		Spanned shown = app.formatDescription(view, app.descskill(2)[3]);
		assertEquals("Slashes nearby enemies for 30/55/80/105/130 (+7) (+0) physical damage.", shown.toString());
		assertEquals(2 + 1, shown.getSpans(0, shown.length(), ForegroundColorSpan.class).length);
		assertTrue(skill(3, R.id.block_spell_desc).contains("(+"));
		view = new TextView(main.get());
		app.bonushp = 1000;
		app.basehp = 400;
		app.bonusmana = 500;
		// 0.03 of 1000 health is 30, and 0.01 of the 600 bonus health (1000 - 400) is 6. 0.02 of
		// 500 mana is 10, and the braces around b are dropped from the text.
		assertEquals("a b (+30) (+6) (+10)",
				app.formatDescription(view, "a {b} (+0.03 per health point) (+0.01 per bonus health point) (+0.02 per mana point)").toString());
	}

	@Test
	public void ionianBootsGiveTheirCooldownOnce() {
		choose("Nasus", 18);
		app.itemid[0] = 80;
		app.itemcd[0] = 15;
		app.obliczenia();
		assertEquals(15, app.bonuscd, 1e-9);
		// A second item, id 79, with the same 15 leaves the total at 15 rather than 30.
		app.itemid[1] = 79;
		app.itemcd[1] = 15;
		app.obliczenia();
		assertEquals(15, app.bonuscd, 1e-9);
	}

	@Test
	public void masteriesRaiseMovementAndRegen() {
		choose("Nasus", 18);
		app.masteries[20] = 2;
		app.obliczenia();
		// Index 20 alone leaves movement at its base value.
		assertEquals(app.basemove, app.bonusmove, 1e-9);
		app.masteries[40] = 2;
		app.masteries[21] = 3;
		app.masteries[41] = 3;
		app.obliczenia();
		// With index 40 also at 2, speed becomes base times 1.01, while indexes 21 and 41 add 0.6
		// per second to both health and mana regen.
		assertEquals(app.basemove * 1.01, app.bonusmove, 1e-9);
		assertEquals(0.6, app.bonushp1 - app.basehp1, 1e-9);
		assertEquals(0.6, app.bonusmana1 - app.basemana1, 1e-9);
		assertEquals(app.bonushp1 * 5, app.bonushp5, 1e-9);
	}

	/** Two Aegis grant their regen once, and the per-5-second figure follows the per-second one. */
	@Test
	public void healthRegenPerFiveSecondsFollowsItemCorrections() {
		choose("Nasus", 18);
		tap(items().gridView, 1);
		tap(items().gridView, 1);
		assertEquals(app.basehp1 + 2, app.bonushp1, 1e-9);
		assertEquals(app.bonushp1 * 5, app.bonushp5, 1e-9);
	}

	@Test
	public void levelBandedPassivesIncludeLevelEleven() {
		choose("Nasus", 10);
		// Level 10 gives 17 and level 11 gives 20, so level 11 falls in the higher band.
		assertEquals(17, app.bonuslifesteal, 1e-9);
		choose("Nasus", 11);
		assertEquals(20, app.bonuslifesteal, 1e-9);
		choose("Morgana", 11);
		assertEquals(20, app.bonusvamp, 1e-9);
	}

	@Test
	public void akaliNeedsTenBonusAttackDamage() {
		choose("Akali", 18);
		assertEquals(0, app.bonusvamp, 1e-9);
		app.masteries[9] = 3;
		app.obliczenia();
		// Bonus attack damage of 12 meets the 10 needed, giving 8 + 12 / 6 = 10; with no bonus the
		// value stays 0.
		assertEquals(8 + 12 / 6.0, app.bonusvamp, 1e-9);
	}
}
