/*
 * Displays and edits the sixteen ranks at indices 33 to 48 of the shared masteries array, with one
 * button and one rank label per mastery. All state lives in the Variables application object. Each
 * button either records the chosen mastery and opens MasteryDialog, or shows a description toast,
 * and the clear button zeroes the whole tree. przelicz redraws images and labels and zeroes rows
 * whose point requirement is no longer met, keeping masteriesUtility and masteriescount in step.
 * onResume calls it again, so edits made in the dialog are drawn and checked when this screen
 * returns.
 */
package com.milalor.lolbuilderv2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class Utility extends Activity {

	/**
	 * Button N is tied to masteries[N-1], so button 34 is index 33 and button 49 is index 48; the
	 * clear button resets all sixteen of them.
	 */
	Button masteriesbuttonclear, masteriesbutton34, masteriesbutton35, masteriesbutton36, masteriesbutton37, masteriesbutton38, masteriesbutton39, masteriesbutton40, masteriesbutton41, masteriesbutton42, masteriesbutton43, masteriesbutton44, masteriesbutton45, masteriesbutton46, masteriesbutton47, masteriesbutton48, masteriesbutton49;
	/**
	 * Each text N shows masteries[N-1] over lista[N-1]; the masteriescount view shows the offense,
	 * defense and utility totals rather than the overall count field of the same name.
	 */
	TextView masteriescount, masteriestext34, masteriestext35, masteriestext36, masteriestext37, masteriestext38, masteriestext39, masteriestext40, masteriestext41, masteriestext42, masteriestext43, masteriestext44, masteriestext45, masteriestext46, masteriestext47, masteriestext48, masteriestext49;
	/**
	 * Filled once in onCreate; only entries 33 to 48 are read, each shown after the slash in a
	 * rank label.
	 */
	String[] lista;
	/**
	 * Shared application object holding the ranks, the per-tree totals, the overall count and the
	 * selected mastery; every read and write in this activity goes through it, so other activities
	 * see the same values.
	 */
	Variables app;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain every id looked up below; findViewById returns null for a
		// missing id, and the first use of that view would then throw.
		setContentView(R.layout.utility);
		// The cast only succeeds if Variables is the application class; otherwise it throws
		// ClassCastException.
		app = (Variables) getApplicationContext();
		// Must run before przelicz at the end of onCreate, since every rank label indexes into
		// lista.
		lista = app.querynames("Rank", "masteries", 49);

		masteriescount = (TextView) findViewById(R.id.masteriescount);
		masteriesbuttonclear = (Button) findViewById(R.id.masteriesbuttonclear);
		masteriesbutton34 = (Button) findViewById(R.id.masteriesbutton34);
		masteriesbutton35 = (Button) findViewById(R.id.masteriesbutton35);
		masteriesbutton36 = (Button) findViewById(R.id.masteriesbutton36);
		masteriesbutton37 = (Button) findViewById(R.id.masteriesbutton37);
		masteriesbutton38 = (Button) findViewById(R.id.masteriesbutton38);
		masteriesbutton39 = (Button) findViewById(R.id.masteriesbutton39);
		masteriesbutton40 = (Button) findViewById(R.id.masteriesbutton40);
		masteriesbutton41 = (Button) findViewById(R.id.masteriesbutton41);
		masteriesbutton42 = (Button) findViewById(R.id.masteriesbutton42);
		masteriesbutton43 = (Button) findViewById(R.id.masteriesbutton43);
		masteriesbutton44 = (Button) findViewById(R.id.masteriesbutton44);
		masteriesbutton45 = (Button) findViewById(R.id.masteriesbutton45);
		masteriesbutton46 = (Button) findViewById(R.id.masteriesbutton46);
		masteriesbutton47 = (Button) findViewById(R.id.masteriesbutton47);
		masteriesbutton48 = (Button) findViewById(R.id.masteriesbutton48);
		masteriesbutton49 = (Button) findViewById(R.id.masteriesbutton49);
		masteriestext34 = (TextView) findViewById(R.id.masteriestext34);
		masteriestext35 = (TextView) findViewById(R.id.masteriestext35);
		masteriestext36 = (TextView) findViewById(R.id.masteriestext36);
		masteriestext37 = (TextView) findViewById(R.id.masteriestext37);
		masteriestext38 = (TextView) findViewById(R.id.masteriestext38);
		masteriestext39 = (TextView) findViewById(R.id.masteriestext39);
		masteriestext40 = (TextView) findViewById(R.id.masteriestext40);
		masteriestext41 = (TextView) findViewById(R.id.masteriestext41);
		masteriestext42 = (TextView) findViewById(R.id.masteriestext42);
		masteriestext43 = (TextView) findViewById(R.id.masteriestext43);
		masteriestext44 = (TextView) findViewById(R.id.masteriestext44);
		masteriestext45 = (TextView) findViewById(R.id.masteriestext45);
		masteriestext46 = (TextView) findViewById(R.id.masteriestext46);
		masteriestext47 = (TextView) findViewById(R.id.masteriestext47);
		masteriestext48 = (TextView) findViewById(R.id.masteriestext48);
		masteriestext49 = (TextView) findViewById(R.id.masteriestext49);
		// The first draw comes after every view is bound, because przelicz touches all buttons and
		// labels; it also clears any row already locked by the stored totals.
		przelicz();

		masteriesbuttonclear.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Only this tree's indices 33 to 48 are zeroed; the other trees' ranks and the
				// offense and defense totals are left as they are.
				for (int i = 33; i < 49; i++)
					app.masteries[i] = 0;
				// The total must be reduced before masteriesUtility is zeroed, or the points spent
				// in this tree would stay counted in the total.
				app.masteriescount = app.masteriescount - app.masteriesUtility;
				app.masteriesUtility = 0;
				// With masteriesUtility now 0, every row gate in przelicz fails, so the lower rows
				// get their greyed images and the subtractions there remove nothing, since those
				// ranks are already 0.
				przelicz();
			}
		});

		masteriesbutton34.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The top row has no tree requirement and is gated only by the overall count:
				// below 30 the dialog opens, and at 30 or more the click only shows this mastery's
				// text. Buttons 35 to 37 repeat this pattern.
				if (app.masteriescount < 30) {
					// Records the button number 34, which is one more than its masteries index 33.
					app.selected_mastery = 34;
					Intent myIntent = new Intent();
					// Opens the dialog by explicit package and class name; changes it makes to the
					// shared state appear here when onResume calls przelicz.
					myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				} else Toast.makeText(getApplicationContext(), "Improves the following Summoner Spells", Toast.LENGTH_LONG).show();
			}
		});

		masteriesbutton35.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (app.masteriescount < 30) {
					app.selected_mastery = 35;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				} else Toast.makeText(getApplicationContext(), "Reduces time spent dead by 4/7/10%", Toast.LENGTH_LONG).show();
			}
		});

		masteriesbutton36.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (app.masteriescount < 30) {
					app.selected_mastery = 36;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				} else Toast.makeText(getApplicationContext(), "+4/8/12 Mana per level (+72/144/216 Mana at champion level 18) or +4/7/10 Energy (flat bonus)", Toast.LENGTH_LONG).show();
			}
		});

		masteriesbutton37.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (app.masteriescount < 30) {
					app.selected_mastery = 37;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				} else Toast.makeText(getApplicationContext(), "Reduces the cast time of Recall by 1 second and Enhanced (Dominion) Recall by 0.5 seconds", Toast.LENGTH_LONG).show();
			}
		});

		masteriesbutton38.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Rows below the top are gated by utility points alone, using the same thresholds
				// przelicz uses to choose images; the overall limit of 30 is not checked here.
				if (app.masteriesUtility > 3) {
					app.selected_mastery = 38;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				} else Toast.makeText(getApplicationContext(), "+0.5/1/1.5/2% Movement Speed", Toast.LENGTH_LONG).show();
			}
		});

		masteriesbutton39.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Needs both the row threshold and masteries[35] at exactly 3, matching the image
				// choice in przelicz. With 4 utility points but index 35 at 2, the toast is shown
				// instead.
				if (app.masteriesUtility > 3 && app.masteries[35] == 3) {
					app.selected_mastery = 39;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				} else Toast.makeText(getApplicationContext(), "+1/2/3 Mana Regen per 5 seconds", Toast.LENGTH_LONG).show();
			}
		});

		masteriesbutton40.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (app.masteriesUtility > 3) {
					app.selected_mastery = 40;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				} else Toast.makeText(getApplicationContext(), "Increase vision range of wards by 5%", Toast.LENGTH_LONG).show();
			}
		});

		masteriesbutton41.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The third row needs 8 utility points, so with exactly 7 the description is shown
				// instead of the dialog.
				if (app.masteriesUtility > 7) {
					app.selected_mastery = 41;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				} else Toast.makeText(getApplicationContext(), "Gain an additional 0.5/1/1.5/2 gold every 10 seconds", Toast.LENGTH_LONG).show();
			}
		});

		masteriesbutton42.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (app.masteriesUtility > 7) {
					app.selected_mastery = 42;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				} else Toast.makeText(getApplicationContext(), "+1/2/3% Spell Vamp", Toast.LENGTH_LONG).show();
			}
		});

		masteriesbutton43.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (app.masteriesUtility > 7) {
					app.selected_mastery = 43;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				} else Toast.makeText(getApplicationContext(), "Increases the duration of shrine, relic, quest, and neutral monster buffs by 20%", Toast.LENGTH_LONG).show();
			}
		});

		masteriesbutton44.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Needs 12 utility points and masteries[40] at exactly 4, mirroring the image
				// choice for button 44 in przelicz.
				if (app.masteriesUtility > 11 && app.masteries[40] == 4) {
					app.selected_mastery = 44;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				} else Toast.makeText(getApplicationContext(), "Increases starting gold by 20/40", Toast.LENGTH_LONG).show();
			}
		});

		masteriesbutton45.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (app.masteriesUtility > 11) {
					app.selected_mastery = 45;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				} else Toast.makeText(getApplicationContext(), "Increases experience gained by 1.25/2.5/3.75/5%", Toast.LENGTH_LONG).show();
			}
		});

		masteriesbutton46.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (app.masteriesUtility > 11) {
					app.selected_mastery = 46;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				} else Toast.makeText(getApplicationContext(), "Gain 40 bonus experience on champion kills and assists (50% reduced effect on the Crystal Scar)", Toast.LENGTH_LONG).show();
			}
		});

		masteriesbutton47.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The fifth row needs 16 utility points, so 15 or fewer shows the toast.
				if (app.masteriesUtility > 15) {
					app.selected_mastery = 47;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				} else Toast.makeText(getApplicationContext(), "Increases Health and Mana Regen by 3/6/9%", Toast.LENGTH_LONG).show();
			}
		});

		masteriesbutton48.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (app.masteriesUtility > 15) {
					app.selected_mastery = 48;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				} else Toast.makeText(getApplicationContext(), "+2/4/6% Cooldown Reduction", Toast.LENGTH_LONG).show();
			}
		});

		masteriesbutton49.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The last row needs 20 utility points, so 19 or fewer shows the toast.
				if (app.masteriesUtility > 19) {
					app.selected_mastery = 49;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				} else Toast.makeText(getApplicationContext(), "Reduces the cooldown of your Summoner Spells by 15%.", Toast.LENGTH_LONG).show();
			}
		});
	}
	@Override
	public void onResume() {
		// Runs after returning from MasteryDialog, so new ranks appear and any row left without
		// enough points is cleared. On first start przelicz runs twice, once at the end of
		// onCreate and once here.
		super.onResume();
		przelicz();
	}
	/**
	 * Recomputes this tree and redraws it. Rows are checked bottom-up, and each locked row has its
	 * own ranks zeroed and subtracted from both masteriesUtility and masteriescount. Each
	 * subtraction lowers the utility total seen by the later checks in this same call, so the
	 * order of the blocks matters.
	 */
	void przelicz() {
		// When the total reaches 30, only the unranked top-row masteries switch to greyed images,
		// and ranked ones keep whatever background they had. The top row is never cleared by this
		// method.
		if (app.masteriescount < 30) {
			masteriesbutton34.setBackgroundResource(R.drawable.mastery34);
			masteriesbutton35.setBackgroundResource(R.drawable.mastery35);
			masteriesbutton36.setBackgroundResource(R.drawable.mastery36);
			masteriesbutton37.setBackgroundResource(R.drawable.mastery37);
		} else {
			if (app.masteries[33] == 0) masteriesbutton34.setBackgroundResource(R.drawable.mastery34b);
			if (app.masteries[34] == 0) masteriesbutton35.setBackgroundResource(R.drawable.mastery35b);
			if (app.masteries[35] == 0) masteriesbutton36.setBackgroundResource(R.drawable.mastery36b);
			if (app.masteries[36] == 0) masteriesbutton37.setBackgroundResource(R.drawable.mastery37b);
		}
		// "> 3" means at least 4 utility points, and later rows need 8, 12, 16 and 20. The checks
		// read masteriesUtility after any removals made above.
		if (app.masteriesUtility > 3) {
			masteriesbutton38.setBackgroundResource(R.drawable.mastery38);
			masteriesbutton40.setBackgroundResource(R.drawable.mastery40);
			// Button 39 needs the full 3 ranks at index 35, which is button 36. If that is not
			// met, it shows its greyed image.
			if (app.masteries[35] == 3)
				masteriesbutton39.setBackgroundResource(R.drawable.mastery39);
			else
				masteriesbutton39.setBackgroundResource(R.drawable.mastery39b);
		} else {
			masteriesbutton38.setBackgroundResource(R.drawable.mastery38b);
			masteriesbutton39.setBackgroundResource(R.drawable.mastery39b);
			masteriesbutton40.setBackgroundResource(R.drawable.mastery40b);
			// Ranks are subtracted before they are zeroed, because the other order would subtract
			// zeros. Example: a total of 3 with masteries[37] at 2 leaves masteriesUtility at 1
			// and lowers masteriescount by 2. Every later block then also fails its gate and
			// clears its row.
			app.masteriesUtility = app.masteriesUtility - app.masteries[37] - app.masteries[38] - app.masteries[39];
			app.masteriescount = app.masteriescount - app.masteries[37] - app.masteries[38] - app.masteries[39];
			app.masteries[37] = 0;
			app.masteries[38] = 0;
			app.masteries[39] = 0;
		}
		// This gate reads the total after the second-row removal, and that removal can only lower
		// it further below 8.
		if (app.masteriesUtility > 7) {
			masteriesbutton41.setBackgroundResource(R.drawable.mastery41);
			masteriesbutton42.setBackgroundResource(R.drawable.mastery42);
			masteriesbutton43.setBackgroundResource(R.drawable.mastery43);
		} else {
			masteriesbutton41.setBackgroundResource(R.drawable.mastery41b);
			masteriesbutton42.setBackgroundResource(R.drawable.mastery42b);
			masteriesbutton43.setBackgroundResource(R.drawable.mastery43b);
			// The same removal for the third row, indices 40 to 42. If masteriesUtility is 7 and
			// masteries[40] is 1, the total becomes 6, and the fourth-row gate at 12 then fails
			// too.
			app.masteriesUtility = app.masteriesUtility - app.masteries[40] - app.masteries[41] - app.masteries[42];
			app.masteriescount = app.masteriescount - app.masteries[40] - app.masteries[41] - app.masteries[42];
			app.masteries[40] = 0;
			app.masteries[41] = 0;
			app.masteries[42] = 0;
		}
		if (app.masteriesUtility > 11) {
			masteriesbutton45.setBackgroundResource(R.drawable.mastery45);
			masteriesbutton46.setBackgroundResource(R.drawable.mastery46);
			// Button 44 needs 4 ranks at index 40, which is button 41. If that is not met, it
			// shows its greyed image.
			if (app.masteries[40] == 4) masteriesbutton44.setBackgroundResource(R.drawable.mastery44);
			else masteriesbutton44.setBackgroundResource(R.drawable.mastery44b);
		} else {
			masteriesbutton44.setBackgroundResource(R.drawable.mastery44b);
			masteriesbutton45.setBackgroundResource(R.drawable.mastery45b);
			masteriesbutton46.setBackgroundResource(R.drawable.mastery46b);
			// The removal covers indices 43 to 45, the ranks of buttons 44 to 46. The image branch
			// above tests index 40 instead, which is button 41's rank.
			app.masteriesUtility = app.masteriesUtility - app.masteries[43] - app.masteries[44] - app.masteries[45];
			app.masteriescount = app.masteriescount - app.masteries[43] - app.masteries[44] - app.masteries[45];
			app.masteries[43] = 0;
			app.masteries[44] = 0;
			app.masteries[45] = 0;
		}
		if (app.masteriesUtility > 15) {
			masteriesbutton47.setBackgroundResource(R.drawable.mastery47);
			masteriesbutton48.setBackgroundResource(R.drawable.mastery48);
		} else {
			masteriesbutton47.setBackgroundResource(R.drawable.mastery47b);
			masteriesbutton48.setBackgroundResource(R.drawable.mastery48b);
			// The fifth row holds only two masteries, at indices 46 and 47, so just those two are
			// subtracted and cleared.
			app.masteriesUtility = app.masteriesUtility - app.masteries[46] - app.masteries[47];
			app.masteriescount = app.masteriescount - app.masteries[46] - app.masteries[47];
			app.masteries[46] = 0;
			app.masteries[47] = 0;
		}
		if (app.masteriesUtility > 19) {
			masteriesbutton49.setBackgroundResource(R.drawable.mastery49);
		} else {
			masteriesbutton49.setBackgroundResource(R.drawable.mastery49b);
			// The last row is the single mastery at index 48.
			app.masteriesUtility = app.masteriesUtility - app.masteries[48];
			app.masteriescount = app.masteriescount - app.masteries[48];
			app.masteries[48] = 0;
		}
		// Labels are written after all removals, so each shows the rank left by this call over the
		// lista entry at the same index.
		masteriestext34.setText(Integer.toString(app.masteries[33]) + "/" + lista[33]);
		masteriestext35.setText(Integer.toString(app.masteries[34]) + "/" + lista[34]);
		masteriestext36.setText(Integer.toString(app.masteries[35]) + "/" + lista[35]);
		masteriestext37.setText(Integer.toString(app.masteries[36]) + "/" + lista[36]);
		masteriestext38.setText(Integer.toString(app.masteries[37]) + "/" + lista[37]);
		masteriestext39.setText(Integer.toString(app.masteries[38]) + "/" + lista[38]);
		masteriestext40.setText(Integer.toString(app.masteries[39]) + "/" + lista[39]);
		masteriestext41.setText(Integer.toString(app.masteries[40]) + "/" + lista[40]);
		masteriestext42.setText(Integer.toString(app.masteries[41]) + "/" + lista[41]);
		masteriestext43.setText(Integer.toString(app.masteries[42]) + "/" + lista[42]);
		masteriestext44.setText(Integer.toString(app.masteries[43]) + "/" + lista[43]);
		masteriestext45.setText(Integer.toString(app.masteries[44]) + "/" + lista[44]);
		masteriestext46.setText(Integer.toString(app.masteries[45]) + "/" + lista[45]);
		masteriestext47.setText(Integer.toString(app.masteries[46]) + "/" + lista[46]);
		masteriestext48.setText(Integer.toString(app.masteries[47]) + "/" + lista[47]);
		masteriestext49.setText(Integer.toString(app.masteries[48]) + "/" + lista[48]);
		// Shows all three tree totals as read after the removals; of the three, only
		// masteriesUtility is changed by this activity.
		masteriescount.setText("Utility tree " + Integer.toString(app.masteriesOffense) + "/" + Integer.toString(app.masteriesDefense) + "/" + Integer.toString(app.masteriesUtility));
	}
}
