/*
 * Base fragment whose subclasses must implement Refresh to redraw their content.
 */
package com.milalor.lolbuilderv2;

import android.support.v4.app.Fragment;

public abstract class RefreshFragment extends Fragment {

	protected abstract void Refresh();
}
