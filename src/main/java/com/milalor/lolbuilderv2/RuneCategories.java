/*
 * Builds a rune filter from radio buttons, where each checked button sets its own SQL condition
 * fragment. Set joins the fragments into app.runecategories, marks filtering active with runesby =
 * 1, requests a rune change through app.action and closes. Reset clears the shared filter and
 * unchecks the buttons, and Return closes without touching the shared state.
 */
package com.milalor.lolbuilderv2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

public class RuneCategories extends Activity {

	Variables app;

	Button itemcatset;
	Button itemcatreturn;
	Button itemcatreset;
	RadioButton radio_mark;
	RadioButton radio_seal;
	RadioButton radio_glyph;
	RadioButton radio_quint;
	RadioButton radio_armor;
	RadioButton radio_mana;
	RadioButton radio_dmg;
	RadioButton radio_as;
	RadioButton radio_cd;
	RadioButton radio_ability;
	RadioButton radio_crit;
	RadioButton radio_energy;
	RadioButton radio_gold;
	RadioButton radio_hp;
	RadioButton radio_resist;
	RadioButton radio_pen;
	RadioButton radio_util;

	/**
	 * There is one condition fragment per category, and it stays empty while its button is
	 * unchecked, so the join leaves that category out.
	 */
	String ability;
	String armor;
	String as;
	String cd;
	String crit;
	String dmg;
	String energy;
	String gold;
	String hp;
	String resist;
	String mana;
	String pen;
	String utility;
	String type;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rune_categories);

		app = (Variables) getApplicationContext();

		// The empty start values make sure unchecked categories add nothing to the joined filter.
		ability = "";
		armor = "";
		as = "";
		cd = "";
		crit = "";
		dmg = "";
		energy = "";
		gold = "";
		hp = "";
		resist = "";
		mana = "";
		pen = "";
		utility = "";
		type = "";

		radio_mark = (RadioButton) findViewById(R.id.radio_mark);
		radio_seal = (RadioButton) findViewById(R.id.radio_seal);
		radio_glyph = (RadioButton) findViewById(R.id.radio_glyph);
		radio_quint = (RadioButton) findViewById(R.id.radio_quint);
		radio_ability = (RadioButton) findViewById(R.id.radio_ability);
		radio_armor = (RadioButton) findViewById(R.id.radio_armor);
		radio_as = (RadioButton) findViewById(R.id.radio_as);
		radio_cd = (RadioButton) findViewById(R.id.radio_cd);
		radio_crit = (RadioButton) findViewById(R.id.radio_crit);
		radio_dmg = (RadioButton) findViewById(R.id.radio_dmg);
		radio_energy = (RadioButton) findViewById(R.id.radio_energy);
		radio_gold = (RadioButton) findViewById(R.id.radio_gold);
		radio_hp = (RadioButton) findViewById(R.id.radio_hp);
		radio_resist = (RadioButton) findViewById(R.id.radio_resist);
		radio_mana = (RadioButton) findViewById(R.id.radio_mana);
		radio_pen = (RadioButton) findViewById(R.id.radio_pen);
		radio_util = (RadioButton) findViewById(R.id.radio_util);

		itemcatset = (Button) findViewById(R.id.itemcatset);
		itemcatset.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each fragment starts with " AND", so the result can be appended to an existing
				// WHERE condition. All four type checks write the same field, so if several were
				// checked, the last one checked in this order (quint) wins.
				if (radio_mark.isChecked()) {
					type = " AND Type='Mark'";
					app.runesby = 1;
				}
				if (radio_seal.isChecked()) {
					type = " AND Type='Seal'";
					app.runesby = 1;
				}
				if (radio_glyph.isChecked()) {
					type = " AND Type='Glyph'";
					app.runesby = 1;
				}
				if (radio_quint.isChecked()) {
					type = " AND Type='Quint'";
					app.runesby = 1;
				}
				// Each stat check matches a rune where either of two related columns is above
				// zero, for example Ability>0 OR Abilityper>0.
				if (radio_ability.isChecked()) {
					ability = " AND (Ability>0 OR Abilityper>0)";
					app.runesby = 1;
				}
				if (radio_armor.isChecked()) {
					armor = " AND (Armor>0 OR Armorper>0)";
					app.runesby = 1;
				}
				if (radio_as.isChecked()) {
					as = " AND AttackSpeed>0";
					app.runesby = 1;
				}
				if (radio_cd.isChecked()) {
					cd = " AND (CD>0 OR CDper>0)";
					app.runesby = 1;
				}
				if (radio_crit.isChecked()) {
					crit = " AND (CritChance>0 OR CritDamage>0)";
					app.runesby = 1;
				}
				if (radio_dmg.isChecked()) {
					dmg = " AND (Damage>0 OR Damageper>0)";
					app.runesby = 1;
				}
				if (radio_energy.isChecked()) {
					energy = " AND (Energy>0 OR Energy1>0 OR Energyper>0 OR Energy1per>0)";
					app.runesby = 1;
				}
				if (radio_gold.isChecked()) {
					gold = " AND (Gold>0)";
					app.runesby = 1;
				}
				if (radio_hp.isChecked()) {
					hp = " AND (Health>0 OR Health1>0 OR Healthper>0 OR Health1per>0 OR Healthpercent>0)";
					app.runesby = 1;
				}
				if (radio_resist.isChecked()) {
					resist = " AND (Resist>0 OR Resistper>0)";
					app.runesby = 1;
				}
				if (radio_mana.isChecked()) {
					mana = " AND (Mana>0 OR Mana1>0 OR Manaper>0 OR Mana1per>0)";
					app.runesby = 1;
				}
				if (radio_pen.isChecked()) {
					pen = " AND (AP>0 OR MP>0)";
					app.runesby = 1;
				}
				if (radio_util.isChecked()) {
					utility = " AND (Move>0 OR Exp>0 OR Gold>0 OR Dead>0 OR Lifesteal>0 OR Spellvamp>0)";
					app.runesby = 1;
				}
				// The order is fixed, with type first and then the stats. With Mark and Armor
				// checked, the result is " AND Type='Mark' AND (Armor>0 OR Armorper>0)". If
				// nothing is checked, the filter becomes empty and runesby keeps its earlier
				// value.
				app.runecategories = type + ability + armor + as + cd + crit
						+ dmg + energy + gold + hp + resist + mana + pen
						+ utility;
				finish();
				app.action = Variables.Actions.CHANGE_RUNE;
				finish();

			}
		});

		itemcatreset = (Button) findViewById(R.id.itemcatreset);
		itemcatreset.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// An empty filter with runesby 0 undoes an earlier Set, and the screen stays open
				// so a new selection can be made.
				app.runecategories = "";
				app.runesby = 0;
				radio_mark.setChecked(false);
				radio_seal.setChecked(false);
				radio_glyph.setChecked(false);
				radio_quint.setChecked(false);
				radio_ability.setChecked(false);
				radio_armor.setChecked(false);
				radio_as.setChecked(false);
				radio_cd.setChecked(false);
				radio_crit.setChecked(false);
				radio_dmg.setChecked(false);
				radio_energy.setChecked(false);
				radio_gold.setChecked(false);
				radio_hp.setChecked(false);
				radio_resist.setChecked(false);
				radio_mana.setChecked(false);
				radio_pen.setChecked(false);
				radio_util.setChecked(false);
			}
		});

		itemcatreturn = (Button) findViewById(R.id.itemcatreturn);
		itemcatreturn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closes and leaves app.runecategories, runesby and action as they were.
				finish();

			}
		});

	}

}
