package com.milalor.lolbuilderv2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

/**
 * The launcher: builds the database, then shows the stats, items, runes and masteries tabs as
 * four labelled pages. Its menu saves and loads builds.
 */
public class MainActivity extends FragmentActivity {

	static final String[] TITLES = {"Stats", "Items", "Runes", "Masteries"};
	Variables app;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The tabs are not restored from a saved state, after a rotation say: the pager shows the
		// ones made below, which are those that the tabs refresh through app.fragments.
		super.onCreate(null);
		setContentView(R.layout.main);
		app = (Variables) getApplicationContext();
		// Every tab reads the database when it first refreshes.
		app.CreateDB();
		// The tabs reach each other by these indices: 0 stats, 1 items, 2 runes, 3 masteries.
		app.fragments = new ArrayList<Fragment>();
		app.fragments.add(new StatsTab());
		app.fragments.add(new ItemsTab());
		app.fragments.add(new RunesTab());
		app.fragments.add(new MasteriesTab());
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		// All four pages keep their views, so a tab can refresh another at any time.
		pager.setOffscreenPageLimit(3);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return app.fragments.get(position);
			}

			@Override
			public int getCount() {
				return app.fragments.size();
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return TITLES[position];
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 1, 0, "Save build");
		menu.add(0, 2, 0, "Load build");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent myIntent = new Intent();
		if (item.getItemId() == 1) {
			myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.SaveDialog");
			startActivity(myIntent);
		} else {
			myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.LoadDialog");
			startActivityForResult(myIntent, 1);
		}
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A loaded build changes everything, so every tab redraws as it resumes.
		if (resultCode == RESULT_OK) app.action = Variables.Actions.ALL;
	}
}
