/*
 * Activity that only supplies the hs_activity_change_num layout to its Hilt base class.
 */
package com.sydefen.wedding.login;

import com.sydefen.hongsiapp.R;

public final class HsChangeNumActivity extends Hilt_HsChangeNumActivity  {
	public HsChangeNumActivity() {
		super(R.layout.hs_activity_change_num);
	}
}
