/*
 * Shows the lore text, name and icon of the champion currently held in the shared Variables
 * object, with a button that closes the screen.
 */
package com.milalor.lolbuilderv2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

public class Lore extends Activity {
	TextView lorename;
	TextView loretext;
	ImageView loreimage;
	Button lorereturn;
	ScrollView scrollview;

	Variables app;
	int ikony[];
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lore);
    	app = (Variables) getApplicationContext();
    	ikony = app.ikonychar();
    	lorename = (TextView) findViewById(R.id.lorename);
    	loretext = (TextView) findViewById(R.id.loretext);
    	loreimage = (ImageView)findViewById(R.id.loreimage);
    	// The lore text is fetched by champion_id from champions, so the id must be set before
    	// this screen opens.
    	loretext.setText(app.querystring("Lore", app.champion_id, "champions"));
    	lorename.setText(app.champion_name);
		// champion_id is 1-based against the icon array: id 1 uses ikony[0].
		loreimage.setBackgroundResource(ikony[app.champion_id-1]);
		lorereturn = (Button)findViewById(R.id.lorereturn);
		
		
		lorereturn.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				finish();
			}
			
		});
	
		
    }
}
