/*
 * Inflates a strip of two tab buttons into this layout and wires each button's click to selectTab.
 * The chosen index is kept in selectedTab. selectTab marks the matching button as selected and
 * tells the TabSelectionListener when the index changes or the call is forced.
 */
package com.fentevio.xtendednavbar.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.fentevio.xtendednavbar.R;

public class ActionBarTabs extends LinearLayout {
	private int selectedTab = 0;
	private TabSelectionListener listener;
	final Context context;
	private ImageButton settingsButton;
	private ImageButton storeButton;

	public ActionBarTabs(Context context, TabSelectionListener listener) {
		super(context);

		this.context = context;
		this.listener = listener;
		
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.actionbar_tabs, this, true);
		
		if (!this.isInEditMode()) {
			this.settingsButton = (ImageButton) this.findViewById(R.id.tabSettings);
			this.storeButton = (ImageButton) this.findViewById(R.id.tabStore);
			
			// Add listeners
			settingsButton.setOnClickListener(new SettingsTabClickListener(this));
			storeButton.setOnClickListener(new StoreTabClickListener(this));
	
			// Forcing makes sure the listener hears about tab 0 at startup, even though
			// selectedTab already starts at 0.
			selectTab(0, false);
		}
		
		requestLayout();
		invalidate();
	}
	
	
	final void selectTab(int tab, boolean force) {
		switch (tab) {
			case 0:
				settingsButton.setSelected(true);
				storeButton.setSelected(false);
				break;
				
			case 1:
				settingsButton.setSelected(false);
				storeButton.setSelected(true);
				break;
		}

		// Button states change only for 0 or 1. For example, clicking the already selected store
		// tab calls selectTab(1, false), and no one is notified.
		if (this.selectedTab != tab || force) {
			this.selectedTab = tab;
			
			listener.onTabSelected(tab);
		}
	}
	
	
	public int getSelected() {
		return selectedTab;
	}
	
	public void setSelected(int tab) {
		this.selectTab(tab, true);
		
		// Ensure redrawn
		requestLayout();
		invalidate();
	}
	
}
