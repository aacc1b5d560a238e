package com.milalor.lolbuilderv2;

/**
 * One saved build file in LoadDialog's list: its name, a line of data about it and its path.
 * Options sort by name.
 */
public class Option implements Comparable<Option> {
	private String name;
	private String data;
	private String path;

	public Option(String n, String d, String p) {
		name = n;
		data = d;
		path = p;
	}

	public String getName() {
		return name;
	}

	public String getData() {
		return data;
	}

	@Override
	public int compareTo(Option o) {
		return name.compareToIgnoreCase(o.getName());
	}
}
