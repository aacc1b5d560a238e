package com.milalor.lolbuilderv2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Holds the champions, items, runes and masteries tables. The database is built on the first
 * start from the SQL script in assets, one statement per line.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "lolbuilder.db";
	private static final String DB_SCRIPT = "lolbuilder.sql";

	/**
	 * Created in a field initializer of Variables, before the Application has its context, so the
	 * context is only stored here and used later.
	 */
	private final Context myContext;

	/** The SQL script, read by createDataBase for onCreate. */
	private String script;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		myContext = context;
	}

	/**
	 * Reads the script and opens the database; on the first start onCreate runs the script, in a
	 * transaction that leaves no half-built database behind.
	 */
	public void createDataBase() throws IOException {
		StringBuilder text = new StringBuilder();
		BufferedReader in = new BufferedReader(new InputStreamReader(myContext.getAssets().open(DB_SCRIPT), "UTF-8"));
		try {
			String line;
			while ((line = in.readLine()) != null) text.append(line).append('\n');
		} finally {
			in.close();
		}
		script = text.toString();
		getWritableDatabase();
	}

	/** The asked column of every row, by _id. */
	public Cursor kursorId(String szukane, String tabela) {
		return getReadableDatabase().rawQuery("SELECT " + szukane + " FROM " + tabela + " ORDER BY _id", null);
	}

	/** The asked column of every row, by Name, so names, texts, ids and icons line up. */
	public Cursor kursorName(String szukane, String tabela) {
		return getReadableDatabase().rawQuery("SELECT " + szukane + " FROM " + tabela + " ORDER BY Name", null);
	}

	/** _id of the rows that match the criteria; the first of them is the one asked for. */
	public Cursor queryid(String kryteria, String tabela) {
		return kursorkryt(kryteria, tabela);
	}

	/** _id of the rows that match the criteria, each of which starts with " AND ", by _id. */
	public Cursor kursorkryt(String kryteria, String tabela) {
		return getReadableDatabase().rawQuery("SELECT _id FROM " + tabela + " WHERE 1=1" + kryteria + " ORDER BY _id", null);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		for (String statement : script.split(";\n")) {
			if (statement.trim().length() > 0) db.execSQL(statement);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
