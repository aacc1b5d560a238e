/*
 * Lists saved build files from a lolbuilder folder on external storage, lets the user delete one
 * after a yes/no prompt, and loads a tapped one into the shared Variables application object.
 * onResume rebuilds the list through fill each time the screen returns, and the delete handler
 * calls fill again after removing a file. Loading reads the file twice: a first pass checks that
 * all 279 lines parse as the types the second pass expects, then the second pass copies them line
 * by line into app fields, looking up champion and item ids by name. The activity closes after
 * every load attempt and reports RESULT_OK only on success.
 */
package com.milalor.lolbuilderv2;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoadDialog extends ListActivity {
	/**
	 * Holds the rows shown in the list; both click handlers map a list position back to an Option
	 * through it, so fill must have set it before any click.
	 */
	private FileArrayAdapter adapter;
	/**
	 * The folder being listed, set in onResume and reused by the delete handler to refresh the
	 * list.
	 */
	private File currentDir;
	/**
	 * Shared application state that a successful load overwrites field by field.
	 */
	Variables app;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No layout or adapter is set here; both are built in onResume.
        super.onCreate(savedInstanceState);
    }
    public void onResume(){
    	super.onResume();
    	// app and the list are refreshed on every resume rather than once in onCreate, so files
    	// saved or deleted while this screen was away appear when it returns.
    	app = (Variables) getApplicationContext();
		File sdcard = Environment.getExternalStorageDirectory();
	    // File drops the trailing slash, so currentDir.getName() is "lolbuilder", which is what
	    // the name test in fill compares against.
	    currentDir = new File(sdcard+"/lolbuilder/");
	    fill(currentDir);
    }
    
    /**
     * Deletes the file of the row holding the clicked view. The position is looked up from the
     * clicked view's parent, so the view must be a direct child of the row view for the lookup to
     * find its row.
     */
    public void ClickDelete(View v){
    	ListView lvItems = this.getListView();
    	int position = lvItems.getPositionForView((View)v.getParent());
        // o is final so the Yes listener below can still read it after this method has returned.
        final Option o = adapter.getItem(position);
    	
    	AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle("Delete " + o.getName() + " ?");
        
		 // Yes removes the file and rebuilds the list from currentDir.
		 alertDialog.setButton("Yes", new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
            	  File sdcard = Environment.getExternalStorageDirectory();
                  // Get the saved build file
                  File file = new File(sdcard, "/lolbuilder/" + o.getName());
            	  // The boolean result of delete is not checked; if removal fails, the refresh
            	  // simply lists the file again.
            	  file.delete();
            	  // Refreshing creates a new adapter, so positions taken before the delete are not
            	  // reused.
            	  fill(currentDir);
              } });
		 // No has an empty handler; the button click alone dismisses the dialog.
		 alertDialog.setButton2("No", new DialogInterface.OnClickListener() {
             public void onClick(DialogInterface dialog, int which) {
             } });
		

		alertDialog.show();
    }
    /**
     * Builds a fresh adapter for folder f from its regular files whose size fits a saved build,
     * sorted by Option's natural order. The title always shows the same fixed folder, whatever f
     * is.
     */
    private void fill(File f){
		// listFiles returns null when f is missing or not a directory; the for-each then throws a
		// NullPointerException that the empty catch swallows, leaving an empty list.
		File[]dirs = f.listFiles();
		this.setTitle("Current Dir: /sdcard/lolbuilder");
		List<Option>dir = new ArrayList<Option>();
		List<Option>fls = new ArrayList<Option>();
		try{
			// Only files in the size range of a saved build are listed
			for(File ff: dirs)
			{
				// Both size bounds are exclusive: a 1000-byte file is listed, while files of
				// exactly 850 or 1200 bytes are skipped.
				if(!ff.isDirectory())
					if(ff.length() > 850 && ff.length() < 1200)
						fls.add(new Option(ff.getName(),"File Size: "+ff.length(),ff.getAbsolutePath()));
			}
		}catch(Exception e)
		{    
			
		}
		// Sorting needs Option to be Comparable. No folders are gathered, so dir ends up holding
		// only the sorted files.
		Collections.sort(fls);
		dir.addAll(fls);
		// Without braces the if guards only the adapter creation, and setListAdapter always runs.
		// With currentDir named "lolbuilder" the test is true, so each call builds a new adapter.
		if(!f.getName().equalsIgnoreCase("sdcard"))
			adapter = new FileArrayAdapter(this, R.layout.load_dialog,dir);
		    this.setListAdapter(adapter);
	}
    /**
     * Loads the tapped build: validates the whole file, fills app in the same line order, reports
     * success or failure with a Toast, and closes.
     */
    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
    	super.onListItemClick(l, v, position, id);
        // The name is joined to the storage root, so the file is always read from the fixed
        // lolbuilder folder, whatever currentDir is.
        Option o = adapter.getItem(position);
        File sdcard = Environment.getExternalStorageDirectory();
        // Get the text file
        File file = new File(sdcard, "/lolbuilder/" + o.getName());
        // Both readers are closed however the load ends.
        try (BufferedReader check = new BufferedReader(new FileReader(file));
             BufferedReader br = new BufferedReader(new FileReader(file))) {
            // The whole file is checked before anything in app is overwritten, so a short or damaged
            // one leaves the current build as it was. Line 2 and every line after the six item
            // names hold numbers, decimal ones on lines 21 to 184.
            for (int i = 0; i < 279; i++) {
                String line = check.readLine();
                // Example: the 21st line (i = 20) must parse as a double such as 1.5, while the
                // 185th (i = 184) must be an integer, so 1.5 there fails the check.
                if (i >= 20 && i <= 183) Double.parseDouble(line);
                else if (i == 1 || i > 7) Integer.parseInt(line);
                else if (line == null) throw new IOException(o.getName() + " is too short");
            }
            // Read text from file
            app.champion_name =br.readLine();
            // A first line reading the text "null" means no champion: the id becomes 999 and no
            // lookup is made.
            if(!app.champion_name.equals("null")){
            	// Each of these three names may be stored with a space or an apostrophe, and both
            	// map to the apostrophe form. The apostrophe is doubled only for the query, as SQL
            	// string literals need, then restored: "Kog Maw" queries Name='Kog''Maw' and
            	// leaves champion_name as "Kog'Maw". Other names take the generic branch, which
            	// doubles every apostrophe in the query but keeps champion_name exactly as read.
            	if(app.champion_name.equals("Kog Maw") || app.champion_name.equals("Kog'Maw")){
            		app.champion_name="Kog''Maw";
            		app.champion_id = app.queryid(" AND Name='" + app.champion_name+"'", "champions");
            		app.champion_name="Kog'Maw";
            	}
            	else if(app.champion_name.equals("Cho Gath") || app.champion_name.equals("Cho'Gath")){
            		app.champion_name="Cho''Gath";
            		app.champion_id = app.queryid(" AND Name='" + app.champion_name+"'", "champions");
            		app.champion_name="Cho'Gath";
            	}
            	else if(app.champion_name.equals("Kha Zix") || app.champion_name.equals("Kha'Zix")){
            		app.champion_name="Kha''Zix";
            		app.champion_id = app.queryid(" AND Name='" + app.champion_name+"'", "champions");
            		app.champion_name="Kha'Zix";
            	}
            	else
            		app.champion_id = app.queryid(" AND Name='" + app.champion_name.replace("'", "''")+"'", "champions");
            }
            else
            	app.champion_id = 999;
            app.level = Integer.parseInt(br.readLine());

            String line;
        	for(int i =0; i<6;i++)	{
        		line = br.readLine();
        		// line cannot be null here, since the check pass threw on any missing line from 3
        		// to 8.
        		if(!line.equals("null")){
        			line = line.replace("'", "''");
        			app.itemid[i] = app.queryid(" AND Name='" + line+"'", "items");
        		}
        		else
        			app.itemid[i] = 999;
            }
        	app.itemunique[0] = Integer.parseInt(br.readLine());
        	app.itemunique[1] = Integer.parseInt(br.readLine());
        	app.itemunique[2] = Integer.parseInt(br.readLine());
        	app.itemunique[3] = Integer.parseInt(br.readLine());
        	app.itemunique[4] = Integer.parseInt(br.readLine());
        	app.itemunique[5] = Integer.parseInt(br.readLine());
        	app.itemcost[0] = Integer.parseInt(br.readLine());
        	app.itemcost[1] = Integer.parseInt(br.readLine());
        	app.itemcost[2] = Integer.parseInt(br.readLine());
        	app.itemcost[3] = Integer.parseInt(br.readLine());
        	app.itemcost[4] = Integer.parseInt(br.readLine());
        	app.itemcost[5] = Integer.parseInt(br.readLine());
        	app.itemhp[0] = Double.parseDouble(br.readLine());
        	app.itemhp[1] = Double.parseDouble(br.readLine());
        	app.itemhp[2] = Double.parseDouble(br.readLine());
        	app.itemhp[3] = Double.parseDouble(br.readLine());
        	app.itemhp[4] = Double.parseDouble(br.readLine());
        	app.itemhp[5] = Double.parseDouble(br.readLine());
        	app.itemhp1[0] = Double.parseDouble(br.readLine());
        	app.itemhp1[1] = Double.parseDouble(br.readLine());
        	app.itemhp1[2] = Double.parseDouble(br.readLine());
        	app.itemhp1[3] = Double.parseDouble(br.readLine());
        	app.itemhp1[4] = Double.parseDouble(br.readLine());
        	app.itemhp1[5] = Double.parseDouble(br.readLine());
        	app.itemmana[0] = Double.parseDouble(br.readLine());
        	app.itemmana[1] = Double.parseDouble(br.readLine());
        	app.itemmana[2] = Double.parseDouble(br.readLine());
        	app.itemmana[3] = Double.parseDouble(br.readLine());
        	app.itemmana[4] = Double.parseDouble(br.readLine());
        	app.itemmana[5] = Double.parseDouble(br.readLine());
        	app.itemmana1[0] = Double.parseDouble(br.readLine());
        	app.itemmana1[1] = Double.parseDouble(br.readLine());
        	app.itemmana1[2] = Double.parseDouble(br.readLine());
        	app.itemmana1[3] = Double.parseDouble(br.readLine());
        	app.itemmana1[4] = Double.parseDouble(br.readLine());
        	app.itemmana1[5] = Double.parseDouble(br.readLine());
        	app.itemas[0] = Double.parseDouble(br.readLine());
        	app.itemas[1] = Double.parseDouble(br.readLine());
        	app.itemas[2] = Double.parseDouble(br.readLine());
        	app.itemas[3] = Double.parseDouble(br.readLine());
        	app.itemas[4] = Double.parseDouble(br.readLine());
        	app.itemas[5] = Double.parseDouble(br.readLine());
        	app.itemdmg[0] = Double.parseDouble(br.readLine());
        	app.itemdmg[1] = Double.parseDouble(br.readLine());
        	app.itemdmg[2] = Double.parseDouble(br.readLine());
        	app.itemdmg[3] = Double.parseDouble(br.readLine());
        	app.itemdmg[4] = Double.parseDouble(br.readLine());
        	app.itemdmg[5] = Double.parseDouble(br.readLine());
        	app.itemability[0] = Double.parseDouble(br.readLine());
        	app.itemability[1] = Double.parseDouble(br.readLine());
        	app.itemability[2] = Double.parseDouble(br.readLine());
        	app.itemability[3] = Double.parseDouble(br.readLine());
        	app.itemability[4] = Double.parseDouble(br.readLine());
        	app.itemability[5] = Double.parseDouble(br.readLine());
        	app.itemap[0] = Double.parseDouble(br.readLine());
        	app.itemap[1] = Double.parseDouble(br.readLine());
        	app.itemap[2] = Double.parseDouble(br.readLine());
        	app.itemap[3] = Double.parseDouble(br.readLine());
        	app.itemap[4] = Double.parseDouble(br.readLine());
        	app.itemap[5] = Double.parseDouble(br.readLine());
        	app.itemapper[0] = Double.parseDouble(br.readLine());
        	app.itemapper[1] = Double.parseDouble(br.readLine());
        	app.itemapper[2] = Double.parseDouble(br.readLine());
        	app.itemapper[3] = Double.parseDouble(br.readLine());
        	app.itemapper[4] = Double.parseDouble(br.readLine());
        	app.itemapper[5] = Double.parseDouble(br.readLine());
        	app.itemmp[0] = Double.parseDouble(br.readLine());
        	app.itemmp[1] = Double.parseDouble(br.readLine());
        	app.itemmp[2] = Double.parseDouble(br.readLine());
        	app.itemmp[3] = Double.parseDouble(br.readLine());
        	app.itemmp[4] = Double.parseDouble(br.readLine());
        	app.itemmp[5] = Double.parseDouble(br.readLine());
        	app.itemmpper[0] = Double.parseDouble(br.readLine());
        	app.itemmpper[1] = Double.parseDouble(br.readLine());
        	app.itemmpper[2] = Double.parseDouble(br.readLine());
        	app.itemmpper[3] = Double.parseDouble(br.readLine());
        	app.itemmpper[4] = Double.parseDouble(br.readLine());
        	app.itemmpper[5] = Double.parseDouble(br.readLine());
        	app.itemcrit[0] = Double.parseDouble(br.readLine());
        	app.itemcrit[1] = Double.parseDouble(br.readLine());
        	app.itemcrit[2] = Double.parseDouble(br.readLine());
        	app.itemcrit[3] = Double.parseDouble(br.readLine());
        	app.itemcrit[4] = Double.parseDouble(br.readLine());
        	app.itemcrit[5] = Double.parseDouble(br.readLine());
        	app.itemcritdmg[0]= Double.parseDouble(br.readLine());
        	app.itemcritdmg[1]= Double.parseDouble(br.readLine());
        	app.itemcritdmg[2]= Double.parseDouble(br.readLine());
        	app.itemcritdmg[3]= Double.parseDouble(br.readLine());
        	app.itemcritdmg[4]= Double.parseDouble(br.readLine());
        	app.itemcritdmg[5]= Double.parseDouble(br.readLine());
        	app.itemarmor[0] = Double.parseDouble(br.readLine());
        	app.itemarmor[1] = Double.parseDouble(br.readLine());
        	app.itemarmor[2] = Double.parseDouble(br.readLine());
        	app.itemarmor[3] = Double.parseDouble(br.readLine());
        	app.itemarmor[4] = Double.parseDouble(br.readLine());
        	app.itemarmor[5] = Double.parseDouble(br.readLine());
        	app.itemresist[0] = Double.parseDouble(br.readLine());
        	app.itemresist[1] = Double.parseDouble(br.readLine());
        	app.itemresist[2] = Double.parseDouble(br.readLine());
        	app.itemresist[3] = Double.parseDouble(br.readLine());
        	app.itemresist[4] = Double.parseDouble(br.readLine());
        	app.itemresist[5] = Double.parseDouble(br.readLine());
        	app.itemdodge[0] = Double.parseDouble(br.readLine());
        	app.itemdodge[1] = Double.parseDouble(br.readLine());
        	app.itemdodge[2] = Double.parseDouble(br.readLine());
        	app.itemdodge[3] = Double.parseDouble(br.readLine());
        	app.itemdodge[4] = Double.parseDouble(br.readLine());
        	app.itemdodge[5] = Double.parseDouble(br.readLine());
        	app.itemlifesteal[0] = Double.parseDouble(br.readLine());
        	app.itemlifesteal[1] = Double.parseDouble(br.readLine());
        	app.itemlifesteal[2] = Double.parseDouble(br.readLine());
        	app.itemlifesteal[3] = Double.parseDouble(br.readLine());
        	app.itemlifesteal[4] = Double.parseDouble(br.readLine());
        	app.itemlifesteal[5] = Double.parseDouble(br.readLine());
        	app.itemvamp[0] = Double.parseDouble(br.readLine());
        	app.itemvamp[1] = Double.parseDouble(br.readLine());
        	app.itemvamp[2] = Double.parseDouble(br.readLine());
        	app.itemvamp[3] = Double.parseDouble(br.readLine());
        	app.itemvamp[4] = Double.parseDouble(br.readLine());
        	app.itemvamp[5] = Double.parseDouble(br.readLine());
        	app.itemtenacity[0] = Double.parseDouble(br.readLine());
        	app.itemtenacity[1] = Double.parseDouble(br.readLine());
        	app.itemtenacity[2] = Double.parseDouble(br.readLine());
        	app.itemtenacity[3] = Double.parseDouble(br.readLine());
        	app.itemtenacity[4] = Double.parseDouble(br.readLine());
        	app.itemtenacity[5] = Double.parseDouble(br.readLine());
        	app.itemcd[0] = Double.parseDouble(br.readLine());
        	app.itemcd[1] = Double.parseDouble(br.readLine());
        	app.itemcd[2] = Double.parseDouble(br.readLine());
        	app.itemcd[3] = Double.parseDouble(br.readLine());
        	app.itemcd[4] = Double.parseDouble(br.readLine());
        	app.itemcd[5] = Double.parseDouble(br.readLine());
        	app.itemmove[0] = Double.parseDouble(br.readLine());
        	app.itemmove[1] = Double.parseDouble(br.readLine());
        	app.itemmove[2] = Double.parseDouble(br.readLine());
        	app.itemmove[3] = Double.parseDouble(br.readLine());
        	app.itemmove[4] = Double.parseDouble(br.readLine());
        	app.itemmove[5] = Double.parseDouble(br.readLine());
        	app.itemmoveper[0] = Double.parseDouble(br.readLine());
        	app.itemmoveper[1] = Double.parseDouble(br.readLine());
        	app.itemmoveper[2] = Double.parseDouble(br.readLine());
        	app.itemmoveper[3] = Double.parseDouble(br.readLine());
        	app.itemmoveper[4] = Double.parseDouble(br.readLine());
        	app.itemmoveper[5] = Double.parseDouble(br.readLine());
        	app.itemgold1[0] = Double.parseDouble(br.readLine());
        	app.itemgold1[1] = Double.parseDouble(br.readLine());
        	app.itemgold1[2] = Double.parseDouble(br.readLine());
        	app.itemgold1[3] = Double.parseDouble(br.readLine());
        	app.itemgold1[4] = Double.parseDouble(br.readLine());
        	app.itemgold1[5] = Double.parseDouble(br.readLine());
        	
        	app.runegold1 = Double.parseDouble(br.readLine());
        	app.runehp = Double.parseDouble(br.readLine());
        	app.runehpper =Double.parseDouble( br.readLine());
        	app.runehp1 = Double.parseDouble(br.readLine());
        	app.runehpper1 = Double.parseDouble(br.readLine());
        	app.runemana = Double.parseDouble(br.readLine());
        	app.runemanaper = Double.parseDouble(br.readLine());
        	app.runemana1 = Double.parseDouble(br.readLine());
        	app.runemanaper1 = Double.parseDouble(br.readLine());
        	app.runedmg = Double.parseDouble( br.readLine());
        	app.runedmgper =Double.parseDouble( br.readLine());
        	app.runecrit = Double.parseDouble(br.readLine());
        	app.runecritdmg = Double.parseDouble(br.readLine());
        	app.runeresist = Double.parseDouble(br.readLine());
        	app.runeresistper = Double.parseDouble(br.readLine());
        	app.runecd = Double.parseDouble(br.readLine());
        	app.runecdper = Double.parseDouble(br.readLine());
        	app.runeas = Double.parseDouble(br.readLine());
        	app.runemp = Double.parseDouble(br.readLine());
        	app.runeap = Double.parseDouble(br.readLine());
        	app.runeability = Double.parseDouble(br.readLine());
        	app.runeabilityper = Double.parseDouble(br.readLine());
        	app.runearmor = Double.parseDouble(br.readLine());
        	app.runearmorper = Double.parseDouble(br.readLine());
        	app.runedodge = Double.parseDouble(br.readLine());
        	app.runemove = Double.parseDouble(br.readLine());
        	
        	app.markcount = Integer.parseInt(br.readLine());
        	app.glyphcount = Integer.parseInt(br.readLine());
        	app.sealcount = Integer.parseInt(br.readLine());
        	app.quintcount = Integer.parseInt(br.readLine());
        	
        	// runemark, runeglyph and runeseal take nine lines each (189 to 215) and runequint
        	// three (216 to 218).
        	app.runemark[0] = Integer.parseInt(br.readLine());
        	app.runemark[1] = Integer.parseInt(br.readLine());
        	app.runemark[2] = Integer.parseInt(br.readLine());
        	app.runemark[3] = Integer.parseInt(br.readLine());
        	app.runemark[4] = Integer.parseInt(br.readLine());
        	app.runemark[5] = Integer.parseInt(br.readLine());
        	app.runemark[6] = Integer.parseInt(br.readLine());
        	app.runemark[7] = Integer.parseInt(br.readLine());
        	app.runemark[8] = Integer.parseInt(br.readLine());
        	
        	app.runeglyph[0] = Integer.parseInt(br.readLine());
        	app.runeglyph[1] = Integer.parseInt(br.readLine());
        	app.runeglyph[2] = Integer.parseInt(br.readLine());
        	app.runeglyph[3] = Integer.parseInt(br.readLine());
        	app.runeglyph[4] = Integer.parseInt(br.readLine());
        	app.runeglyph[5] = Integer.parseInt(br.readLine());
        	app.runeglyph[6] = Integer.parseInt(br.readLine());
        	app.runeglyph[7] = Integer.parseInt(br.readLine());
        	app.runeglyph[8] = Integer.parseInt(br.readLine());
        	
        	app.runeseal[0] = Integer.parseInt(br.readLine());
        	app.runeseal[1] = Integer.parseInt(br.readLine());
        	app.runeseal[2] = Integer.parseInt(br.readLine());
        	app.runeseal[3] = Integer.parseInt(br.readLine());
        	app.runeseal[4] = Integer.parseInt(br.readLine());
        	app.runeseal[5] = Integer.parseInt(br.readLine());
        	app.runeseal[6] = Integer.parseInt(br.readLine());
        	app.runeseal[7] = Integer.parseInt(br.readLine());
        	app.runeseal[8] = Integer.parseInt(br.readLine());
        	
        	app.runequint[0] = Integer.parseInt(br.readLine());
        	app.runequint[1] = Integer.parseInt(br.readLine());
        	app.runequint[2] = Integer.parseInt(br.readLine());
        	
        	app.masteriescount = Integer.parseInt(br.readLine());
        	app.masteriesOffense = Integer.parseInt(br.readLine());
        	app.masteriesDefense = Integer.parseInt(br.readLine());
        	app.masteriesUtility = Integer.parseInt(br.readLine());
        	
        	app.masteries[0] = Integer.parseInt(br.readLine());
        	app.masteries[1] = Integer.parseInt(br.readLine());
        	app.masteries[2] = Integer.parseInt(br.readLine());
        	app.masteries[3] = Integer.parseInt(br.readLine());
        	app.masteries[4] = Integer.parseInt(br.readLine());
        	app.masteries[5] = Integer.parseInt(br.readLine());
        	app.masteries[6] = Integer.parseInt(br.readLine());
        	app.masteries[7] = Integer.parseInt(br.readLine());
        	app.masteries[8] = Integer.parseInt(br.readLine());
        	app.masteries[9] = Integer.parseInt(br.readLine());
        	app.masteries[10] = Integer.parseInt(br.readLine());
        	app.masteries[11] = Integer.parseInt(br.readLine());
        	app.masteries[12] = Integer.parseInt(br.readLine());
        	app.masteries[13] = Integer.parseInt(br.readLine());
        	app.masteries[14] = Integer.parseInt(br.readLine());
        	app.masteries[15] = Integer.parseInt(br.readLine());
        	app.masteries[16] = Integer.parseInt(br.readLine());
        	app.masteries[17] = Integer.parseInt(br.readLine());
        	app.masteries[18] = Integer.parseInt(br.readLine());
        	app.masteries[19] = Integer.parseInt(br.readLine());
        	app.masteries[20] = Integer.parseInt(br.readLine());
        	app.masteries[21] = Integer.parseInt(br.readLine());
        	app.masteries[22] = Integer.parseInt(br.readLine());
        	app.masteries[23] = Integer.parseInt(br.readLine());
        	app.masteries[24] = Integer.parseInt(br.readLine());
        	app.masteries[25] = Integer.parseInt(br.readLine());
        	app.masteries[26] = Integer.parseInt(br.readLine());
        	app.masteries[27] = Integer.parseInt(br.readLine());
        	app.masteries[28] = Integer.parseInt(br.readLine());
        	app.masteries[29] = Integer.parseInt(br.readLine());
        	app.masteries[30] = Integer.parseInt(br.readLine());
        	app.masteries[31] = Integer.parseInt(br.readLine());
        	app.masteries[32] = Integer.parseInt(br.readLine());
        	app.masteries[33] = Integer.parseInt(br.readLine());
        	app.masteries[34] = Integer.parseInt(br.readLine());
        	app.masteries[35] = Integer.parseInt(br.readLine());
        	app.masteries[36] = Integer.parseInt(br.readLine());
        	app.masteries[37] = Integer.parseInt(br.readLine());
        	app.masteries[38] = Integer.parseInt(br.readLine());
        	app.masteries[39] = Integer.parseInt(br.readLine());
        	app.masteries[40] = Integer.parseInt(br.readLine());
        	app.masteries[41] = Integer.parseInt(br.readLine());
        	app.masteries[42] = Integer.parseInt(br.readLine());
        	app.masteries[43] = Integer.parseInt(br.readLine());
        	app.masteries[44] = Integer.parseInt(br.readLine());
        	app.masteries[45] = Integer.parseInt(br.readLine());
        	app.masteries[46] = Integer.parseInt(br.readLine());
        	app.masteries[47] = Integer.parseInt(br.readLine());
        	app.masteries[48] = Integer.parseInt(br.readLine());
        	app.masteries[49] = Integer.parseInt(br.readLine());
        	app.masteries[50] = Integer.parseInt(br.readLine());
        	app.masteries[51] = Integer.parseInt(br.readLine());
        	app.masteries[52] = Integer.parseInt(br.readLine());
        	app.masteries[53] = Integer.parseInt(br.readLine());
        	app.masteries[54] = Integer.parseInt(br.readLine());
        	app.masteries[55] = Integer.parseInt(br.readLine());
        	app.masteries[56] = Integer.parseInt(br.readLine());
        	
        	
            // On success a result intent with extra "result" set to "1" is returned with
            // RESULT_OK.
            Toast.makeText(this,"Successfully loaded " + o.getName(), Toast.LENGTH_SHORT).show();
            Intent returnIntent = new Intent();
            returnIntent.putExtra("result","1");
            setResult(RESULT_OK,returnIntent);
        }
        catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this,"Error while loading " + o.getName(), Toast.LENGTH_SHORT).show();
        }
        // finish runs on both paths, so the screen closes after every tap, whether the load
        // succeeded or not.
        finish();
    }
}
