/*
 * Activity showing a paged content picker over a dimmed window, sliding up on open and down on
 * back. Its pages come from ContentPickerPagerAdapter on the support fragment manager, and touches
 * on the content layout go to ContentPickerTouchListener.
 */
package com.fentevio.xtendednavbar;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.view.WindowManager;

public class ContentPickerActivity extends FragmentActivity {

	private Context appContext;
	private ViewPager pager;
	private PagerAdapter pagerAdapter;
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		// Called after finish so this closing animation replaces the default one.
		overridePendingTransition(R.anim.fade_in, R.anim.slide_down);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The window feature and dim flag are set before setContentView, which
		// requestWindowFeature requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		WindowManager.LayoutParams lp = getWindow().getAttributes();
    	lp.dimAmount = 0.75f;
    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    	
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.slide_up, R.anim.fade_out);
		setContentView(R.layout.content_picker_activity);
		this.appContext = this.getApplicationContext();
		
		findViewById(R.id.layoutContent).setOnTouchListener(new ContentPickerTouchListener(this));
		
		pager = (ViewPager) findViewById(R.id.pager);
		pagerAdapter = new ContentPickerPagerAdapter(this, getSupportFragmentManager());
		pager.setAdapter(pagerAdapter);
	}
}
