/*
 * Builds an item filter from sixteen check boxes and stores it in the shared application object.
 * Each box's listener keeps one String field holding either an empty string or a condition
 * fragment. Set joins all sixteen fields in a fixed order into app.itemcategories, raises
 * app.itemsby when any box is checked, then closes the screen. Reset clears both shared values at
 * once and unchecks every box, which through the listeners empties the fields again. Return closes
 * without writing, so box changes not followed by Set or Reset are not stored.
 */
package com.milalor.lolbuilderv2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class ItemCategories extends Activity {
	
	Button itemcatset;
	Button itemcatreset;
	Button itemcatreturn;
	
	/**
	 * Application object cast from getApplicationContext(); the cast assumes the manifest names
	 * Variables as the application class, otherwise it throws ClassCastException.
	 */
	Variables app;
	
	/**
	 * One fragment per box, each either empty or a condition starting with " AND "; the leading
	 * space and AND let any subset be joined end to end without separators.
	 */
	String ability;
	String armor;
	String as;
	String cd;
	String crit;
	String dmg;
	String gold;
	String hp;
	String hp1;
	String lifesteal;
	String resist;
	String mana;
	String mana1;
	String move;
	String penetration;
	String tenacity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.item_categories);
		app = (Variables) getApplicationContext();
		
		// Each new instance of the screen starts with every fragment empty, whatever
		// app.itemcategories already holds; only the listeners below fill the fields again.
		ability = "";
		armor = "";
		as = "";
		cd = "";
		crit = "";
		dmg = "";
		gold = "";
		hp = "";
		hp1 = "";
		lifesteal = "";
		resist = "";
		mana = "";
		mana1 = "";
		move = "";
		penetration = "";
		tenacity = "";
		
		final CheckBox checkboxability = (CheckBox)findViewById(R.id.checkboxability);
		checkboxability.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton v, boolean isChecked) {
				// Called on a click, on Reset's setChecked and when a rebuilt screen, after a
				// rotation say, restores the box, so the clause always follows the box.
				if(isChecked)
					{
						// Checked gives " AND Ability>0" and unchecked gives the empty string, so
						// toggling twice leaves no trace; the other boxes below follow the same
						// pattern with their own column.
						ability = " AND Ability>0";
					}
					else
					{
						ability = "";
					}
			}
		});
		
		final CheckBox checkboxarmor = (CheckBox)findViewById(R.id.checkboxarmor);
		checkboxarmor.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton v, boolean isChecked) {
				if(isChecked)
					{
						armor = " AND Armor>0";
					}
					else
					{
						armor = "";
					}
			}
		});
		
		final CheckBox checkboxas = (CheckBox)findViewById(R.id.checkboxas);
		checkboxas.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton v, boolean isChecked) {
				if(isChecked)
					{
						as = " AND AttackSpeed>0";
					}
					else
					{
						as = "";
					}
			}
		});
		
		final CheckBox checkboxcd = (CheckBox)findViewById(R.id.checkboxcd);
		checkboxcd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton v, boolean isChecked) {
				if(isChecked)
					{
						cd = " AND CD>0";
					}
					else
					{
						cd = "";
					}
			}
		});
		
		final CheckBox checkboxcrit = (CheckBox)findViewById(R.id.checkboxcrit);
		checkboxcrit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton v, boolean isChecked) {
				if(isChecked)
					{
						crit = " AND CritChance>0";
					}
					else
					{
						crit = "";
					}
			}
		});
		
		final CheckBox checkboxdmg = (CheckBox)findViewById(R.id.checkboxdmg);
		checkboxdmg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton v, boolean isChecked) {
				if(isChecked)
					{
						dmg = " AND Damage>0";
					}
					else
					{
						dmg = "";
					}
			}
		});
		
		final CheckBox checkboxgold = (CheckBox)findViewById(R.id.checkboxgold);
		checkboxgold.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton v, boolean isChecked) {
				if(isChecked)
					{
						gold = " AND Gold>0";
					}
					else
					{
						gold = "";
					}
			}
		});
		
		final CheckBox checkboxhp = (CheckBox)findViewById(R.id.checkboxhp);
		checkboxhp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton v, boolean isChecked) {
				if(isChecked)
					{
						hp = " AND Health>0";
					}
					else
					{
						hp = "";
					}
			}
		});
		
		final CheckBox checkboxhp1 = (CheckBox)findViewById(R.id.checkboxhp1);
		checkboxhp1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton v, boolean isChecked) {
				if(isChecked)
					{
						// Health1 is tested apart from Health, so the two boxes filter
						// independently; checking both requires both columns to be above zero.
						hp1 = " AND Health1>0";
					}
					else
					{
						hp1 = "";
					}
			}
		});
		
		final CheckBox checkboxlifesteal = (CheckBox)findViewById(R.id.checkboxlifesteal);
		checkboxlifesteal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton v, boolean isChecked) {
				if(isChecked)
					{
						lifesteal = " AND Lifesteal>0";
					}
					else
					{
						lifesteal = "";
					}
			}
		});
		
		final CheckBox checkboxresist = (CheckBox)findViewById(R.id.checkboxresist);
		checkboxresist.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton v, boolean isChecked) {
				if(isChecked)
					{
						resist = " AND Resist>0";
					}
					else
					{
						resist = "";
					}
			}
		});
		
		final CheckBox checkboxmana = (CheckBox)findViewById(R.id.checkboxmana);
		checkboxmana.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton v, boolean isChecked) {
				if(isChecked)
					{
						mana = " AND Mana>0";
					}
					else
					{
						mana = "";
					}
			}
		});
		
		final CheckBox checkboxmana1 = (CheckBox)findViewById(R.id.checkboxmana1);
		checkboxmana1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton v, boolean isChecked) {
				if(isChecked)
					{
						mana1 = " AND Mana1>0";
					}
					else
					{
						mana1 = "";
					}
			}
		});
		
		final CheckBox checkboxmove = (CheckBox)findViewById(R.id.checkboxmove);
		checkboxmove.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton v, boolean isChecked) {
				if(isChecked)
					{
						// grouped so the OR does not escape the other AND filters
						move = " AND (Move>0 OR Moveper>0)";
					}
					else
					{
						move = "";
					}
				}
		});
		
		final CheckBox checkboxpenetration = (CheckBox)findViewById(R.id.checkboxpenetration);
		checkboxpenetration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton v, boolean isChecked) {
				if(isChecked)
					{
						// One box covers four columns, and the parentheses keep the ORs inside so
						// the fragment still combines with the others by AND; with armor also
						// checked the joined string holds " AND Armor>0 AND (AP>0 OR APper>0 OR
						// MP>0 OR MPper>0)".
						penetration = " AND (AP>0 OR APper>0 OR MP>0 OR MPper>0)";
					}
					else
					{
						penetration = "";
					}
				}
		});
		
		final CheckBox checkboxtenacity = (CheckBox)findViewById(R.id.checkboxtenacity);
		checkboxtenacity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton v, boolean isChecked) {
				if(isChecked)
					{
						tenacity = " AND Tenacity>0";
					}
					else
					{
						tenacity = "";
					}
				}
		});
				
		itemcatset = (Button)findViewById(R.id.itemcatset);
		itemcatset.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				// The order of joining is fixed, not the order of clicks: checking tenacity and
				// then ability yields " AND Ability>0 AND Tenacity>0". With no box checked the
				// result is the empty string.
				app.itemcategories = ability+armor+as+cd+crit+dmg+gold+hp+hp1+lifesteal+resist+mana+mana1+move+penetration+tenacity;
				// itemsby is only raised here, never lowered; if no box is checked it keeps
				// whatever value it had, so Reset is the only place in this screen that sets it
				// back to 0.
				if(checkboxability.isChecked() || checkboxarmor.isChecked() || checkboxas.isChecked() || checkboxcd.isChecked()|| checkboxcrit.isChecked()|| 
				checkboxdmg.isChecked() || checkboxgold.isChecked() || checkboxhp.isChecked() || checkboxhp1.isChecked() || checkboxlifesteal.isChecked() ||
				checkboxresist.isChecked()|| checkboxmana.isChecked()|| checkboxmana1.isChecked() || checkboxmove.isChecked()|| checkboxpenetration.isChecked() ||
				checkboxtenacity.isChecked())
				{
					app.itemsby = 1;
				}
				finish();
			}
		});
		
		itemcatreset = (Button)findViewById(R.id.itemcatreset);
		itemcatreset.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				// Writes the shared values immediately and keeps the screen open, unlike Set. The
				// setChecked calls that follow fire the listeners, which also empty the local
				// fragments; a box that is already unchecked fires nothing, since its state does
				// not change.
				app.itemcategories = "";
				app.itemsby = 0;
				checkboxability.setChecked(false);
				checkboxarmor.setChecked(false);
				checkboxas.setChecked(false);
				checkboxcd.setChecked(false);
				checkboxcrit.setChecked(false);
				checkboxdmg.setChecked(false);
				checkboxgold.setChecked(false);
				checkboxhp.setChecked(false);
				checkboxhp1.setChecked(false);
				checkboxlifesteal.setChecked(false);
				checkboxresist.setChecked(false);
				checkboxmana.setChecked(false);
				checkboxmana1.setChecked(false);
				checkboxmove.setChecked(false);
				checkboxpenetration.setChecked(false);
				checkboxtenacity.setChecked(false);
			}
		});
		
		itemcatreturn = (Button)findViewById(R.id.itemcatreturn);
		itemcatreturn.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				// Leaves app.itemcategories and app.itemsby as they were before this screen
				// opened, apart from any Reset pressed meanwhile.
				finish();
			}
		});
	}
}
