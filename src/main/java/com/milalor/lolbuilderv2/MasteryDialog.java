/*
 * Edits the rank of one mastery, chosen by the 1-based app.selected_mastery, using working copies
 * of three values: its rank, the total points spent and its tree's total. Minus and plus change
 * all three copies together and redraw the rank line. OK writes the copies back into the shared
 * application object, while Return closes without saving, so the shared state changes only on OK.
 */
package com.milalor.lolbuilderv2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class MasteryDialog extends Activity {

	TextView masterydialogname;
	TextView masterydialogrank;
	TextView masterydialogdesc;
	Button masterydialogminus;
	Button masterydialogplus;
	Button masterydialogok;
	Button masterydialogreturn;
	ImageView masterydialogimage;
	Variables app;
	int[] ikony;
	/**
	 * Working copies: tempsel is this mastery's rank, tempcount the total points spent, and
	 * temptree the points spent in the mastery's tree.
	 */
	int tempsel;
	int tempcount;
	int temptree;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mastery_dialog);

		app = (Variables) getApplicationContext();
		ikony = app.ikonymaster();
		masterydialogname = (TextView) findViewById(R.id.masterydialogname);
		masterydialogrank = (TextView) findViewById(R.id.masterydialogrank);
		masterydialogdesc = (TextView) findViewById(R.id.masterydialogdesc);
		masterydialogimage = (ImageView) findViewById(R.id.masterydialogimage);
		masterydialogname.setText(app.querystring("Name", app.selected_mastery,
				"masteries"));
		masterydialogrank.setText("Rank " + app.masteries[app.selected_mastery - 1]
				+ "/"
				+ app.querystring("Rank", app.selected_mastery, "masteries"));
		masterydialogdesc.setText(app.querystring("Opis", app.selected_mastery,
				"masteries"));
		masterydialogminus = (Button) findViewById(R.id.masterydialogminus);
		masterydialogimage.setBackgroundResource(ikony[app.selected_mastery - 1]);
		masterydialogplus = (Button) findViewById(R.id.masterydialogplus);
		masterydialogok = (Button) findViewById(R.id.masterydialogok);
		masterydialogreturn = (Button) findViewById(R.id.masterydialogreturn);

		tempsel = app.masteries[app.selected_mastery - 1];
		tempcount = app.masteriescount;
		// The tree is chosen by id range: 1–20 offense, 21–39 defense, 40 and above utility. For
		// example, mastery 25 reads masteriesDefense, and OK uses the same ranges to write the
		// value back.
		if (app.selected_mastery < 21) {
			temptree = app.masteriesOffense;
		} else if (app.selected_mastery < 40) {
			temptree = app.masteriesDefense;
		} else
			temptree = app.masteriesUtility;

		masterydialogminus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The rank never drops below 0, and both totals fall by the same single step.
				if (tempsel != 0) {
					tempsel--;
					tempcount--;
					temptree--;
				}
				masterydialogrank.setText("Rank "
						+ tempsel
						+ "/"
						+ app.querystring("Rank", app.selected_mastery,
								"masteries"));

			}
		});

		masterydialogplus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Two caps apply: this mastery's maximum rank and 30 points overall. With
				// tempcount at 29, one more point is allowed and brings it to 30; after that, plus
				// does nothing.
				if (tempsel < app.querydouble("Rank", app.selected_mastery,
						"masteries") && tempcount < 30) {
					tempsel++;
					tempcount++;
					temptree++;
				}
				masterydialogrank.setText("Rank "
						+ tempsel
						+ "/"
						+ app.querystring("Rank", app.selected_mastery,
								"masteries"));

			}
		});

		masterydialogok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				app.masteries[app.selected_mastery - 1] = tempsel;
				app.masteriescount = tempcount;
				if (app.selected_mastery < 21) {
					app.masteriesOffense = temptree;
				} else if (app.selected_mastery < 40) {
					app.masteriesDefense = temptree;
				} else
					app.masteriesUtility = temptree;
				finish();

			}
		});

		masterydialogreturn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});

	}
}
